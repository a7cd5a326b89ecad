/* Stand-in for Play services' query of a package's certificates. */
package connection;

import android.os.IBinder;

public final class SessionState {
    public final String name;
    public final boolean enabled, active, visible, locked;
    public final IBinder binder;

    public SessionState(String name, boolean enabled, boolean active, IBinder binder, boolean visible, boolean locked) {
        this.name = name;
        this.enabled = enabled;
        this.active = active;
        this.binder = binder;
        this.visible = visible;
        this.locked = locked;
    }
}
