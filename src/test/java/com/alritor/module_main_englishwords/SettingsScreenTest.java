/*
 * Provides two helpers that other tests reuse. openSettings starts the main activity, discards
 * every launch from the first start, taps the second purchase button and builds the settings
 * activity from the intent that tap started. open taps a view and returns the next started intent.
 * The test checks the header and card texts, then taps the six cards in turn and compares each
 * launched class. The share card wraps an ACTION_SEND intent inside the intent it starts.
 */
package com.alritor.module_main_englishwords;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.alritor.module_advertising_a.Code_module_advertising_a;
import com.alritor.module_legacy.Code_module_legacy_activity;
import com.alritor.module_localization_app.Code_module_localization_app_activity_1;
import com.alritor.module_native.Code_module_native_activity;
import com.alritor.module_onboarding_c.Code_module_onboarding_c_activity_0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The main settings screen, opened by the main screen's second button, and its six cards. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {

    /** Starts the app, leaves the first-start screens aside and opens the settings as a user does. */
    public static Code_module_main_englishwords_settings_activity openSettings() {
        Code_module_main_englishwords_activity main = Robolectric.buildActivity(Code_module_main_englishwords_activity.class).setup().get();
        // Each call removes one intent, so this empty loop runs until the queue is empty, and the
        // next intent read is the settings launch.
        while (shadowOf(main).getNextStartedActivity() != null) {
        }
        main.findViewById(R.id.button_pokupka_two).performClick();
        // Building from the captured intent keeps any extras the main screen put on it.
        return Robolectric.buildActivity(Code_module_main_englishwords_settings_activity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** The screen a card opens. */
    public static Intent open(Activity screen, int card) {
        // If the click starts nothing, the result is null and the caller fails when it reads the
        // component.
        screen.findViewById(card).performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void eachCardOpensWhatItsTextNames() {
        Code_module_main_englishwords_settings_activity settings = openSettings();
        assertEquals("Settings", ((TextView) settings.findViewById(R.id.header_settings_activity)).getText().toString());
        assertEquals("Premium", settings.text1.getText().toString());
        assertEquals("Privacy policy", settings.text6.getText().toString());

        assertEquals(Code_module_onboarding_c_activity_0.class.getName(), open(settings, R.id.settings_card1).getComponent().getClassName());
        assertEquals(Code_module_native_activity.class.getName(), open(settings, R.id.settings_card2).getComponent().getClassName());
        assertEquals(Code_module_localization_app_activity_1.class.getName(), open(settings, R.id.settings_card3).getComponent().getClassName());
        assertEquals(Code_module_advertising_a.class.getName(), open(settings, R.id.settings_card4).getComponent().getClassName());
        // The share card starts a wrapper intent whose EXTRA_INTENT holds the actual send intent.
        Intent share = open(settings, R.id.settings_card5).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text is the screen's text8 field, and the next line pins that field to a
        // fixed sentence.
        assertEquals(settings.text8, share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("I learn English words with the English Words app.", settings.text8);
        assertEquals(Code_module_legacy_activity.class.getName(), open(settings, R.id.settings_card6).getComponent().getClassName());
    }
}
