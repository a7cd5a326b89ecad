/* Stand-in for Play services' certificates query of one package. */
package connection;

import android.os.IBinder;

public final class ServiceAddress {
    public final String name;
    public final IBinder binder;
    public final boolean enabled, visible;

    public ServiceAddress(String name, IBinder binder, boolean enabled, boolean visible) {
        this.name = name;
        this.binder = binder;
        this.enabled = enabled;
        this.visible = visible;
    }
}
