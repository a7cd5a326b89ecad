package nativelist;

import android.view.View;

import com.google.android.material.button.MaterialButton;

import recycler.BaseHolder;

/**
 * One row of the native-language list: a button with the language's name.
 */
public final class NativeItemHolder extends BaseHolder {
    /**
     * The constructor leaves this null.
     */
    public MaterialButton button;

    public NativeItemHolder(View itemView) {
        super(itemView);
    }
}
