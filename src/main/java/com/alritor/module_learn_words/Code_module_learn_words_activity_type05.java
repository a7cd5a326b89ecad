/*
 * Runs a typed-answer vocabulary drill and, once no words are left to ask, a word list. onCreate
 * reads the saved style settings and localized labels. It fills six parallel word lists through
 * loadWords and copies the words still to learn into a pending queue. It then calls showNextWord.
 * Each checkAnswer press either grades the word at the head of the queue, updating its score,
 * history and stored progress and requeuing it if it is not learned, or moves on to the next word.
 * When the queue runs empty, showNextWord switches to showWordList. All styling passes through
 * applyTextSize, applyFont and applyColorTheme, which also refresh the list adapter once it
 * exists.
 */
package com.alritor.module_learn_words;

import app.statistics.LearnWordsDatabase;

import fonts.FontLoader;

import app.holder.ReadSettingsClickListener05;
import app.holder.InputTextWatcher;
import app.holder.InputEditorActionListener;

import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.GrammarDatabaseHelper;
import app.adapter.MultiLayoutAdapter;

import com.alritor.module_configurations.MegaConfig;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import colors.ColorResolver;

import base.ActionClickListener;
import base.BaseActivity;

import java.util.ArrayList;

public class Code_module_learn_words_activity_type05 extends BaseActivity {
    /**
     * Cast from the application context in onCreate; it supplies the preferences, exercise title,
     * language codes, table name and the counter used as a key in both databases.
     */
    public MegaConfig config;
    /**
     * Opened on "StatSaveLearnWords.db"; it holds the per-word score, flag and answer history read
     * by loadWords and written by checkAnswer.
     */
    public LearnWordsDatabase statDatabase;
    /**
     * Holds a per-word state value; checkAnswer sets it to 2 for a learned word and 1 for one in
     * progress, and never changes it again once it is 2.
     */
    public LearnWordsDatabase wordDatabase;
    public ConstraintLayout rootLayout;
    public LinearLayout containerLayout;
    public MaterialButton textSizeUpButton;
    public MaterialButton textSizeDownButton;
    public MaterialButton font1Button;
    public MaterialButton font2Button;
    public MaterialButton font3Button;
    public MaterialButton theme1Button;
    public MaterialButton theme2Button;
    public MaterialButton theme3Button;
    public MaterialButton theme4Button;
    public MaterialTextView helpTextView;
    public MaterialTextView wordText;
    public TextInputLayout answerInputLayout;
    public TextInputEditText answerInput;
    public MaterialTextView feedbackText;
    public MaterialButton checkButton;
    public RecyclerView wordListView;
    /**
     * Stays null until showWordList creates it, which is why each apply method checks for null
     * before notifying it.
     */
    public MultiLayoutAdapter wordListAdapter;
    public MaterialButton helpButton;
    public MaterialButton listButton;
    public MaterialButton settingsButton;

    // info in interface
    public String labelCheck;
    /**
     * Check-button captions for the two phases of checkAnswer, read from the localized UI table in
     * onCreate: labelCheck while waiting for input, labelNext after grading.
     */
    public String labelNext;

    // 0 while waiting for an answer, 1 after the answer was checked
    public int answerState;
    /**
     * Colour scheme 1 to 4, saved under "colorname" with default 1; applyColorTheme ignores any
     * other value.
     */
    public int colorTheme;
    /**
     * Text size saved under "fontsize" with default 15, passed to setTextSize, which reads it in
     * scaled pixels.
     */
    public int fontSize;
    /**
     * Font choice saved under "fontname": 1 and 2 pick their own font, any other value gives the
     * third.
     */
    public int fontStyle;
    /**
     * Saved under "learnwordshelpstate" with default 1; only the value 1 shows the help text at
     * start.
     */
    public int helpState;

    // applied colors
    public int backgroundColor;
    public int buttonFillColor;
    public int strokeColor;
    public int buttonTextColor;
    public int wrongAnswerColor;
    public int textColor;
    public int correctAnswerColor;

    /**
     * wordDetails, wordExamples and wordKeys come from the word database, and wordScores,
     * wordFlags and wordStates from the progress database; onCreate reads all six by the same
     * index, so they must match in length and order.
     */
    public final ArrayList<String> wordDetails = new ArrayList<>();
    public final ArrayList<String> wordExamples = new ArrayList<>();
    public final ArrayList<String> wordKeys = new ArrayList<>();
    public final ArrayList<Integer> wordScores = new ArrayList<>();
    public final ArrayList<Integer> wordFlags = new ArrayList<>();
    public final ArrayList<String> wordStates = new ArrayList<>();
    /**
     * Queue of words still to ask, kept as five lists that must move in step; index 0 is the word
     * on screen, and checkAnswer appends a copy at the tail before removing the head.
     */
    public final ArrayList<String> pendingWords = new ArrayList<>();
    public final ArrayList<String> pendingDetails = new ArrayList<>();
    public final ArrayList<String> pendingAnswers = new ArrayList<>();
    public final ArrayList<Integer> pendingScores = new ArrayList<>();
    public final ArrayList<String> pendingStates = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hp_module_learn_words_activity_type05);

        // standard initialisations
        config = (MegaConfig) getApplicationContext();

        // object initialisation
        statDatabase = new LearnWordsDatabase(1, this, "StatSaveLearnWords.db");
        wordDatabase = new LearnWordsDatabase(this);

        // Defaults apply on first run, before any style button has saved a value.
        fontStyle = config.prefs.getInt("fontname", 1);
        fontSize = config.prefs.getInt("fontsize", 15);
        colorTheme = config.prefs.getInt("colorname", 1);

        helpState = config.prefs.getInt("learnwordshelpstate", 1);

        // UI implementation
        rootLayout = findViewById(R.id.root_view);
        containerLayout = findViewById(R.id.table_layout);
        textSizeUpButton = findViewById(R.id.button_1);
        textSizeDownButton = findViewById(R.id.button_2);
        font1Button = findViewById(R.id.button_3);
        font2Button = findViewById(R.id.button_4);
        font3Button = findViewById(R.id.button_5);
        theme1Button = findViewById(R.id.colorchoice01);
        theme2Button = findViewById(R.id.colorchoice02);
        theme3Button = findViewById(R.id.colorchoice03);
        theme4Button = findViewById(R.id.colorchoice04);
        helpTextView = findViewById(R.id.helptext);
        MaterialTextView titleText = findViewById(R.id.completion);
        titleText.setText(config.exerciseTitle);
        wordText = findViewById(R.id.key);
        answerInputLayout = findViewById(R.id.answer);
        answerInput = findViewById(R.id.edit_text_answer);
        // Both the text watcher and the editor action listener are built with this activity and
        // the code 0.
        answerInput.addTextChangedListener(new InputTextWatcher(this, 0));
        answerInput.setOnEditorActionListener(new InputEditorActionListener(this, 0));
        feedbackText = findViewById(R.id.semaphore);
        checkButton = findViewById(R.id.ok);
        wordListView = findViewById(R.id.recycler_view);
        helpButton = findViewById(R.id.button_plus);
        listButton = findViewById(R.id.button_continue);
        MaterialButton changeButton = findViewById(R.id.button_change);
        settingsButton = findViewById(R.id.button_back);

        // translating
        GrammarDatabaseHelper grammarDatabaseHelper01 = new GrammarDatabaseHelper(config, config.langCode, getResources().getString(R.string.database_languagefile), getResources().getString(R.string.database_table_ui_name) + config.tableName, 1);
        grammarDatabaseHelper01.openDatabase();
        font2Button.setText(grammarDatabaseHelper01.getLocalizedText("700001"));
        font1Button.setText(grammarDatabaseHelper01.getLocalizedText("700002"));
        font3Button.setText(grammarDatabaseHelper01.getLocalizedText("700003"));
        textSizeDownButton.setText(grammarDatabaseHelper01.getLocalizedText("700004"));
        textSizeUpButton.setText(grammarDatabaseHelper01.getLocalizedText("700005"));
        labelCheck = grammarDatabaseHelper01.getLocalizedText("700006");
        labelNext = grammarDatabaseHelper01.getLocalizedText("700007");
        answerInput.setHint(grammarDatabaseHelper01.getLocalizedText("700008"));
        // Closed before the variable is reused for the help table, so only one helper is open at a
        // time.
        grammarDatabaseHelper01.close();

        // help text initialisation
        grammarDatabaseHelper01 = new GrammarDatabaseHelper(config, config.langCode, getResources().getString(R.string.database_languagefile), getResources().getString(R.string.database_table_ui_help_name) + config.tableName + "_help", 1);
        grammarDatabaseHelper01.openDatabase();
        helpTextView.setText(grammarDatabaseHelper01.getLocalizedText("700001"));
        grammarDatabaseHelper01.close();
        if (helpState == 1) {
            helpTextView.setVisibility(View.VISIBLE);
        } else {
            helpTextView.setVisibility(View.GONE);
        }

        // set clicklisteners
        helpButton.setOnClickListener(new ReadSettingsClickListener05(this, 0));
        listButton.setOnClickListener(new ReadSettingsClickListener05(this, 3));
        settingsButton.setOnClickListener(new ReadSettingsClickListener05(this, 4));
        textSizeUpButton.setOnClickListener(new ReadSettingsClickListener05(this, 5));
        textSizeDownButton.setOnClickListener(new ReadSettingsClickListener05(this, 6));
        font1Button.setOnClickListener(new ReadSettingsClickListener05(this, 7));
        font2Button.setOnClickListener(new ReadSettingsClickListener05(this, 8));
        font3Button.setOnClickListener(new ReadSettingsClickListener05(this, 9));
        theme1Button.setOnClickListener(new ReadSettingsClickListener05(this, 10));
        theme2Button.setOnClickListener(new ReadSettingsClickListener05(this, 11));
        theme3Button.setOnClickListener(new ReadSettingsClickListener05(this, 1));
        theme4Button.setOnClickListener(new ReadSettingsClickListener05(this, 2));

        // Must run before the filter below, which indexes all six word lists.
        loadWords();
        // collect the words that are still to be learned
        int index01 = 0;
        // A word is queued when its flag is 0, or when its flag is -1 and its score is not 120;
        // any other flag skips it. For example, flag -1 with score 112 is queued, flag -1 with
        // score 120 is not, and flag 1 is never queued.
        while (index01 < wordKeys.size()) {
            int wordScore = wordScores.get(index01);
            int wordFlag = wordFlags.get(index01);
            if ((wordFlag == -1 && wordScore != 120) ||
                    wordFlag == 0) {
                pendingWords.add(wordKeys.get(index01));
                pendingDetails.add(wordDetails.get(index01));
                pendingAnswers.add(wordExamples.get(index01));
                pendingScores.add(wordScores.get(index01));
                pendingStates.add(wordStates.get(index01));
            }
            index01++;
        }

        // Shows the first queued word, or goes straight to the word list when nothing was queued.
        showNextWord();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Re-registers this activity on config each time it comes to the foreground, replacing
        // whatever activity was stored there before.
        config.currentActivity = this;
    }

    /**
     * Callers set colorTheme first; the value is saved with apply(), which writes in the
     * background, and the screen is repainted at once.
     */
    public final void saveColorTheme() {
        SharedPreferences.Editor editor = config.prefs.edit();
        editor.putInt("colorname", colorTheme);
        editor.apply();
        applyColorTheme();
    }

    /**
     * Same pattern as saveColorTheme: fontStyle must already hold the new choice.
     */
    public final void saveFontStyle() {
        SharedPreferences.Editor editor = config.prefs.edit();
        editor.putInt("fontname", fontStyle);
        editor.apply();
        applyFont();
    }

    /**
     * Hides the keyboard and the drill views, then rebuilds the six word lists from the databases
     * so the list shows progress saved during this session rather than the values read at start.
     */
    public final void showWordList(int mode) {
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(answerInput.getWindowToken(), 0);
        wordText.setVisibility(View.GONE);
        feedbackText.setVisibility(View.GONE);
        answerInput.setVisibility(View.GONE);
        checkButton.setVisibility(View.GONE);
        wordDetails.clear();
        wordExamples.clear();
        wordKeys.clear();
        wordScores.clear();
        wordFlags.clear();
        wordStates.clear();
        loadWords();
        // Mode 1, used by showNextWord when the queue is empty, also hides the help and list
        // buttons and the help text; other modes leave them as they are.
        if (mode == 1) {
            helpButton.setVisibility(View.INVISIBLE);
            listButton.setVisibility(View.INVISIBLE);
            helpTextView.setVisibility(View.GONE);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // A new adapter is built on every call, created with this activity and the code 6.
        wordListAdapter = new MultiLayoutAdapter(this, 6);
        wordListView.setLayoutManager(layoutManager);
        wordListView.setAdapter(wordListAdapter);
        wordListView.setVisibility(View.VISIBLE);
    }

    /**
     * Handles the check button in two phases chosen by answerState. In phase 0 it grades the typed answer
     * for the word at the head of the pending queue, stores the result and sets answerState to 1. In phase
     * 1 it hides the correction and moves on to the next word.
     */
    public final void checkAnswer() {
        if (answerState == 0) {
            // Empty input is ignored: answerState stays 0 and nothing is graded or saved.
            if (!answerInput.getText().toString().equals("")) {
                checkButton.setText(labelNext);
                answerInput.setEnabled(false);
                int score01 = pendingScores.get(0);
                String state01 = pendingStates.get(0);
                // Both sides are upper-cased, so case never counts: "house" matches "House".
                String answer = answerInput.getText().toString().toUpperCase();
                String history01;
                if (answer.equals(pendingAnswers.get(0).toUpperCase())) {
                    answerInput.setTextColor(correctAnswerColor);
                    // Scores move in steps of 8 between 0 and 120, but the bounds are checked only
                    // by equality, so stored scores must be multiples of 8. For example, 112 plus
                    // a right answer gives 120, 120 stays 120, 8 minus a wrong answer gives 0, and
                    // 0 stays 0.
                    if (score01 != 120) {
                        score01 += 8;
                    }
                    // The history gains one letter per answer: G for right, H for wrong.
                    history01 = state01 + "G";
                } else {
                    answerInput.setTextColor(wrongAnswerColor);
                    feedbackText.setText(pendingAnswers.get(0).toUpperCase());
                    feedbackText.setVisibility(View.VISIBLE);
                    if (score01 != 0) {
                        score01 -= 8;
                    }
                    history01 = state01 + "H";
                }
                // Each call adds one letter, so dropping the oldest letter once the length passes
                // 1000 holds the history at 1000 letters at most.
                if (history01.length() > 1000) {
                    history01 = history01.substring(1);
                }
                // Stored at the head before the copy below, so the requeued copy carries the new
                // score and history.
                pendingScores.set(0, score01);
                pendingStates.set(0, history01);
                // a word with score 120 is learned, all others are asked again later
                if (score01 != 120) {
                    pendingWords.add(pendingWords.get(0));
                    pendingDetails.add(pendingDetails.get(0));
                    pendingAnswers.add(pendingAnswers.get(0));
                    pendingScores.add(pendingScores.get(0));
                    pendingStates.add(pendingStates.get(0));
                }
                wordDatabase.openDatabase();
                wordDatabase.beginTransaction();
                // getOrInsertState is read inside a transaction; a state of 2 is never changed.
                // Otherwise score 120 sets 2, any score from 8 to 112 sets 1, and score 0 leaves
                // the state as read.
                if (wordDatabase.getOrInsertState(pendingWords.get(0)) != 2) {
                    if (score01 == 120) {
                        wordDatabase.updateState(pendingWords.get(0), 2);
                    } else if (score01 != 0) {
                        wordDatabase.updateState(pendingWords.get(0), 1);
                    }
                }
                wordDatabase.setTransactionSuccessful();
                wordDatabase.endTransaction();
                wordDatabase.close();
                statDatabase.openDatabase();
                statDatabase.beginTransaction();
                // Progress is saved under the config counter, table name and word, with the new
                // score and history, whether or not the word was requeued.
                statDatabase.updateProgress(config.counter, config.tableName, pendingWords.get(0), score01, history01);
                statDatabase.setTransactionSuccessful();
                statDatabase.endTransaction();
                statDatabase.close();
                // The head is removed only after both database writes, because they read
                // pendingWords.get(0).
                pendingWords.remove(0);
                pendingDetails.remove(0);
                pendingAnswers.remove(0);
                pendingScores.remove(0);
                pendingStates.remove(0);
                // The next press takes the else branch and advances instead of grading again.
                answerState = 1;
            }
        } else {
            // Clears the correction shown after a wrong answer before the next word is set up.
            feedbackText.setVisibility(View.GONE);
            showNextWord();
        }
    }

    public final void loadWords() {
         MegaConfig grammarDbConfig01 = config;
         // The word database is opened through a helper built with this activity, config and the
         // code 5.
         GrammarDatabaseHelper grammarDbHelper01 = new GrammarDatabaseHelper(this, grammarDbConfig01, getResources().getString(2131886125), grammarDbConfig01.langCode, 5);
         grammarDbHelper01.openDatabase();
         // The sequence key is a resource string followed by config.counter; the call fills
         // wordDetails, wordExamples and wordKeys.
         grammarDbHelper01.loadRandomWords(getResources().getString(R.string.sequence_learn_key) + grammarDbConfig01.counter, grammarDbConfig01.wordsLangCode, wordDetails, wordExamples, wordKeys);
         grammarDbHelper01.close();

         statDatabase.openDatabase();
         // Progress is looked up for the loaded wordKeys and fills wordScores, wordFlags and
         // wordStates, which onCreate then reads by the same index.
         statDatabase.loadWordProgress(grammarDbConfig01.counter, grammarDbConfig01.tableName, wordKeys, wordScores, wordFlags, wordStates);
         statDatabase.close();
    }

    public final void showNextWord() {
        // The prompt shows pendingDetails, while the expected answer is pendingAnswers, taken from
        // wordExamples.
        if (pendingWords.size() != 0) {
            // UI updating
            wordText.setVisibility(View.VISIBLE);
            feedbackText.setVisibility(View.VISIBLE);
            answerInput.setVisibility(View.VISIBLE);
            checkButton.setVisibility(View.VISIBLE);
            checkButton.setText(labelCheck);
            wordText.setText(pendingDetails.get(0));
            feedbackText.setText("");
            answerInput.setText("");
            // A fresh ActionClickListener with code 3 is attached for each word, replacing the one
            // set before.
            checkButton.setOnClickListener(new ActionClickListener(3, this));
            // Resets the two-phase cycle so the next press grades this word.
            answerState = 0;
            answerInput.setEnabled(true);
            answerInput.requestFocus();
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showSoftInput(answerInput, InputMethodManager.SHOW_IMPLICIT);
            // Styling is reapplied for every word, so settings changed during the drill take
            // effect.
            applyTextSize();
            applyFont();
            applyColorTheme();
            wordListView.setVisibility(View.GONE);
        } else {
            applyTextSize();
            applyFont();
            applyColorTheme();
            showWordList(1);
        }
    }

    /**
     * Sets the working colours from scheme colorTheme, which is 1 to 4. Any other value leaves the
     * previous colours in place. The four colour-choice buttons all get a border, and only the
     * button of the active scheme gets a filled tint.
     */
    public final void applyColorTheme() {
         // Each branch sets the same seven colour fields from the same ColorResolver lookup,
         // differing only in the values it asks for.
         if (colorTheme == 1) {
             // backgroundColor
             backgroundColor = ColorResolver.getColor(this, 2131099776);

             buttonFillColor = ColorResolver.getColor(this, 2131099777);
             strokeColor = ColorResolver.getColor(this, 2131099778);
             buttonTextColor = ColorResolver.getColor(this, 2131099779);
             wrongAnswerColor = ColorResolver.getColor(this, 2131099780);
             ColorResolver.getColor(this, 2131099783);
             ColorResolver.getColor(this, 2131099784);
             ColorResolver.getColor(this, 2131099785);

             // textColor
             textColor = ColorResolver.getColor(this, 2131099791);

             correctAnswerColor = ColorResolver.getColor(this, 2131099792);
         } else if (colorTheme == 2) {
             // backgroundColor
             backgroundColor = ColorResolver.getColor(this, 2131099793);

             buttonFillColor = ColorResolver.getColor(this, 2131099794);
             strokeColor = ColorResolver.getColor(this, 2131099795);
             buttonTextColor = ColorResolver.getColor(this, 2131099796);
             wrongAnswerColor = ColorResolver.getColor(this, 2131099797);
             ColorResolver.getColor(this, 2131099800);
             ColorResolver.getColor(this, 2131099801);
             ColorResolver.getColor(this, 2131099802);

             // textColor
             textColor = ColorResolver.getColor(this, 2131099808);

             correctAnswerColor = ColorResolver.getColor(this, 2131099809);
         } else if (colorTheme == 3) {
             // backgroundColor
             backgroundColor = ColorResolver.getColor(this, 2131099810);

             buttonFillColor = ColorResolver.getColor(this, 2131099811);
             strokeColor = ColorResolver.getColor(this, 2131099812);
             buttonTextColor = ColorResolver.getColor(this, 2131099813);
             wrongAnswerColor = ColorResolver.getColor(this, 2131099814);
             ColorResolver.getColor(this, 2131099817);
             ColorResolver.getColor(this, 2131099818);
             ColorResolver.getColor(this, 2131099819);

             // textColor
             textColor = ColorResolver.getColor(this, 2131099825);

             correctAnswerColor = ColorResolver.getColor(this, 2131099826);
         } else if (colorTheme == 4) {
             // backgroundColor
             backgroundColor = ColorResolver.getColor(this, 2131099827);

             buttonFillColor = ColorResolver.getColor(this, 2131099828);
             strokeColor = ColorResolver.getColor(this, 2131099829);
             buttonTextColor = ColorResolver.getColor(this, 2131099830);
             wrongAnswerColor = ColorResolver.getColor(this, 2131099831);
             ColorResolver.getColor(this, 2131099834);
             ColorResolver.getColor(this, 2131099835);
             ColorResolver.getColor(this, 2131099836);

             // textColor
             textColor = ColorResolver.getColor(this, 2131099842);

             correctAnswerColor = ColorResolver.getColor(this, 2131099843);
         }


        // The border colour of each colour-choice button is fixed per button and does not depend
        // on colorTheme.
        theme1Button.setStrokeColor(ColorStateList.valueOf(ColorResolver.getColor(this, 2131099782)));
        theme2Button.setStrokeColor(ColorStateList.valueOf(ColorResolver.getColor(this, 2131099799)));
        theme3Button.setStrokeColor(ColorStateList.valueOf(ColorResolver.getColor(this, 2131099816)));
        theme4Button.setStrokeColor(ColorStateList.valueOf(ColorResolver.getColor(this, 2131099833)));
        theme1Button.setStrokeWidth(2);
        theme2Button.setStrokeWidth(2);
        theme3Button.setStrokeWidth(2);
        theme4Button.setStrokeWidth(2);
        // The chosen button is filled with its own colour and the other three with white, so the
        // choice is visible.
        if (colorTheme == 1) {
            theme1Button.setBackgroundTintList(ColorStateList.valueOf(ColorResolver.getColor(this, 2131099781)));
            theme2Button.setBackgroundTintList(ColorStateList.valueOf(ColorResolver.getColor(this, R.color.white)));
            theme3Button.setBackgroundTintList(ColorStateList.valueOf(ColorResolver.getColor(this, R.color.white)));
            theme4Button.setBackgroundTintList(ColorStateList.valueOf(ColorResolver.getColor(this, R.color.white)));
        } else if (colorTheme == 2) {
            theme1Button.setBackgroundTintList(ColorStateList.valueOf(ColorResolver.getColor(this, R.color.white)));
            theme2Button.setBackgroundTintList(ColorStateList.valueOf(ColorResolver.getColor(this, 2131099798)));
            theme3Button.setBackgroundTintList(ColorStateList.valueOf(ColorResolver.getColor(this, R.color.white)));
            theme4Button.setBackgroundTintList(ColorStateList.valueOf(ColorResolver.getColor(this, R.color.white)));
        } else if (colorTheme == 3) {
            theme1Button.setBackgroundTintList(ColorStateList.valueOf(ColorResolver.getColor(this, R.color.white)));
            theme2Button.setBackgroundTintList(ColorStateList.valueOf(ColorResolver.getColor(this, R.color.white)));
            theme3Button.setBackgroundTintList(ColorStateList.valueOf(ColorResolver.getColor(this, 2131099815)));
            theme4Button.setBackgroundTintList(ColorStateList.valueOf(ColorResolver.getColor(this, R.color.white)));
        } else if (colorTheme == 4) {
            theme1Button.setBackgroundTintList(ColorStateList.valueOf(ColorResolver.getColor(this, R.color.white)));
            theme2Button.setBackgroundTintList(ColorStateList.valueOf(ColorResolver.getColor(this, R.color.white)));
            theme3Button.setBackgroundTintList(ColorStateList.valueOf(ColorResolver.getColor(this, R.color.white)));
            theme4Button.setBackgroundTintList(ColorStateList.valueOf(ColorResolver.getColor(this, 2131099832)));
        }

        rootLayout.setBackgroundColor(backgroundColor);
        wordText.setTextColor(textColor);
        helpTextView.setTextColor(textColor);
        answerInput.setTextColor(textColor);
        // All three states map to strokeColor, so the answer box border keeps one colour whether
        // enabled, focused or disabled; ColorStateList uses the first entry that matches the view
        // state.
        int[][] stateSet = {
                new int[] {android.R.attr.state_enabled },
                new int[] {android.R.attr.state_focused  },
                new int[] {-android.R.attr.state_enabled },
        };
        int[] strokeColors = new int[] {strokeColor, strokeColor, strokeColor};
        ColorStateList colorStateList = new ColorStateList(stateSet, strokeColors);
        answerInputLayout.setBoxStrokeColorStateList(colorStateList);
        answerInput.setHintTextColor(textColor);
        // The feedback text uses correctAnswerColor, which is also the colour of the correct
        // answer shown after a wrong guess.
        feedbackText.setTextColor(correctAnswerColor);
        checkButton.setTextColor(buttonTextColor);
        checkButton.setStrokeColor(ColorStateList.valueOf(strokeColor));
        checkButton.setBackgroundTintList(ColorStateList.valueOf(buttonFillColor));
        checkButton.setRippleColor(ColorStateList.valueOf(strokeColor));

        // Rows of an already visible list are rebound so they pick up the new colours.
        if (wordListAdapter != null){
            wordListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Font 1 and font 2 map to their own typefaces; any other fontStyle value falls back to the
     * third.
     */
    public final void applyFont() {
        Typeface typeface;
        if (fontStyle == 1) {
            typeface = FontLoader.load(this, R.font.toscana);
        } else if (fontStyle == 2) {
            typeface = FontLoader.load(this, R.font.balk);
        } else {
            typeface = FontLoader.load(this, R.font.andy);
        }
        helpTextView.setTypeface(typeface);
        answerInput.setTypeface(typeface);
        feedbackText.setTypeface(typeface);
        checkButton.setTypeface(typeface);
        // The prompt word alone is drawn bold in the chosen typeface.
        wordText.setTypeface(typeface, Typeface.BOLD);
        if (wordListAdapter != null){
            wordListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The help text keeps its size; only the prompt, the answer, the feedback and the check button
     * follow fontSize.
     */
    public final void applyTextSize() {
        wordText.setTextSize(fontSize);
        answerInput.setTextSize(fontSize);
        feedbackText.setTextSize(fontSize);
        checkButton.setTextSize(fontSize);
        if (wordListAdapter != null){
            wordListAdapter.notifyDataSetChanged();
        }
    }

}
