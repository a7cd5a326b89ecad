package alert;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import dialog.DialogParams;

/**
 * Builds a confirm dialog from its params: the second button is the positive one, the first the
 * negative one.
 */
public final class AlertBuilder {
    public final Context context;
    public final int theme;
    public final Object params = new DialogParams();

    public AlertBuilder(Context context, int theme) {
        this.context = context;
        this.theme = theme;
    }

    public final AlertBuilder setTitle(CharSequence title) {
        ((DialogParams) params).title = title;
        return this;
    }

    public final AlertDialog create() {
        DialogParams p = (DialogParams) params;
        return new AlertDialog.Builder(context, theme)
                .setTitle(p.title)
                .setMessage(p.message)
                .setCancelable(p.cancelable)
                .setPositiveButton(p.secondButtonText, p.secondButtonListener)
                .setNegativeButton(p.firstButtonText, p.firstButtonListener)
                .create();
    }
}
