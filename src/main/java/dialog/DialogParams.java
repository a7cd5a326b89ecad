package dialog;

import android.content.DialogInterface;

/**
 * The texts and buttons of a dialog built by alert.AlertBuilder.
 */
public final class DialogParams {
    public CharSequence title;
    public CharSequence message;
    public boolean cancelable;
    public CharSequence firstButtonText, secondButtonText;
    public DialogInterface.OnClickListener firstButtonListener, secondButtonListener;
}
