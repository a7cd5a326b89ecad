/*
 * Shows a fixed layout and registers itself as the current activity on the shared application
 * object, with no other logic.
 */
package com.alritor.module_learn_words;

import android.os.Bundle;

import com.alritor.module_configurations.MegaConfig;

import base.BaseActivity;

public class Code_module_learn_words_activity_type08 extends BaseActivity {

    public MegaConfig config;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_words_8);

        config = ((MegaConfig) getApplicationContext());
    }
    @Override
    public final void onResume() {
        super.onResume();
        // Set on every resume, so the application object tracks this screen.
        config.currentActivity = this;
    }
}
