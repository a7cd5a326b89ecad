/*
 * Builds the native-language screen. It copies a bundled database and reads five localized strings
 * from it for the header and the two buttons. It then loads every language row of
 * config.nativeLangDatabase into five parallel lists and attaches a MultiLayoutAdapter to the
 * RecyclerView. The header text and the visible buttons depend on config.langNative and on the
 * "native" int in the "prefsnative" preferences. The first button opens
 * Code_module_native_messenger on top of this screen; the second closes this screen and opens
 * Code_module_native_selector.
 */
package com.alritor.module_native;

import database.LocalDatabase;

import android.app.ActivityOptions;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alritor.module_configurations.MegaConfig;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import base.BaseActivity;

import java.io.IOException;
import java.util.ArrayList;

import app.adapter.GrammarDatabaseHelper;
import app.adapter.MultiLayoutAdapter;

public class Code_module_native_activity extends BaseActivity {
    public MegaConfig config;
    public SharedPreferences prefs;
    public RecyclerView recyclerView;
    public MultiLayoutAdapter adapter;
    public MaterialButton firstButton, secondButton;
    public String langNative, nativeText, nonNativeText, firstButtonText, secondButtonText;

    /**
     * The five lists are parallel: index i in each list describes the same table row, because
     * every row read appends one value to each list in the same order.
     */
    public final ArrayList<String> listLang = new ArrayList<>();
    public final ArrayList<String> listKey = new ArrayList<>();
    public final ArrayList<String> listName = new ArrayList<>();
    public final ArrayList<String> listNameEn = new ArrayList<>();
    public final ArrayList<String> listNative = new ArrayList<>();

    /**
     * Does not call super, so back never closes the screen by default. It finishes only when
     * config.langNative is non-empty and the stored "native" flag is non-zero; otherwise the press
     * does nothing.
     */
    @Override
    public final void onBackPressed() {
        if (config.langNative != null && !config.langNative.equals("")) {
            if (prefs.getInt("native", 0) != 0) {
                finish();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_native_screen);

        firstButton = findViewById(R.id.module_native_btn_001);
        secondButton = findViewById(R.id.module_native_btn_002);

        config = (MegaConfig) getApplicationContext();
        prefs = getSharedPreferences("prefsnative", MODE_PRIVATE);
        langNative = config.langNative;

        // The module database asset must be copied before GrammarDatabaseHelper opens a database
        // by the same name. An IOException is rethrown as an Error, which ends onCreate.
        try {
            config.copyAssetToDatabase(Code_module_native_activity.this, getResources().getString(R.string.module_native_db_001));
        } catch (IOException e) {
            throw new Error(e.toString());
        }

        MaterialTextView headerTextView = findViewById(R.id.title_text_view);
        recyclerView = findViewById(R.id.module_native_download_recycler_view);

        // Strings are looked up by numeric text ids for config.langCode, and the helper is closed
        // right after the reads.
        GrammarDatabaseHelper driver = new GrammarDatabaseHelper(config, config.langCode, getResources().getString(R.string.module_native_db_001), getResources().getString(R.string.module_native_db_002), 1);
        driver.openDatabase();
        driver.getLocalizedText("700001");
        nativeText = driver.getLocalizedText("700002");
        nonNativeText = driver.getLocalizedText("700003");
        firstButtonText = driver.getLocalizedText("700004");
        secondButtonText = driver.getLocalizedText("700005");
        driver.close();

        // These checks only ever hide buttons. With no native language, both buttons are gone.
        // With a language set but "native" still 0 (the default when the key is absent), only the
        // second button shows and the header uses the non-native text.
        if (config.langNative == null || config.langNative.equals("")) {
            firstButton.setVisibility(View.GONE);
            secondButton.setVisibility(View.GONE);
        }
        if (prefs.getInt("native", 0) == 0) {
            headerTextView.setText(nonNativeText);
            firstButton.setVisibility(View.GONE);
        } else {
            headerTextView.setText(nativeText);
        }

        firstButton.setText(firstButtonText);
        secondButton.setText(secondButtonText);

        config.nativeLangDatabase.openDatabase();
        LocalDatabase db = config.nativeLangDatabase;

        // Rows of the current language come first, then all the others
        String tableName = db.tableName;
        // The table name is joined into the SQL inside brackets, while langCode is passed as a
        // bound argument. Example: if one row's key_and equals langCode, that row lands at index 0
        // of every list, and the rest follow in sorting order.
        String select = "SELECT * FROM [" + tableName + "] WHERE [key_and] = ? ORDER BY [sorting]";
        Cursor cursor = db.database.rawQuery(select, new String[]{String.valueOf(config.langCode)});
        while (cursor.moveToNext()) {
            listLang.add(cursor.getString(cursor.getColumnIndexOrThrow("key_lang")));
            listKey.add(cursor.getString(cursor.getColumnIndexOrThrow("key_and")));
            listName.add(cursor.getString(cursor.getColumnIndexOrThrow("name")));
            listNameEn.add(cursor.getString(cursor.getColumnIndexOrThrow("name_en")));
            listNative.add(cursor.getString(cursor.getColumnIndexOrThrow("key_native")));
        }
        cursor.close();
        // Same columns and ordering as the first query, but with != so no row is added twice. Rows
        // whose key_and is NULL match neither query.
        select = "SELECT * FROM [" + tableName + "] WHERE [key_and] != ? ORDER BY [sorting]";
        cursor = db.database.rawQuery(select, new String[]{String.valueOf(config.langCode)});
        while (cursor.moveToNext()) {
            listLang.add(cursor.getString(cursor.getColumnIndexOrThrow("key_lang")));
            listKey.add(cursor.getString(cursor.getColumnIndexOrThrow("key_and")));
            listName.add(cursor.getString(cursor.getColumnIndexOrThrow("name")));
            listNameEn.add(cursor.getString(cursor.getColumnIndexOrThrow("name_en")));
            listNative.add(cursor.getString(cursor.getColumnIndexOrThrow("key_native")));
        }
        cursor.close();

        db.close();

        firstButton.setOnClickListener(v -> startActivity(new Intent(this, Code_module_native_messenger.class), ActivityOptions.makeCustomAnimation(this, R.anim.view_slide_left_anim_in, R.anim.view_slide_left_anim_out).toBundle()));

        // finish() runs before startActivity, and the selector still opens. Because this screen is
        // finished, back from the selector does not return here.
        secondButton.setOnClickListener(v -> {
            finish();
            startActivity(new Intent(this, Code_module_native_selector.class), ActivityOptions.makeCustomAnimation(this, R.anim.view_slide_left_anim_in, R.anim.view_slide_left_anim_out).toBundle());
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new MultiLayoutAdapter(this, 9);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public final void onResume() {
        super.onResume();
        config.currentActivity = null;
    }
}
