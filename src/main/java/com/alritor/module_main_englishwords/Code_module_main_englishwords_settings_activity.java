/*
 * Settings screen: onCreate finds six cards and seven text views and fills the texts from
 * config.billingHelper, opening it only for the eight lookups and closing it after them. Each card
 * gets a SettingsClickListener carrying its index, 0 to 5. billingHelper is created in the main
 * activity's onCreate, so that must have run before this screen is opened. onResume marks this
 * activity as the shared current one.
 */
package com.alritor.module_main_englishwords;

import listeners.SettingsClickListener;

import android.content.Intent;
import android.os.Bundle;

import com.alritor.module_configurations.MegaConfig;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import base.BaseActivity;

/**
 * Settings activity
 */
public class Code_module_main_englishwords_settings_activity extends BaseActivity {

    public MaterialCardView card1, card2, card3, card4, card5, card6;
    public MaterialTextView text1, text2, text3, text4, text5, text6, text7;
    /**
     * Holds the text for key 700008; no view here shows it, and it stays on this public field.
     */
    public String text8;
    public MegaConfig config;

    /**
     * Same com.alritor.<path>.<name> lookup as in the main activity; both read the same string
     * resources.
     */
    public final void startConfiguredActivity() throws ClassNotFoundException {
        String className = "com.alritor." + getResources().getString(R.string.activityconfiguredpath) + "." + getResources().getString(R.string.activityconfiguredname);
        startActivity(new Intent(this, Class.forName(className)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_code_module_main_englishwords_settings_main);

        config = ((MegaConfig) getApplicationContext());

        card1 = findViewById(R.id.settings_card1);
        card2 = findViewById(R.id.settings_card2);
        card3 = findViewById(R.id.settings_card3);
        card4 = findViewById(R.id.settings_card4);
        card5 = findViewById(R.id.settings_card5);
        card6 = findViewById(R.id.settings_card6);

        text1 = findViewById(R.id.text_card1);
        text2 = findViewById(R.id.text_card2);
        text3 = findViewById(R.id.text_card3);
        text4 = findViewById(R.id.text_card4);
        text5 = findViewById(R.id.text_card5);
        text6 = findViewById(R.id.text_card6);
        text7 = findViewById(R.id.header_settings_activity);

        // Localization fill
        config.billingHelper.openDatabase();

            // Keys do not follow view order: text2 gets 700003, text3 gets 700004, and the header
            // text7 gets 700002.
            text1.setText(config.billingHelper.getLocalizedText("700001"));
            text2.setText(config.billingHelper.getLocalizedText("700003"));
            text3.setText(config.billingHelper.getLocalizedText("700004"));

            text4.setText(config.billingHelper.getLocalizedText("700005"));
            text5.setText(config.billingHelper.getLocalizedText("700006"));
            text6.setText(config.billingHelper.getLocalizedText("700007"));

            text7.setText(config.billingHelper.getLocalizedText("700002"));
            text8 = config.billingHelper.getLocalizedText("700008");

        config.billingHelper.close();

        // Card clicks
        card1.setOnClickListener(new SettingsClickListener(this, 0));
        card2.setOnClickListener(new SettingsClickListener(this, 1));
        card3.setOnClickListener(new SettingsClickListener(this, 2));
        card4.setOnClickListener(new SettingsClickListener(this, 3));
        card5.setOnClickListener(new SettingsClickListener(this, 4));
        card6.setOnClickListener(new SettingsClickListener(this, 5));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Same shared slot the main activity sets, while the legacy and localization screens clear
        // it.
        config.currentActivity = this;
    }
}
