/*
 * Builds a dictionary screen for the word table of the current module. onCreate sets the title and
 * three label texts from the localized text table, then loads the module types. It reads the words
 * of the table named by the Q string plus megaConfig.counter, sorted and with meanings in
 * wordsLangCode, into three parallel lists. The list view gets a MultiLayoutAdapter built from
 * this activity and the code 1, and the root layout gets a global-layout listener with code 6.
 * Each onResume writes the word total into the three count labels, empties cachedEntries and
 * starts DispatchRunnable with code 22 on a new thread.
 */
package com.alritor.module_learn_words;

import app.statistics.LearnWordsDatabase;

import app.adapter.GrammarDatabaseHelper;
import app.adapter.MultiLayoutAdapter;

import android.os.Bundle;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alritor.module_configurations.MegaConfig;
import com.google.android.material.textview.MaterialTextView;

import base.BaseActivity;

import app.dispatch.DispatchRunnable;

import listeners.LayoutReadyListener;

import java.util.ArrayList;

//Activity to show the dictionary of all words of the current Module.
public class Code_module_learn_words_activity_dictionary extends BaseActivity
{
    public MegaConfig megaConfig;
    /**
     * Opened on the same database file name as the module list screen.
     */
    public LearnWordsDatabase statDbHelper;
    public LinearLayout rootLayout;

    public RecyclerView recyclerView;
    public MultiLayoutAdapter adapter;
    /**
     * The adapter is built from this activity and a layout code, not from these lists; they are
     * only filled in onCreate.
     */
    public final ArrayList<String> entryKeys = new ArrayList<>();
    public final ArrayList<String> meanings = new ArrayList<>();
    public final ArrayList<String> wordIds = new ArrayList<>();
    /**
     * Emptied on every resume before the background run starts, so entries do not carry over from
     * an earlier resume.
     */
    public final ArrayList<Integer> cachedEntries = new ArrayList<>();

    public int index1;
    public int index2;
    public int index3;

    public MaterialTextView countLabel1;
    public MaterialTextView countLabel2;
    public MaterialTextView countLabel3;

    //Starts this 'Activity'.
    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.module_learn_words_folder_dictionary);
        megaConfig = (MegaConfig) getApplicationContext();
        statDbHelper = new LearnWordsDatabase(1, this, "StatSaveLearnWords.db");

        rootLayout = findViewById(R.id.LWDictLayout);
        MaterialTextView titleView = findViewById(R.id.LWDictTitle);
        MaterialTextView label1 = findViewById(R.id.LearnWordsLabelTitle1);
        countLabel1 = findViewById(R.id.LearnWordsLabelText1);
        MaterialTextView label2 = findViewById(R.id.LearnWordsLabelTitle2);
        countLabel2 = findViewById(R.id.LearnWordsLabelText2);
        MaterialTextView label3 = findViewById(R.id.LearnWordsLabelTitle3);
        countLabel3 = findViewById(R.id.LearnWordsLabelText3);

        GrammarDatabaseHelper db0 = new GrammarDatabaseHelper(megaConfig, megaConfig.langCode, getResources().getString(R.string.DB_Menu_word_labels), getResources().getString(R.string.table_save_texts), 1);
        db0.openDatabase();
        // The title uses text id 700006, which the module list screen shows on its second button.
        titleView.setText(db0.getLocalizedText("700006"));
        label1.setText(db0.getLocalizedText("700001"));
        label2.setText(db0.getLocalizedText("700002"));
        label3.setText(db0.getLocalizedText("700003"));
        db0.close();

        ArrayList<String> moduleKeys = new ArrayList<>();
        ArrayList<Integer> labelKeys = new ArrayList<>();
        GrammarDatabaseHelper db1 = new GrammarDatabaseHelper(this, megaConfig.langCode, getResources().getString(R.string.DB_Menu_modules_label), getResources().getString(R.string.DB_Menu_modules_tree), 3);
        db1.openDatabase();
        db1.loadTypes(moduleKeys, labelKeys);
        db1.close();
        GrammarDatabaseHelper db2 = new GrammarDatabaseHelper(this, megaConfig, getResources().getString(R.string.DB_Menu_word_list), megaConfig.langCode, 5);
        db2.openDatabase();
        // Same table rule as the module list: the Q string followed by megaConfig.counter,
        // translated into the wordsLangCode language; the three lists are filled in step, one entry per word.
        db2.loadSortedWords(getResources().getString(R.string.Q) + megaConfig.counter, megaConfig.wordsLangCode, entryKeys, meanings, wordIds);
        db2.close();

        recyclerView = findViewById(R.id.LWDictRecyclerView);
        // Constructed with this activity and the code 1 instead of a data list.
        adapter = new MultiLayoutAdapter(this, 1);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Same 1000-pixel top padding as the module list, set before the first layout pass.
        recyclerView.setPadding(0, 1000, 0, 0);

        ViewTreeObserver vto = rootLayout.getViewTreeObserver();
        if (vto.isAlive())
        {
            // Code 6 here, where the module list screen uses code 5 for the same kind of listener.
            vto.addOnGlobalLayoutListener(new LayoutReadyListener(6, this));
        }
    }

    //This method will be executed every time the activity is started on top of other activities.
    @Override
    public final void onResume()
    {
        super.onResume();
        megaConfig.currentActivity = this;
        // wordIds is filled once in onCreate, so the total shown here stays fixed across
        // resumes.
        countLabel1.setText(" / " + wordIds.size());
        countLabel2.setText(" / " + wordIds.size());
        countLabel3.setText(" / " + wordIds.size());
        cachedEntries.clear();
        // Code 22 here, where the module list screen starts code 20.
        new Thread(new DispatchRunnable(22, this)).start();
    }
}
