/* Stand-in for Play services' telemetry settings of a connection. */
package client;

import android.os.Parcelable;

import app.parcel.creators.ParcelableCreators;

public final class ValidationRequest {
    public static final Parcelable.Creator<ValidationRequest> CREATOR = new ParcelableCreators(20);

    public final ConfigRequest config;
    public final boolean enabled, visible;
    public final int[] firstIds, secondIds;
    public final int code;

    public ValidationRequest(ConfigRequest config, boolean enabled, boolean visible, int[] firstIds, int code, int[] secondIds) {
        this.config = config;
        this.enabled = enabled;
        this.visible = visible;
        this.firstIds = firstIds;
        this.code = code;
        this.secondIds = secondIds;
    }
}
