/*
 * Covers the native-language flow started by the main screen. On the first start the screen lists
 * two languages with the current one outlined. A tap stores the choice in MegaConfig and its
 * preferences and closes the screen, and the main screen then stops launching it. Reopened, the
 * screen shows another title and two buttons that lead to a messenger and a selector. The selector
 * stores its choice under native in prefsnative, and the messenger wraps the typed text in a send
 * intent.
 */
package com.alritor.module_native;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alritor.module_configurations.MegaConfig;
import com.alritor.module_main_englishwords.Code_module_main_englishwords_activity;
import com.google.android.material.button.MaterialButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The choice of the native language, which the main screen asks for on the first start. */
@RunWith(RobolectricTestRunner.class)
public class NativeScreenTest {

    static boolean opens(Code_module_main_englishwords_activity main, Class<?> screen) {
        boolean found = false;
        // Removing each started intent leaves the queue empty for the next check, and the
        // or-assignment keeps an earlier match.
        for (Intent intent; (intent = shadowOf(main).getNextStartedActivity()) != null; ) {
            found |= intent.getComponent().getClassName().equals(screen.getName());
        }
        return found;
    }

    static MaterialButton row(Code_module_native_activity screen, int position) {
        // Idling first finishes any pending work on the main thread, so the row is laid out before
        // it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Each row is a MaterialButton. findViewHolderForAdapterPosition returns null for a row
        // that is not laid out.
        return (MaterialButton) screen.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void aTapChoosesTheNativeLanguageAndTheMainScreenStopsAsking() {
        ActivityController<Code_module_main_englishwords_activity> main = Robolectric.buildActivity(Code_module_main_englishwords_activity.class).setup();
        assertTrue(opens(main.get(), Code_module_native_activity.class));
        Code_module_native_activity screen = Robolectric.buildActivity(Code_module_native_activity.class).setup().get();

        assertEquals("Choose your native language", ((TextView) screen.findViewById(R.id.title_text_view)).getText().toString());
        // On the first start only the list is offered, and firstButton is GONE.
        assertEquals(View.GONE, screen.firstButton.getVisibility());
        assertEquals(2, screen.adapter.getItemCount());
        assertEquals("English", row(screen, 0).getText().toString());
        // The detected language, English in row 0, gets the highlight stroke, and the other row
        // has a stroke colour of 0.
        assertEquals(screen.getColor(R.color.module_native_highlight), row(screen, 0).getStrokeColor().getDefaultColor());
        assertEquals(0, row(screen, 1).getStrokeColor().getDefaultColor());
        // Back does not close the screen before a language is chosen.
        screen.onBackPressed();
        assertFalse(screen.isFinishing());

        // Row 1 is Russian. Choosing it sets langNative to ru both in memory and in prefs, and
        // closes the screen.
        row(screen, 1).performClick();
        MegaConfig config = (MegaConfig) screen.getApplication();
        assertEquals("ru", config.langNative);
        assertEquals("ru", config.prefs.getString("langNative", ""));
        assertTrue(screen.isFinishing());
        // Resuming runs the main screen's check again, which now finds a stored language.
        main.pause().resume();
        assertFalse(opens(main.get(), Code_module_native_activity.class));

        // reopened later, it offers the message and the selector
        Code_module_native_activity again = Robolectric.buildActivity(Code_module_native_activity.class).setup().get();
        assertEquals("Your native language", ((TextView) again.findViewById(R.id.title_text_view)).getText().toString());
        // The highlight follows the stored choice to row 1.
        assertEquals(screen.getColor(R.color.module_native_highlight), row(again, 1).getStrokeColor().getDefaultColor());
        again.firstButton.performClick();
        assertEquals(Code_module_native_messenger.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        // The second button closes this screen and starts the selector in its place.
        again.secondButton.performClick();
        assertTrue(again.isFinishing());
        assertEquals(Code_module_native_selector.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theSelectorKeepsTheDetectedLanguageAndTheMessengerSendsTheText() {
        ActivityController<Code_module_main_englishwords_activity> main = Robolectric.buildActivity(Code_module_main_englishwords_activity.class).setup();
        assertTrue(opens(main.get(), Code_module_native_activity.class));
        Code_module_native_activity screen = Robolectric.buildActivity(Code_module_native_activity.class).setup().get();
        // On the first start, the second button starts the selector as well.
        screen.secondButton.performClick();
        Code_module_native_selector selector = Robolectric.buildActivity(Code_module_native_selector.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        assertEquals("English", ((TextView) selector.findViewById(R.id.module_native_selector_name)).getText().toString());
        // Confirming keeps the language shown, stores 1 under native and closes the selector,
        // after which the main screen stops asking.
        selector.findViewById(R.id.module_native_selector_ok).performClick();
        assertTrue(selector.isFinishing());
        assertEquals(1, selector.getSharedPreferences("prefsnative", 0).getInt("native", 0));
        main.pause().resume();
        assertFalse(opens(main.get(), Code_module_native_activity.class));

        Code_module_native_messenger messenger = Robolectric.buildActivity(Code_module_native_messenger.class).setup().get();
        assertEquals("Write a message", ((TextView) messenger.findViewById(R.id.module_native_messenger_title)).getText().toString());
        ((EditText) messenger.findViewById(R.id.module_native_messenger_text)).setText("Hello");
        messenger.findViewById(R.id.module_native_messenger_send).performClick();
        // The send button starts a wrapper intent whose EXTRA_INTENT carries the typed message as
        // EXTRA_TEXT.
        Intent send = shadowOf(messenger).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Hello", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
