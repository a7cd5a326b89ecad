package com.alritor.module_learn_words;

import app.statistics.LearnWordsDatabase;

import app.adapter.GrammarDatabaseHelper;
import app.holder.SettingsClickListener;
import app.holder.ThemeColorClickListener;

import android.content.res.Configuration;
import android.os.Bundle;

import com.alritor.module_configurations.MegaConfig;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textview.MaterialTextView;

import base.BaseActivity;

//Activity of the settings for the "Learn words" interface.
public class Code_module_learn_words_activity_settings extends BaseActivity
{
    public MegaConfig megaConfig;
    public LearnWordsDatabase statDbHelper;
    public MaterialTextView titleView;
    public MaterialSwitch helpSwitch;
    public MaterialSwitch darkModeSwitch;
    public MaterialButton resetButton;

    public String resetDialogTitle;
    public String resetDialogMessage;
    public String resetConfirmText;
    public String resetCancelText;

    public int helpState;

    //Starts this 'Activity'.
    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.module_learn_words_folder_settings);//Set the XML layout as the Activity layout.
        megaConfig = (MegaConfig) getApplicationContext();//Initialize the config class that be used to save data in the Application temporary memory.
        statDbHelper = new LearnWordsDatabase(1, this, "StatSaveLearnWords.db");//Create the controller of the DB.

        titleView = findViewById(R.id.LearnWordsConfigTitle);
        helpSwitch = findViewById(R.id.LearnWordsConfigHelp);
        darkModeSwitch = findViewById(R.id.LearnWordsConfigDark);
        resetButton = findViewById(R.id.LearnWordsConfigReset);

        //Set the texts to the Activity.
        GrammarDatabaseHelper db = new GrammarDatabaseHelper(megaConfig, megaConfig.langCode, getResources().getString(R.string.DB_Menu_word_labels), getResources().getString(R.string.table_settings_texts), 1);
        db.openDatabase();
        titleView.setText(db.getLocalizedText("700001"));
        helpSwitch.setText(db.getLocalizedText("700002"));
        darkModeSwitch.setText(db.getLocalizedText("700003"));
        resetButton.setText(db.getLocalizedText("700004"));
        db.close();

        //Load the texts that are used later by the listeners.
        GrammarDatabaseHelper db0 = new GrammarDatabaseHelper(megaConfig, megaConfig.langCode, getResources().getString(R.string.DB_Menu_word_labels), getResources().getString(R.string.table_settings_texts), 1);
        db0.openDatabase();
        resetDialogTitle = db0.getLocalizedText("700004");
        resetDialogMessage = db0.getLocalizedText("700005");
        resetConfirmText = db0.getLocalizedText("700006");
        resetCancelText = db0.getLocalizedText("700007");
        db0.close();

        // When the preference is missing it defaults to 1, so help starts enabled; any value other
        // than 1 counts as disabled.
        helpState = megaConfig.prefs.getInt("learnwordshelpstate", 1);
        //If app settings have "Help" enabled.
        boolean helpEnabled;
        if (helpState == 1)
        {
            helpEnabled = true;
        }
        //If app settings have "Help" disabled.
        else
        {
            helpEnabled = false;
        }

        if (helpEnabled)
        {
            helpSwitch.setChecked(true);
        }
        else
        {
            helpSwitch.setChecked(false);
        }
        // Index 0 selects the help toggle action and index 1, set on the reset button below,
        // selects the other action.
        helpSwitch.setOnClickListener(new SettingsClickListener(this, 0));
        //Get activity dark mode data
        boolean isDarkModeEnabled;
        // Masking uiMode keeps only the night bits, so the switch shows the theme in effect now,
        // which may come from the system rather than from a saved app setting.
        if ((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES)
        {
            isDarkModeEnabled = true;//Is at night mode
        }
        else
        {
            isDarkModeEnabled = false;//Is at day mode
        }
        if (isDarkModeEnabled)
        {
            darkModeSwitch.setChecked(true);
        }
        else
        {
            darkModeSwitch.setChecked(false);
        }
        // The listener gets the night state from creation time; if the theme changes and the
        // Activity is not recreated, that value goes stale.
        darkModeSwitch.setOnClickListener(new ThemeColorClickListener(this, isDarkModeEnabled));
        resetButton.setOnClickListener(new SettingsClickListener(this, 1));
    }
    //This method will be executed every time the activity is started on top of other activities.
    @Override
    public final void onResume()
    {
        super.onResume();
        megaConfig.currentActivity = this;
    }
}
