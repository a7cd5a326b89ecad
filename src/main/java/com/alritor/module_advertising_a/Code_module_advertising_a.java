/*
 * Shows a screen whose title and back-button text come from a localized-text table, then passes
 * the activity to a DispatchRunnable on a background thread. onCreate first tries to use the app's
 * MegaConfig. If the application context is not one, it builds a fresh MegaConfig, sets configMode
 * to 1 and paints the panel, list and texts with colors passed as Intent extras. Both asset
 * databases are then copied into the database directory, after which a GrammarDatabaseHelper reads
 * the two strings and is closed.
 */
package com.alritor.module_advertising_a;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alritor.module_configurations.MegaConfig;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.dispatch.DispatchRunnable;

import java.io.IOException;
import java.util.ArrayList;

import app.adapter.GrammarDatabaseHelper;
import app.adapter.MultiLayoutAdapter;

public class Code_module_advertising_a extends AppCompatActivity {
    /**
     * Either the application object (configMode 0) or, when the cast fails, a MegaConfig made with
     * new (configMode 1).
     */
    public MegaConfig config;
    public int configMode;

    public RecyclerView recyclerView;
    public MultiLayoutAdapter loader;

    public final ArrayList pendingItems = new ArrayList<>();
    public final ArrayList loadedItems = new ArrayList<>();
    public final ArrayList cachedItems = new ArrayList<>();
    public final ArrayList selectedItems = new ArrayList<>();
    public final ArrayList errorItems = new ArrayList<>();
    public final ArrayList hiddenItems = new ArrayList<>();

    public MaterialButton button;


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.mode_x);

        final MaterialTextView titleView = findViewById(R.id.title);
        button = findViewById(R.id.ok_back);

        // Only a failed cast reaches the catch, which is the one path that applies the Intent
        // colors; a missing extra gives color 0.
        try {
            config = (MegaConfig) getApplicationContext();
            configMode = 0;
        } catch (Exception e) {
            config = new MegaConfig();
            configMode = 1;

            // Looked up here so its background can be set; it is fetched again after the texts are
            // loaded, so it is set in both modes.
            recyclerView = findViewById(R.id.rv);
            final MotionLayout motionLayout = findViewById(R.id.customPanel);
            motionLayout.setBackgroundColor(getIntent().getIntExtra("COLOR_1", 0));
            button.setBackgroundColor(getIntent().getIntExtra("COLOR_1", 0));
            button.setTextColor(getIntent().getIntExtra("COLOR_3", 0));
            button.setHighlightColor(getIntent().getIntExtra("COLOR_3", 0));
            button.setLinkTextColor(getIntent().getIntExtra("COLOR_3", 0));
            titleView.setTextColor(getIntent().getIntExtra("COLOR_3", 0));
            recyclerView.setBackgroundColor(getIntent().getIntExtra("COLOR_1", 0));
        }

        try {
            // Each call overwrites the database file with the asset copy on every onCreate. An
            // IOException is rethrown as an Error, which ends the app.
            config.copyAssetToDatabase(this, getResources().getString(R.string.slovar_db));
        } catch (IOException e) {
            throw new Error((String) e.toString());
        }
        try {
            config.copyAssetToDatabase(this, getResources().getString(R.string.language_db));
        } catch (IOException e) {
            throw new Error((String) e.toString());
        }
        GrammarDatabaseHelper helper;
        // A MegaConfig built with new is not attached to a base context, so in mode 1 the activity
        // serves as the context instead.
        if (configMode == 0) {
            helper = new GrammarDatabaseHelper(config, config.langCode, getResources().getString(R.string.language_db), getResources().getString(R.string.language_table), 1);
        } else {
            helper = new GrammarDatabaseHelper(this, config.langCode, getResources().getString(R.string.language_db), getResources().getString(R.string.language_table), 1);
        }
        // The helper must be open for both getLocalizedText lookups and is closed right after
        // them.
        helper.openDatabase();
        titleView.setText(helper.getLocalizedText("700002"));
        button.setText(helper.getLocalizedText("700001"));
        helper.close();
        button.setOnClickListener(v -> finish());

        recyclerView = findViewById(R.id.rv);
        // Passes 15 and this activity to a DispatchRunnable run on a new thread, after
        // recyclerView has been set in both modes.
        new Thread(new DispatchRunnable(15, this)).start();
    }


    @Override
    public final void onResume() {
        super.onResume();
        // Clears the activity reference held by MegaConfig, so openMainActivity needs it set again
        // before it is called.
        config.currentActivity = null;
    }
}
