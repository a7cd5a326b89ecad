/* Stand-in for Play services' root telemetry settings. */
package client;

import android.os.Parcelable;

import app.parcel.creators.ParcelableCreators;

public final class ConfigRequest {
    public static final Parcelable.Creator<ConfigRequest> CREATOR = new ParcelableCreators(18);

    public final int version, limit, extra;
    public final boolean enabled, visible;

    public ConfigRequest(int version, boolean enabled, boolean visible, int limit, int extra) {
        this.version = version;
        this.enabled = enabled;
        this.visible = visible;
        this.limit = limit;
        this.extra = extra;
    }
}
