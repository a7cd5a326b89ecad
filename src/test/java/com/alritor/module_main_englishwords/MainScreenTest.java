/*
 * Runs the launcher activity under Robolectric and inspects the category grid in
 * LearnWordsFragment, the started intents and the MegaConfig application object. MegaConfig
 * carries the purchase count and the chosen category's counter and title. Background loading is
 * awaited through await, which alternates short sleeps with draining the main looper until a
 * condition holds. Each test first drains the first-start launches and then checks one of: counts
 * and word states written through LearnWordsDatabase, the purchase lock, the delayed promo dialog,
 * reattaching the fragment, or a bare language tag.
 */
package com.alritor.module_main_englishwords;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alritor.module_configurations.MegaConfig;
import com.alritor.module_learn_words.Code_module_learn_words_activity_2;
import com.alritor.module_legacy.Code_module_legacy_activity;
import com.alritor.module_native.Code_module_native_activity;
import com.alritor.module_onboarding_c.Code_module_onboarding_c_activity_0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.holder.LearnWordsFragment;
import app.statistics.LearnWordsDatabase;

/** The app start: the launcher with its word categories, their counts and the purchase lock. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /** Runs what the background jobs post until done holds. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of 10 ms each, about five seconds, before the final assertion reports
        // that the condition never held.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            // Sleeping gives background threads time to finish, and idling runs whatever they
            // posted to the main thread.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    public static LearnWordsFragment grid(Code_module_main_englishwords_activity activity) throws InterruptedException {
        LearnWordsFragment fragment = (LearnWordsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.englishwords_window);
        // Waits until the counter shows a number, such as 0 / 18, which means the counts have been
        // written.
        await(() -> Character.isDigit(fragment.learnedCountView.getText().charAt(0)));
        return fragment;
    }

    static String text(RecyclerView list, int position, int id) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so this
        // works only for rows on screen.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    static String opened(Code_module_main_englishwords_activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Each call consumes one started intent. Null means the queue is empty, which the empty
        // while loops rely on to drain it.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void startShowsTheCategoriesWithTheirCountsAndLocksAllButTheFirst() throws Exception {
        ActivityController<Code_module_main_englishwords_activity> controller =
                Robolectric.buildActivity(Code_module_main_englishwords_activity.class).setup();
        Code_module_main_englishwords_activity activity = controller.get();
        // first start: the paywall, the native language and the policy, the last one on top
        assertEquals(Code_module_legacy_activity.class.getName(), opened(activity));
        assertEquals(Code_module_native_activity.class.getName(), opened(activity));
        assertEquals(Code_module_onboarding_c_activity_0.class.getName(), opened(activity));

        LearnWordsFragment fragment = grid(activity);
        RecyclerView list = fragment.categoryList;
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Animals", text(list, 0, R.id.pronoucetext));
        assertEquals("Pets and farm animals", text(list, 0, R.id.exampletext));
        assertEquals("Colours", text(list, 1, R.id.pronoucetext));
        assertEquals(activity.getString(0x7f120061), text(list, 1, R.id.exampletext));
        // Three categories hold 18 words in all. None has a state yet, so 0 are learned and all 18
        // remain.
        assertEquals("0 / 18", fragment.learnedCountView.getText().toString());
        assertEquals("18 / 18", fragment.remainingCountView.getText().toString());

        // a word learned in an exercise counts once the main screen is back
        LearnWordsDatabase states = new LearnWordsDatabase(activity);
        states.openDatabase();
        states.getOrInsertState("cat");
        // State 2 counts as learned and state 1 as learning, as the two counters checked below
        // show.
        states.updateState("cat", 2);
        states.getOrInsertState("dog");
        states.updateState("dog", 1);
        states.close();
        // The pause and resume make the screen load the counts again, now with the new states.
        controller.pause().resume();
        // Drains any launches the resume made, so the click checks below see only their own.
        while (opened(activity) != null) {
        }
        await(() -> fragment.learnedCountView.getText().toString().equals("1 / 18"));
        assertEquals("1 / 18", fragment.learningCountView.getText().toString());
        assertEquals("1", text(list, 0, R.id.alltext));
        assertEquals("4", text(list, 0, R.id.repeattext));
        assertEquals("30%", text(list, 0, R.id.meaningtext));

        // nothing purchased: category 1 opens the paywall, category 0 its lesson
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(Code_module_onboarding_c_activity_0.class.getName(), opened(activity));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(Code_module_learn_words_activity_2.class.getName(), opened(activity));
        // Opening a lesson stores the category number, starting at 1, and its title in the
        // application object. Position 0 gives counter 1, and position 2 gives 3 in the purchase
        // test.
        MegaConfig config = (MegaConfig) activity.getApplication();
        assertEquals(1, config.counter);
        assertEquals("Animals", config.categoryTitle);

        // The first purchase button leads to the paywall and the second to settings.
        activity.findViewById(R.id.button_pokupka_one).performClick();
        assertEquals(Code_module_onboarding_c_activity_0.class.getName(), opened(activity));
        activity.findViewById(R.id.button_pokupka_two).performClick();
        assertEquals(Code_module_main_englishwords_settings_activity.class.getName(), opened(activity));
    }

    @Test
    public void aMinuteAfterStartThePromoLeadsToThePurchaseScreen() throws Exception {
        Code_module_main_englishwords_activity activity = Robolectric.buildActivity(Code_module_main_englishwords_activity.class).setup().get();
        while (opened(activity) != null) {
        }
        // Moving the main looper clock forward by 60 seconds runs the delayed promo.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        AlertDialog promo = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(promo.isShowing());
        promo.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs anything the click queued before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Code_module_onboarding_c_activity_0.class.getName(), opened(activity));

        // once purchased, it is not offered again
        ((MegaConfig) activity.getApplication()).pokupkaCount = 1;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals(promo, ShadowDialog.getLatestDialog());
    }

    @Test
    public void aPurchaseOpensTheLockedCategories() throws Exception {
        Code_module_main_englishwords_activity activity = Robolectric.buildActivity(Code_module_main_englishwords_activity.class).setup().get();
        while (opened(activity) != null) {
        }
        ((MegaConfig) activity.getApplication()).pokupkaCount = 1;
        RecyclerView list = grid(activity).categoryList;
        // With pokupkaCount set, position 2 opens its lesson and sets counter 3, where without a
        // purchase it would open the paywall.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(Code_module_learn_words_activity_2.class.getName(), opened(activity));
        assertEquals(3, ((MegaConfig) activity.getApplication()).counter);
    }

    @Test
    public void aRecreatedCategoryViewListsEachCategoryOnce() throws Exception {
        Code_module_main_englishwords_activity activity = Robolectric.buildActivity(Code_module_main_englishwords_activity.class).setup().get();
        LearnWordsFragment fragment = grid(activity);
        // Detaching and reattaching destroys and recreates the fragment's view, so its setup runs
        // again. The checks show that the category list and the counts are not duplicated.
        activity.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
        assertEquals(3, grid(activity).categoryList.getAdapter().getItemCount());
        assertEquals(3, fragment.wordLists.size());
        assertEquals("0 / 18", fragment.learnedCountView.getText().toString());
    }

    @Test
    @Config(qualifiers = "zh")
    public void aChineseLocaleWithoutCountryOrScriptStartsInTheDefaultLanguage() throws Exception {
        // Setting the app locale to a bare zh tag, on top of the zh qualifier, covers a language
        // tag with no region or script. The default English titles are expected.
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags("zh"));
        Code_module_main_englishwords_activity activity = Robolectric.buildActivity(Code_module_main_englishwords_activity.class).setup().get();
        assertEquals("Animals", text(grid(activity).categoryList, 0, R.id.pronoucetext));
    }
}
