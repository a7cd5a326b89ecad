/*
 * Saved view state that adds one checked flag after the parent's data, written as the int 1 or 0
 * and read back in that same order.
 */
package app.material.button;

import androidx.customview.view.AbsSavedState;

import android.os.Parcel;
import android.os.Parcelable;

import j.i1_2;

public final class CheckableButtonSavedState extends AbsSavedState {
    public static final Parcelable.Creator<CheckableButtonSavedState> CREATOR = new i1_2(7);
    public boolean checked;

    public CheckableButtonSavedState(Parcel in, ClassLoader loader) {
        super(in, loader);
        if (loader == null) {
            getClass().getClassLoader();
        }
        // This runs after the super constructor has read the parent's data; any int other than 1
        // restores false.
        this.checked = in.readInt() == 1;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.checked ? 1 : 0);
    }

    public CheckableButtonSavedState(Parcelable superState) {
        super(superState);
    }
}
