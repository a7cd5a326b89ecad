/*
 * Drives the other-apps screen under Robolectric, starting it from the intent that the main
 * settings screen produces for settings_card4. The test waits until the screen has set its loader,
 * then checks the grid rows, their span sizes and the card text. It then checks the expand and
 * collapse toggle, the link a card starts and the back button.
 */
package com.alritor.module_advertising_a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alritor.module_main_englishwords.MainScreenTest;
import com.alritor.module_main_englishwords.SettingsScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.adapter.ItemViewHolder;

/** The other apps of the maker, opened from the main settings screen. */
@RunWith(RobolectricTestRunner.class)
public class AdvertisingScreenTest {

    @Test
    public void theGridListsTheOtherAppsAndACardExpandsAndOpensItsLink() throws Exception {
        // The activity is built from the intent SettingsScreenTest.open returns for settings_card4
        // on the opened settings screen, so a wrong route from that card would fail here rather
        // than in the settings tests.
        Code_module_advertising_a screen = Robolectric.buildActivity(Code_module_advertising_a.class,
                SettingsScreenTest.open(SettingsScreenTest.openSettings(), com.alritor.module_main_englishwords.R.id.settings_card4)).setup().get();
        assertEquals("Our other apps", ((TextView) screen.findViewById(R.id.title)).getText().toString());
        // Polls until the screen's loader field is set, then drains the main looper so adapter
        // updates and layout posted meanwhile run before any row is read.
        MainScreenTest.await(() -> screen.loader != null);
        shadowOf(Looper.getMainLooper()).idle();

        // this app's own row is left out; the odd last card spans both columns
        assertEquals(3, screen.loader.getItemCount());
        // selectedItems must not hold this app's own package name, which is how the three rows
        // leave this app out.
        assertFalse(screen.selectedItems.contains(screen.getPackageName()));
        GridLayoutManager grid = (GridLayoutManager) screen.recyclerView.getLayoutManager();
        // With three rows on two columns, position 1 takes one column and position 2, alone on the
        // last row, takes both.
        assertEquals(1, grid.getSpanSizeLookup().getSpanSize(1));
        assertEquals(2, grid.getSpanSizeLookup().getSpanSize(2));
        // findViewHolderForAdapterPosition only returns holders already laid out, which is why the
        // looper was idled above.
        ItemViewHolder card = (ItemViewHolder) screen.recyclerView.findViewHolderForAdapterPosition(0);
        assertEquals("Flash Cards", card.titleText.getText().toString());
        assertEquals("Flash cards for any words you add", card.subtitleText.getText().toString());

        // The first tap disables openButton until 600 ms of simulated time pass; by then
        // errorItems[0] is 1 and the expanded card wraps its content, while a second tap sets
        // errorItems[0] back to 0 and the height to 0.
        card.openButton.performClick();
        assertFalse(card.openButton.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(card.openButton.isEnabled());
        assertEquals(1, screen.errorItems.get(0));
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, card.expandedCard.getLayoutParams().height);
        card.openButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(0, screen.errorItems.get(0));
        assertEquals(0, card.expandedCard.getLayoutParams().height);

        // The shadow package manager resolves only intents registered with it, so the card's VIEW
        // intent is given a resolver before the card is tapped.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/apps/flashcards"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(screen.getPackageManager()).addResolveInfoForIntent(view, browser);
        card.innerCard.performClick();
        // Only the data URI of the started intent is compared, not its action or component.
        assertEquals(view.getData(), shadowOf(screen).getNextStartedActivity().getData());

        // Tapping ok_back must finish the activity.
        screen.findViewById(R.id.ok_back).performClick();
        assertTrue(screen.isFinishing());
    }
}
