/* Stand-in for the saved state of AppCompat's spinner (package-private there): whether its drop-down shows. */
package views;

import android.os.Parcel;
import android.view.View;

public class ParcelHelper extends View.BaseSavedState {
    public boolean enabled;

    public ParcelHelper(Parcel source) {
        super(source);
    }
}
