/*
 * Shows a text field under a localized title and, on Send, offers the typed text to any app that
 * takes plain text, through the system chooser.
 */
package com.alritor.module_native;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.alritor.module_configurations.MegaConfig;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.adapter.GrammarDatabaseHelper;

import base.BaseActivity;

/**
 * Button 1 of the native-language screen: a message written in the native language, sent through
 * the apps that send texts.
 */
public class Code_module_native_messenger extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_native_messenger);
        MegaConfig config = (MegaConfig) getApplicationContext();

        // The title comes from the grammar database for the current language, which is opened only
        // for this lookup and closed before the views are wired.
        GrammarDatabaseHelper driver = new GrammarDatabaseHelper(config, config.langCode, getResources().getString(R.string.module_native_db_001), getResources().getString(R.string.module_native_db_002), 1);
        driver.openDatabase();
        MaterialTextView title = findViewById(R.id.module_native_messenger_title);
        title.setText(driver.getLocalizedText("700004"));
        driver.close();

        EditText message = findViewById(R.id.module_native_messenger_text);
        MaterialButton send = findViewById(R.id.module_native_messenger_send);
        // The message is read when Send is tapped, not when the screen opens, and the chooser is
        // given no title.
        send.setOnClickListener(v -> startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, message.getText().toString()), null)));
    }
}
