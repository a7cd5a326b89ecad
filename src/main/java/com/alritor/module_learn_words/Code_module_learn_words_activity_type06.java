/*
 * Runs a typed-answer vocabulary drill. onCreate reads display settings from shared preferences,
 * fills button labels and help text from localisation tables, and calls loadWords to load the
 * words and their saved progress into index-aligned lists. Words that still need practice are
 * copied into a second set of parallel lists that act as a queue, whose head at index 0 is the
 * word on screen. checkAnswer grades the typed text against the head, moves its score by 8, writes
 * the result to two databases and requeues any unfinished word; showNextWord then shows the new
 * head. When the queue is empty, resetLayout reloads the words and switches to a list view.
 */
package com.alritor.module_learn_words;

import app.statistics.LearnWordsDatabase;

import app.holder.InputTextWatcher;
import app.holder.InputEditorActionListener;
import app.holder.ReadSettingsClickListener06;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alritor.module_configurations.MegaConfig;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import base.ActionClickListener;
import base.BaseActivity;

import java.util.ArrayList;

import app.adapter.GrammarDatabaseHelper;
import app.adapter.MultiLayoutAdapter;

public class Code_module_learn_words_activity_type06 extends BaseActivity {

    /**
     * Application object cast in onCreate; it supplies the preferences, table names, language
     * codes and the counter that selects the word table.
     */
    public MegaConfig config;

    public ConstraintLayout rootLayout;

    public LinearLayout containerLayout;
    public MaterialTextView helpText;
    public MaterialTextView wordText;
    public MaterialTextView feedbackText;
    public MaterialButton helpButton;
    public MaterialButton nextButton;
    public MaterialButton skipButton;
    public RecyclerView wordListView;

    /**
     * answerState is 0 while an answer is awaited and 1 after grading, when the check button
     * advances instead of grading; textSize is in sp and defaults to 15.
     */
    public int textSize, answerState;
    /**
     * Theme numbers are read from preferences with default 1; helpState 1 shows the help text on
     * start, and any other value hides it.
     */
    public int colorTheme, fontTheme, helpState;

    /**
     * Check-button captions read from the localisation table in onCreate: labelCheck is shown
     * before grading and labelNext after it.
     */
    public String labelCheck, labelNext;
    /**
     * Set by applyColors from colorTheme; they stay 0 until it first runs and keep their old
     * values for a theme number outside 1 to 4.
     */
    public int backgroundColor, buttonFillColor, accentColor, buttonTextColor, primaryTextColor, wrongAnswerColor, correctAnswerColor;
    public MaterialButton checkButton;
    /**
     * loadWords fills meaningList, hintList and wordList in the same order, then fills scoreList,
     * flagList and idList with saved progress for those words; onCreate reads all six by one
     * shared index.
     */
    public final ArrayList<String> meaningList = new ArrayList<>();
    public final ArrayList<String> hintList = new ArrayList<>();
    public final ArrayList<String> wordList = new ArrayList<>();
    public final ArrayList<Integer> scoreList = new ArrayList<>();
    public final ArrayList<Integer> flagList = new ArrayList<>();
    public final ArrayList<String> idList = new ArrayList<>();
    /**
     * The five lists ending in New form the practice queue and must stay index-aligned: every add
     * and remove touches all five, and index 0 is the word on screen.
     */
    public final ArrayList<String> wordListNew = new ArrayList<>();
    public final ArrayList<String> mListNew = new ArrayList<>();
    public final ArrayList<String> tListNew = new ArrayList<>();
    public final ArrayList<Integer> scoreListNew = new ArrayList<>();
    public final ArrayList<String> idListNew = new ArrayList<>();
    public TextInputLayout answerInputLayout;
    public TextInputEditText answerInput;
    public MultiLayoutAdapter wordListAdapter;
    public MaterialButton button5, button4, button3, button1, button2;
    public MaterialButton optionButtonA, optionButtonB, optionButtonC, optionButtonD;

    /**
     * wordDatabase keeps a per-word learned state, while statsDatabase, opened on
     * StatSaveLearnWords.db, keeps score and answer history per word; each use opens and then
     * closes them.
     */
    public LearnWordsDatabase wordDatabase;
    public LearnWordsDatabase statsDatabase;

    /**
     * Stores the colorTheme field as it already stands and repaints, so the caller must set
     * colorTheme first; apply() writes the preference in the background.
     */
    public final void saveColorTheme() {
        SharedPreferences.Editor editor = config.prefs.edit();
        editor.putInt("colorname", colorTheme);
        editor.apply();
        applyColors();
    }

    /**
     * Same pattern for fontTheme: set the field, then call this to store it and reapply the
     * typeface.
     */
    public final void saveFontTheme() {
        SharedPreferences.Editor editor = config.prefs.edit();
        editor.putInt("fontname", fontTheme);
        editor.apply();
        applyFont();
    }

    /**
     * Clears the per-word lists before reloading so loadWords does not append a second copy.
     */
    public final void resetLayout(int flag) {
        // The keyboard is hidden through the input's window token before the input itself is
        // hidden.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(answerInput.getWindowToken(), 0);

        wordText.setVisibility(View.GONE);
        feedbackText.setVisibility(View.GONE);
        answerInput.setVisibility(View.GONE);
        checkButton.setVisibility(View.GONE);
        // The queue lists are not cleared here; when this is reached from showNextWord they are
        // already empty.
        meaningList.clear();
        hintList.clear();
        wordList.clear();
        scoreList.clear();
        flagList.clear();
        idList.clear();
        // Because loadWords rereads progress, the list view shows the scores that checkAnswer just
        // saved.
        loadWords();
        // 1 is the value showNextWord passes when the queue runs out; any other value leaves the
        // help and next controls as they are.
        if (flag == 1) {
            helpButton.setVisibility(View.INVISIBLE);
            nextButton.setVisibility(View.INVISIBLE);
            helpText.setVisibility(View.GONE);
        }

        // Setup RecyclerView
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // A new adapter is built on each call and replaces any earlier one; the apply methods
        // notify whichever adapter is current.
        wordListAdapter = new MultiLayoutAdapter(this, 7);
        wordListView.setLayoutManager(layoutManager);
        wordListView.setAdapter(wordListAdapter);
        wordListView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_words_screen06);

        // The application object must be a MegaConfig, or this cast throws.
        config = ((MegaConfig) getApplicationContext());
        statsDatabase = new LearnWordsDatabase(1, this, "StatSaveLearnWords.db");
        wordDatabase = new LearnWordsDatabase(this);
        // Defaults: font 1, size 15, color theme 1, help shown (1).
        fontTheme = config.prefs.getInt("fontname", 1);
        textSize = config.prefs.getInt("fontsize", 15);
        colorTheme = config.prefs.getInt("colorname", 1);
        helpState = config.prefs.getInt("learnwordshelpstate", 1);
        rootLayout = findViewById(R.id.root);
        containerLayout = findViewById(R.id.container);
        button5 = findViewById(R.id.button5);
        button4 = findViewById(R.id.button4);
        button3 = findViewById(R.id.button3);
        button1 = findViewById(R.id.button1);
        button2 = findViewById(R.id.button2);
        optionButtonA = findViewById(R.id.optionButtonA);
        optionButtonB = findViewById(R.id.optionButtonB);
        optionButtonC = findViewById(R.id.optionButtonC);
        optionButtonD = findViewById(R.id.optionButtonD);
        helpText = findViewById(R.id.helpText);
        MaterialTextView testingText = findViewById(R.id.testingText);
        testingText.setText(config.exerciseTitle);
        wordText = findViewById(R.id.wordText);
        answerInputLayout = findViewById(R.id.answerInputContainer);
        answerInput = findViewById(R.id.answerInput);
        feedbackText = findViewById(R.id.feedbackText);
        checkButton = findViewById(R.id.checkButton);
        wordListView = findViewById(R.id.rv_words);
        helpButton = findViewById(R.id.helpScreen);
        nextButton = findViewById(R.id.clearScreen);
        MaterialButton homeButton = findViewById(R.id.wordsScreen);
        skipButton = findViewById(R.id.skipScreen);
        answerInput.addTextChangedListener(new InputTextWatcher(this, 1));
        answerInput.setOnEditorActionListener(new InputEditorActionListener(this, 1));
        // The label table name is a resource prefix plus config.tableName, and each
        // getLocalizedText key selects one string from it.
        String mainDB = getResources().getString(R.string.module_learn_words_localisation);
        String mainTable = getResources().getString(R.string.module_learn_words_localisation_sub) + config.tableName;

        GrammarDatabaseHelper mDBHelper = new GrammarDatabaseHelper(config, config.langCode, mainDB, mainTable, 1);
        mDBHelper.openDatabase();
        button1.setText(mDBHelper.getLocalizedText("700001"));
        button3.setText(mDBHelper.getLocalizedText("700002"));
        button2.setText(mDBHelper.getLocalizedText("700003"));
        button4.setText(mDBHelper.getLocalizedText("700004"));
        button5.setText(mDBHelper.getLocalizedText("700005"));
        labelCheck = mDBHelper.getLocalizedText("700006");
        labelNext = mDBHelper.getLocalizedText("700007");
        answerInput.setHint(mDBHelper.getLocalizedText("700008"));
        // Each helper is closed right after its lookups, before the next one is opened.
        mDBHelper.close();
        String mainDB1 = getResources().getString(R.string.module_learn_words_localisation_sub2);
        // The help table name is built from a second prefix, the table name and "_help", but it is
        // read from the same database, mainDB, as the labels.
        String mainTable1 = mainDB1 + config.tableName + "_help";
        GrammarDatabaseHelper mDBHelper1 = new GrammarDatabaseHelper(config, config.langCode, mainDB, mainTable1, 1);
        mDBHelper1.openDatabase();
        helpText.setText(mDBHelper1.getLocalizedText("700001"));
        mDBHelper1.close();
        if (helpState == 1) {
            helpText.setVisibility(View.VISIBLE);
        }else {
            helpText.setVisibility(View.GONE);
        }

        // Every control uses the ReadSettingsClickListener06 class and is told apart only by the
        // integer passed with this activity; the numbers do not follow button order.
        helpButton.setOnClickListener(new ReadSettingsClickListener06(this, 0));
        nextButton.setOnClickListener(new ReadSettingsClickListener06(this, 3));
        skipButton.setOnClickListener(new ReadSettingsClickListener06(this, 4));
        button5.setOnClickListener(new ReadSettingsClickListener06(this, 5));
        button4.setOnClickListener(new ReadSettingsClickListener06(this, 6));
        button3.setOnClickListener(new ReadSettingsClickListener06(this, 7));
        button1.setOnClickListener(new ReadSettingsClickListener06(this, 8));
        button2.setOnClickListener(new ReadSettingsClickListener06(this, 9));
        optionButtonA.setOnClickListener(new ReadSettingsClickListener06(this, 10));
        optionButtonB.setOnClickListener(new ReadSettingsClickListener06(this, 11));
        optionButtonC.setOnClickListener(new ReadSettingsClickListener06(this, 1));
        optionButtonD.setOnClickListener(new ReadSettingsClickListener06(this, 2));

        // loadWords must run before the queue loop, which reads scoreList and flagList at wordList
        // positions, so those lists must be at least as long as wordList.
        loadWords();

        // Queue the words that still need practice
        for (int i = 0; i < wordList.size(); i++) {
            int currentScore = scoreList.get(i);
            int currentFlag = flagList.get(i);
            // A word is queued if its flag is 0, or if its flag is -1 and its score is not 120;
            // any other flag, and -1 with score 120, is left out. Example: flag -1 with score 48
            // is queued.
            if ((currentFlag == -1 && currentScore != 120) || currentFlag == 0) {
                wordListNew.add(wordList.get(i));
                mListNew.add(meaningList.get(i));
                tListNew.add(hintList.get(i));
                scoreListNew.add(scoreList.get(i));
                idListNew.add(idList.get(i));
            }
        }
        // Shows the queue head, or goes straight to the list view if nothing was queued.
        showNextWord();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Registers this screen as the current activity on the shared application object each time
        // it returns to the foreground.
        config.currentActivity = this;
    }

    public final void checkAnswer() {
        // In state 0 the button grades the answer; in state 1 it only advances to the next word.
        if (answerState == 0) {
            // An empty answer is ignored and the state stays 0, so nothing is graded or saved.
            if (!answerInput.getText().toString().equals("")) {
                checkButton.setText(labelNext);
                answerInput.setEnabled(false);
                int currentScore = scoreListNew.get(0);
                String currentId = idListNew.get(0);
                // Case is ignored by uppercasing both sides in the default locale, and nothing is
                // trimmed, so a trailing space counts as wrong. The expected text comes from
                // tListNew, while the prompt on screen comes from mListNew.
                if (answerInput.getText().toString().toUpperCase().equals(tListNew.get(0).toUpperCase())) {
                    answerInput.setTextColor(correctAnswerColor);
                    // A correct answer at 120 leaves the score at 120, and a wrong one at 0 leaves
                    // it at 0. Example: starting from 0, fifteen correct answers reach 120.
                    if (currentScore != 120) {
                        currentScore = currentScore + 8;
                    }
                    // The history gains one letter per graded answer, G for correct and H for
                    // wrong, appended to the stored id string.
                    currentId = currentId + "G";
                } else {
                    answerInput.setTextColor(wrongAnswerColor);
                    // The expected answer is revealed in upper case.
                    feedbackText.setText(tListNew.get(0).toUpperCase());
                    feedbackText.setVisibility(View.VISIBLE);
                    if (currentScore != 0) {
                        currentScore = currentScore - 8;
                    }
                    currentId = currentId + "H";
                }
                // Keep the answer history at no more than 1000 entries
                if (currentId.length() > 1000) {
                    // Drops the oldest letter; since one letter is added per answer, a
                    // 1001-character history becomes 1000.
                    currentId = currentId.substring(1);
                }
                // The head is updated before it is copied to the tail, so the requeued copy
                // carries the new score and history.
                scoreListNew.set(0, currentScore);
                idListNew.set(0, currentId);
                // Words not fully learned go back to the end of the queue
                if (currentScore != 120) {
                    // The copy is made before the head is removed further down; with only one word
                    // queued, that word comes straight back next.
                    wordListNew.add(wordListNew.get(0));
                    mListNew.add(mListNew.get(0));
                    tListNew.add(tListNew.get(0));
                    scoreListNew.add(scoreListNew.get(0));
                    idListNew.add(idListNew.get(0));
                }
                // Save to database
                wordDatabase.openDatabase();
                wordDatabase.beginTransaction();
                int flag = wordDatabase.getOrInsertState(wordListNew.get(0));
                // A stored state of 2 is never changed here; otherwise a score of 120 sets 2, any
                // other non-zero score sets 1, and a score of 0 leaves the state as it is.
                if (flag != 2) {  // if not learned
                    if (currentScore == 120) {
                        wordDatabase.updateState(wordListNew.get(0), 2);
                    } else if (currentScore != 0) {
                        wordDatabase.updateState(wordListNew.get(0), 1);
                    }
                }
                wordDatabase.setTransactionSuccessful();
                wordDatabase.endTransaction();
                wordDatabase.close();

                statsDatabase.openDatabase();
                statsDatabase.beginTransaction();
                // Saves the new score and history for this word under the current counter and
                // table name.
                statsDatabase.updateProgress(config.counter, config.tableName, wordListNew.get(0), currentScore, currentId);
                statsDatabase.setTransactionSuccessful();
                statsDatabase.endTransaction();
                statsDatabase.close();
                wordListNew.remove(0);
                mListNew.remove(0);
                tListNew.remove(0);
                scoreListNew.remove(0);
                idListNew.remove(0);
                // Puts the button into its advance role: the next press hides the revealed answer
                // and shows the next word.
                answerState = 1;
            }
        } else {
            feedbackText.setVisibility(View.GONE);
            showNextWord();
        }
    }

    public final void showNextWord() {
        // An empty queue ends the drill and switches to the list view through resetLayout(1).
        if (wordListNew.size() != 0) {
            wordText.setVisibility(View.VISIBLE);
            feedbackText.setVisibility(View.VISIBLE);
            answerInput.setVisibility(View.VISIBLE);
            checkButton.setVisibility(View.VISIBLE);
            checkButton.setText(labelCheck);
            wordText.setText(mListNew.get(0));
            feedbackText.setText("");
            answerInput.setText("");
            // The check listener is re-created for every word.
            checkButton.setOnClickListener(new ActionClickListener(4, this));
            answerState = 0;
            answerInput.setEnabled(true);
            // The input is enabled and visible before focus is requested, so the keyboard request
            // can target it.
            answerInput.requestFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(answerInput, InputMethodManager.SHOW_IMPLICIT);
            // applyColors also resets the input text to primaryTextColor, which clears the correct
            // or wrong color left by the previous check.
            applyTextSize();
            applyFont();
            applyColors();
            wordListView.setVisibility(View.GONE);
        } else {
            // Styles are applied before resetLayout builds its adapter, so their notify calls
            // reach the previous adapter, or none on the first pass.
            applyTextSize();
            applyFont();
            applyColors();
            resetLayout(1);
        }
    }

    public final void applyColors() {
        // Themes 1 to 4 use the Lime, White, Cyan and Pink color resources.
        if (colorTheme == 1) {
            backgroundColor = ContextCompat.getColor(this, R.color.backGroundLime);
            buttonFillColor = ContextCompat.getColor(this, R.color.navColorLime);
            accentColor = ContextCompat.getColor(this, R.color.fontColorLime);
            buttonTextColor = ContextCompat.getColor(this, R.color.btnTextColorLime);
            wrongAnswerColor = ContextCompat.getColor(this, R.color.incorrectSelectedLime);
            ContextCompat.getColor(this, R.color.incorrectUnselectedLime);
            ContextCompat.getColor(this, R.color.selectedOptionLime);
            ContextCompat.getColor(this, R.color.unselectedOptionLime);
            primaryTextColor = ContextCompat.getColor(this, R.color.textColorPrimaryLime);
            correctAnswerColor = ContextCompat.getColor(this, R.color.correctAnswerLime);
        } else if (colorTheme == 2) {
            backgroundColor = ContextCompat.getColor(this, R.color.backGroundWhite);
            buttonFillColor = ContextCompat.getColor(this, R.color.navColorWhite);
            accentColor = ContextCompat.getColor(this, R.color.fontColorWhite);
            buttonTextColor = ContextCompat.getColor(this, R.color.btnTextColorWhite);
            wrongAnswerColor = ContextCompat.getColor(this, R.color.incorrectSelectedWhite);
            ContextCompat.getColor(this, R.color.incorrectUnselectedWhite);
            ContextCompat.getColor(this, R.color.selectedOptionWhite);
            ContextCompat.getColor(this, R.color.unselectedOptionWhite);
            primaryTextColor = ContextCompat.getColor(this, R.color.textColorPrimaryWhite);
            correctAnswerColor = ContextCompat.getColor(this, R.color.correctAnswerWhite);
        } else if (colorTheme == 3) {
            backgroundColor = ContextCompat.getColor(this, R.color.backGroundCyan);
            buttonFillColor = ContextCompat.getColor(this, R.color.navColorCyan);
            accentColor = ContextCompat.getColor(this, R.color.fontColorCyan);
            buttonTextColor = ContextCompat.getColor(this, R.color.btnTextColorCyan);
            wrongAnswerColor = ContextCompat.getColor(this, R.color.incorrectSelectedCyan);
            ContextCompat.getColor(this, R.color.incorrectUnselectedCyan);
            ContextCompat.getColor(this, R.color.selectedOptionCyan);
            ContextCompat.getColor(this, R.color.unselectedOptionCyan);
            primaryTextColor = ContextCompat.getColor(this, R.color.textColorPrimaryCyan);
            correctAnswerColor = ContextCompat.getColor(this, R.color.correctAnswerCyan);
        } else if (colorTheme == 4) {
            backgroundColor = ContextCompat.getColor(this, R.color.backGroundPink);
            buttonFillColor = ContextCompat.getColor(this, R.color.navColorPink);
            accentColor = ContextCompat.getColor(this, R.color.fontColorPink);
            buttonTextColor = ContextCompat.getColor(this, R.color.btnTextColorPink);
            wrongAnswerColor = ContextCompat.getColor(this, R.color.incorrectSelectedPink);
            ContextCompat.getColor(this, R.color.incorrectUnselectedPink);
            ContextCompat.getColor(this, R.color.selectedOptionPink);
            ContextCompat.getColor(this, R.color.unselectedOptionPink);
            primaryTextColor = ContextCompat.getColor(this, R.color.textColorPrimaryPink);
            correctAnswerColor = ContextCompat.getColor(this, R.color.correctAnswerPink);
        }
        // Each option button always gets the outline of one theme, A to D in theme order, whatever
        // the current theme is.
        optionButtonA.setStrokeColor(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.correctUnselectedLime)));
        optionButtonB.setStrokeColor(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.correctUnselectedWhite)));
        optionButtonC.setStrokeColor(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.correctUnselectedCyan)));
        optionButtonD.setStrokeColor(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.correctUnselectedPink)));
        optionButtonA.setStrokeWidth(2);
        optionButtonB.setStrokeWidth(2);
        optionButtonC.setStrokeWidth(2);
        optionButtonD.setStrokeWidth(2);
        // Only the option button whose position matches colorTheme (A for 1 through D for 4) is
        // filled and the rest are transparent; any other theme number leaves the tints unchanged.
        if (colorTheme == 1) {
            optionButtonA.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.correctSelectedLime)));
            optionButtonB.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.COLOR_TRANSPARENT)));
            optionButtonC.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.COLOR_TRANSPARENT)));
            optionButtonD.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.COLOR_TRANSPARENT)));
        } else if (colorTheme == 2) {
            optionButtonA.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.COLOR_TRANSPARENT)));
            optionButtonB.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.correctSelectedWhite)));
            optionButtonC.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.COLOR_TRANSPARENT)));
            optionButtonD.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.COLOR_TRANSPARENT)));
        } else if (colorTheme == 3) {
            optionButtonA.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.COLOR_TRANSPARENT)));
            optionButtonB.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.COLOR_TRANSPARENT)));
            optionButtonC.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.correctSelectedCyan)));
            optionButtonD.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.COLOR_TRANSPARENT)));
        } else if (colorTheme == 4) {
            optionButtonA.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.COLOR_TRANSPARENT)));
            optionButtonB.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.COLOR_TRANSPARENT)));
            optionButtonC.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.COLOR_TRANSPARENT)));
            optionButtonD.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.correctSelectedPink)));
        }
        rootLayout.setBackgroundColor(backgroundColor);
        wordText.setTextColor(primaryTextColor);
        helpText.setTextColor(primaryTextColor);
        answerInput.setTextColor(primaryTextColor);
        // All three states map to accentColor, so the input box outline keeps the accent color
        // whether it is enabled, focused or disabled.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_enabled}, // Enabled state
                new int[]{android.R.attr.state_focused}, // Focused state
                new int[]{-android.R.attr.state_enabled} // Disabled state
        };
        int[] colors = new int[]{
                accentColor, accentColor, accentColor
        };
        ColorStateList colorStateList = new ColorStateList(states, colors);
        answerInputLayout.setBoxStrokeColorStateList(colorStateList);
        answerInput.setHintTextColor(primaryTextColor);
        // Feedback text always uses correctAnswerColor, even when it reveals the expected answer
        // after a wrong one.
        feedbackText.setTextColor(correctAnswerColor);
        checkButton.setTextColor(buttonTextColor);
        checkButton.setStrokeColor(ColorStateList.valueOf(accentColor));
        checkButton.setBackgroundTintList(ColorStateList.valueOf(buttonFillColor));
        checkButton.setRippleColor(ColorStateList.valueOf(accentColor));
        // Null until resetLayout first creates the adapter.
        if (wordListAdapter != null) {
            wordListAdapter.notifyDataSetChanged();
        }
    }

    public final void applyFont() {
        Typeface typeface;
        // Fonts 1 and 2 each select a fixed font, and any other value falls back to the third.
        if (fontTheme == 1) {
            typeface = ResourcesCompat.getFont(this, R.font.guf_mediam);
        } else if (fontTheme == 2) {
            typeface = ResourcesCompat.getFont(this, R.font.mm_quat);
        } else {
            typeface = ResourcesCompat.getFont(this, R.font.dkl_mt);
        }
        // Only the prompt word is drawn bold; the other views use the plain face.
        wordText.setTypeface(typeface, Typeface.BOLD);
        helpText.setTypeface(typeface);
        answerInput.setTypeface(typeface);
        feedbackText.setTypeface(typeface);
        checkButton.setTypeface(typeface);
        if (wordListAdapter != null) {
            wordListAdapter.notifyDataSetChanged();
        }
    }

    public final void applyTextSize() {
        // The one-argument setTextSize takes scaled pixels (sp); helpText is not resized here.
        wordText.setTextSize(textSize);
        answerInput.setTextSize(textSize);
        feedbackText.setTextSize(textSize);
        checkButton.setTextSize(textSize);
        if (wordListAdapter != null) {
            wordListAdapter.notifyDataSetChanged();
        }
    }

    public final void loadWords() {
        // The word table name is a resource prefix plus config.counter, so the counter decides
        // which word set is read.
        GrammarDatabaseHelper mDBHelper5 = new GrammarDatabaseHelper(this, config, getResources().getString(R.string.module_learn_words_types), config.langCode, 5);
        mDBHelper5.openDatabase();

        String tableNameCounter = getResources().getString(R.string.module_learn_words_types_table) + config.counter;
        // Appends to hintList, meaningList and wordList in parallel; their order is set inside the
        // helper.
        mDBHelper5.loadRandomWords(tableNameCounter, config.wordsLangCode, hintList, meaningList, wordList);
        mDBHelper5.close();

        statsDatabase.openDatabase();
        // Looks up the saved score, flag and history for the words just loaded, keyed by counter
        // and table name, so it must run after the word lists are filled.
        statsDatabase.loadWordProgress(config.counter, config.tableName, wordList, scoreList, flagList, idList);
        statsDatabase.close();
    }

}
