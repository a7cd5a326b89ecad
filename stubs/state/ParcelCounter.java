/* Stand-in for the saved state of AndroidX's NestedScrollView (package-private there): its scroll position. */
package state;

import android.os.Parcel;
import android.view.View;

public class ParcelCounter extends View.BaseSavedState {
    public int count;

    public ParcelCounter(Parcel source) {
        super(source);
    }
}
