/*
 * Checks the onboarding screen end to end under Robolectric. The test starts the main activity,
 * finds the onboarding intent that the main activity launched, and builds the onboarding activity
 * from that intent. The page and text helpers read views from the pager's fragments. The one test
 * then walks the three pages and checks that tabs and pager stay in step. It checks that the
 * paywall buttons record no purchase and that the document button opens a page loading the URL
 * passed in the intent. Last, it checks that back returns to the first page, and that skip
 * finishes the screen for good.
 */
package com.alritor.module_onboarding_c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.alritor.module_configurations.MegaConfig;
import com.alritor.module_main_englishwords.Code_module_main_englishwords_activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The onboarding and its paywall, which the main screen opens on the first start. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingScreenTest {

    /**
     * Idles the main looper first so that pending fragment work runs before the view is read; a
     * fragment whose view is not yet created returns null from getView().
     */
    static View page(Code_module_onboarding_c_activity_0 screen, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        return screen.pagerAdapter.fragments.get(position).getView();
    }

    static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void pagesFollowTheTabsThePurchaseBuysNothingAndSkipLeavesForGood() {
        ActivityController<Code_module_main_englishwords_activity> main = Robolectric.buildActivity(Code_module_main_englishwords_activity.class).setup();
        Intent opened = null;
        // Drains every intent the main screen started and keeps the last one aimed at the
        // onboarding activity, so intents started after it do not hide it.
        for (Intent intent; (intent = shadowOf(main.get()).getNextStartedActivity()) != null; ) {
            opened = intent.getComponent().getClassName().equals(Code_module_onboarding_c_activity_0.class.getName()) ? intent : opened;
        }
        Code_module_onboarding_c_activity_0 screen = Robolectric.buildActivity(Code_module_onboarding_c_activity_0.class, opened).setup().get();
        assertEquals(3, screen.tabLayout.getTabCount());

        View first = page(screen, 0);
        assertEquals("Learn English words every day", text(first, R.id.module_onboarding_c_promo_text_001));
        first.findViewById(R.id.module_onboarding_c_promo_btn_001).performClick();
        assertEquals(1, screen.viewPager.getCurrentItem());
        assertEquals("Train every word in several exercises", text(page(screen, 1), R.id.module_onboarding_c_promo_text_001));
        screen.tabLayout.getTabAt(2).select();
        assertEquals(2, screen.viewPager.getCurrentItem());
        // Moving the pager directly must also move the selected tab, which is the reverse of the
        // tab selection just above.
        screen.viewPager.setCurrentItem(0);
        assertEquals(0, screen.tabLayout.getSelectedTabPosition());
        screen.viewPager.setCurrentItem(2);
        assertEquals(2, screen.tabLayout.getSelectedTabPosition());

        View paywall = page(screen, 2);
        assertEquals("All categories and exercises", text(paywall, R.id.module_onboarding_c_pay_tab_text_001));
        assertEquals("Start", text(paywall, R.id.module_onboarding_c_pay_tab_btn_002));
        MegaConfig config = (MegaConfig) screen.getApplication();
        paywall.findViewById(R.id.module_onboarding_c_pay_tab_btn_001).performClick();
        paywall.findViewById(R.id.module_onboarding_c_pay_tab_btn_002).performClick();
        // Clicking both paywall buttons must leave the purchase count at zero, store no
        // "megapokupka" key, and keep the screen open.
        assertEquals(0, config.pokupkaCount);
        assertFalse(config.prefs.contains("megapokupka"));
        assertFalse(screen.isFinishing());

        paywall.findViewById(R.id.module_onboarding_c_pay_tab_btn_004).performClick();
        Intent document = shadowOf(screen).getNextStartedActivity();
        assertEquals("https://example.com/subscriptions", document.getStringExtra("what_doc_i"));
        Code_module_onboarding_c_page terms = Robolectric.buildActivity(Code_module_onboarding_c_page.class, document).setup().get();
        WebView web = terms.findViewById(R.id.module_onboarding_c_page_web);
        assertEquals("https://example.com/subscriptions", shadowOf(web).getLastLoadedUrl());

        // Back from the paywall page returns to page 0 instead of closing the screen.
        screen.onBackPressed();
        assertEquals(0, screen.viewPager.getCurrentItem());
        assertFalse(screen.isFinishing());

        screen.viewPager.setCurrentItem(2);
        page(screen, 2).findViewById(R.id.module_onboarding_c_pay_tab_btn_005).performClick();
        assertTrue(screen.isFinishing());
        // After skip, a pause and resume of the main screen must start no onboarding activity, so
        // the skip is remembered.
        main.pause().resume();
        for (Intent intent; (intent = shadowOf(main.get()).getNextStartedActivity()) != null; ) {
            assertFalse(intent.getComponent().getClassName().equals(Code_module_onboarding_c_activity_0.class.getName()));
        }
    }
}
