/*
 * Handles two settings-screen taps, chosen by action. Action 0 toggles helpState and saves it
 * under learnwordshelpstate. Any other action shows a cancelable confirmation dialog with texts
 * taken from the activity, and ClearStatsDialogListener handles confirm (0) and cancel (1).
 */
package app.holder;

import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.alritor.module_learn_words.Code_module_learn_words_activity_settings;

public final class SettingsClickListener implements View.OnClickListener {
    public final int action;
    public final Code_module_learn_words_activity_settings settingsActivity;

    public SettingsClickListener(Code_module_learn_words_activity_settings settingsActivity, int action) {
        this.action = action;
        this.settingsActivity = settingsActivity;
    }

    @Override
    public final void onClick(View view) {
        Code_module_learn_words_activity_settings activity;
        switch (action) {
            case 0:
                activity = settingsActivity;

                // Any value other than 1 becomes 1, so after a tap the state is always 0 or 1.
                if (activity.helpState == 1) {
                    activity.helpState = 0;
                } else {
                    activity.helpState = 1;
                }

                SharedPreferences.Editor editor = activity.megaConfig.prefs.edit();
                editor.putInt("learnwordshelpstate", activity.helpState);
                // apply saves asynchronously, but the in-memory helpState has already changed.
                editor.apply();
                break;
            default:
                activity = settingsActivity;
                // The second argument is the dialog's theme resource.
                AlertDialog.Builder builder = new AlertDialog.Builder(activity, 2131951618);
                builder.setTitle(activity.resetDialogTitle);
                builder.setMessage(activity.resetDialogMessage);
                builder.setCancelable(true);
                builder.setPositiveButton(activity.resetConfirmText, new ClearStatsDialogListener(this, 0));
                builder.setNegativeButton(activity.resetCancelText, new ClearStatsDialogListener(this, 1));
                builder.create().show();
                break;
        }
    }
}
