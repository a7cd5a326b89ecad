/*
 * Routes the two main-screen buttons by kind: 0 starts the configured activity, and every other
 * kind opens the settings screen.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import com.alritor.module_main_englishwords.Code_module_main_englishwords_activity;
import com.alritor.module_main_englishwords.Code_module_main_englishwords_settings_activity;

/**
 * The two buttons of the main screen: kind 0 opens the configured (purchase) screen, kind 1 the
 * settings.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final Code_module_main_englishwords_activity activity;
    public final int kind;

    public ActivityClickListener(Code_module_main_englishwords_activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                try {
                    // If the configured class cannot be found, the exception is only printed and
                    // no screen opens.
                    activity.startConfiguredActivity();
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            // Any kind other than 0 lands here, not only 1.
            default:
                activity.startActivity(new Intent(activity, Code_module_main_englishwords_settings_activity.class));
                break;
        }
    }
}
