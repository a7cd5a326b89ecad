/*
 * Runs a spelling exercise. It loads vocabulary rows and their saved progress, then queues the
 * words whose flag and state pass a filter. For the word at the head of the queue, it shows the
 * meaning and one shuffled button for each character of its spelling. When the queue is empty, it
 * hides the exercise views, reloads the data and shows a RecyclerView backed by
 * MultiLayoutAdapter. Colors, typeface and text size come from config.prefs and are pushed onto
 * the views by applyColors, applyTypeface and applyTextSize. Listener objects are built with this
 * activity and an integer code, so the public fields and lists are shared state with them.
 */
package com.alritor.module_learn_words;

import app.statistics.LearnWordsDatabase;

import app.holder.Type03ClickListener;
import app.holder.WordButtonClickListener;
import base.ActionClickListener;

import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alritor.module_configurations.MegaConfig;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.Collections;

import app.adapter.MultiLayoutAdapter;
import app.adapter.GrammarDatabaseHelper;

public class Code_module_learn_words_activity_type03 extends AppCompatActivity {

    /**
     * questionText shows the meaning of the queued word at index 0. feedbackText is emptied for
     * every new word. helpText holds the single help entry and is shown only when helpState is 1
     * at creation.
     */
    public MaterialTextView questionText, feedbackText, helpText;
    public TextInputLayout inputLayout;
    public TextInputEditText answerInput;
    /**
     * Holds the inflated letter-button views in shuffled order; showWords and resetWordList empty
     * it.
     */
    public FlexboxLayout letterBox;
    /**
     * The option buttons get localized labels in onCreate. Tab buttons 1 to 4 match color themes 1
     * to 4: applyColors gives only the tab whose number equals colorTheme a filled tint.
     */
    public MaterialButton optionButton5, optionButton4, optionButton2, optionButton1, optionButton3,
            tabButton1, tabButton2, tabButton3, tabButton4,
            checkButton, skipButton, navButton1, navButton2, navButton3;
    public ConstraintLayout rootLayout;
    public LinearLayout containerLayout;
    public RecyclerView wordList;
    public MultiLayoutAdapter wordAdapter;
    /**
     * statDb is opened on the named statistics file and is the only one of the two read in this
     * class; wordDb is built from the context alone.
     */
    public LearnWordsDatabase statDb, wordDb;
    public MegaConfig config;
    /**
     * All three are read once in onCreate from the interface table; checkLabel and skipLabel are
     * put back on the buttons for every new word.
     */
    public String checkLabel, skipLabel, hintLabel;
    /**
     * Defaults when the preference keys are absent: fontType 1, fontSize 15, colorTheme 1,
     * helpState 1. colorTheme values outside 1 to 4 leave the color fields unchanged.
     */
    public int fontType, fontSize, colorTheme, helpState;
    /**
     * Derived from colorTheme in applyColors and 0 until its first call. The
     * setTextColor(primaryTextColor) in showWords runs before applyColors in the same branch,
     * which then sets the final color.
     */
    public int backgroundColor, primaryTextColor, feedbackTextColor, tabColor, strokeColor;
    public int buttonTextColor, rippleColor;

    /**
     * Parallel lists filled by loadWords, where index i of each belongs to the same row. words
     * becomes a queued meaning, readings supplies the letters, and answers is the key used for
     * progress lookup.
     */
    public final ArrayList<String> words = new ArrayList<>(), readings = new ArrayList<>(),
            answers = new ArrayList<>();
    /**
     * Filled by statDb.loadWordProgress for the current answers. The queue loop in onCreate reads
     * index i of each for every i below answers.size(), so these must be at least that long or get
     * throws IndexOutOfBoundsException.
     */
    public final ArrayList<Integer> wordStates = new ArrayList<>(), wordFlags = new ArrayList<>();
    public final ArrayList<String> wordDates = new ArrayList<>();
    /**
     * Five parallel lists forming the queue of words to practise. showWords only ever reads index
     * 0, and nothing in this class removes entries.
     */
    public final ArrayList<String> pendingWords = new ArrayList<>(), pendingMeanings = new ArrayList<>(),
            pendingSpellings = new ArrayList<>();
    public final ArrayList<Integer> pendingStates = new ArrayList<>();
    public final ArrayList<String> pendingDates = new ArrayList<>();
    /**
     * letterViews keeps the current word's inflated letter views so the apply methods can restyle
     * them. letterOrder is only cleared here.
     */
    public final ArrayList<View> letterViews = new ArrayList<>();
    public final ArrayList<Integer> letterOrder = new ArrayList<>();

    /**
     * The caller must set colorTheme first. apply() writes the preference asynchronously, so the
     * views are recolored immediately rather than waiting for a reload. For example, colorTheme 3
     * is stored under "colorname" and becomes the default that onCreate reads next time.
     */
    public final void saveColorTheme() {
        SharedPreferences.Editor e;
        e = config.prefs.edit();
        e.putInt("colorname", colorTheme);
        e.apply();
        applyColors();
    }

    /**
     * Same pattern as saveColorTheme: persist fontType under "fontname", then restyle the current
     * views with applyTypeface.
     */
    public final void saveFontType() {
        SharedPreferences.Editor e;
        e = config.prefs.edit();
        e.putInt("fontname", fontType);
        e.apply();
        applyTypeface();
    }

    /**
     * Switches from the exercise to the word list. It hides the question widgets and refills the
     * six data lists from the databases, so the list reflects the latest saved progress. It then
     * binds a new adapter. With pIndex 1, which showWords passes when the queue is empty, it also
     * hides navButton1, navButton2 and the help text.
     */
    public final void resetWordList(int pIndex) {
        letterBox.removeAllViews();

        questionText.setVisibility(View.GONE);
        feedbackText.setVisibility(View.GONE);
        answerInput.setVisibility(View.GONE);
        checkButton.setVisibility(View.GONE);
        skipButton.setVisibility(View.GONE);

        // The lists are final, so they are emptied in place rather than replaced; after loadWords
        // they hold only the freshly read rows.
        words.clear();
        readings.clear();
        answers.clear();
        wordFlags.clear();
        wordStates.clear();
        wordDates.clear();

        loadWords();

        if (pIndex == 1) {
            navButton1.setVisibility(View.INVISIBLE);
            navButton2.setVisibility(View.INVISIBLE);
            helpText.setVisibility(View.GONE);
        }

        LinearLayoutManager lLayout = new LinearLayoutManager(this);

        // Each call replaces any earlier adapter with a new one built from this activity and mode
        // 4. Later apply calls notify this newest instance.
        wordAdapter = new MultiLayoutAdapter(this, 4);
        wordList.setLayoutManager(lLayout);
        wordList.setAdapter(wordAdapter);
        wordList.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_words_type03);

        // The application object is cast directly, so the app must be configured with MegaConfig
        // as its Application class or this throws ClassCastException.
        config = (MegaConfig) getApplicationContext();
        statDb = new LearnWordsDatabase(
                1,
                this,
                "StatSaveLearnWords.db"
        );
        wordDb = new LearnWordsDatabase(this);
        fontType = config.prefs.getInt("fontname", 1);
        fontSize = config.prefs.getInt("fontsize", 15);
        colorTheme = config.prefs.getInt("colorname", 1);

        helpState = config.prefs.getInt("learnwordshelpstate", 1);

        rootLayout = findViewById(R.id.activity_main_parentlayout);
        containerLayout = findViewById(R.id.container);
        optionButton5 = findViewById(R.id.btn_option5);
        optionButton4 = findViewById(R.id.btn_option4);
        optionButton2 = findViewById(R.id.btn_option2);
        optionButton1 = findViewById(R.id.btn_option1);
        optionButton3 = findViewById(R.id.btn_option3);
        tabButton1 = findViewById(R.id.btn_tab1);
        tabButton2 = findViewById(R.id.btn_tab2);
        tabButton3 = findViewById(R.id.btn_tab3);
        tabButton4 = findViewById(R.id.btn_tab4);
        helpText = findViewById(R.id.help_text);
        MaterialTextView pageTitle = findViewById(R.id.titlelearnwords);
        pageTitle.setText(config.exerciseTitle);
        questionText = findViewById(R.id.question_text);
        inputLayout = findViewById(R.id.radioGroup_layout1);
        answerInput = findViewById(R.id.question_answer);
        feedbackText = findViewById(R.id.question_message);
        letterBox = findViewById(R.id.layoutLists);
        checkButton = findViewById(R.id.btn_mainshow);
        skipButton = findViewById(R.id.btn_mainshow2);
        wordList = findViewById(R.id.lessonlist);
        navButton1 = findViewById(R.id.btn_none);
        navButton2 = findViewById(R.id.btn_none1);
        MaterialButton navButton = findViewById(R.id.menu_learnwords2);
        navButton3 = findViewById(R.id.menu_learnwords3);

        // Localized interface text comes from the table named interface_index_name plus
        // config.tableName in config.langCode. Every needed key is read before close().
        GrammarDatabaseHelper optionHelper = new GrammarDatabaseHelper(
                config,
                config.langCode,
                getResources().getString(R.string.databasename),
                getResources().getString(R.string.interface_index_name) + config.tableName,
                1
        );
        optionHelper.openDatabase();

        optionButton1.setText(optionHelper.getLocalizedText("700001"));
        optionButton2.setText(optionHelper.getLocalizedText("700002"));
        optionButton3.setText(optionHelper.getLocalizedText("700003"));
        optionButton4.setText(optionHelper.getLocalizedText("700004"));
        optionButton5.setText(optionHelper.getLocalizedText("700005"));

        checkLabel = optionHelper.getLocalizedText("700006");
        skipLabel = optionHelper.getLocalizedText("700007");
        hintLabel = optionHelper.getLocalizedText("700008");
        answerInput.setHint(optionHelper.getLocalizedText("700009"));
        optionHelper.close();

        // The help table name adds config.tableName and the suffix "_help"; only one entry is read
        // from it.
        GrammarDatabaseHelper helpHelper = new GrammarDatabaseHelper(
                config,
                config.langCode,
                getResources().getString(R.string.databasename),
                getResources().getString(R.string.interface_help_name) + config.tableName + "_help",
                1
        );
        helpHelper.openDatabase();
        helpText.setText(helpHelper.getLocalizedText("700001"));
        helpHelper.close();

        // Help visibility is decided once here from the stored preference; resetWordList(1) can
        // hide it later.
        if (helpState == 1)
            helpText.setVisibility(View.VISIBLE);
        else
            helpText.setVisibility(View.GONE);

        // Each button gets its own listener carrying this activity and a distinct code; the tabs
        // use 10, 11, 1 and 2. What each code does is decided inside Type03ClickListener.
        navButton1.setOnClickListener(new Type03ClickListener(this, 0));
        navButton2.setOnClickListener(new Type03ClickListener(this, 3));
        navButton3.setOnClickListener(new Type03ClickListener(this, 4));
        optionButton5.setOnClickListener(new Type03ClickListener(this, 5));
        optionButton4.setOnClickListener(new Type03ClickListener(this, 6));
        optionButton2.setOnClickListener(new Type03ClickListener(this, 7));
        optionButton1.setOnClickListener(new Type03ClickListener(this, 8));
        optionButton3.setOnClickListener(new Type03ClickListener(this, 9));
        tabButton1.setOnClickListener(new Type03ClickListener(this, 10));
        tabButton2.setOnClickListener(new Type03ClickListener(this, 11));
        tabButton3.setOnClickListener(new Type03ClickListener(this, 1));
        tabButton4.setOnClickListener(new Type03ClickListener(this, 2));

        // Must run before the loop below, which reads all six lists by index.
        loadWords();

        // Queue words flagged as new (0), or flagged -1 unless their state is 120
        for (int i = 0; i < answers.size(); i++)
            if ((wordFlags.get(i) == -1 && wordStates.get(i) != 120) || wordFlags.get(i) == 0) {
                pendingWords.add(answers.get(i));
                pendingMeanings.add(words.get(i));
                pendingSpellings.add(readings.get(i));
                pendingStates.add(wordStates.get(i));
                pendingDates.add(wordDates.get(i));
            }

        // Shows the first queued word, or goes straight to the word list if nothing was queued.
        showWords();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so config.currentActivity follows whichever activity of this kind
        // was resumed most recently.
        config.currentActivity = this;
    }

    /**
     * Renders the queue head, or falls back to the word list when the queue is empty. Letter state
     * from the previous word is dropped first so the apply methods never touch stale buttons.
     */
    public final void showWords() {
        letterViews.clear();
        letterOrder.clear();
        letterBox.removeAllViews();

        // On an empty queue the apply methods run before resetWordList, so they notify any
        // previous adapter; the adapter that resetWordList then creates starts from the already
        // updated fields.
        if (pendingWords.size() == 0) {
            applyTextSize();
            applyTypeface();
            applyColors();
            resetWordList(1);
        } else {
            questionText.setVisibility(View.VISIBLE);
            feedbackText.setVisibility(View.VISIBLE);
            answerInput.setVisibility(View.VISIBLE);
            checkButton.setVisibility(View.VISIBLE);
            skipButton.setVisibility(View.VISIBLE);
            checkButton.setText(checkLabel);
            skipButton.setText(skipLabel);
            questionText.setText(pendingMeanings.get(0));
            feedbackText.setText("");
            answerInput.setText("");
            answerInput.setTextColor(primaryTextColor);

            // Each char of the spelling becomes one button, and its tag records the original
            // position. For "cat", the tags are 0, 1 and 2 on buttons C, A and T, whatever order
            // the shuffle produces. toUpperCase uses the default locale.
            for (int i = 0; i < pendingSpellings.get(0).length(); i++) {
                String letter = pendingSpellings.get(0).substring(i, i + 1);

                View v = LayoutInflater.from(this).inflate(R.layout.activity_learn_words_button, null);
                v.setTag(i);
                MaterialButton button = v.findViewById(R.id.btn_addwords);
                button.setText(letter.toUpperCase());
                // The listener receives both the inflated container and its button, plus mode 0.
                button.setOnClickListener(new WordButtonClickListener(this, v, button, 0));
                letterViews.add(v);
            }

            // Shuffling happens after tagging, so each view's tag still gives its letter's
            // position in the spelling.
            Collections.shuffle(letterViews);

            for (int i = 0; i < letterViews.size(); i++)
                letterBox.addView(letterViews.get(i));

            // For every new word, both action buttons start with their listeners attached but
            // disabled and hidden; nothing in this class enables or shows them again.
            checkButton.setOnClickListener(new ActionClickListener(this, 0));
            checkButton.setEnabled(false);
            checkButton.setVisibility(View.GONE);

            skipButton.setOnClickListener(new ActionClickListener(this, 1));
            skipButton.setEnabled(false);
            skipButton.setVisibility(View.GONE);

            // Styles are reapplied only after letterViews is filled, because the apply methods
            // restyle only the buttons in that list.
            applyTextSize();
            applyTypeface();
            applyColors();
            wordList.setVisibility(View.GONE);
        }
    }

    /**
     * Resolves the color fields for themes 1 to 4, then paints the layout, text, input box, action
     * buttons and letter buttons. It ends by notifying the adapter so list rows can rebind.
     */
    public final void applyColors() {
        if (colorTheme == 1) {
            backgroundColor = ContextCompat.getColor(this, R.color.type01white);
            tabColor = ContextCompat.getColor(this, R.color.type01green);
            strokeColor = ContextCompat.getColor(this, R.color.type01green5);
            buttonTextColor = ContextCompat.getColor(this, R.color.type01white4);
            rippleColor = ContextCompat.getColor(this, R.color.type01green2);
            ContextCompat.getColor(this, R.color.type01green3);
            ContextCompat.getColor(this, R.color.type01escapecode);
            ContextCompat.getColor(this, R.color.type01escapetext);
            primaryTextColor = ContextCompat.getColor(this, R.color.type01black4);
            feedbackTextColor = ContextCompat.getColor(this, R.color.type01black5);
        } else if (colorTheme == 2) {
            backgroundColor = ContextCompat.getColor(this, R.color.type02white);
            tabColor = ContextCompat.getColor(this, R.color.type02green);
            strokeColor = ContextCompat.getColor(this, R.color.type02green5);
            buttonTextColor = ContextCompat.getColor(this, R.color.type02green6);
            rippleColor = ContextCompat.getColor(this, R.color.type02green2);
            ContextCompat.getColor(this, R.color.type02green3);
            ContextCompat.getColor(this, R.color.type02escapecode);
            ContextCompat.getColor(this, R.color.type02escapetext);
            primaryTextColor = ContextCompat.getColor(this, R.color.type02black7);
            feedbackTextColor = ContextCompat.getColor(this, R.color.type02black8);
        } else if (colorTheme == 3) {
            backgroundColor = ContextCompat.getColor(this, R.color.type03white);
            tabColor = ContextCompat.getColor(this, R.color.type03yellow);
            strokeColor = ContextCompat.getColor(this, R.color.type03yellow5);
            buttonTextColor = ContextCompat.getColor(this, R.color.type03yellow6);
            rippleColor = ContextCompat.getColor(this, R.color.type03green2);
            ContextCompat.getColor(this, R.color.type03yellow3);
            ContextCompat.getColor(this, R.color.type03escapecode);
            ContextCompat.getColor(this, R.color.type03escapetext);
            primaryTextColor = ContextCompat.getColor(this, R.color.type03black7);
            feedbackTextColor = ContextCompat.getColor(this, R.color.type03black8);
        } else if (colorTheme == 4) {
            backgroundColor = ContextCompat.getColor(this, R.color.type04white);
            tabColor = ContextCompat.getColor(this, R.color.type04yellow);
            strokeColor = ContextCompat.getColor(this, R.color.type04yellow5);
            buttonTextColor = ContextCompat.getColor(this, R.color.type04yellow6);
            rippleColor = ContextCompat.getColor(this, R.color.type04yellow2);
            ContextCompat.getColor(this, R.color.type04yellow3);
            ContextCompat.getColor(this, R.color.type04escapecode);
            ContextCompat.getColor(this, R.color.type04escapetext);
            primaryTextColor = ContextCompat.getColor(this, R.color.type04black7);
            feedbackTextColor = ContextCompat.getColor(this, R.color.type04black8);
        }

        // Each tab's stroke color is fixed regardless of colorTheme, so every tab keeps its own
        // theme's outline.
        tabButton1.setStrokeColor(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.type01green4)));
        tabButton2.setStrokeColor(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.type02green4)));
        tabButton3.setStrokeColor(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.type03yellow4)));
        tabButton4.setStrokeColor(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.type04yellow4)));

        tabButton1.setStrokeWidth(2);
        tabButton2.setStrokeWidth(2);
        tabButton3.setStrokeWidth(2);
        tabButton4.setStrokeWidth(2);

        // Only the tab matching colorTheme gets a solid tint; the rest are transparent. For
        // example, colorTheme 3 fills tabButton3 with type03yellow7.
        if (colorTheme == 1) {
            tabButton1.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.type01green7)));
            tabButton2.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.transparent)));
            tabButton3.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.transparent)));
            tabButton4.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.transparent)));
        } else if (colorTheme == 2) {
            tabButton1.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.transparent)));
            tabButton2.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.type02green7)));
            tabButton3.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.transparent)));
            tabButton4.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.transparent)));
        } else if (colorTheme == 3) {
            tabButton1.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.transparent)));
            tabButton2.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.transparent)));
            tabButton3.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.type03yellow7)));
            tabButton4.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.transparent)));
        } else if (colorTheme == 4) {
            tabButton1.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.transparent)));
            tabButton2.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.transparent)));
            tabButton3.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.transparent)));
            tabButton4.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.type04yellow7)));
        }

        rootLayout.setBackgroundColor(backgroundColor);
        questionText.setTextColor(primaryTextColor);
        helpText.setTextColor(primaryTextColor);
        answerInput.setTextColor(primaryTextColor);

        // ColorStateList picks the first matching state spec, but all three entries carry
        // strokeColor, so the box outline is the same when enabled, focused or disabled.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_enabled},
                new int[]{android.R.attr.state_focused},
                new int[]{-android.R.attr.state_enabled}
        };

        int[] colors = new int[]{
                strokeColor,
                strokeColor,
                strokeColor
        };

        ColorStateList box = new ColorStateList(states, colors);
        inputLayout.setBoxStrokeColorStateList(box);
        answerInput.setHintTextColor(primaryTextColor);

        feedbackText.setTextColor(feedbackTextColor);
        checkButton.setTextColor(buttonTextColor);
        checkButton.setStrokeColor(ColorStateList.valueOf(strokeColor));
        checkButton.setBackgroundTintList(ColorStateList.valueOf(tabColor));
        checkButton.setRippleColor(ColorStateList.valueOf(strokeColor));

        skipButton.setTextColor(buttonTextColor);
        skipButton.setStrokeColor(ColorStateList.valueOf(strokeColor));
        skipButton.setBackgroundTintList(ColorStateList.valueOf(tabColor));
        skipButton.setRippleColor(ColorStateList.valueOf(strokeColor));

        // Only the buttons stored in letterViews are restyled, meaning those of the word currently
        // shown.
        for (int i = 0; i < letterViews.size(); i++) {
            MaterialButton b = letterViews.get(i).findViewById(R.id.btn_addwords);
            b.setTextColor(buttonTextColor);
            b.setStrokeColor(ColorStateList.valueOf(strokeColor));
            b.setBackgroundTintList(ColorStateList.valueOf(tabColor));
            b.setRippleColor(ColorStateList.valueOf(strokeColor));
        }

        // wordAdapter is null until the first resetWordList; after that, rows rebind with the new
        // colors.
        if (wordAdapter != null)
            wordAdapter.notifyDataSetChanged();
    }

    /**
     * Chooses the font from fontType: 1 and 2 each pick a specific font, and any other value (0,
     * 3, negative) falls back to helvetica.
     */
    public final void applyTypeface() {
        Typeface face;
        if (fontType == 1)
            face = ResourcesCompat.getFont(this, R.font.snellroundhand);
        else if (fontType == 2)
            face = ResourcesCompat.getFont(this, R.font.gotham);
        else
            face = ResourcesCompat.getFont(this, R.font.helvetica);

        // Only the question text is forced bold.
        questionText.setTypeface(face, Typeface.BOLD);
        helpText.setTypeface(face);
        answerInput.setTypeface(face);
        feedbackText.setTypeface(face);
        checkButton.setTypeface(face);
        skipButton.setTypeface(face);

        for (int i = 0; i < letterViews.size(); i++)
            ((MaterialButton) letterViews.get(i).findViewById(R.id.btn_addwords)).setTypeface(face);

        if (wordAdapter != null)
            wordAdapter.notifyDataSetChanged();
    }

    /**
     * setTextSize(float) interprets fontSize in sp, so the default 15 means 15sp. helpText and the
     * tab buttons keep their layout sizes.
     */
    public final void applyTextSize() {
        questionText.setTextSize(fontSize);
        answerInput.setTextSize(fontSize);
        feedbackText.setTextSize(fontSize);
        checkButton.setTextSize(fontSize);
        skipButton.setTextSize(fontSize);

        for (int i = 0; i < letterViews.size(); i++)
            ((MaterialButton) letterViews.get(i).findViewById(R.id.btn_addwords)).setTextSize(fontSize);

        if (wordAdapter != null)
            wordAdapter.notifyDataSetChanged();
    }

    /**
     * Fills words, readings and answers from the vocabulary table, sorted by the note column for
     * config.counter, translated into the config.wordsLangCode language. The stats for those answers are then added to
     * the state, flag and date lists.
     */
    public final void loadWords() {

        // This helper uses a different constructor from the interface lookups: context, config,
        // the vocabulary table name, the language code and 5.
        GrammarDatabaseHelper wordHelper = new GrammarDatabaseHelper(
                this,
                config,
                getResources().getString(R.string.vocables_table_name),
                config.langCode,
                5
        );
        wordHelper.openDatabase();

        // The column name is built by appending the counter, so counter 2 gives the note column
        // name followed by "2".
        String sortColumn = getResources().getString(R.string.column_note_name) + config.counter;
        wordHelper.loadRandomWords(
                sortColumn,
                config.wordsLangCode,
                words,
                readings,
                answers
        );
        wordHelper.close();

        // Must come after loadRandomWords, because progress is looked up for the answers just
        // loaded; the statistics database is opened and closed on every load.
        statDb.openDatabase();
        statDb.loadWordProgress(config.counter, config.tableName, answers, wordStates, wordFlags, wordDates);
        statDb.close();
    }
}
