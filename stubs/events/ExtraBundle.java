/* Stand-in for the measurement library's parameters of an event, held in a Bundle. */
package events;

import android.os.Bundle;

public final class ExtraBundle {
    public final Bundle bundle;

    public ExtraBundle(Bundle bundle) {
        this.bundle = bundle;
    }
}
