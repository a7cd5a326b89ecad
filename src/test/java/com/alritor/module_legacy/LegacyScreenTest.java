/*
 * Starts the main screen under a Russian locale, confirms that it launched the policy screen, and
 * then builds that screen separately. It checks the localized title, the tappable link, that back
 * does not close the screen and that the accept button does. opens drains every started intent
 * from the main activity and reports whether any of them targeted the given class, so later checks
 * see only launches made after the drain. After acceptance, a pause and resume of the main screen
 * must not launch the policy again.
 */
package com.alritor.module_legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.widget.TextView;

import com.alritor.module_main_englishwords.Code_module_main_englishwords_activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The policy screen the main screen opens until it is accepted. */
@RunWith(RobolectricTestRunner.class)
public class LegacyScreenTest {

    static boolean opens(Code_module_main_englishwords_activity main, Class<?> screen) {
        boolean found = false;
        // getNextStartedActivity removes each intent it returns, so the loop empties the queue.
        // The or-assignment keeps a match found before later intents.
        for (Intent intent; (intent = shadowOf(main).getNextStartedActivity()) != null; ) {
            found |= intent.getComponent().getClassName().equals(screen.getName());
        }
        return found;
    }

    @Test
    @Config(qualifiers = "ru")
    public void firstStartShowsThePolicyInTheDeviceLanguageUntilItIsAccepted() {
        ActivityController<Code_module_main_englishwords_activity> main = Robolectric.buildActivity(Code_module_main_englishwords_activity.class).setup();
        assertTrue(opens(main.get(), Code_module_legacy_activity.class));
        Code_module_legacy_activity policy = Robolectric.buildActivity(Code_module_legacy_activity.class).setup().get();

        assertEquals("Политика конфиденциальности", ((TextView) policy.findViewById(R.id.localizationtext1)).getText().toString());
        TextView body = policy.findViewById(R.id.localizationtext2);
        // LinkMovementMethod is what lets taps on the URL spans in the body text reach the link.
        assertTrue(body.getMovementMethod() instanceof LinkMovementMethod);
        URLSpan[] links = ((Spanned) body.getText()).getSpans(0, body.length(), URLSpan.class);
        // Clicking the first span starts a view intent for its address.
        links[0].onClick(body);
        Intent link = shadowOf(policy).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://example.com/privacy", link.getDataString());

        // Back is ignored until the policy is accepted.
        policy.onBackPressed();
        assertFalse(policy.isFinishing());
        TextView accept = policy.findViewById(R.id.button_progress);
        assertEquals("Принять", accept.getText().toString());
        accept.performClick();
        assertTrue(policy.isFinishing());

        // Pausing and resuming makes the main screen run its start checks again, now with the
        // policy accepted.
        main.pause().resume();
        assertFalse(opens(main.get(), Code_module_legacy_activity.class));
    }
}
