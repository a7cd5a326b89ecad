/* Stand-in for Play services' result of a failed connection. */
package connection;

import android.app.PendingIntent;
import android.os.Parcelable;

import app.parcel.creators.ParcelableCreators;

/**
 * Unlike Play services' ConnectionResult, which is Parcelable, this stub only reads: it has a
 * CREATOR but no writeToParcel.
 */
public final class ConnectionError {
    public static final Parcelable.Creator<ConnectionError> CREATOR = new ParcelableCreators(22);

    public final int version;
    public final int code;
    public final PendingIntent resolution;
    public final String message;

    public ConnectionError(int version, int code, PendingIntent resolution, String message) {
        this.version = version;
        this.code = code;
        this.resolution = resolution;
        this.message = message;
    }
}
