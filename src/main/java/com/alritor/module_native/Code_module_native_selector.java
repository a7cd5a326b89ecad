/*
 * Shows a localized title and the name of the current native language. On OK it records that the
 * native language was chosen, then closes.
 */
package com.alritor.module_native;

import android.database.Cursor;
import android.os.Bundle;

import com.alritor.module_configurations.MegaConfig;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.adapter.GrammarDatabaseHelper;

import base.BaseActivity;

/**
 * Button 2 of the native-language screen: keeps the native language already set (shown by name)
 * as the chosen one, so the main screen does not ask again.
 */
public class Code_module_native_selector extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_native_selector);
        MegaConfig config = (MegaConfig) getApplicationContext();

        GrammarDatabaseHelper driver = new GrammarDatabaseHelper(config, config.langCode, getResources().getString(R.string.module_native_db_001), getResources().getString(R.string.module_native_db_002), 1);
        driver.openDatabase();
        MaterialTextView title = findViewById(R.id.module_native_selector_title);
        // Key 700005 holds this screen's title, and the grammar database is closed right after
        // reading it.
        title.setText(driver.getLocalizedText("700005"));
        driver.close();

        config.nativeLangDatabase.openDatabase();
        // Looks up the name whose key_native equals config.langNative; with no matching row, the
        // name is left empty.
        Cursor cursor = config.nativeLangDatabase.database.rawQuery("SELECT [name] FROM [" + config.nativeLangDatabase.tableName + "] WHERE [key_native] = ?", new String[]{String.valueOf(config.langNative)});
        MaterialTextView name = findViewById(R.id.module_native_selector_name);
        name.setText(cursor.moveToNext() ? cursor.getString(0) : "");
        // The cursor and the database are both closed before the screen waits for the tap.
        cursor.close();
        config.nativeLangDatabase.close();

        MaterialButton ok = findViewById(R.id.module_native_selector_ok);
        ok.setOnClickListener(v -> {
            // Only the flag is stored in prefsnative; config.langNative is left as it was.
            getSharedPreferences("prefsnative", MODE_PRIVATE).edit().putInt("native", 1).apply();
            finish();
        });
    }
}
