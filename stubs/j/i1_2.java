/* Stand-in for the Material library's merged saved-state creator; kind 7 makes the saved state of a checkable button. */
package j;

import android.os.Parcel;
import android.os.Parcelable;

import app.material.button.CheckableButtonSavedState;

/**
 * Every kind gives a checkable button's state here.
 */
public final class i1_2 implements Parcelable.ClassLoaderCreator<CheckableButtonSavedState> {
    public final int kind;

    public i1_2(int kind) {
        this.kind = kind;
    }

    @Override
    public CheckableButtonSavedState createFromParcel(Parcel source, ClassLoader loader) {
        return new CheckableButtonSavedState(source, loader);
    }

    @Override
    public CheckableButtonSavedState createFromParcel(Parcel source) {
        return new CheckableButtonSavedState(source, null);
    }

    @Override
    public CheckableButtonSavedState[] newArray(int size) {
        return new CheckableButtonSavedState[size];
    }
}
