/*
 * Builds the "Learn words" module list: it shows each module with progress totals, and a chosen
 * module opens its own activity. onCreate reads five things from separate databases, each opened
 * and closed in turn: the open words of the current table, the screen texts, the module keys with
 * their label ids, and then one label text per id. moduleKeys and labels go to
 * ProgressCardAdapter. A global-layout listener with code 5 is added to the root layout. Each
 * onResume rewrites the totals, empties the item lists and starts DispatchRunnable with code 20 on
 * a new thread. openModule writes the chosen module into the shared MegaConfig and starts the
 * activity whose class name ends with that module key.
 */
package com.alritor.module_learn_words;

import app.statistics.LearnWordsDatabase;

import app.adapter.GrammarDatabaseHelper;
import app.holder.ProgressCardAdapter;
import app.holder.ToolbarClickListener;

import android.content.Intent;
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

//'Activity' that lists the modules of "Learn words" with their progress.
public class Code_module_learn_words_activity_2 extends BaseActivity
{
    /**
     * Application object shared by the activities; openModule writes tableName and exerciseTitle
     * into it, and onResume writes currentActivity.
     */
    public MegaConfig megaConfig;
    public LearnWordsDatabase statDbHelper;
    public LinearLayout rootLayout;

    public RecyclerView recyclerView;
    /**
     * Filled by loadTypes together with labelKeys; each key is both the table name stored by
     * openModule and the suffix of the activity class it loads.
     */
    public final ArrayList<String> moduleKeys = new ArrayList<>();
    public final ArrayList<Integer> labelKeys = new ArrayList<>();
    public final ArrayList<String> labels = new ArrayList<>();

    /**
     * These five lists are cleared on every resume before the background run starts, so a resume
     * begins from empty lists instead of adding to the earlier contents.
     */
    public final ArrayList<Integer> loadedItems = new ArrayList<>();
    public final ArrayList<Integer> historyItems = new ArrayList<>();
    public final ArrayList<Integer> quizItems = new ArrayList<>();
    public final ArrayList<Integer> reviewItems = new ArrayList<>();
    public final ArrayList<String> wordList = new ArrayList<>();
    public final ArrayList<Integer> cachedItems = new ArrayList<>();

    public ProgressCardAdapter adapter;

    public int index1;
    public int index2;
    public int index3;

    /**
     * Kept as fields because onResume rewrites them; the title labels are locals because they are
     * set only once.
     */
    public MaterialTextView countLabel1;
    public MaterialTextView countLabel2;
    public MaterialTextView countLabel3;

    //Starts this 'Activity'.
    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.module_learn_words_folder_2);
        megaConfig = (MegaConfig) getApplicationContext();
        statDbHelper = new LearnWordsDatabase(1, this, "StatSaveLearnWords.db");

        rootLayout = findViewById(R.id.LWFolder2Layout);
        MaterialTextView titleView = findViewById(R.id.LWFolder2Title);
        MaterialTextView label1 = findViewById(R.id.LWFolder2ProgressTitle1);
        countLabel1 = findViewById(R.id.LWFolder2ProgressCount1);
        MaterialTextView label2 = findViewById(R.id.LWFolder2ProgressTitle2);
        countLabel2 = findViewById(R.id.LWFolder2ProgressCount2);
        MaterialTextView label3 = findViewById(R.id.LWFolder2ProgressTitle3);
        countLabel3 = findViewById(R.id.LWFolder2ProgressCount3);
        recyclerView = findViewById(R.id.LWFolder2ProgressList);
        LinearLayout learnButton = findViewById(R.id.LWFolder2LearnButton);
        LinearLayout reviewButton = findViewById(R.id.LWFolder2ReviewButton);
        MaterialTextView button1 = findViewById(R.id.LWFolder2Button1);
        MaterialTextView button2 = findViewById(R.id.LWFolder2Button2);
        GrammarDatabaseHelper db = new GrammarDatabaseHelper(this, megaConfig, getResources().getString(R.string.DB_Menu_word_list), megaConfig.langCode, 5);
        db.openDatabase();
        // The table name is the Q string followed by megaConfig.counter, so with counter 3 the
        // table read is the Q text with "3" appended.
        db.loadOpenWords(getResources().getString(R.string.Q) + megaConfig.counter, wordList);
        db.close();
        GrammarDatabaseHelper db0 = new GrammarDatabaseHelper(megaConfig, megaConfig.langCode, getResources().getString(R.string.DB_Menu_word_labels), getResources().getString(R.string.table_save_texts), 1);
        db0.openDatabase();
        titleView.setText(megaConfig.categoryTitle);
        label1.setText(db0.getLocalizedText("700001"));
        label2.setText(db0.getLocalizedText("700002"));
        label3.setText(db0.getLocalizedText("700003"));
        button1.setText(db0.getLocalizedText("700005"));
        button2.setText(db0.getLocalizedText("700006"));
        db0.close();
        GrammarDatabaseHelper db1 = new GrammarDatabaseHelper(this, megaConfig.langCode, getResources().getString(R.string.DB_Menu_modules_label), getResources().getString(R.string.DB_Menu_modules_tree), 3);
        db1.openDatabase();
        db1.loadTypes(moduleKeys, labelKeys);
        db1.close();
        GrammarDatabaseHelper db2 = new GrammarDatabaseHelper(megaConfig, megaConfig.langCode, getResources().getString(R.string.DB_Menu_modules_texts), getResources().getString(R.string.table_modules_texts), 1);
        db2.openDatabase();
        // When loadTypes returns no modules, labels stays empty and the adapter gets two empty
        // lists; labelKeys shorter than moduleKeys would make get(i) throw
        // IndexOutOfBoundsException.
        for (int i = 0; i < moduleKeys.size(); i++)
        {
            // Labels are looked up by the id at the same position, so moduleKeys, labelKeys and
            // labels must stay the same length and in the same order; openModule indexes all of
            // them with one position.
            labels.add(db2.getLocalizedText(String.valueOf(labelKeys.get(i))));
        }
        db2.close();
        learnButton.setOnClickListener(new ToolbarClickListener(this, 0));
        reviewButton.setOnClickListener(new ToolbarClickListener(this, 1));
        // By this line both lists are fully filled, so the adapter sees the final module set.
        adapter = new ProgressCardAdapter(this, moduleKeys, labels);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // The 1000-pixel top padding is set before the first layout pass, which happens ahead of
        // the global-layout listener registered below.
        recyclerView.setPadding(0, 1000, 0, 0);
        ViewTreeObserver vto = rootLayout.getViewTreeObserver();
        // Adding a listener to an observer that is no longer alive throws IllegalStateException,
        // hence the check.
        if (vto.isAlive())
        {
            vto.addOnGlobalLayoutListener(new LayoutReadyListener(5, this));
        }
    }

    //Opens the 'Activity' of the module at the given position, found by its name.
    public final void openModule(int index) throws ClassNotFoundException
    {
        // index must be a valid position in moduleKeys and labels; both megaConfig fields are set
        // before startActivity, so they already hold the chosen module when the new activity is
        // created.
        megaConfig.tableName = moduleKeys.get(index);
        megaConfig.exerciseTitle = labels.get(index);
        String moduleName = megaConfig.tableName;
        // The class name is the package prefix plus the module key; for example, a key of
        // dictionary resolves to Code_module_learn_words_activity_dictionary, and a key with no
        // matching class makes Class.forName throw ClassNotFoundException, which passes to the
        // caller.
        Intent intent = new Intent(this, Class.forName("com.alritor.module_learn_words.Code_module_learn_words_activity_" + moduleName));
        startActivity(intent);
    }

    //This method will be executed every time the activity is started on top of other activities.
    @Override
    public final void onResume()
    {
        super.onResume();
        megaConfig.currentActivity = this;
        // Only the total after the slash is written here; all three show the wordList size loaded
        // in onCreate.
        countLabel1.setText(" / " + wordList.size());
        countLabel2.setText(" / " + wordList.size());
        countLabel3.setText(" / " + wordList.size());
        loadedItems.clear();
        historyItems.clear();
        quizItems.clear();
        reviewItems.clear();
        cachedItems.clear();
        // A new thread is started on each resume, after the item lists above have been emptied.
        new Thread(new DispatchRunnable(20, this)).start();
    }
}
