/*
 * Opens the screen behind each settings card, chosen by kind. Kinds 0 to 3 start their activities
 * directly, and kind 4 shares activity.text8 as plain text through the system chooser.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import com.alritor.module_advertising_a.Code_module_advertising_a;
import com.alritor.module_legacy.Code_module_legacy_activity;
import com.alritor.module_localization_app.Code_module_localization_app_activity_1;
import com.alritor.module_main_englishwords.Code_module_main_englishwords_settings_activity;
import com.alritor.module_native.Code_module_native_activity;

/**
 * The six cards of the main settings screen: 0 the purchase screen, 1 the native language, 2 the
 * words by theme, 3 the other apps, 4 sharing the app with text8, 5 the policy.
 */
public final class SettingsClickListener implements View.OnClickListener {
    public final Code_module_main_englishwords_settings_activity activity;
    public final int kind;

    public SettingsClickListener(Code_module_main_englishwords_settings_activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                try {
                    // A missing configured class is only printed, and the tap then opens nothing.
                    activity.startConfiguredActivity();
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                activity.startActivity(new Intent(activity, Code_module_native_activity.class));
                break;
            case 2:
                activity.startActivity(new Intent(activity, Code_module_localization_app_activity_1.class));
                break;
            case 3:
                activity.startActivity(new Intent(activity, Code_module_advertising_a.class));
                break;
            case 4:
                // activity.text8 is read at tap time, so the shared text is whatever the field
                // holds at that moment.
                Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, activity.text8);
                activity.startActivity(Intent.createChooser(send, null));
                break;
            // Kind 5 and every value without its own case open Code_module_legacy_activity.
            default:
                activity.startActivity(new Intent(activity, Code_module_legacy_activity.class));
                break;
        }
    }
}
