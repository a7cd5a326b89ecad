/*
 * Shows a screen whose texts come from a database file copied out of the app assets. onCreate
 * copies the file, opens a GrammarDatabaseHelper for config.langCode, and fills two text views and
 * a button from keys "1" to "3" before closing the helper. The second text is parsed as HTML and
 * made tappable. The button hands its clicks to an ActionClickListener built with 5 and this
 * activity.
 */
package com.alritor.module_legacy;

import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;

import com.alritor.module_configurations.MegaConfig;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import app.adapter.GrammarDatabaseHelper;

import base.ActionClickListener;
import base.BaseActivity;

import java.io.IOException;

/**
 * Legacy view activity
 */
public class Code_module_legacy_activity extends BaseActivity {

    /**
     * Application object cast to MegaConfig, which supplies the langCode used for lookups and
     * holds the currentActivity slot reset in onResume.
     */
    public MegaConfig config;

    // Back navigation is disabled on this screen
    @Override
    public final void onBackPressed() {}

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_code_module_legacy_main);

        config = ((MegaConfig) getApplicationContext());

        try {
            // The copy must finish before the helper below opens the same file name; an
            // IOException is rethrown as an Error, so onCreate stops instead of going on with a
            // missing file.
            config.copyAssetToDatabase(this, getResources().getString(R.string.pokupkadbfiletarget));
        } catch (IOException e) {
            throw new Error(e.toString());
        }

        // Opens the file named by pokupkadbfiletarget and the table named by pokupkadbtabletarget
        // for config.langCode; the helper has to stay open for every translate call and is closed
        // right after the last one.
        final GrammarDatabaseHelper tx = new GrammarDatabaseHelper(this, config.langCode, getResources().getString(R.string.pokupkadbfiletarget), getResources().getString(R.string.pokupkadbtabletarget), 4);
        tx.openDatabase();

        MaterialTextView textView1 = findViewById(R.id.localizationtext1);
        MaterialTextView textView2 = findViewById(R.id.localizationtext2);
        MaterialButton buttonValue = findViewById(R.id.button_progress);
        CircularProgressIndicator progressIndicator = findViewById(R.id.progress_bar_pokupka);

        textView1.setText(tx.translate("1"));
        // Key "2" is read as HTML so that its links render, and the LinkMovementMethod set next is
        // what makes those links react to taps.
        textView2.setText(Html.fromHtml(tx.translate("2"), Html.FROM_HTML_MODE_LEGACY));
        textView2.setMovementMethod(LinkMovementMethod.getInstance());

        buttonValue.setText(tx.translate("3"));
        buttonValue.setOnClickListener(new ActionClickListener(5, this));

        tx.close();

        // Set initial visibility
        buttonValue.setVisibility(View.INVISIBLE);

        // Hide progress indicator
        progressIndicator.setVisibility(View.GONE);

        // Show button
        buttonValue.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Clears the shared currentActivity slot, which the main and settings activities instead
        // set to themselves.
        config.currentActivity = null;
    }
}
