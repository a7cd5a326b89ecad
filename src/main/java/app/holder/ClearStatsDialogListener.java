package app.holder;

import android.content.DialogInterface;

/**
 * The buttons of the reset dialog: kind 0 clears the learn-words statistics, kind 1 keeps them.
 */
public final class ClearStatsDialogListener implements DialogInterface.OnClickListener {
    public final SettingsClickListener listener;
    public final int kind;

    public ClearStatsDialogListener(SettingsClickListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only kind 0 touches the database. Every other kind only closes the dialog.
        if (kind == 0) {
            listener.settingsActivity.statDbHelper.recreateTables();
        }
        // Both buttons close the dialog.
        dialog.dismiss();
    }
}
