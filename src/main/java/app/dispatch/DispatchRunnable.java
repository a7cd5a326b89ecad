/*
 * Runs one of many unrelated small tasks. The integer type fixed at construction picks the task,
 * and each case casts the object in target to the type it expects. Several cases work in pairs: a
 * loading case (15, 18, 20 or 22) reads a SQLite database and stores counts or lists on its
 * activity or fragment. It then wraps itself as the target of a new DispatchRunnable (14, 17, 19
 * or 21) and passes that to runOnUiThread or View.post, where the views are refreshed. Case 6
 * reposts itself on every animation frame until its scroll stops, and the other cases make a few
 * calls on their target and return.
 */
package app.dispatch;

import app.holder.StringArrayFactory;

import autoscroll.EdgeScroller;
import autoscroll.ScrollerState;

import dragging.ScrollHelper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import app.holder.ToStringFunction;
import app.holder.LearnWordsFragment;
import app.adapter.GrammarDatabaseHelper;
import app.adapter.LastItemSpanLookup;
import app.adapter.MultiLayoutAdapter;

import com.alritor.module_advertising_a.Code_module_advertising_a;
import com.alritor.module_learn_words.Code_module_learn_words_activity_2;
import com.alritor.module_learn_words.Code_module_learn_words_activity_dictionary;
import com.google.android.gms.internal.play_billing.F0_2;
import com.google.android.gms.internal.play_billing.G0_2;
import com.google.android.gms.internal.play_billing.d0_2;
import com.google.android.gms.internal.play_billing.e0_2;
import com.google.android.gms.internal.play_billing.h0_2;
import com.google.android.gms.internal.play_billing.n0_2;
import com.google.android.gms.internal.play_billing.q0_2;
import com.google.android.gms.internal.play_billing.zzec;

import widget.TintableView;
import billing.PurchaseListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.Delayed;
import java.util.concurrent.TimeUnit;

import measurement.SessionState;
import measurement.ConfigSnapshot;
import measurement.ServiceLogger;
import measurement.TriggerStore;
import measurement.TriggerTask;
import measurement.RegistrationRunnable;
import measurement.MeasurementService;
import measurement.MeasurementHost;
import measurement.BackgroundEvent;
import measurement.EventManager;
import measurement.Flags;

import billing.BillingErrors;
import billing.BillingClientBuilder;
import billing.BillingClientImpl;
import billing.BottomSheetSettler;
import billing.BillingResultCode;
import billing.PendingPurchasesConfig;
import billing.BillingServiceConnection;
import billing.SubscriptionBillingClient;

import app.statistics.LearnWordsDatabase;
import callback.ResultCallback;
import util.StringHelper;
import logging.LogHelper;
import tasks.LockedHolder;
import tasks.ReleasableResource;

/**
 * One Runnable class serves as many posted tasks, so the same type can go to View.post, executors
 * or runOnUiThread. A target of the wrong class only shows up as a ClassCastException when run()
 * reaches its case.
 */
public final class DispatchRunnable implements Runnable {

    /**
     * Selects the switch branch in run(). Because it is final, an instance always performs the
     * same task. Values with no case of their own, such as 11 or anything above 27, fall to the
     * default branch.
     */
    public final int type;
    /**
     * The object the chosen case acts on. It is mutable because case 24 sets it to null on its
     * first pass, so any later run of that instance returns at the null check. For cases 14, 17,
     * 19 and 21 it holds another DispatchRunnable, whose own target is the activity or fragment.
     */
    public Object target;

    /**
     * The caller must pair type with a target of the class that case casts to; nothing is checked
     * here.
     */
    public DispatchRunnable(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Shorthand for type 4, whose case turns nested scrolling back on for the given view.
     */
    public DispatchRunnable(View view) {
        this.type = 4;
        this.target = view;
    }

    @Override
    public void run() {
        SearchView.SearchAutoComplete view;
        Object obj;
        BillingResultCode billingResultReceived;
        switch (type) {
            case 0:
                return;
            // Clears the reference the view keeps to its pending hover task, then has the view
            // recompute its drawable state.
            case 1:
                ((TintableView) this.target).resolveHoverRunnable = null;
                ((TintableView) this.target).drawableStateChanged();
                return;
            case 2:
                // Asks the input method manager to show the soft keyboard for the search text
                // field, with no flags. The manager is the system service obtained from the
                // field's own context.
                view = (SearchView.SearchAutoComplete) this.target;
                ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, 0);
                return;
            case 3:
                ((Toolbar) this.target).showOverflowMenu();
                return;
            case 4:
                ((View) this.target).setNestedScrollingEnabled(true);
                return;
            case 5:
                return;
            case 6:
                // One autoscroll frame. If a scroll step is due, the list scrolls by an amount
                // derived from the ramp and the elapsed time, and this runnable reposts itself.
                // Otherwise animating is set false. When animating is already false, the method
                // returns without reposting, which ends the chain of frames.
                EdgeScroller edgeScroller = (EdgeScroller) this.target;
                if (edgeScroller.animating) {
                    // A pending reset restarts the ramp clock. The start time and the last-frame
                    // time both become now, stopTime -1 means no stop has been requested, and
                    // stopValue becomes 0.5.
                    if (edgeScroller.needsReset) {
                        edgeScroller.needsReset = false;
                        ScrollerState state = edgeScroller.scroller;
                        state.startTime = AnimationUtils.currentAnimationTimeMillis();
                        state.stopTime = -1L;
                        state.deltaTime = state.startTime;
                        state.stopValue = 0.5f;
                    }
                    ScrollerState scrollerState = ((EdgeScroller) this.target).scroller;
                    // Scrolling continues while no stop time is set (stopTime <= 0) or the current
                    // time is still within stopTime plus rampDownDuration, and shouldAnimate()
                    // must also agree. Example: stopTime 1000 and rampDownDuration 500 keep
                    // scrolling until time 1500. After that, animating is set false and no repost
                    // happens.
                    if ((scrollerState.stopTime <= 0 || AnimationUtils.currentAnimationTimeMillis() <= scrollerState.stopTime + scrollerState.rampDownDuration) && ((EdgeScroller) this.target).shouldAnimate()) {
                        EdgeScroller edgeScroller2 = (EdgeScroller) this.target;
                        // On the first frame that scrolls, one synthetic ACTION_CANCEL goes to the
                        // target view so it drops the touch gesture it was tracking. The flag is
                        // cleared first, so later frames skip this step. The event is recycled
                        // afterwards because MotionEvent.obtain takes it from a shared pool.
                        if (edgeScroller2.needsCancel) {
                            edgeScroller2.needsCancel = false;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                            edgeScroller2.targetView.onTouchEvent(cancelEvent);
                            cancelEvent.recycle();
                        }
                        // deltaTime holds the time of the previous frame. A value of zero means
                        // the ramp was never started, and elapsed time would then be measured from
                        // zero, giving a huge scroll.
                        if (scrollerState.deltaTime == 0) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }
                        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                        // The factor 4r - 4r² is 0 at r = 0 and at r = 1, and it peaks at 1 when r
                        // = 0.5; at r = 0.25 it is 0.75. Example: 16 ms elapsed, r = 0.5 and
                        // targetVelocity 2 give 16 × 1 × 2 = 32, and the int cast truncates any
                        // fraction toward zero.
                        float rampValue = scrollerState.getValueAt(currentAnimationTimeMillis);
                        // Elapsed time is measured from the previous frame, and deltaTime then
                        // moves to now. Each run therefore scrolls by one frame's amount, not by
                        // the total since start.
                        long elapsed = currentAnimationTimeMillis - scrollerState.deltaTime;
                        scrollerState.deltaTime = currentAnimationTimeMillis;
                        // Elapsed time scaled by an ease curve of the ramp value and the target velocity.
                        int scrollDelta = (int) (elapsed * ((rampValue * 4.0f) + ((-4.0f) * rampValue * rampValue)) * scrollerState.targetVelocity);
                        ((EdgeScroller) this.target).listView.scrollListBy(scrollDelta);
                        // Posting this same instance on the next animation frame keeps the loop
                        // going. One instance serves every frame, so its type and target never
                        // change.
                        View view2 = ((EdgeScroller) this.target).targetView;
                        view2.postOnAnimation(this);
                        return;
                    }
                    ((EdgeScroller) this.target).animating = false;
                    return;
                }
                return;
            case 7:
                ((ScrollHelper) this.target).setDragState(0);
                return;
            case 8:
                kotlin.jvm.internal.Intrinsics.checkNotNull(this.target);
                SystemClock.uptimeMillis();
                throw null;
            case 9:
                // Calls the fragment's own onDismiss directly, passing its current dialog, which
                // is null when no dialog exists.
                DialogFragment dialogFragment = (DialogFragment) this.target;
                dialogFragment.onDismiss(dialogFragment.getDialog());
                return;
            // Runs any fragment transactions already committed on this manager now, instead of
            // waiting for the main loop.
            case 10:
                ((FragmentManager) this.target).executePendingTransactions();
                return;
            case 12:
                return;
            case 13:
                // Reports the serviceTimeout billing result. The client's connection state is set
                // to 0, the failure is logged with codes 24 and 6, and the same result is
                // delivered through notifyResult.
                BillingServiceConnection billingServiceConnection = (BillingServiceConnection) this.target;
                BillingClientImpl billingClientImpl = billingServiceConnection.client;
                billingClientImpl.setConnectionState(0);
                billingResultReceived = BillingErrors.serviceTimeout;
                billingClientImpl.logFailure(24, 6, billingResultReceived);
                billingServiceConnection.notifyResult(billingResultReceived);
                return;
            case 14:
                // Posted by case 15: the target is that runnable, whose target is the activity.
                Object outerTarget = ((DispatchRunnable) this.target).target;
                // Gives the activity's recycler view a two-column GridLayoutManager whose
                // span-size lookup is built with this runnable. A MultiLayoutAdapter is then
                // created, kept in the activity's loader field and set as the adapter. This runs
                // only after case 15 has filled the activity's item lists.
                GridLayoutManager gridLayoutManager = new GridLayoutManager((Code_module_advertising_a) outerTarget, 2);
                gridLayoutManager.setSpanSizeLookup(new LastItemSpanLookup(0, this));
                ((Code_module_advertising_a) ((DispatchRunnable) this.target).target).recyclerView.setLayoutManager(gridLayoutManager);
                Code_module_advertising_a advertisingActivity = (Code_module_advertising_a) ((DispatchRunnable) this.target).target;
                advertisingActivity.loader = new MultiLayoutAdapter(advertisingActivity, 0);
                Code_module_advertising_a advertisingActivity2 = (Code_module_advertising_a) ((DispatchRunnable) this.target).target;
                advertisingActivity2.recyclerView.setAdapter(advertisingActivity2.loader);
                return;
            case 15:
                // Builds the helper from the activity, its configured language code and three
                // string resources. The shared database file is then opened by path with flag 1,
                // which is SQLiteDatabase.OPEN_READONLY.
                GrammarDatabaseHelper grammarDatabaseHelper = new GrammarDatabaseHelper((Code_module_advertising_a) this.target, ((Code_module_advertising_a) this.target).config.langCode, ((Code_module_advertising_a) this.target).getResources().getString(2131886115), ((Code_module_advertising_a) this.target).getResources().getString(2131886116), ((Code_module_advertising_a) this.target).getResources().getString(2131886117));
                grammarDatabaseHelper.database = SQLiteDatabase.openDatabase(grammarDatabaseHelper.context.getDatabasePath(GrammarDatabaseHelper.sharedDbName).getPath(), null, 1);
                String packageName = ((Code_module_advertising_a) grammarDatabaseHelper.context).getApplication().getPackageName();
                // Lists every app row, ordered by sorting_apps. Each row that is kept adds one
                // entry at the same index to five parallel lists on the activity: localization
                // key, image id, link, id, and a starting 0 in errorItems. Example: three rows
                // where the second is this package leave each list with two entries.
                String appsQuery = StringHelper.concatTo(new StringBuilder("SELECT * FROM ["), grammarDatabaseHelper.tableName, "] ORDER BY [sorting_apps]");
                SQLiteDatabase database = grammarDatabaseHelper.database;
                String[] selectionArgs = null;
                Cursor appsCursor = database.rawQuery(appsQuery, null);
                while (appsCursor.moveToNext()) {
                    int localizationKey = appsCursor.getInt(appsCursor.getColumnIndexOrThrow("open_key_localization"));
                    int imageId = appsCursor.getInt(appsCursor.getColumnIndexOrThrow("image"));
                    String link = appsCursor.getString(appsCursor.getColumnIndexOrThrow("link"));
                    String appId = appsCursor.getString(appsCursor.getColumnIndexOrThrow("id"));
                    // Skip the entry for this app itself.
                    if (!appId.equals(packageName)) {
                        ((Code_module_advertising_a) grammarDatabaseHelper.context).pendingItems.add(Integer.valueOf(localizationKey));
                        ((Code_module_advertising_a) grammarDatabaseHelper.context).loadedItems.add(Integer.valueOf(imageId));
                        ((Code_module_advertising_a) grammarDatabaseHelper.context).cachedItems.add(link);
                        ((Code_module_advertising_a) grammarDatabaseHelper.context).selectedItems.add(appId);
                        ((Code_module_advertising_a) grammarDatabaseHelper.context).errorItems.add(0);
                    }
                }
                appsCursor.close();
                // The second pass reads, for each localization key in list order, that key's name
                // rows sorted by sorting_type. hiddenItems therefore ends with one list of names
                // per kept app, at the matching index.
                for (int index = 0; index < ((Code_module_advertising_a) grammarDatabaseHelper.context).pendingItems.size(); index++) {
                    Cursor namesCursor = grammarDatabaseHelper.database.rawQuery("SELECT * FROM [" + grammarDatabaseHelper.localeColumn + "] WHERE [open_key_localization] = '" + ((Code_module_advertising_a) grammarDatabaseHelper.context).pendingItems.get(index) + "' ORDER BY [sorting_type]", selectionArgs);
                    ArrayList names = new ArrayList();
                    while (namesCursor.moveToNext()) {
                        // Fall back to English when the language column is missing or empty.
                        if (namesCursor.getColumnIndex(grammarDatabaseHelper.dbName) == -1) {
                            // The fallback rewrites the helper's dbName field itself. Once the
                            // language column is found missing, every later row and key also reads
                            // the en column.
                            grammarDatabaseHelper.dbName = "en";
                        }
                        String name = namesCursor.getString(namesCursor.getColumnIndexOrThrow(grammarDatabaseHelper.dbName));
                        // A row with a null cell in the language column uses its en cell instead.
                        // That column is also looked up with getColumnIndexOrThrow, so a table
                        // without en fails with IllegalArgumentException.
                        if (name == null) {
                            name = namesCursor.getString(namesCursor.getColumnIndexOrThrow("en"));
                        }
                        names.add(name);
                    }
                    namesCursor.close();
                    ((Code_module_advertising_a) grammarDatabaseHelper.context).hiddenItems.add(names);
                    selectionArgs = null;
                }
                // The database is closed before the UI step is queued. Case 14 then runs on the UI
                // thread with this runnable as its target.
                grammarDatabaseHelper.close();
                ((Code_module_advertising_a) this.target).runOnUiThread(new DispatchRunnable(14, this));
                return;
            case 16:
                final PurchaseListener purchaseListener = (PurchaseListener) this.target;
                Context context = (Context) purchaseListener.context;
                // Configures a builder for the listener's context. Pending purchases are turned on
                // for one-time products and off for prepaid plans, and the listener held in target
                // receives purchase updates.
                BillingClientBuilder billingClientBuilder = new BillingClientBuilder(context);
                PendingPurchasesConfig pendingPurchasesConfig = new PendingPurchasesConfig();
                pendingPurchasesConfig.oneTimeProducts = true;
                pendingPurchasesConfig.prepaidPlans = false;
                billingClientBuilder.pendingPurchases = pendingPurchasesConfig;
                billingClientBuilder.listener = (PurchaseListener) this.target;
                // These checks run after the builder has been filled in. The listener and the
                // pending config were set just above, and oneTimeProducts is true, so only a null
                // context can make them throw.
                if (context == null) {
                    throw new IllegalArgumentException("Please provide a valid Context.");
                }
                if (billingClientBuilder.listener == null) {
                    throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
                }
                if (billingClientBuilder.pendingPurchases == null || !billingClientBuilder.pendingPurchases.oneTimeProducts) {
                    throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
                }
                BillingClientImpl newClient;
                if (billingClientBuilder.listener != null) {
                    PendingPurchasesConfig purchasesConfig = billingClientBuilder.pendingPurchases;
                    PurchaseListener updatesListener = billingClientBuilder.listener;
                    // usesExtendedClient() chooses between SubscriptionBillingClient and the plain
                    // BillingClientImpl; both receive the same config, context and listener.
                    newClient = billingClientBuilder.usesExtendedClient() ? new SubscriptionBillingClient(purchasesConfig, context, updatesListener) : new BillingClientImpl(purchasesConfig, context, updatesListener);
                } else {
                    PendingPurchasesConfig purchasesConfig = billingClientBuilder.pendingPurchases;
                    newClient = billingClientBuilder.usesExtendedClient() ? new SubscriptionBillingClient(purchasesConfig, context) : new BillingClientImpl(purchasesConfig, context);
                }
                // The new client is stored on the listener before startConnection is called. Its
                // connection result goes to a ResultCallback of kind 25 that holds this runnable.
                purchaseListener.billingClient = newClient;
                ((BillingClientImpl) ((PurchaseListener) this.target).billingClient).startConnection(new ResultCallback(25, this));
                return;
            case 17:
                // Posted by case 18: the target is that runnable, whose target is the fragment.
                LearnWordsFragment learnWordsFragment = (LearnWordsFragment) ((DispatchRunnable) this.target).target;
                // Redraws the category list and writes each of the three counters as count over
                // total, where total is the number of unique words. Example: 12 learned out of 40
                // reads "12 / 40".
                learnWordsFragment.categoryAdapter.notifyDataSetChanged();
                learnWordsFragment.learnedCountView.setText(learnWordsFragment.learnedCount + " / " + learnWordsFragment.uniqueWords.size());
                learnWordsFragment.learningCountView.setText(learnWordsFragment.learningCount + " / " + learnWordsFragment.uniqueWords.size());
                learnWordsFragment.remainingCountView.setText(learnWordsFragment.remainingCount + " / " + learnWordsFragment.uniqueWords.size());
                return;
            case 18:
                ArrayList scoreList = new ArrayList();
                ArrayList learnedList = new ArrayList();
                ArrayList partialList = new ArrayList();
                ArrayList remainingList = new ArrayList();
                ArrayList totalList = new ArrayList();
                // The fragment's three overall counters are zeroed first and recomputed below from
                // the unique word set.
                LearnWordsFragment resetFragment = (LearnWordsFragment) this.target;
                resetFragment.learnedCount = 0;
                resetFragment.learningCount = 0;
                resetFragment.remainingCount = 0;
                // Every state count below is read inside one transaction. After the last query,
                // the transaction is marked successful, then ended, then the database is closed,
                // in that order.
                resetFragment.wordsDatabase.openDatabase();
                ((LearnWordsFragment) this.target).wordsDatabase.beginTransaction();
                for (ArrayList wordGroup : ((LearnWordsFragment) this.target).wordLists) {
                    // countStates maps a state value to how many words of the group have it. State
                    // 2 is taken as learned and state 1 as partial, and a missing key reads as 0.
                    HashMap<Integer, Integer> groupCounts = ((LearnWordsFragment) this.target).wordsDatabase.countStates(wordGroup);
                    int learnedCount = groupCounts.getOrDefault(2, 0).intValue();
                    int partialCount = groupCounts.getOrDefault(1, 0).intValue();
                    // Words in neither state count as remaining. Example: a group of 10 with 3
                    // words in state 2 and 4 in state 1 leaves 3.
                    int remainingCount = (wordGroup.size() - learnedCount) - partialCount;
                    // The score weights partial words at 1.6 and learned words at 2.0, while the
                    // total below is twice the group size, so a fully learned group scores exactly
                    // its total. Example: 3 learned and 4 partial score 6.0 + 6.4 = 12.4 against a
                    // total of 20.
                    scoreList.add(Float.valueOf((1.6f * partialCount) + (learnedCount * 2.0f)));
                    learnedList.add(Float.valueOf(learnedCount));
                    partialList.add(Float.valueOf(partialCount));
                    remainingList.add(Float.valueOf(remainingCount));
                    totalList.add(Float.valueOf((learnedCount + partialCount + remainingCount) * 2.0f));
                }
                // The five lists replace the fragment's previous ones as follows: scores go to
                // learnedCounts, learned counts to learnedTotals, partial counts to
                // learnedPercents, remaining counts to reviewCounts, and doubled sizes to
                // wordTotals. Each list holds one entry per word group, in wordLists order.
                LearnWordsFragment resultFragment = (LearnWordsFragment) this.target;
                resultFragment.learnedCounts = scoreList;
                resultFragment.learnedTotals = learnedList;
                resultFragment.learnedPercents = partialList;
                resultFragment.reviewCounts = remainingList;
                resultFragment.wordTotals = totalList;
                HashSet uniqueWords = ((LearnWordsFragment) this.target).uniqueWords;
                ArrayList uniqueWordList = new ArrayList(uniqueWords);
                // The overall counters come from a second countStates call over the unique words,
                // so a word that appears in several groups is counted once here.
                HashMap<Integer, Integer> overallCounts = ((LearnWordsFragment) this.target).wordsDatabase.countStates(uniqueWordList);
                ((LearnWordsFragment) this.target).learnedCount = overallCounts.getOrDefault(2, 0).intValue();
                ((LearnWordsFragment) this.target).learningCount = overallCounts.getOrDefault(1, 0).intValue();
                LearnWordsFragment countsFragment = (LearnWordsFragment) this.target;
                countsFragment.remainingCount = (uniqueWordList.size() - countsFragment.learnedCount) - countsFragment.learningCount;
                countsFragment.wordsDatabase.setTransactionSuccessful();
                ((LearnWordsFragment) this.target).wordsDatabase.endTransaction();
                ((LearnWordsFragment) this.target).wordsDatabase.close();
                View fragmentView = ((LearnWordsFragment) this.target).getView();
                // getView() is null when the fragment has no view. In that case the UI step is
                // skipped and the new counts live only in the fields. Otherwise View.post runs
                // case 17 on the UI thread.
                if (fragmentView != null) {
                    fragmentView.post(new DispatchRunnable(17, this));
                    return;
                }
                return;
            case 19:
                // Posted by case 20: the target is that runnable, whose target is the activity.
                Code_module_learn_words_activity_2 learnActivity = (Code_module_learn_words_activity_2) ((DispatchRunnable) this.target).target;
                // Refreshes the word adapter and shows index1, index2 and index3, each against the
                // size of the word list.
                learnActivity.adapter.notifyDataSetChanged();
                learnActivity.countLabel1.setText(learnActivity.index1 + " / " + learnActivity.wordList.size());
                learnActivity.countLabel2.setText(learnActivity.index2 + " / " + learnActivity.wordList.size());
                learnActivity.countLabel3.setText(learnActivity.index3 + " / " + learnActivity.wordList.size());
                return;
            case 20:
                ((Code_module_learn_words_activity_2) this.target).statDbHelper.openDatabase();
                // The first query sums the count column over the rows for the current category
                // whose type is one of moduleKeys. It appends the result to loadedItems only when
                // a row comes back.
                Code_module_learn_words_activity_2 statsActivity = (Code_module_learn_words_activity_2) this.target;
                LearnWordsDatabase learnWordsDatabase = statsActivity.statDbHelper;
                int category = statsActivity.megaConfig.counter;
                ArrayList types = statsActivity.moduleKeys;
                ArrayList sums = statsActivity.loadedItems;
                // Adds one placeholder per type. Example: types [a, b, c] give "IN (?,?,?)" and
                // the arguments [category, a, b, c], which is why the array is one longer than the
                // type list.
                StringBuilder sumQuery = new StringBuilder("SELECT SUM(count) FROM [learnwordsstattable] WHERE [category] = ? AND [type] IN (");
                for (int i = 0; i < types.size(); i++) {
                    sumQuery.append("?");
                    if (i < types.size() - 1) {
                        sumQuery.append(",");
                    }
                }
                sumQuery.append(")");
                String[] sumArgs = new String[types.size() + 1];
                sumArgs[0] = String.valueOf(category);
                for (int i = 0; i < types.size(); i++) {
                    sumArgs[i + 1] = (String) types.get(i);
                }
                Cursor sumCursor = learnWordsDatabase.database.rawQuery(sumQuery.toString(), sumArgs);
                if (sumCursor.moveToNext()) {
                    sums.add(Integer.valueOf(sumCursor.getInt(0)));
                }
                sumCursor.close();
                Code_module_learn_words_activity_2 countsActivity = (Code_module_learn_words_activity_2) this.target;
                LearnWordsDatabase countsDatabase = countsActivity.statDbHelper;
                int countsCategory = countsActivity.megaConfig.counter;
                ArrayList countTypes = countsActivity.moduleKeys;
                ArrayList words = countsActivity.wordList;
                ArrayList learnedPerType = countsActivity.historyItems;
                // Builds "type = ? OR type = ?" with one term per type. The query below then
                // counts, grouped by type, the rows whose count is exactly 120, and stores the
                // result in learnedByType.
                StringBuilder typeConditions = new StringBuilder();
                for (int i = 0; i < countTypes.size(); i++) {
                    if (i != 0) {
                        typeConditions.append(" OR ");
                    }
                    typeConditions.append("type = ?");
                }
                String learnedQuery = "SELECT type, COUNT(*) FROM learnwordsstattable WHERE category = ? AND (" + typeConditions.toString() + ") AND count = ? GROUP BY type";
                // The argument order must match the placeholders: the category, then each type in
                // moduleKeys order, then 120. All are converted to strings for rawQuery.
                ArrayList learnedArgs = new ArrayList();
                learnedArgs.add(Integer.valueOf(countsCategory));
                learnedArgs.addAll(countTypes);
                learnedArgs.add(120);
                Cursor learnedCursor = countsDatabase.database.rawQuery(learnedQuery, (String[]) learnedArgs.stream().map(new ToStringFunction(0)).toArray(new StringArrayFactory(0)));
                HashMap learnedByType = new HashMap();
                while (learnedCursor.moveToNext()) {
                    learnedByType.put(learnedCursor.getString(0), Integer.valueOf(learnedCursor.getInt(1)));
                }
                learnedCursor.close();
                // Every type starts at 0, so a type with no matching rows still gets an entry.
                HashMap matchesByType = new HashMap();
                Iterator typeIterator = countTypes.iterator();
                while (typeIterator.hasNext()) {
                    matchesByType.put((String) typeIterator.next(), 0);
                }
                StringBuilder wordPlaceholders = new StringBuilder();
                for (int i = 0; i < words.size(); i++) {
                    if (i != 0) {
                        wordPlaceholders.append(", ");
                    }
                    wordPlaceholders.append("?");
                }
                // For each type, finds the words from wordList whose count is 120 under that type
                // or under type00, within the current category.
                String matchQuery = "SELECT type, word FROM learnwordsstattable WHERE category = ? AND (type = ? OR type = ?) AND word IN (" + wordPlaceholders.toString() + ") AND count = ?";
                Iterator matchIterator = countTypes.iterator();
                while (matchIterator.hasNext()) {
                    String matchType = (String) matchIterator.next();
                    // The arguments mirror the placeholders: category, this type, the literal
                    // "type00", every word in wordList order, then 120. Example: two words make
                    // six arguments.
                    ArrayList matchArgs = new ArrayList();
                    matchArgs.add(Integer.valueOf(countsCategory));
                    matchArgs.add(matchType);
                    matchArgs.add("type00");
                    matchArgs.addAll(words);
                    matchArgs.add(120);
                    Cursor matchCursor = countsDatabase.database.rawQuery(matchQuery, (String[]) matchArgs.stream().map(new ToStringFunction(1)).toArray(new StringArrayFactory(1)));
                    HashSet matchedWords = new HashSet();
                    while (matchCursor.moveToNext()) {
                        // Counts distinct words, so a word matched under both types counts once.
                        matchedWords.add(matchCursor.getString(1));
                    }
                    matchCursor.close();
                    matchesByType.put(matchType, Integer.valueOf(matchedWords.size()));
                }
                // historyItems gains one value per type in moduleKeys order, so index i lines up
                // with moduleKeys index i.
                Iterator resultIterator = countTypes.iterator();
                while (resultIterator.hasNext()) {
                    learnedPerType.add((Integer) matchesByType.get((String) resultIterator.next()));
                }
                Code_module_learn_words_activity_2 progressActivity = (Code_module_learn_words_activity_2) this.target;
                LearnWordsDatabase progressDatabase = progressActivity.statDbHelper;
                int progressCategory = progressActivity.megaConfig.counter;
                ArrayList progressTypes = progressActivity.moduleKeys;
                ArrayList inProgressPerType = progressActivity.quizItems;
                StringBuilder typePlaceholders = new StringBuilder();
                for (int i = 0; i < progressTypes.size(); i++) {
                    if (i != 0) {
                        typePlaceholders.append(", ");
                    }
                    typePlaceholders.append("?");
                }
                // Counts, per type, the rows whose count lies strictly between 0 and 120; rows
                // with exactly 0 or exactly 120 are left out.
                String progressQuery = StringHelper.concat("SELECT type, COUNT(count) FROM learnwordsstattable WHERE category = ? AND type IN (", typePlaceholders.toString(), ") AND count > ? AND count < ? GROUP BY type");
                ArrayList progressArgs = new ArrayList();
                progressArgs.add(String.valueOf(progressCategory));
                Iterator progressTypeIterator = progressTypes.iterator();
                while (progressTypeIterator.hasNext()) {
                    progressArgs.add((String) progressTypeIterator.next());
                }
                progressArgs.add(String.valueOf(0));
                progressArgs.add(String.valueOf(120));
                Cursor progressCursor = progressDatabase.database.rawQuery(progressQuery, (String[]) progressArgs.toArray(new String[0]));
                HashMap progressByType = new HashMap();
                // moveToFirst returns false on an empty result. The loop body then never runs, and
                // every type falls back to 0 below.
                if (progressCursor.moveToFirst()) {
                    do {
                        progressByType.put(progressCursor.getString(0), Integer.valueOf(progressCursor.getInt(1)));
                    } while (progressCursor.moveToNext());
                }
                progressCursor.close();
                Iterator inProgressIterator = progressTypes.iterator();
                while (inProgressIterator.hasNext()) {
                    // Types missing from the result default to 0, which keeps quizItems at one
                    // entry per type in moduleKeys order.
                    inProgressPerType.add(progressByType.getOrDefault((String) inProgressIterator.next(), 0));
                }
                Code_module_learn_words_activity_2 statusActivity = (Code_module_learn_words_activity_2) this.target;
                // loadWordStates fills cachedItems for wordList in the current category. index1
                // counts entries equal to 2, index2 counts entries equal to 1, and index3 is the
                // rest. Example: 30 words with eight 2s and five 1s give 8, 5 and 17.
                statusActivity.statDbHelper.loadWordStates(statusActivity.megaConfig.counter, statusActivity.wordList, statusActivity.cachedItems);
                Code_module_learn_words_activity_2 learnedActivity = (Code_module_learn_words_activity_2) this.target;
                learnedActivity.index1 = Collections.frequency(learnedActivity.cachedItems, 2);
                Code_module_learn_words_activity_2 reviewActivity = (Code_module_learn_words_activity_2) this.target;
                reviewActivity.index2 = Collections.frequency(reviewActivity.cachedItems, 1);
                Code_module_learn_words_activity_2 remainingActivity = (Code_module_learn_words_activity_2) this.target;
                remainingActivity.index3 = (remainingActivity.wordList.size() - ((Code_module_learn_words_activity_2) this.target).index1) - ((Code_module_learn_words_activity_2) this.target).index2;
                ((Code_module_learn_words_activity_2) this.target).statDbHelper.close();
                // For each type, counts the words found in neither historyItems nor quizItems.
                // Example: 50 words, with 20 in historyItems and 12 in quizItems for a type, give
                // 18. This depends on both lists having been filled in moduleKeys order above.
                for (int i = 0; i < ((Code_module_learn_words_activity_2) this.target).moduleKeys.size(); i++) {
                    ((Code_module_learn_words_activity_2) this.target).reviewItems.add(Integer.valueOf(((Code_module_learn_words_activity_2) this.target).wordList.size() - ((Integer) ((Code_module_learn_words_activity_2) this.target).historyItems.get(i)).intValue() - ((Integer) ((Code_module_learn_words_activity_2) this.target).quizItems.get(i)).intValue()));
                }
                ((Code_module_learn_words_activity_2) this.target).runOnUiThread(new DispatchRunnable(19, this));
                return;
            case 21:
                // Posted by case 22: the target is that runnable, whose target is the activity.
                Code_module_learn_words_activity_dictionary dictionaryActivity = (Code_module_learn_words_activity_dictionary) ((DispatchRunnable) this.target).target;
                // Same display step as case 19, but the totals come from the dictionary's wordIds.
                dictionaryActivity.adapter.notifyDataSetChanged();
                dictionaryActivity.countLabel1.setText(dictionaryActivity.index1 + " / " + dictionaryActivity.wordIds.size());
                dictionaryActivity.countLabel2.setText(dictionaryActivity.index2 + " / " + dictionaryActivity.wordIds.size());
                dictionaryActivity.countLabel3.setText(dictionaryActivity.index3 + " / " + dictionaryActivity.wordIds.size());
                return;
            case 22:
                ((Code_module_learn_words_activity_dictionary) this.target).statDbHelper.openDatabase();
                // Only the per-word state pass runs here. Counts of 2 and 1 in cachedEntries
                // become index1 and index2, and the remainder becomes index3. The database is
                // closed before case 21 is handed to the UI thread.
                Code_module_learn_words_activity_dictionary dictionary = (Code_module_learn_words_activity_dictionary) this.target;
                dictionary.statDbHelper.loadWordStates(dictionary.megaConfig.counter, dictionary.wordIds, dictionary.cachedEntries);
                Code_module_learn_words_activity_dictionary dictionaryLearned = (Code_module_learn_words_activity_dictionary) this.target;
                dictionaryLearned.index1 = Collections.frequency(dictionaryLearned.cachedEntries, 2);
                Code_module_learn_words_activity_dictionary dictionaryReview = (Code_module_learn_words_activity_dictionary) this.target;
                dictionaryReview.index2 = Collections.frequency(dictionaryReview.cachedEntries, 1);
                Code_module_learn_words_activity_dictionary dictionaryRemaining = (Code_module_learn_words_activity_dictionary) this.target;
                dictionaryRemaining.index3 = (dictionaryRemaining.wordIds.size() - ((Code_module_learn_words_activity_dictionary) this.target).index1) - ((Code_module_learn_words_activity_dictionary) this.target).index2;
                ((Code_module_learn_words_activity_dictionary) this.target).statDbHelper.close();
                ((Code_module_learn_words_activity_dictionary) this.target).runOnUiThread(new DispatchRunnable(21, this));
                return;
            case 23:
                // Runs the wrapped Runnable and logs any Exception under the "Executor" tag
                // instead of letting it escape. Errors are not caught and still propagate to the
                // calling thread.
                try {
                    ((Runnable) this.target).run();
                    return;
                } catch (Exception exception) {
                    LogHelper.logFailure("Executor", "Background execution failure.", exception);
                    return;
                }
            case 24:
                // Works on the future held in target. Target is cleared as soon as a delegate is
                // found, so a second run returns at once and the body runs at most once per
                // instance.
                G0_2 timeoutFuture = (G0_2) this.target;
                if (timeoutFuture != null) {
                    zzec delegate = timeoutFuture.p;
                    if (delegate != null) {
                        this.target = null;
                        // When delegate is already done, no timeout message is built, and the
                        // branch below works from futureState instead.
                        if (delegate.isDone()) {
                            Object futureState = timeoutFuture.i;
                            // With no futureState yet and the delegate done, the result is read
                            // through n0_2.f and passed to n0_2.n.x. Otherwise an h0_2 wrapping
                            // both objects is passed to x and then registered on the delegate with
                            // q0_2.INSTANCE.
                            if (futureState == null) {
                                if (delegate.isDone()) {
                                    Object result = n0_2.f(delegate);
                                    if (n0_2.n.x(timeoutFuture, null, result)) {
                                        n0_2.i(timeoutFuture);
                                        return;
                                    }
                                    return;
                                }
                                h0_2 setFutureTask = new h0_2(timeoutFuture, delegate);
                                if (n0_2.n.x(timeoutFuture, null, setFutureTask)) {
                                    try {
                                        delegate.a(setFutureTask, q0_2.INSTANCE);
                                        return;
                                    } catch (Throwable failure) {
                                        // If delegate.a throws, the failure is wrapped in e0_2. If
                                        // that construction itself throws an Exception or Error,
                                        // the shared e0_2.b is used instead, so the following x
                                        // call always receives a value.
                                        try {
                                            obj = new e0_2(failure);
                                        } catch (Exception | Error ignored) {
                                            obj = e0_2.b;
                                        }
                                        n0_2.n.x(timeoutFuture, setFutureTask, obj);
                                        return;
                                    }
                                }
                                futureState = timeoutFuture.i;
                            }
                            // When futureState is a d0_2, the delegate's cancel is called with
                            // that object's a field.
                            if (futureState instanceof d0_2) {
                                d0_2 cancellation = (d0_2) futureState;
                                delegate.cancel(cancellation.a);
                                return;
                            }
                            return;
                        }
                        try {
                            // The stored Delayed is taken and its field nulled before use. Its
                            // remaining delay is negative once the scheduled time has passed,
                            // hence Math.abs. Example: running 25 ms late gives "Timed out
                            // (timeout delayed by 25 ms after scheduled time)"; 10 ms or less
                            // keeps plain "Timed out".
                            Delayed delayed = timeoutFuture.q;
                            timeoutFuture.q = null;
                            String message = "Timed out";
                            String fullMessage;
                            try {
                                if (delayed != null) {
                                    long abs = Math.abs(delayed.getDelay(TimeUnit.MILLISECONDS));
                                    if (abs > 10) {
                                        message = "Timed out (timeout delayed by " + abs + " ms after scheduled time)";
                                    }
                                }
                                // Appends the delegate's toString after a colon. If building this
                                // string throws, only the short message is passed to e, and the
                                // throwable is then rethrown.
                                fullMessage = message + ": " + delegate.toString();
                            } catch (Throwable failure) {
                                timeoutFuture.e(new F0_2(message));
                                throw failure;
                            }
                            timeoutFuture.e(new F0_2(fullMessage));
                        } finally {
                            // Runs on every path through the not-done branch, including when
                            // building the message throws, so the delegate is always cancelled
                            // with true there.
                            delegate.cancel(true);
                        }
                    }
                    return;
                }
                return;
            case 25:
                // Handles the move to the background. Each step checks that it is on the worker
                // thread. The host logs the event, sets appBackgrounded to true in preferences and
                // sets inBackground before any engagement work.
                BackgroundEvent backgroundEvent = (BackgroundEvent) this.target;
                com.google.android.gms.internal.play_billing.e_2 holder = backgroundEvent.owner;
                ((MeasurementHost) holder.j).checkOnWorkerThread();
                ((MeasurementHost) holder.j).logger().verboseLog.log("Application going to the background");
                ((MeasurementHost) holder.j).preferences().appBackgrounded.set(true);
                MeasurementHost measurementHost = (MeasurementHost) holder.j;
                measurementHost.checkOnWorkerThread();
                measurementHost.inBackground = true;
                // Engagement recording and cancelling the session timer's pending task both happen
                // only when the config does not report the service side. Both use the event's
                // elapsedTime.
                if (!((MeasurementHost) holder.j).config().isServiceSide()) {
                    // The flag decides whether engagement is recorded before or after the timer is cancelled.
                    if (((MeasurementHost) holder.j).config().isEnabled(null, Flags.recordBeforeCancel)) {
                        ((MeasurementHost) holder.j).recordEngagement(false, false, backgroundEvent.elapsedTime);
                        ((MeasurementHost) holder.j).sessionTimer.pendingTask.cancel();
                    } else {
                        ((MeasurementHost) holder.j).sessionTimer.pendingTask.cancel();
                        ((MeasurementHost) holder.j).recordEngagement(false, false, backgroundEvent.elapsedTime);
                    }
                }
                ServiceLogger serviceLogger = ((MeasurementHost) holder.j).logger();
                Long timestamp = backgroundEvent.timestampMillis;
                serviceLogger.debugLog.logWithValue(timestamp, "Application backgrounded at: timestamp_millis");
                // The trigger upload is gated twice on Flags.backgroundTriggerUpload, once through
                // the host config and once through the event manager's config. The trigger store
                // must pass its thread and initialization checks before it is used.
                if (((MeasurementHost) holder.j).config().isEnabled(null, Flags.backgroundTriggerUpload)) {
                    EventManager eventManager = ((MeasurementHost) holder.j).eventManager();
                    eventManager.checkOnWorkerThread();
                    eventManager.checkInitialized();
                    if (eventManager.config().isEnabled(null, Flags.backgroundTriggerUpload)) {
                        TriggerStore triggerStore = eventManager.triggerStore();
                        triggerStore.checkOnWorkerThread();
                        triggerStore.checkInitialized();
                        // Nothing is uploaded when the store uses the remote service and utils
                        // reports a GMS version below 242600. Otherwise a snapshot is created with
                        // true, and a TriggerTask of kind 2 is run on the service.
                        if (triggerStore.usesRemoteService() && triggerStore.utils().gmsVersion() < 242600) {
                            return;
                        }
                        TriggerStore triggerStore2 = eventManager.triggerStore();
                        triggerStore2.checkOnWorkerThread();
                        triggerStore2.checkInitialized();
                        ConfigSnapshot snapshot = triggerStore2.createSnapshot(true);
                        triggerStore2.runOnService(new TriggerTask(triggerStore2, snapshot, 2));
                        return;
                    }
                    return;
                }
                return;
            case 26:
                MeasurementService measurementService = (MeasurementService) this.target;
                SessionState sessionState = measurementService.sessionState;
                MeasurementService.checkSessionState(sessionState);
                sessionState.checkOnWorkerThread();
                // Registration starts only for an eligibility status of 1, on a new Thread running
                // a RegistrationRunnable of kind 3. Any other status just logs at info level.
                if (sessionState.eligibilityStatus() == 1) {
                    EventManager eventManager2 = measurementService.eventManager;
                    MeasurementService.checkEventManager(eventManager2);
                    new Thread(new RegistrationRunnable(eventManager2, 3)).start();
                    return;
                } else {
                    ServiceLogger serviceLogger2 = measurementService.logger;
                    MeasurementService.checkLogger(serviceLogger2);
                    serviceLogger2.infoLog.log("registerTrigger called but app not eligible");
                    return;
                }
            case 27:
                // The release happens while holding the holder's lock, so it cannot overlap other
                // code synchronized on that lock. A null resource is skipped.
                synchronized (((LockedHolder) this.target).lock) {
                    ReleasableResource releasableResource = (ReleasableResource) ((LockedHolder) this.target).resource;
                    if (releasableResource != null) {
                        releasableResource.release();
                    }
                }
                return;
            default:
                // Any type without its own case lands here, including 11 and values below 0 or
                // above 27, so the target must be a BottomSheetSettler or the cast fails.
                BottomSheetSettler settler = (BottomSheetSettler) this.target;
                // posted is reset before continueSettlingToState, so that call runs with the
                // settler no longer marked as having this runnable posted.
                settler.posted = false;
                settler.continueSettlingToState(settler.targetState);
                return;
        }
    }
}
