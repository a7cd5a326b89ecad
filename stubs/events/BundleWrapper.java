/* Stand-in for a measurement-library parcel that holds one Bundle. */
package events;

import android.os.Bundle;

public final class BundleWrapper {
    public final Bundle bundle;

    public BundleWrapper(Bundle bundle) {
        this.bundle = bundle;
    }
}
