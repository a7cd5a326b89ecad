/*
 * Runs a multiple-choice word quiz screen. onCreate finds the views, reads font, size, color and
 * help settings from the application's preferences, labels the filter buttons and help text from
 * localized databases, and starts a Type02LoadTask on a background thread. The five session lists
 * work as one queue whose head (index 0) is the current word: buildQuestion shows the head's
 * answer among three random distractors, and checkAnswer scores the choice, moves the word's
 * counter by 10 within 0..120, requeues the word at the tail unless it reached 120, writes both
 * databases, then drops the head. When the queue is empty, buildQuestion calls resetView(1), which
 * reloads the word lists through loadWords and shows the word list. applyColorTheme,
 * applyFontStyle and applyTextSize restyle the views from the current fields and refresh the list
 * adapter once one exists.
 */
package com.alritor.module_learn_words;

import app.statistics.LearnWordsDatabase;

import androidx.core.content.res.ResourcesCompat;

import app.holder.Type02ClickListener;
import app.holder.Type02LoadTask;

import androidx.core.content.ContextCompat;

import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Scroller;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alritor.module_configurations.MegaConfig;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.appcompat.app.AppCompatActivity;

import app.adapter.GrammarDatabaseHelper;
import app.adapter.MultiLayoutAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * Every field is public, and each Type02ClickListener and the Type02LoadTask receive this
 * activity, so any of them can read or change this state.
 */
public class Code_module_learn_words_activity_type02 extends AppCompatActivity {

    /**
     * Taken from the application context in onCreate. It supplies the preferences, exercise title,
     * language codes, counter and table name used throughout.
     */
    public MegaConfig megaConfig;
    public MaterialTextView             titleView;
    public MultiLayoutAdapter    wordAdapter;
    public MaterialTextView             questionView;
    public MaterialButton            answerButton1;
    public MaterialButton            answerButton2;
    public MaterialButton            answerButton3;
    public MaterialButton            answerButton4;
    public MaterialButton            answerButton5;
    public MaterialButton            answerButton6;
    public RecyclerView wordListView;
    /**
     * Opened on "StatSaveLearnWords.db". It holds each word's counter and answer history, which
     * checkAnswer writes and loadWords reads back into the review lists.
     */
    public LearnWordsDatabase  statDb;
    /**
     * Holds a per-word state that checkAnswer sets to 1 or 2.
     */
    public LearnWordsDatabase  progressDb;

    public MaterialButton            nextButton;
    /**
     * The correct and wrong colors are set only by applyColorTheme, so it must run before the
     * first answer is checked.
     */
    public int correctAnswerColor;
    public int wrongAnswerColor;
    public MaterialButton                   actionButton1;
    public MaterialButton                   actionButton2;
    public MaterialButton                   actionButton3;
    public LinearLayout containerLayout;
    public ConstraintLayout rootLayout;

    /**
     * Themes 1 to 4 select a palette. Any other value leaves the palette fields at their previous
     * values, which are 0 before the first call.
     */
    public int colorTheme;
    /**
     * Read from the "fontsize" preference with a default of 15, and passed straight to
     * setTextSize.
     */
    public int fontSize;
    /**
     * 1 selects Roboto, 2 selects Roboto Serif Mono, and any other value selects Google Sans.
     */
    public int fontStyle;
    public int questionTextColor;
    public int backgroundColor;
    public int strokeColor;
    public int buttonFillColor;
    public int textColor;
    public MaterialButton optionButton1;
    public MaterialButton optionButton2;
    public MaterialButton optionButton3;
    public MaterialButton optionButton4;
    public MaterialButton optionButton5;

    public MaterialButton  colorButton1;
    public MaterialButton  colorButton2;
    public MaterialButton  colorButton3;
    public MaterialButton  colorButton4;
    /**
     * Read from the "learnwordshelpstate" preference. A value of 1 shows the help text in
     * onCreate.
     */
    public int helpState;
    public MaterialTextView helpTextView;
    /**
     * wordIds, targetTexts and sourceTexts are parallel lists filled by loadWords. buildQuestion
     * reads targetTexts and sourceTexts at the same random index to form a distractor pair.
     */
    public final ArrayList wordIds = new ArrayList<>();
    public final ArrayList targetTexts = new ArrayList<>();
    public final ArrayList sourceTexts = new ArrayList<>();
    /**
     * Filled by statDb.loadWordProgress from the ids in wordIds.
     */
    public final ArrayList reviewIds = new ArrayList<>();
    public final ArrayList reviewTexts = new ArrayList<>();
    public final ArrayList reviewAnswers = new ArrayList<>();
    /**
     * The five session lists are a queue of parallel entries: word, prompt, answer, counter
     * (Integer) and history (String). checkAnswer adds and removes at all five together so that
     * one index means the same entry in each list.
     */
    public final ArrayList sessionWords = new ArrayList<>();
    public final ArrayList sessionPrompts = new ArrayList<>();
    public final ArrayList sessionAnswers = new ArrayList<>();
    public final ArrayList sessionCounts = new ArrayList<>();
    public final ArrayList sessionStats = new ArrayList<>();
    /**
     * Holds the current question's options, with the correct answer at index 0 before any shuffle.
     * Only optionTexts is shuffled, so optionPrompts is used only to reject duplicate prompts
     * while options are drawn.
     */
    public final ArrayList optionTexts = new ArrayList<>();
    public final ArrayList optionPrompts = new ArrayList<>();

    public static final int NO_VALUE = 0;

    
    /**
     * idx is the position in optionTexts of the chosen option, and button is the view that was
     * pressed. The session queue must not be empty. The counter and history of the head entry are
     * updated locally, written back, copied to the tail unless the word is mastered, saved to both
     * databases, and only then is the head removed.
     */
    public final void checkAnswer (int idx, MaterialButton button) {
        // The head's values are read into locals here and stored back before the head is copied or
        // removed.
        int cntWordStat = (Integer) sessionCounts.get(0);
        String strCurStat = (String) sessionStats.get(0);


                // All answer buttons are disabled first, so a second tap cannot score the same
                // question twice before the next question is built.
                answerButton1.setEnabled(false);
                answerButton2.setEnabled(false);
                answerButton3.setEnabled(false);
                answerButton4.setEnabled(false);
                answerButton5.setEnabled(false);
                answerButton6.setEnabled(false);

                if (sessionAnswers.get(0).equals(optionTexts.get(idx))) {
                    button.setTextColor(correctAnswerColor);

                    // A correct answer adds 10 but never raises 120 any further. For example, 110
                    // becomes 120, and 120 stays 120.
                    if (cntWordStat != 120) {
                        cntWordStat = cntWordStat + 10;
                    }

                    // The history records a correct answer as "I" and a wrong one as "J", oldest
                    // character first.
                    strCurStat = strCurStat + "I";
                }
                else {
                    button.setTextColor(wrongAnswerColor);

                    // The correct option is always among the four that buildQuestion adds, so this
                    // chain stops at one of the first four indexes and marks that button.
                    if (sessionAnswers.get(0).equals(optionTexts.get(0))) {
                        answerButton1.setTextColor(correctAnswerColor);
                    }
                    else if (sessionAnswers.get(0).equals(optionTexts.get(1))) {
                        answerButton2.setTextColor(correctAnswerColor);
                    }
                    else if (sessionAnswers.get(0).equals(optionTexts.get(2))) {
                        answerButton3.setTextColor(correctAnswerColor);
                    }
                    else if (sessionAnswers.get(0).equals(optionTexts.get(3))) {
                        answerButton4.setTextColor(correctAnswerColor);
                    }
                    else if (sessionAnswers.get(0).equals(optionTexts.get(4))) {
                        answerButton5.setTextColor(correctAnswerColor);
                    }
                    else if (sessionAnswers.get(0).equals(optionTexts.get(5))) {
                        answerButton6.setTextColor(correctAnswerColor);
                    }

                    // A wrong answer subtracts 10 but never goes below 0. For example, 30 becomes
                    // 20, and 0 stays 0.
                    if (cntWordStat != 0) {
                        cntWordStat = cntWordStat - 10;
                    }

                    strCurStat = strCurStat + "J";
                }


                //keep the answer history within 1000 characters
                if (strCurStat.length() > 1000) {strCurStat = strCurStat.substring(1);}

                sessionCounts.set(0, cntWordStat);
                sessionStats.set(0, strCurStat);
                // A word leaves the queue only on the answer that brings it to 120. A word
                // starting at 0 therefore needs twelve more correct answers than wrong ones before
                // it drops out.
                if (cntWordStat != 120) {
                    sessionWords.add(sessionWords.get(0));
                    sessionPrompts.add(sessionPrompts.get(0));
                    sessionAnswers.add(sessionAnswers.get(0));
                    sessionCounts.add(sessionCounts.get(0));
                    sessionStats.add(sessionStats.get(0));
                }

                // Both the state lookup and the update run inside one transaction that is marked
                // successful and then closed.
                progressDb.openDatabase();
                progressDb.beginTransaction();

                // Once a word's state is 2, this block never changes it. Otherwise, a counter of
                // 120 sets state 2, a counter of 0 keeps the current state, and any other value
                // sets state 1.
                if (progressDb.getOrInsertState((String) sessionWords.get(0)) != 2) {
                    if (cntWordStat == 120) {
                        progressDb.updateState((String) sessionWords.get(0), 2);
                    }
                    else if (cntWordStat == 0) {
                        //nothing
                    }
                    else {
                        progressDb.updateState((String) sessionWords.get(0), 1);
                    }
                }
                progressDb.setTransactionSuccessful();
                progressDb.endTransaction();
                progressDb.close();
                

                statDb.openDatabase();
                statDb.beginTransaction();
                // The counter and history are stored under megaConfig.counter,
                // megaConfig.tableName and the word. This must run before the head is removed,
                // because it reads sessionWords.get(0).
                statDb.updateProgress(megaConfig.counter, megaConfig.tableName, (String) sessionWords.get(0), cntWordStat, strCurStat);
                statDb.setTransactionSuccessful();
                statDb.endTransaction();
                statDb.close();
                

                // The head is removed only after both database writes. The next word, or the tail
                // copy of this one, becomes index 0 for the next buildQuestion.
                sessionWords.remove(0);
                sessionPrompts.remove(0);
                sessionAnswers.remove(0);
                sessionCounts.remove(0);
                sessionStats.remove(0);
                
                // The answer buttons stay disabled until the next button's listener, code 15,
                // moves on.
                nextButton.setVisibility(View.VISIBLE);

    }

    /**
     * Both savers persist with apply() under the same keys that onCreate reads ("colorname" and
     * "fontname"), then restyle the screen at once.
     */
    public final void saveColorTheme() { SharedPreferences.Editor editor = megaConfig.prefs.edit(); editor.putInt("colorname", colorTheme); editor.apply(); applyColorTheme(); }
    public final void saveFontStyle() { SharedPreferences.Editor editor = megaConfig.prefs.edit(); editor.putInt("fontname", fontStyle); editor.apply(); applyFontStyle(); }

    /**
     * Builds the screen in a fixed order. Views are found first, then listeners are attached and
     * texts reset, then the databases provide labels, then styles are applied, and finally loading
     * is handed to a background thread.
     */
    @Override
    public final void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_learn_words_activity_type02);
        // The application class must be MegaConfig, or this cast throws.
        megaConfig = (MegaConfig) getApplicationContext();

        statDb = new LearnWordsDatabase(1, this, "StatSaveLearnWords.db");
        progressDb = new LearnWordsDatabase(this);

        // Each preference falls back to a default when it is unset: font 1, size 15, theme 1, help
        // shown.
        fontStyle = megaConfig.prefs.getInt("fontname", 1);

        fontSize = megaConfig.prefs.getInt("fontsize", 15);

        colorTheme = megaConfig.prefs.getInt("colorname", 1);

        helpState = megaConfig.prefs.getInt("learnwordshelpstate", 1);

        rootLayout = findViewById(R.id.module_learn_words_layout_root);
        containerLayout = findViewById(R.id.module_learn_words_container_main);

        optionButton1 = findViewById(R.id.button_filter_unlearned);
        optionButton2 = findViewById(R.id.button_filter_learning);
        optionButton3 = findViewById(R.id.button_filter_learned);
        optionButton4 = findViewById(R.id.button_filter_favorite);
        optionButton5 = findViewById(R.id.button_filter_all);

        colorButton1 = findViewById(R.id.colorTheme1Button);
        colorButton2 = findViewById(R.id.colorTheme2Button);
        colorButton3 = findViewById(R.id.colorTheme3Button);
        colorButton4 = findViewById(R.id.colorTheme4Button);

        helpTextView = findViewById(R.id.solution_help_content);
        titleView = findViewById(R.id.task_title2);
        questionView = findViewById(R.id.task_sentence2);
        answerButton1 = findViewById(R.id.option_button_1);
        answerButton2 = findViewById(R.id.option_button_2);
        answerButton3 = findViewById(R.id.option_button_3);
        answerButton4 = findViewById(R.id.option_button_4);
        answerButton5 = findViewById(R.id.option_button_5);
        answerButton6 = findViewById(R.id.option_button_6);

        // Only four answer options are ever filled, so buttons 5 and 6 start hidden.
        answerButton5.setVisibility(View.GONE);
        answerButton6.setVisibility(View.GONE);

        nextButton = findViewById(R.id.next_button);
        wordListView = findViewById(R.id.words_list);
        actionButton1 = findViewById(R.id.back_button);
        actionButton2 = findViewById(R.id.help_button);
        MaterialButton gotoButton = findViewById(R.id.goto_button);
        actionButton3 = findViewById(R.id.settings_button);

        titleView.setText(megaConfig.exerciseTitle);

        // Each listener gets this activity and an integer code that identifies the control. What
        // each code does is decided inside Type02ClickListener.
        answerButton1.setOnClickListener(new Type02ClickListener(this,0 ));
        answerButton2.setOnClickListener(new Type02ClickListener(this,10 ));
        answerButton3.setOnClickListener(new Type02ClickListener(this,11 ));
        answerButton4.setOnClickListener(new Type02ClickListener(this,12 ));
        answerButton5.setOnClickListener(new Type02ClickListener(this,13 ));
        answerButton6.setOnClickListener(new Type02ClickListener(this,14 ));
        nextButton.setOnClickListener(new Type02ClickListener(this,15 ));

        //disable all answer buttons
        answerButton1.setEnabled(false);
        answerButton2.setEnabled(false);
        answerButton3.setEnabled(false);
        answerButton4.setEnabled(false);
        answerButton5.setEnabled(false);
        answerButton6.setEnabled(false);

        // Texts stay empty until the first question is built.
        questionView.setText("");
        answerButton1.setText("");
        answerButton2.setText("");
        answerButton3.setText("");
        answerButton4.setText("");
        answerButton5.setText("");
        answerButton6.setText("");

        questionView.setTextSize(fontSize);
        answerButton1.setTextSize(fontSize);
        answerButton2.setTextSize(fontSize);
        answerButton3.setTextSize(fontSize);
        answerButton4.setTextSize(fontSize);
        answerButton5.setTextSize(fontSize);
        answerButton6.setTextSize(fontSize);
        
        // The Scroller and ScrollingMovementMethod let long texts scroll inside the question view
        // and the buttons. buildQuestion scrolls each one back to the top for every new question.
        questionView.setScroller(new Scroller(this));
        questionView.setVerticalScrollBarEnabled(true);
        questionView.setMovementMethod(new ScrollingMovementMethod());

        answerButton1.setScroller(new Scroller(this));
        answerButton1.setVerticalScrollBarEnabled(true);
        answerButton1.setMovementMethod(new ScrollingMovementMethod());
        answerButton2.setScroller(new Scroller(this));
        answerButton2.setVerticalScrollBarEnabled(true);
        answerButton2.setMovementMethod(new ScrollingMovementMethod());
        answerButton3.setScroller(new Scroller(this));
        answerButton3.setVerticalScrollBarEnabled(true);
        answerButton3.setMovementMethod(new ScrollingMovementMethod());
        answerButton4.setScroller(new Scroller(this));
        answerButton4.setVerticalScrollBarEnabled(true);
        answerButton4.setMovementMethod(new ScrollingMovementMethod());
        answerButton5.setScroller(new Scroller(this));
        answerButton5.setVerticalScrollBarEnabled(true);
        answerButton5.setMovementMethod(new ScrollingMovementMethod());
        answerButton6.setScroller(new Scroller(this));
        answerButton6.setVerticalScrollBarEnabled(true);
        answerButton6.setMovementMethod(new ScrollingMovementMethod());
        
        // The menu table name is a string resource followed by megaConfig.tableName. The five
        // filter labels are looked up by the keys 700001 to 700005.
        GrammarDatabaseHelper dbMenu = new GrammarDatabaseHelper(megaConfig, megaConfig.langCode, getResources().getString(R.string.module_learn_words_db_app), getResources().getString(R.string.module_learn_words_db_menu) + megaConfig.tableName, 1);
        dbMenu.openDatabase();

        optionButton1.setText(dbMenu.getLocalizedText("700001"));
        optionButton2.setText(dbMenu.getLocalizedText("700002"));
        optionButton3.setText(dbMenu.getLocalizedText("700003"));
        optionButton4.setText(dbMenu.getLocalizedText("700004"));
        optionButton5.setText(dbMenu.getLocalizedText("700005"));

        dbMenu.close();

        // The help table uses the same prefix pattern with a "_help" suffix, so key 700001 here
        // reads a different entry than in the menu table.
        GrammarDatabaseHelper dbHelp = new GrammarDatabaseHelper(megaConfig, megaConfig.langCode, getResources().getString(R.string.module_learn_words_db_app), getResources().getString(R.string.module_learn_words_db_help) + megaConfig.tableName + "_help", 1);
        dbHelp.openDatabase();
        helpTextView.setText(dbHelp.getLocalizedText("700001"));
        dbHelp.close();
        if (helpState == 1) { helpTextView.setVisibility(View.VISIBLE); } else { helpTextView.setVisibility(View.GONE); }

        actionButton1.setOnClickListener(new Type02ClickListener(this,16 ));

        actionButton2.setOnClickListener(new Type02ClickListener(this,17 ));

        actionButton3.setOnClickListener(new Type02ClickListener(this,18 ));

        // The filter buttons receive codes 1 to 5 in a different order than they appear on screen.
        // Any change to the codes has to match Type02ClickListener.
        optionButton1.setOnClickListener(new Type02ClickListener(this,4 ));
        optionButton2.setOnClickListener(new Type02ClickListener(this,3 ));
        optionButton3.setOnClickListener(new Type02ClickListener(this,5 ));
        optionButton4.setOnClickListener(new Type02ClickListener(this,2 ));
        optionButton5.setOnClickListener(new Type02ClickListener(this,1 ));

        colorButton1.setOnClickListener(new Type02ClickListener(this,6 ));
        colorButton2.setOnClickListener(new Type02ClickListener(this,7 ));
        colorButton3.setOnClickListener(new Type02ClickListener(this,8 ));
        colorButton4.setOnClickListener(new Type02ClickListener(this,9 ));

        // This runs after every view is found. applyColorTheme sets textColor and the answer
        // colors that buildQuestion and checkAnswer rely on. wordAdapter is still null here, so no
        // adapter refresh happens.
        applyTextSize();
        applyFontStyle();
        applyColorTheme();
        wordListView.setVisibility(View.GONE);

        // Loading runs on a separate thread with task code 0, so onCreate returns without waiting
        // for it.
        Thread thread = new Thread(new Type02LoadTask(this, 0));
        thread.start();
    }

    @Override
    public final void onResume () {
        super.onResume();
        // The current activity is registered again on every resume, so megaConfig points at this
        // screen whenever it is in front.
        megaConfig.currentActivity = this;
    }

    
    /**
     * Clears and hides the question and all answer buttons, empties the word and review lists, and
     * refills them synchronously through loadWords. It then creates a fresh MultiLayoutAdapter of
     * kind 3 and shows the word list. buildQuestion calls it with mode 1 when the queue is empty.
     */
    public final void resetView(int mode) {
        //mode 1 also hides the first two action buttons and the help text
        questionView.setText("");
        answerButton1.setText("");
        answerButton2.setText("");
        answerButton3.setText("");
        answerButton4.setText("");
        answerButton5.setText("");
        answerButton6.setText("");

        answerButton1.setVisibility(View.GONE);
        answerButton2.setVisibility(View.GONE);
        answerButton3.setVisibility(View.GONE);
        answerButton4.setVisibility(View.GONE);
        answerButton5.setVisibility(View.GONE);
        answerButton6.setVisibility(View.GONE);

        // The six lists are cleared first, so loadWords and loadWordProgress fill them from empty
        // rather than adding to earlier contents.
        sourceTexts.clear(); targetTexts.clear(); wordIds.clear(); reviewIds.clear(); reviewTexts.clear(); reviewAnswers.clear();
        
        loadWords();
        
        if (mode == 1) {
            actionButton1.setVisibility(View.INVISIBLE);
            actionButton2.setVisibility(View.INVISIBLE);
            helpTextView.setVisibility(View.GONE);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // A new adapter is created on every call. Afterwards, the apply methods refresh this
        // adapter instead of skipping the refresh.
        wordAdapter = new MultiLayoutAdapter(this, 3);

        wordListView.setLayoutManager(layoutManager);
        wordListView.setAdapter(wordAdapter);

        wordListView.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the head of the session queue as a four-option question, or switches to the word list
     * through resetView(1) when the queue is empty.
     */
    public final void buildQuestion() {

        optionTexts.clear();
        optionPrompts.clear();

        if (sessionWords.size() != 0) {

            Random random = new Random();

            // The correct answer goes in first, so it sits at index 0 until a shuffle moves it.
            optionTexts.add(sessionAnswers.get(0));
            optionPrompts.add(sessionPrompts.get(0));

            // The loop ends only once four options exist. A candidate is skipped when its text or
            // its prompt is already present, including the correct one's. targetTexts therefore
            // needs at least three entries that differ from the answer and from each other in both
            // text and prompt.
            while (optionTexts.size() != 4) {
                int randomIndex = random.nextInt(targetTexts.size());
                String optionText = (String) targetTexts.get(randomIndex);
                String optionRem = (String) sourceTexts.get(randomIndex);

                if (!optionTexts.contains(optionText) && !optionPrompts.contains(optionRem)) {
                    optionTexts.add(optionText);
                    optionPrompts.add(optionRem);
                }
            }
            //shuffle the answer options depending on the resource settings
            if (getResources().getInteger(R.integer.module_learn_words_constant_no_order) == 1) {
                Collections.shuffle(optionTexts);
            }
            else {
                if (getResources().getInteger(R.integer.module_learn_words_constant_shuffle_options) == 0) {
                    Collections.shuffle(optionTexts);
                }
            }

            // Resets the text colors left over from the previous answer before the new options are
            // shown.
            answerButton1.setTextColor(textColor);
            answerButton2.setTextColor(textColor);
            answerButton3.setTextColor(textColor);
            answerButton4.setTextColor(textColor);
            answerButton5.setTextColor(textColor);
            answerButton6.setTextColor(textColor);

            questionView.setText((CharSequence) sessionPrompts.get(0));
            answerButton1.setText((CharSequence) optionTexts.get(0));
            answerButton2.setText((CharSequence) optionTexts.get(1));
            answerButton3.setText((CharSequence) optionTexts.get(2));
            answerButton4.setText((CharSequence) optionTexts.get(3));

            questionView.scrollTo(0,0);
            answerButton1.scrollTo(0,0);
            answerButton2.scrollTo(0,0);
            answerButton3.scrollTo(0,0);
            answerButton4.scrollTo(0,0);
            answerButton5.scrollTo(0,0);
            answerButton6.scrollTo(0,0);

            // This branch runs only in the unshuffled case described above, and it pre-colors the
            // button that holds the correct answer.
            if (getResources().getInteger(R.integer.module_learn_words_constant_no_order) != 1) {
                if (getResources().getInteger(R.integer.module_learn_words_constant_shuffle_options) == 1) {
                    if (sessionAnswers.get(0).equals(optionTexts.get(0))) {
                        answerButton1.setTextColor(correctAnswerColor);
                    }
                    if (sessionAnswers.get(0).equals(optionTexts.get(1))) {
                        answerButton2.setTextColor(correctAnswerColor);
                    }
                    if (sessionAnswers.get(0).equals(optionTexts.get(2))) {
                        answerButton3.setTextColor(correctAnswerColor);
                    }
                    if (sessionAnswers.get(0).equals(optionTexts.get(3))) {
                        answerButton4.setTextColor(correctAnswerColor);
                    }
                    if (optionTexts.size() > 4 && sessionAnswers.get(0).equals(optionTexts.get(4))) {
                        answerButton5.setTextColor(correctAnswerColor);
                    }
                    if (optionTexts.size() > 5 && sessionAnswers.get(0).equals(optionTexts.get(5))) {
                        answerButton6.setTextColor(correctAnswerColor);
                    }
                }
            }

            // Only the first four buttons are shown. Buttons 5 and 6 are enabled but stay hidden.
            answerButton1.setVisibility(View.VISIBLE);
            answerButton2.setVisibility(View.VISIBLE);
            answerButton3.setVisibility(View.VISIBLE);
            answerButton4.setVisibility(View.VISIBLE);

            answerButton1.setEnabled(true);
            answerButton2.setEnabled(true);
            answerButton3.setEnabled(true);
            answerButton4.setEnabled(true);
            answerButton5.setEnabled(true);
            answerButton6.setEnabled(true);

            // The word list is hidden while a question is on screen. resetView shows it again.
            wordListView.setVisibility(View.GONE);
        }
        else {
            resetView(1);
        }

    }


    /**
     * The theme's colors are loaded into fields first, then applied to the theme swatches, the
     * background, the question and help texts, and every answer button.
     */
    public final void applyColorTheme () {


        if (colorTheme == 1) {
            backgroundColor = ContextCompat.getColor(this,R.color.module_learn_words_color_background1);
            buttonFillColor = ContextCompat.getColor(this,R.color.module_learn_words_button_fill1);
            strokeColor = ContextCompat.getColor(this,R.color.module_learn_words_stroke_color1);
            textColor = ContextCompat.getColor(this,R.color.module_learn_words_main_text_color1);
            wrongAnswerColor = ContextCompat.getColor(this,R.color.module_learn_words_wrong_answer_text_color1);
            ContextCompat.getColor(this, 2131099783);
            ContextCompat.getColor(this, 2131099784);
            ContextCompat.getColor(this, 2131099785);
            correctAnswerColor = ContextCompat.getColor(this, R.color.module_learn_words_correct_answer_text_color1);
            questionTextColor = ContextCompat.getColor(this,R.color.module_learn_words_task_text_color1);
        }
        else if (colorTheme == 2) {
            backgroundColor = ContextCompat.getColor(this,R.color.module_learn_words_color_background2);
            buttonFillColor = ContextCompat.getColor(this,R.color.module_learn_words_button_fill2);
            strokeColor = ContextCompat.getColor(this,R.color.module_learn_words_stroke_color2);
            textColor = ContextCompat.getColor(this,R.color.module_learn_words_main_text_color2);
            wrongAnswerColor = ContextCompat.getColor(this,R.color.module_learn_words_wrong_answer_text_color2);
            ContextCompat.getColor(this, 2131099800);
            ContextCompat.getColor(this, 2131099801);
            ContextCompat.getColor(this, 2131099802);
            correctAnswerColor = ContextCompat.getColor(this, R.color.module_learn_words_correct_answer_text_color2);
            questionTextColor = ContextCompat.getColor(this,R.color.module_learn_words_task_text_color2);
        }
        else if (colorTheme == 3) {
            backgroundColor = ContextCompat.getColor(this,R.color.module_learn_words_color_background3);
            buttonFillColor = ContextCompat.getColor(this,R.color.module_learn_words_button_fill3);
            strokeColor = ContextCompat.getColor(this,R.color.module_learn_words_stroke_color3);
            textColor = ContextCompat.getColor(this,R.color.module_learn_words_main_text_color3);
            wrongAnswerColor = ContextCompat.getColor(this,R.color.module_learn_words_wrong_answer_text_color3);
            ContextCompat.getColor(this, 2131099817);
            ContextCompat.getColor(this, 2131099818);
            ContextCompat.getColor(this, 2131099819);
            correctAnswerColor = ContextCompat.getColor(this, R.color.module_learn_words_correct_answer_text_color3);
            questionTextColor = ContextCompat.getColor(this,R.color.module_learn_words_task_text_color3);
        }
        else if (colorTheme == 4) {
            backgroundColor = ContextCompat.getColor(this,R.color.module_learn_words_color_background4);
            buttonFillColor = ContextCompat.getColor(this,R.color.module_learn_words_button_fill4);
            strokeColor = ContextCompat.getColor(this,R.color.module_learn_words_stroke_color4);
            textColor = ContextCompat.getColor(this,R.color.module_learn_words_main_text_color4);
            wrongAnswerColor = ContextCompat.getColor(this,R.color.module_learn_words_wrong_answer_text_color4);
            ContextCompat.getColor(this, 2131099834);
            ContextCompat.getColor(this, 2131099835);
            ContextCompat.getColor(this, 2131099836);
            correctAnswerColor = ContextCompat.getColor(this, R.color.module_learn_words_correct_answer_text_color4);
            questionTextColor = ContextCompat.getColor(this,R.color.module_learn_words_task_text_color4);
        }


        // The swatch outlines come from fixed colors, one per swatch, whatever theme is selected.
        int col1ChkStr = ContextCompat.getColor(this, R.color.module_learn_words_color1_chk_str);
        int col2ChkStr = ContextCompat.getColor(this, R.color.module_learn_words_color2_chk_str);
        int col3ChkStr = ContextCompat.getColor(this, R.color.module_learn_words_color3_chk_str);
        int col4ChkStr = ContextCompat.getColor(this, R.color.module_learn_words_color4_chk_str);


        colorButton1.setStrokeColor(ColorStateList.valueOf(col1ChkStr));
        colorButton2.setStrokeColor(ColorStateList.valueOf(col2ChkStr));
        colorButton3.setStrokeColor(ColorStateList.valueOf(col3ChkStr));
        colorButton4.setStrokeColor(ColorStateList.valueOf(col4ChkStr));

        colorButton1.setStrokeWidth(2);
        colorButton2.setStrokeWidth(2);
        colorButton3.setStrokeWidth(2);
        colorButton4.setStrokeWidth(2);

        // The selected theme's swatch gets its own fill color. The other three get the common
        // background color.
        int unselectedFillColor  = ContextCompat.getColor(this,R.color.common_color_background);

        if (colorTheme == 1) {
            colorButton1.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, 2131099781)));
            colorButton2.setBackgroundTintList(ColorStateList.valueOf(unselectedFillColor));
            colorButton3.setBackgroundTintList(ColorStateList.valueOf(unselectedFillColor));
            colorButton4.setBackgroundTintList(ColorStateList.valueOf(unselectedFillColor));
        }
        else if (colorTheme == 2) {
            colorButton1.setBackgroundTintList(ColorStateList.valueOf(unselectedFillColor));
            colorButton2.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, 2131099798)));
            colorButton3.setBackgroundTintList(ColorStateList.valueOf(unselectedFillColor));
            colorButton4.setBackgroundTintList(ColorStateList.valueOf(unselectedFillColor));
        }
        else if (colorTheme == 3) {
            colorButton1.setBackgroundTintList(ColorStateList.valueOf(unselectedFillColor));
            colorButton2.setBackgroundTintList(ColorStateList.valueOf(unselectedFillColor));
            colorButton3.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, 2131099815)));
            colorButton4.setBackgroundTintList(ColorStateList.valueOf(unselectedFillColor));
        }
        else if (colorTheme == 4) {
            colorButton1.setBackgroundTintList(ColorStateList.valueOf(unselectedFillColor));
            colorButton2.setBackgroundTintList(ColorStateList.valueOf(unselectedFillColor));
            colorButton3.setBackgroundTintList(ColorStateList.valueOf(unselectedFillColor));
            colorButton4.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, 2131099832)));
        }

        // Answer text colors are reset to textColor here, so changing the theme during an answered
        // question removes the correct and wrong highlights.
        rootLayout.setBackgroundColor(backgroundColor);
        questionView.setTextColor(questionTextColor);
        helpTextView.setTextColor(questionTextColor);
        answerButton1.setTextColor(textColor);
        answerButton2.setTextColor(textColor);
        answerButton3.setTextColor(textColor);
        answerButton4.setTextColor(textColor);
        answerButton5.setTextColor(textColor);
        answerButton6.setTextColor(textColor);
        answerButton1.setStrokeColor(ColorStateList.valueOf(strokeColor));
        answerButton2.setStrokeColor(ColorStateList.valueOf(strokeColor));
        answerButton3.setStrokeColor(ColorStateList.valueOf(strokeColor));
        answerButton4.setStrokeColor(ColorStateList.valueOf(strokeColor));
        answerButton5.setStrokeColor(ColorStateList.valueOf(strokeColor));
        answerButton6.setStrokeColor(ColorStateList.valueOf(strokeColor));
        answerButton1.setBackgroundTintList(ColorStateList.valueOf(buttonFillColor));
        answerButton2.setBackgroundTintList(ColorStateList.valueOf(buttonFillColor));
        answerButton3.setBackgroundTintList(ColorStateList.valueOf(buttonFillColor));
        answerButton4.setBackgroundTintList(ColorStateList.valueOf(buttonFillColor));
        answerButton5.setBackgroundTintList(ColorStateList.valueOf(buttonFillColor));
        answerButton6.setBackgroundTintList(ColorStateList.valueOf(buttonFillColor));
        answerButton1.setRippleColor(ColorStateList.valueOf(strokeColor));
        answerButton2.setRippleColor(ColorStateList.valueOf(strokeColor));
        answerButton3.setRippleColor(ColorStateList.valueOf(strokeColor));
        answerButton4.setRippleColor(ColorStateList.valueOf(strokeColor));
        answerButton5.setRippleColor(ColorStateList.valueOf(strokeColor));
        answerButton6.setRippleColor(ColorStateList.valueOf(strokeColor));

        // The adapter is null until resetView first creates it, so the list is refreshed only
        // after that.
        if (wordAdapter != null) {
            wordAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The question text is set in bold, while the help text and the answer buttons use the regular
     * face.
     */
    public final void applyFontStyle () {

        Typeface fontType;

        if (fontStyle == 1) {fontType = ResourcesCompat.getFont(this, R.font.roboto_regular); }
        else if (fontStyle == 2) {fontType = ResourcesCompat.getFont(this, R.font.roboto_serif_mono);}
        else fontType = ResourcesCompat.getFont(this, R.font.google_sans_regular);


        questionView.setTypeface(fontType, Typeface.BOLD);
        helpTextView.setTypeface(fontType);
        answerButton1.setTypeface(fontType);
        answerButton2.setTypeface(fontType);
        answerButton3.setTypeface(fontType);
        answerButton4.setTypeface(fontType);
        answerButton5.setTypeface(fontType);
        answerButton6.setTypeface(fontType);

        if (wordAdapter != null) {
            wordAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Applies fontSize to the question view and the six answer buttons. The help text keeps its
     * own size.
     */
    public final void applyTextSize () {
        
        questionView.setTextSize(fontSize);
        answerButton1.setTextSize(fontSize);
        answerButton2.setTextSize(fontSize);
        answerButton3.setTextSize(fontSize);
        answerButton4.setTextSize(fontSize);
        answerButton5.setTextSize(fontSize);
        answerButton6.setTextSize(fontSize);

        if (wordAdapter != null) {
            wordAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Runs on the calling thread. It fills targetTexts, sourceTexts and wordIds from a table whose
     * name is built from a string resource and megaConfig.counter, then loads progress for those
     * ids. The progress query comes second because it reads the wordIds just filled.
     */
    public final void loadWords() {

        GrammarDatabaseHelper dbHelper = new GrammarDatabaseHelper(this, megaConfig, getResources().getString(R.string.module_learn_words_db_learnwords_grammar), megaConfig.langCode, 5);
        dbHelper.openDatabase();

        dbHelper.loadRandomWords(getResources().getString(2131886127) + megaConfig.counter, megaConfig.wordsLangCode, targetTexts, sourceTexts, wordIds);

        dbHelper.close();

        statDb.openDatabase();
        // Passes the freshly loaded wordIds together with the review lists, which this call fills
        // from the saved statistics.
        statDb.loadWordProgress(megaConfig.counter, megaConfig.tableName, wordIds, reviewIds, reviewTexts, reviewAnswers);
        statDb.close();
    }

}
