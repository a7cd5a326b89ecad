/*
 * Entry screen: onCreate copies four database files out of the assets and puts two LocalDatabase
 * objects and a billing helper on the shared MegaConfig. It then sets the language keys, taking
 * them from preferences or, when no langkey is saved, deriving them from the device locale. After
 * that it recreates the statistics tables on the first run, adds a LearnWordsFragment, schedules a
 * DelayedTask carrying four promo texts one minute later, and writes 0 to the onboarding flag.
 * onResume marks this activity as current and, depending on resource values and preference flags,
 * starts up to three activities: the screen named by string resources, then the native-language
 * screen, then the legacy screen.
 */
package com.alritor.module_main_englishwords;

import database.LocalDatabase;
import app.statistics.LearnWordsDatabase;

import listeners.ActivityClickListener;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentTransaction;

import app.adapter.GrammarDatabaseHelper;
import app.holder.LearnWordsFragment;

import com.alritor.module_configurations.MegaConfig;
import com.alritor.module_legacy.Code_module_legacy_activity;
import com.alritor.module_native.Code_module_native_activity;
import com.google.android.material.button.MaterialButton;

import base.BaseActivity;

import tasks.DelayedTask;

import promo.PromoConfig;

import java.io.IOException;
import java.util.Locale;

/**
 * Main activity
 */
public class Code_module_main_englishwords_activity extends BaseActivity {

    public MegaConfig config;
    public MaterialButton firstB, secondB;

    /**
     * Builds a class name as com.alritor.<path>.<name> from string resources; a missing class throws
     * ClassNotFoundException to the caller.
     */
    public final void startConfiguredActivity() throws ClassNotFoundException {
        String className = "com.alritor." + getResources().getString(R.string.activityconfiguredpath) + "." + getResources().getString(R.string.activityconfiguredname);
        startActivity(new Intent(this, Class.forName(className)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_code_module_main_englishwords_main);

        config = ((MegaConfig) getApplicationContext());

        // Load local database
        try {
            // Each of the four copies must finish before a LocalDatabase or helper below opens
            // that file; any IOException becomes an Error, so onCreate never continues with a file
            // missing.
            config.copyAssetToDatabase(this, getResources().getString(R.string.langdb));
        } catch (IOException e) {
            throw new Error(e.toString());
        }

        // Load language database
        try {
            // The same resource id is read again below as langDbName, so the file copied here is
            // the one langDatabase opens.
            config.copyAssetToDatabase(this, getResources().getString(2131886134));
        } catch (IOException e) {
            throw new Error(e.toString());
        }

        // Load native language database
        try {
            config.copyAssetToDatabase(this, getResources().getString(R.string.langbackupfile));
        } catch (IOException e) {
            throw new Error(e.toString());
        }

        // Load promo texts database
        try {
            config.copyAssetToDatabase(this, getResources().getString(R.string.langgensettings));
        } catch (IOException e) {
            throw new Error(e.toString());
        }

        firstB = findViewById(R.id.button_pokupka_one);
        secondB = findViewById(R.id.button_pokupka_two);

        // Click listeners
        firstB.setOnClickListener(new ActivityClickListener(this, 0));
        secondB.setOnClickListener(new ActivityClickListener(this, 1));

        // Set config data
        String langDbName = getResources().getString(2131886134);
        String langTableName = getResources().getString(2131886135);
        String billingDbName = getResources().getString(R.string.langdb);
        String billingTableName = getResources().getString(R.string.langtabledb);
        String nativeDbName = getResources().getString(R.string.langbackupfile);
        String nativeTableName = getResources().getString(R.string.langtablestupbakcup);
        // Both databases are kept on the shared config; the localization screen later opens
        // langDatabase from there to load its words.
        config.langDatabase = new LocalDatabase(config, langDbName, langTableName);
        config.nativeLangDatabase = new LocalDatabase(config, nativeDbName, nativeTableName);
        // Saved values are read first, each defaulting to "", and only langKey is tested to decide
        // whether locale detection runs.
        config.langNative = config.prefs.getString("langNative", "");
        config.langKey = config.prefs.getString("langkey", "");
        config.grammarLangKey = config.prefs.getString("grammarlangkey", "");

        // Detect the language from the device locale when none is saved
        if (config.langKey.equals("")) {
            // Takes the first two letters of the language, e.g. "en" for an English locale;
            // localeTag keeps the full locale string until the Chinese branch trims it.
            config.langCode = Locale.getDefault().getLanguage().substring(0, 2);
            config.localeTag = Locale.getDefault().toString();
            if (config.langCode.equals("zh") || config.langCode.equals("yu")) {
                // Append the last four characters of the locale (the script)
                String locale = Locale.getDefault().toString();
                // Takes the last four characters of the locale string, e.g. "zh_CN_#Hans" gives
                // "Hans", so langCode becomes "zhhans"; any other result, as from a plain "zh",
                // falls back to "zhhans".
                String script = locale.substring(Math.max(0, locale.length() - 4));
                config.langCode = config.langCode + script.toLowerCase();
                if (!config.langCode.equals("zhhans") && !config.langCode.equals("zhhant")) {
                    config.langCode = "zhhans";
                }
                // Keeps only the first five characters, e.g. "zh_CN_#Hans" becomes "zh_CN"; a
                // shorter locale string stays whole.
                config.localeTag = config.localeTag.substring(0, Math.min(5, config.localeTag.length()));
            }
            config.langDatabase.openDatabase();
            // findLangKey maps the detected code and locale tag to one key, which is stored as
            // both langKey and grammarLangKey.
            config.grammarLangKey = config.langKey = config.langDatabase.findLangKey(config.langCode, config.localeTag);
            config.langDatabase.close();

            // Native language for the detected language
            config.nativeLangDatabase.openDatabase();
            LocalDatabase nativeDatabase = config.nativeLangDatabase;
            String nativeQuery = "SELECT * FROM [" + nativeDatabase.tableName + "] WHERE [key_and] = ?";
            // Uses a bound parameter to find the row whose key_and equals langCode; with no row
            // langNative becomes "", which makes onResume open the native-language screen.
            Cursor cursor = nativeDatabase.database.rawQuery(nativeQuery, new String[]{config.langCode});
            String langNative = cursor.moveToNext() ? cursor.getString(cursor.getColumnIndexOrThrow("key_native")) : "";
            cursor.close();
            config.langNative = langNative;
            config.nativeLangDatabase.close();

            // Three separate editors each apply one key; once a non-empty langkey is saved, later
            // starts skip this detection block.
            SharedPreferences.Editor editor = config.prefs.edit();
            editor.putString("langkey", config.langKey);
            editor.apply();
            SharedPreferences.Editor nativeEditor = config.prefs.edit();
            nativeEditor.putString("langNative", config.langNative);
            nativeEditor.apply();
            SharedPreferences.Editor grammarEditor = config.prefs.edit();
            grammarEditor.putString("grammarlangkey", config.grammarLangKey);
            grammarEditor.apply();
        }
        config.updateLocale(1);

        // Read language priorities
        config.langDatabase.openDatabase();
        String locKey = config.langDatabase.getLocaleTag(config.grammarLangKey);
        LocalDatabase langDatabase = config.langDatabase;
        String priorityQuery = "SELECT * FROM [" + langDatabase.tableName + "] WHERE [key_loc] = ? AND ([priority] = 2 OR [priority] = 3)";
        // String.valueOf turns a null locKey into the text "null" instead of binding null.
        Cursor cursor = langDatabase.database.rawQuery(priorityQuery, new String[]{String.valueOf(locKey)});
        if (cursor.moveToNext()) {
            cursor.getString(cursor.getColumnIndexOrThrow("key_lang"));
        }
        cursor.close();
        String topPriorityQuery = "SELECT * FROM [" + langDatabase.tableName + "] WHERE [priority] = 3";
        Cursor topPriorityCursor = langDatabase.database.rawQuery(topPriorityQuery, null);
        if (topPriorityCursor.moveToNext()) {
            topPriorityCursor.getString(topPriorityCursor.getColumnIndexOrThrow("key_lang"));
        }
        topPriorityCursor.close();
        config.langDatabase.close();

        // Extra lang database data for pokupka localization service
        config.wordsLangCode = config.langCode;
        config.billingHelper = new GrammarDatabaseHelper(config, config.wordsLangCode, billingDbName, billingTableName, 1);

        // First run statistic data
        if (config.prefs.getBoolean("firstrunglobalstat", true)) {
            LearnWordsDatabase database = new LearnWordsDatabase(this);
            database.recreateTables();

            // Set first run false
            SharedPreferences.Editor editor = config.prefs.edit();
            editor.putBoolean("firstrunglobalstat", false);
            editor.apply();
        }

        // Load first fragment
        LearnWordsFragment fragment = new LearnWordsFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.englishwords_window, fragment);
        transaction.commit();

        // Promo texts and delayed promo task
        PromoConfig promo = new PromoConfig();
        // Keys 700001 to 700004 are read while promoHelper is open and copied into promo before it
        // closes; the task is posted once after delayMillis, here 60000 ms, on the main looper
        // with 10 and the handler passed along.
        promo.delayMillis = 60000;
        promo.count = 0;
        promo.context = config;
        GrammarDatabaseHelper promoHelper = new GrammarDatabaseHelper(config, config.langCode, config.getResources().getString(R.string.langgensettings), config.getResources().getString(2131886314), 1);
        promoHelper.openDatabase();
        promo.firstLine = promoHelper.getLocalizedText("700001");
        promo.secondLine = promoHelper.getLocalizedText("700002");
        promo.thirdLine = promoHelper.getLocalizedText("700003");
        promo.fourthLine = promoHelper.getLocalizedText("700004");
        promoHelper.close();
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new DelayedTask(promo, 10, handler), promo.delayMillis);

        // Reset onboarding flag
        SharedPreferences.Editor editor = getSharedPreferences("prefsonboarding1", 0).edit();
        editor.putInt("onboarding", 0);
        editor.apply();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Stores this activity in the shared slot that the legacy and localization screens clear
        // in their own onResume.
        config.currentActivity = this;

        SharedPreferences pref = getSharedPreferences("prefsonboarding1", 0);
        final int nEN = pref.getInt("onboarding", 0);

        // Check for pokupka os
        if (getResources().getInteger(R.integer.sequenceburgpromo) == 1) {

            // Только если не куплена
            if (config.pokupkaCount == 0) {
                // With sequenceburgpromo 1, the configured screen opens only when pokupkaCount is
                // 0, springproduction is 1 and nEN is 0; in the else branch pokupkamainvalue 1 and
                // nEN 0 are enough.
                if (getResources().getInteger(R.integer.springproduction) == 1) {

                    // Показывать только если еще до этого не было показано
                    if (nEN == 0) {
                        // The class name is built as com.alritor.<path>.<name> from two resources
                        // read by id; a missing class is rethrown as a RuntimeException.
                        String className = "com.alritor." + getResources().getString(2131886232) + "." + getResources().getString(2131886231);
                        Intent intent;
                        try {
                            intent = new Intent(this, Class.forName(className));
                        } catch (ClassNotFoundException e) {
                            throw new RuntimeException(e);
                        }
                        startActivity(intent);
                    }
                }
            }

        } else {
            int sb = getResources().getInteger(R.integer.pokupkamainvalue);

            if (sb == 1) {

                if (nEN == 0) {
                    String className = "com.alritor." + getResources().getString(2131886232) + "." + getResources().getString(2131886231);
                    Intent intent;
                    try {
                        intent = new Intent(this, Class.forName(className));
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException(e);
                    }
                    startActivity(intent);
                }
            }

        }

        // Показать нативный скрин если не показан
        SharedPreferences prefn = getSharedPreferences("prefsnative", 0);
        // Because an empty langNative also triggers this, an empty lookup result in onCreate
        // brings the native screen back on each resume regardless of the prefsnative flag.
        int nN = prefn.getInt("native", 0);

        // Показать если ещё не показан или если нативный язык пуст
        if (nN == 0 || config.langNative == null || config.langNative.equals("")) {
            startActivity(new Intent(this, Code_module_native_activity.class));
        }

        // Показать полиси если она ещё не принята
        prefn = getSharedPreferences("prefspolycy", 0);
        nN = prefn.getInt("polycy", 0);

        if (nN == 0) {
            // Up to three activities can be started in one onResume, in the order configured
            // screen, native screen, legacy screen.
            startActivity(new Intent(this, Code_module_legacy_activity.class));
        }

    }
}
