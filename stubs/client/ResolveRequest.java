/* Stand-in for Play services' answer to an account resolution. */
package client;

import android.os.IBinder;

import connection.ConnectionError;

public final class ResolveRequest {
    public final int version;
    public final IBinder binder;
    public final ConnectionError error;
    public final boolean enabled, checked;

    public ResolveRequest(int version, IBinder binder, ConnectionError error, boolean enabled, boolean checked) {
        this.version = version;
        this.binder = binder;
        this.error = error;
        this.enabled = enabled;
        this.checked = checked;
    }
}
