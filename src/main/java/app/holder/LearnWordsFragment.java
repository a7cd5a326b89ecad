/*
 * Shows the word categories in a two-column grid under three counters. onCreateView copies four
 * bundled databases into storage, then reads grammar types, the sorted category table and each
 * category's word list. It sets header labels, builds the statistics tables once per first run,
 * and attaches LearnWordsGridAdapter, which reads this fragment's public lists directly. onResume
 * clears the per-category statistics and starts a thread to refill them. openLesson stores the
 * chosen category in the shared MegaConfig before it starts the lesson activity.
 */
package app.holder;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alritor.module_configurations.MegaConfig;
import com.alritor.module_learn_words.Code_module_learn_words_activity_2;
import com.alritor.module_learn_words.R;
import com.google.android.material.textview.MaterialTextView;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashSet;

import app.adapter.GrammarDatabaseHelper;
import app.adapter.LastItemSpanLookup;
import app.statistics.LearnWordsDatabase;
import app.dispatch.DispatchRunnable;
import listeners.LayoutReadyListener;

/**
 * Fragment listing word categories with learned and review counts; lists here are filled on the
 * main thread in onCreateView and refreshed in the background from onResume.
 */
public class LearnWordsFragment extends androidx.fragment.app.Fragment {
    /**
     * These are parallel lists indexed by category position in open_sorting order: table number,
     * decrypted title and decrypted image string. The adapter holds these same references, so they
     * are cleared and refilled in place.
     */
    public final ArrayList categoryNumbers = new ArrayList<>();
    public final ArrayList categoryTitles = new ArrayList<>();
    public final ArrayList categoryImages = new ArrayList<>();

    /**
     * Per-category statistics, indexed like categoryNumbers. The adapter casts their items to
     * Float and shows blank text for positions the lists do not yet reach.
     */
    public ArrayList learnedCounts = new ArrayList<>();
    public ArrayList learnedTotals = new ArrayList<>();
    public ArrayList learnedPercents = new ArrayList<>();
    public ArrayList reviewCounts = new ArrayList<>();

    /**
     * Each category's words, in category order; uniqueWords merges them so that a word found in
     * several categories counts once.
     */
    public final ArrayList<ArrayList> wordLists = new ArrayList<>();
    public ArrayList wordTotals = new ArrayList<>();
    public final HashSet uniqueWords = new HashSet<>();

    public final ArrayList moduleTypes = new ArrayList<>();
    public final ArrayList moduleKeys = new ArrayList<>();

    public LinearLayout cardContainer;

    public int learningCount;
    public int learnedCount;
    public int remainingCount;

    public RecyclerView categoryList;
    public LearnWordsGridAdapter categoryAdapter;
    public GridLayoutManager gridLayout;

    public LearnWordsDatabase statDatabase;
    public LearnWordsDatabase wordsDatabase;

    public MegaConfig megaConfig;

    public MaterialTextView learnedCountView, learningCountView, remainingCountView;

    @Override
    public final void onResume() {
        super.onResume();
        // Each counter ends with the number of distinct words, e.g. " / 350" when 350 distinct
        // words were loaded.
        learnedCountView.setText(" / " + this.uniqueWords.size());
        learningCountView.setText(" / " + this.uniqueWords.size());
        remainingCountView.setText(" / " + this.uniqueWords.size());

        // Emptying the lists first makes any rebind show blank cells, not stale numbers, until the
        // refresh has filled them again.
        learnedCounts.clear();
        learnedTotals.clear();
        learnedPercents.clear();
        reviewCounts.clear();
        wordTotals.clear();

        new Thread(new DispatchRunnable(18, this)).start();
    }

    /**
     * level is a list position, not a table number: it is mapped through categoryNumbers. Both
     * values must be on megaConfig before startActivity.
     */
    public final void openLesson(String databaseName, int level) {
        this.megaConfig.counter = (Integer) categoryNumbers.get(level);
        this.megaConfig.categoryTitle = databaseName;
        startActivity(new Intent(requireActivity(), Code_module_learn_words_activity_2.class));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_module_learn_words_activity, container, false);

        this.megaConfig = (MegaConfig) requireActivity().getApplicationContext();

        wordsDatabase = new LearnWordsDatabase(
                requireActivity());

        // Копируем базы данных в хранилище
        try {
            // Each copy must succeed before the helpers below open these databases; an IOException
            // becomes an Error that ends the app.
            MegaConfig.copyAssetToDatabase(
                    requireActivity(), getResources().getString(2131886125));
        } catch (IOException e) {
            throw new Error(e.toString());
        }

        try {
            MegaConfig.copyAssetToDatabase(
                    requireActivity(), getResources().getString(2131886119));
        } catch (IOException e) {
            throw new Error(e.toString());
        }

        try {
            MegaConfig.copyAssetToDatabase(
                    requireActivity(), getResources().getString(2131886124));
        } catch (IOException e) {
            throw new Error(e.toString());
        }

        try {
            MegaConfig.copyAssetToDatabase(
                    requireActivity(), getResources().getString(2131886128));
        } catch (IOException e) {
            throw new Error(e.toString());
        }

        cardContainer = view.findViewById(R.id.activity_main);

        MaterialTextView titleView = view.findViewById(R.id.rleftstartval);
        MaterialTextView leftLabelView = view.findViewById(R.id.rleftvalword);
        learnedCountView = view.findViewById(R.id.rleftendval);

        MaterialTextView centerLabelView = view.findViewById(R.id.rcentervalword);
        learningCountView = view.findViewById(R.id.rcenterendval);

        MaterialTextView rightLabelView = view.findViewById(R.id.rrightvalword);
        remainingCountView = view.findViewById(R.id.rrightendval);

        GrammarDatabaseHelper parser = new GrammarDatabaseHelper(
                requireActivity(), megaConfig.langCode,
                getResources().getString(2131886128),
                getResources().getString(2131886129), 3);
        parser.openDatabase();
        // A recreated view reads everything again, so the lists the last view filled are emptied.
        moduleTypes.clear();
        moduleKeys.clear();
        parser.loadTypes(moduleTypes, moduleKeys);
        parser.close();

        GrammarDatabaseHelper categoryHelper = new GrammarDatabaseHelper(
                requireActivity(), megaConfig,
                getResources().getString(2131886125),
                megaConfig.langCode, 5);
        categoryHelper.openDatabase();

        // Читаем категории в порядке сортировки
        String typesTable = getResources().getString(2131886126);
        // This sort order fixes every position used by the grid, the statistics lists and
        // openLesson.
        Cursor cursor = categoryHelper.database.rawQuery("SELECT * FROM [" + typesTable + "] ORDER BY [open_sorting]", null);
        categoryNumbers.clear();
        categoryTitles.clear();
        categoryImages.clear();
        while (cursor.moveToNext()) {
            int tableNumber = cursor.getInt(cursor.getColumnIndexOrThrow("open_category_table_number"));
            String title;
            // Uses the column named "title_" plus tableName; if that column is missing,
            // getColumnIndexOrThrow throws and title_en is read instead.
            try {
                title = cursor.getString(cursor.getColumnIndexOrThrow("title_" + categoryHelper.tableName));
            } catch (Exception e) {
                title = cursor.getString(cursor.getColumnIndexOrThrow("title_en"));
            }
            // If decryption fails, the stored text is kept as it is and the error is only printed.
            try {
                title = ((MegaConfig) categoryHelper.localeColumn).decrypt(title);
            } catch (GeneralSecurityException e) {
                e.printStackTrace();
            }
            String image = cursor.getString(cursor.getColumnIndexOrThrow("image"));
            try {
                image = ((MegaConfig) categoryHelper.localeColumn).decrypt(image);
            } catch (GeneralSecurityException e) {
                e.printStackTrace();
            }
            categoryNumbers.add(Integer.valueOf(tableNumber));
            categoryTitles.add(title);
            categoryImages.add(image);
        }
        cursor.close();

        wordLists.clear();
        // A category's word table name is a string resource plus its table number, e.g. table
        // number 3 gives that prefix followed by "3".
        for (int index = 0; index < categoryNumbers.size(); index++) {
            ArrayList words = new ArrayList<>();
            categoryHelper.loadOpenWords(getResources().getString(2131886127) + categoryNumbers.get(index),
                    words);
            wordLists.add(words);
            uniqueWords.addAll(words);
        }
        categoryHelper.close();

        GrammarDatabaseHelper labelsHelper = new GrammarDatabaseHelper(
                megaConfig, megaConfig.langCode,
                getResources().getString(2131886119),
                getResources().getString(2131886120), 1);
        labelsHelper.openDatabase();
        titleView.setText(labelsHelper.getLocalizedText("700007"));
        leftLabelView.setText(labelsHelper.getLocalizedText("700001"));
        centerLabelView.setText(labelsHelper.getLocalizedText("700002"));
        rightLabelView.setText(labelsHelper.getLocalizedText("700003"));
        labelsHelper.close();

        statDatabase = new LearnWordsDatabase(
                1, requireActivity(), "StatSaveLearnWords.db");

        // Because the default is true, the tables are rebuilt on the first run only; apply then
        // saves the false flag asynchronously.
        if (megaConfig.prefs.getBoolean("firstrunlearnwords", true)) {
            statDatabase.recreateTables();

            SharedPreferences.Editor editor = megaConfig.prefs.edit();
            editor.putBoolean("firstrunlearnwords", false);
            editor.apply();
        }

        categoryList = view.findViewById(R.id.vocabularyList);
        categoryAdapter = new LearnWordsGridAdapter(requireActivity(), this, categoryNumbers, categoryTitles, categoryImages);

        gridLayout = new GridLayoutManager(requireActivity(), 2);
        gridLayout.setSpanSizeLookup(new LastItemSpanLookup(1, this));

        categoryList.setLayoutManager(gridLayout);
        categoryList.setAdapter(categoryAdapter);

        categoryList.setPadding(0, 1000, 0, 0);

        ViewTreeObserver observer = cardContainer.getViewTreeObserver();
        // isAlive is checked because adding a listener to a dead ViewTreeObserver throws
        // IllegalStateException.
        if (observer.isAlive()) {
            observer.addOnGlobalLayoutListener(new LayoutReadyListener(4, this));
        }

        return view;
    }
}
