/*
 * Runs a multiple-choice word quiz screen: a word is shown above four answer buttons holding one
 * correct meaning and three meanings drawn from the loaded word list. The current question is the
 * head (index 0) of five parallel pending lists; prepareQuestion builds the choices from that
 * head, and handleAnswer scores the tap, writes the result to two databases, requeues the word at
 * the tail unless its score reached the top, and drops the head. When the pending queue is empty,
 * prepareQuestion switches the screen to a word list backed by words loaded in loadWordLists.
 * Color, font and text size come from shared preferences and are reapplied to the views, and to
 * the list adapter once it exists, whenever they change.
 */
package com.alritor.module_learn_words;

import app.statistics.LearnWordsDatabase;

import colors.ColorResolver;

import fonts.FontLoader;

import app.holder.Type01ClickListener;
import app.holder.Type01LoadTask;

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

import app.adapter.GrammarDatabaseHelper;
import app.adapter.MultiLayoutAdapter;

import com.alritor.module_configurations.MegaConfig;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import base.BaseActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class Code_module_learn_words_activity_type01 extends BaseActivity {

    public static final int INITIAL_SCORE = 0;
    /**
     * Parallel to wordTranslations and wordIds: entry i of all three describes one word.
     * prepareQuestion draws distractors by one random index from words and wordTranslations, so
     * the lists must keep equal length and order.
     */
    public final ArrayList<String> words = new ArrayList<>();
    public final ArrayList<String> wordTranslations = new ArrayList<>();
    public final ArrayList<String> wordIds = new ArrayList<>();
    /**
     * Review data for the words in wordIds, filled by loadWordProgress; showWordList clears all
     * three review lists before each reload.
     */
    public final ArrayList<Integer> reviewWords = new ArrayList<>();
    public final ArrayList<Integer> reviewTimes = new ArrayList<>();
    public final ArrayList<String> reviewCounts = new ArrayList<>();
    /**
     * Head of the quiz queue. pendingIds, pendingWords, pendingMeanings, pendingScores and
     * pendingCodes are parallel lists whose index 0 is the question on screen; handleAnswer
     * appends or removes on all five together, so they must always have the same length.
     */
    public final ArrayList<String> pendingIds = new ArrayList<>();
    public final ArrayList<String> pendingWords = new ArrayList<>();
    public final ArrayList<String> pendingMeanings = new ArrayList<>();
    public final ArrayList<Integer> pendingScores = new ArrayList<>();
    public final ArrayList<String> pendingCodes = new ArrayList<>();
    /**
     * Answer texts for the current question; the correct meaning is added first, so it is always
     * present. choiceIds holds the word for each drawn entry and serves only the duplicate check
     * while drawing, since shuffling reorders choices alone.
     */
    public final ArrayList<String> choices = new ArrayList<>();
    public final ArrayList<String> choiceIds = new ArrayList<>();
    /**
     * Palette number 1 to 4 read by applyColorTheme and stored under "colorname"; any other value
     * leaves the color fields as they were, which is 0 before the first valid theme.
     */
    public int colorTheme;
    /**
     * Text colors used to mark a right or wrong answer; like the other color fields, these are set
     * only by applyColorTheme.
     */
    public int correctAnswerColor;
    public int wrongAnswerColor;
    public int backgroundColor;
    public int buttonBackgroundColor;
    public int primaryTextColor;
    public int buttonStrokeColor;
    public int buttonTextColor;
    /**
     * 1 and 2 select specific fonts in applyFontTheme; every other value falls back to the third
     * font.
     */
    public int fontStyle;
    /**
     * Passed to setTextSize(float), which treats it as scaled pixels; defaults to 15 when the
     * preference is absent.
     */
    public int fontSize;
    /**
     * Value 1, the default, shows the help text on start; any other value hides it.
     */
    public int learnWordsHelpState;
    public MegaConfig appConfig;
    /**
     * Both databases are opened, used and closed around each operation rather than held open
     * across the activity's life.
     */
    public LearnWordsDatabase statsDatabase;
    public LearnWordsDatabase learnDatabase;
    public RecyclerView wordList;
    public MaterialTextView questionView;
    public MaterialTextView titleView;
    public MaterialTextView helpTextView;
    public LinearLayout optionsLayout;
    /**
     * Five buttons whose labels come from the category database in onCreate; their listeners carry
     * codes 1 to 5.
     */
    public MaterialButton choiceButton1;
    public MaterialButton choiceButton2;
    public MaterialButton choiceButton3;
    public MaterialButton choiceButton4;
    public MaterialButton choiceButton5;
    /**
     * Answer buttons. Only the first four ever receive text; the fifth and sixth are hidden in
     * onCreate and never made visible in this file.
     */
    public MaterialButton optionButton1;
    public MaterialButton optionButton2;
    public MaterialButton optionButton3;
    public MaterialButton optionButton4;
    public MaterialButton optionButton5;
    public MaterialButton optionButton6;
    /**
     * Made visible by handleAnswer after an answer is recorded; its listener carries code 15.
     */
    public MaterialButton nextButton;
    /**
     * One tab per color theme: applyColorTheme fills the tab whose number equals colorTheme and
     * gives the other three the empty background.
     */
    public MaterialButton tabButton1;
    public MaterialButton tabButton2;
    public MaterialButton tabButton3;
    public MaterialButton tabButton4;
    /**
     * Bottom bar buttons with listener codes 16 to 18; showWordList(1) hides the first two.
     */
    public MaterialButton actionButton1;
    public MaterialButton actionButton2;
    public MaterialButton actionButton3;
    /**
     * Null until the first showWordList call, which is why every apply method checks it before
     * notifying.
     */
    public MultiLayoutAdapter wordAdapter;
    public ConstraintLayout rootLayout;

    /**
     * Scores the tapped choice against the head of the queue and advances the queue by one.
     * Requires a non-empty pending queue and a filled choices list, as prepareQuestion leaves
     * them; selectedIndex must be a valid index into choices.
     */
    public final void handleAnswer(int selectedIndex, MaterialButton selectedButton) {
        // Disabling all answer buttons first keeps a second tap from scoring the same question
        // twice; prepareQuestion re-enables them.
        optionButton1.setEnabled(false);
        optionButton2.setEnabled(false);
        optionButton3.setEnabled(false);
        optionButton4.setEnabled(false);
        optionButton5.setEnabled(false);
        optionButton6.setEnabled(false);
        int score = pendingScores.get(0);
        String code = pendingCodes.get(0);
        // The correct meaning is compared with the tapped choice by text, so two choices with
        // equal text would both count as correct.
        if (!pendingMeanings.get(0).equals(choices.get(selectedIndex))) {
            selectedButton.setTextColor(wrongAnswerColor);
            // The correct meaning was put into choices by prepareQuestion and choices holds four
            // entries, so this chain finds a match among the first four branches before
            // choices.get(4) is reached.
            if (pendingMeanings.get(0).equals(choices.get(0))) {
                optionButton1.setTextColor(correctAnswerColor);
            } else if (pendingMeanings.get(0).equals(choices.get(1))) {
                optionButton2.setTextColor(correctAnswerColor);
            } else if (pendingMeanings.get(0).equals(choices.get(2))) {
                optionButton3.setTextColor(correctAnswerColor);
            } else if (pendingMeanings.get(0).equals(choices.get(3))) {
                optionButton4.setTextColor(correctAnswerColor);
            } else if (pendingMeanings.get(0).equals(choices.get(4))) {
                optionButton5.setTextColor(correctAnswerColor);
            } else if (pendingMeanings.get(0).equals(choices.get(5))) {
                optionButton6.setTextColor(correctAnswerColor);
            }
            // Score moves in steps of 10 between 0 and 120: for example 30 wrong becomes 20, 0
            // wrong stays 0, and 110 right becomes 120.
            if (score != 0) {
                score -= 10;
            }
            // The answer history string grows by one letter per answer, "J" for wrong and "I" for
            // right.
            code = code + "J";
        } else {
            selectedButton.setTextColor(correctAnswerColor);
            if (score != 120) {
                score += 10;
            }
            code = code + "I";
        }
        // Caps the history at 1000 characters by dropping the oldest letter: a 1000-letter history
        // plus one answer is 1001 long and is cut back to 1000.
        if (code.length() > 1000) {
            code = code.substring(1);
        }
        // The head is updated before it is copied below, so the requeued copy carries the new
        // score and history.
        pendingScores.set(0, score);
        pendingCodes.set(0, code);
        // A word that reaches 120 is not copied to the tail and so leaves the queue once the head
        // is removed. Example: queue [A, B] with A answered right at 60 becomes [A, B, A], then
        // [B, A] after the removals below.
        if (score != 120) {
            pendingIds.add(pendingIds.get(0));
            pendingWords.add(pendingWords.get(0));
            pendingMeanings.add(pendingMeanings.get(0));
            pendingScores.add(pendingScores.get(0));
            pendingCodes.add(pendingCodes.get(0));
        }
        // Each database write runs in its own transaction; setTransactionSuccessful must come
        // before endTransaction for the change to be committed.
        learnDatabase.openDatabase();
        learnDatabase.beginTransaction();
        // State 2 is never lowered here: a word already at 2 keeps it, a score of 120 raises it to
        // 2, any other nonzero score sets 1, and a score of 0 leaves the stored state unchanged.
        if (learnDatabase.getOrInsertState(pendingIds.get(0)) != 2) {
            if (score == 120) {
                learnDatabase.updateState(pendingIds.get(0), 2);
            } else if (score != 0) {
                learnDatabase.updateState(pendingIds.get(0), 1);
            }
        }
        learnDatabase.setTransactionSuccessful();
        learnDatabase.endTransaction();
        learnDatabase.close();
        statsDatabase.openDatabase();
        statsDatabase.beginTransaction();
        // Progress is keyed by the current counter, table name and word id, storing the new score
        // and history.
        statsDatabase.updateProgress(appConfig.counter, appConfig.tableName,
                pendingIds.get(0), score, code);
        statsDatabase.setTransactionSuccessful();
        statsDatabase.endTransaction();
        statsDatabase.close();
        // The head is removed only after both databases have read pendingIds.get(0); removing it
        // earlier would record the result under the next word's id.
        pendingIds.remove(0);
        pendingWords.remove(0);
        pendingMeanings.remove(0);
        pendingScores.remove(0);
        pendingCodes.remove(0);
        // The answer buttons stay disabled until the next question is prepared.
        nextButton.setVisibility(View.VISIBLE);
    }

    /**
     * Writes the theme with apply(), which stores it asynchronously, then recolors the screen at
     * once so the change shows without waiting for the write.
     */
    public final void saveColorTheme() {
        SharedPreferences.Editor editor = appConfig.prefs.edit();
        editor.putInt("colorname", colorTheme);
        editor.apply();
        applyColorTheme();
    }

    /**
     * Same pattern as saveColorTheme for the font choice under "fontname".
     */
    public final void saveFontTheme() {
        SharedPreferences.Editor editor = appConfig.prefs.edit();
        editor.putInt("fontname", fontStyle);
        editor.apply();
        applyFontTheme();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The shared application object supplies preferences, language codes, the table name and
        // the counter used by every query in this class.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.code_module_learn_words_activity);
        appConfig = (MegaConfig) getApplicationContext();
        statsDatabase = new LearnWordsDatabase(1, this,
                "StatSaveLearnWords.db");
        learnDatabase = new LearnWordsDatabase(this);

        // Defaults here (font 1, size 15, theme 1, help 1) apply until a value has been saved
        // under each key.
        fontStyle = appConfig.prefs.getInt("fontname", 1);
        fontSize = appConfig.prefs.getInt("fontsize", 15);
        colorTheme = appConfig.prefs.getInt("colorname", 1);
        learnWordsHelpState = appConfig.prefs.getInt("learnwordshelpstate", 1);

        rootLayout = findViewById(R.id.data_code_module_learn_words_activity_layout);
        optionsLayout = findViewById(R.id.data_code_module_learn_words_activity_relativelayout_3);
        choiceButton5 = findViewById(R.id.data_code_module_learn_words_activity_materialbutton_11);
        choiceButton4 = findViewById(R.id.data_code_module_learn_words_activity_materialbutton_5);
        choiceButton2 = findViewById(R.id.data_code_module_learn_words_activity_materialbutton_2);
        choiceButton1 = findViewById(R.id.data_code_module_learn_words_activity_materialbutton_1);
        choiceButton3 = findViewById(R.id.data_code_module_learn_words_activity_materialbutton_3);
        tabButton1 = findViewById(R.id.data_code_module_learn_words_activity_materialbutton_22);
        tabButton2 = findViewById(R.id.data_code_module_learn_words_activity_materialbutton_24);
        tabButton3 = findViewById(R.id.data_code_module_learn_words_activity_materialbutton_26);
        tabButton4 = findViewById(R.id.data_code_module_learn_words_activity_materialbutton_28);
        helpTextView = findViewById(R.id.data_code_module_learn_words_activity_materialtextview_1);
        titleView = findViewById(R.id.data_code_module_learn_words_activity_title);
        questionView = findViewById(R.id.data_code_module_learn_words_activity_word);
        optionButton1 = findViewById(R.id.data_code_module_learn_words_activity_choice1);
        optionButton2 = findViewById(R.id.data_code_module_learn_words_activity_choice2);
        optionButton3 = findViewById(R.id.data_code_module_learn_words_activity_choice3);
        optionButton4 = findViewById(R.id.data_code_module_learn_words_activity_choice4);
        optionButton5 = findViewById(R.id.data_code_module_learn_words_activity_choice5);
        optionButton6 = findViewById(R.id.data_code_module_learn_words_activity_choice6);
        // Only four choices are ever built, so the fifth and sixth answer buttons are removed from
        // the layout.
        optionButton5.setVisibility(View.GONE);
        optionButton6.setVisibility(View.GONE);
        nextButton = findViewById(R.id.data_code_module_learn_words_activity_next);
        wordList = findViewById(R.id.data_code_module_learn_words_activity_wordlist);
        actionButton1 = findViewById(R.id.data_code_module_learn_words_activity_bottomappbarbutton_1);
        actionButton2 = findViewById(R.id.data_code_module_learn_words_activity_bottomappbarbutton_2);
        MaterialButton materialButton = findViewById(R.id.data_code_module_learn_words_activity_bottomappbarbutton_3);
        actionButton3 = findViewById(R.id.data_code_module_learn_words_activity_bottomappbarbutton_5);
        titleView.setText(appConfig.exerciseTitle);

        // Each listener gets the activity and a code; answers use codes 0 and 10 to 14, the next
        // button 15.
        optionButton1.setOnClickListener(new Type01ClickListener(this, 0));
        optionButton2.setOnClickListener(new Type01ClickListener(this, 10));
        optionButton3.setOnClickListener(new Type01ClickListener(this, 11));
        optionButton4.setOnClickListener(new Type01ClickListener(this, 12));
        optionButton5.setOnClickListener(new Type01ClickListener(this, 13));
        optionButton6.setOnClickListener(new Type01ClickListener(this, 14));
        nextButton.setOnClickListener(new Type01ClickListener(this, 15));

        // Answer buttons start disabled and empty because the questions are not ready until the
        // background load finishes.
        optionButton1.setEnabled(false);
        optionButton2.setEnabled(false);
        optionButton3.setEnabled(false);
        optionButton4.setEnabled(false);
        optionButton5.setEnabled(false);
        optionButton6.setEnabled(false);

        questionView.setText("");
        optionButton1.setText("");
        optionButton2.setText("");
        optionButton3.setText("");
        optionButton4.setText("");
        optionButton5.setText("");
        optionButton6.setText("");

        questionView.setTextSize(fontSize);
        optionButton1.setTextSize(fontSize);
        optionButton2.setTextSize(fontSize);
        optionButton3.setTextSize(fontSize);
        optionButton4.setTextSize(fontSize);
        optionButton5.setTextSize(fontSize);
        optionButton6.setTextSize(fontSize);

        // A Scroller with ScrollingMovementMethod lets long text scroll inside the view instead of
        // being cut off; prepareQuestion scrolls each one back to the top for every new question.
        questionView.setScroller(new Scroller(this));
        questionView.setVerticalScrollBarEnabled(true);
        questionView.setMovementMethod(new ScrollingMovementMethod());
        optionButton1.setScroller(new Scroller(this));
        optionButton1.setVerticalScrollBarEnabled(true);
        optionButton1.setMovementMethod(new ScrollingMovementMethod());
        optionButton2.setScroller(new Scroller(this));
        optionButton2.setVerticalScrollBarEnabled(true);
        optionButton2.setMovementMethod(new ScrollingMovementMethod());
        optionButton3.setScroller(new Scroller(this));
        optionButton3.setVerticalScrollBarEnabled(true);
        optionButton3.setMovementMethod(new ScrollingMovementMethod());
        optionButton4.setScroller(new Scroller(this));
        optionButton4.setVerticalScrollBarEnabled(true);
        optionButton4.setMovementMethod(new ScrollingMovementMethod());
        optionButton5.setScroller(new Scroller(this));
        optionButton5.setVerticalScrollBarEnabled(true);
        optionButton5.setMovementMethod(new ScrollingMovementMethod());
        optionButton6.setScroller(new Scroller(this));
        optionButton6.setVerticalScrollBarEnabled(true);
        optionButton6.setMovementMethod(new ScrollingMovementMethod());

        // The category database name is a resource prefix plus the current table name, so its
        // labels follow the exercise being shown.
        GrammarDatabaseHelper categoryDb = new GrammarDatabaseHelper(appConfig, appConfig.langCode,
                getResources().getString(R.string.code_string_prefixdb),
                getResources().getString(R.string.code_string_categorydb) + appConfig.tableName, 1);
        categoryDb.openDatabase();
        choiceButton1.setText(categoryDb.getLocalizedText("700001"));
        choiceButton2.setText(categoryDb.getLocalizedText("700002"));
        choiceButton3.setText(categoryDb.getLocalizedText("700003"));
        choiceButton4.setText(categoryDb.getLocalizedText("700004"));
        choiceButton5.setText(categoryDb.getLocalizedText("700005"));
        categoryDb.close();

        // The help database uses the same naming with a "_help" suffix on the table name.
        GrammarDatabaseHelper helpDb = new GrammarDatabaseHelper(appConfig, appConfig.langCode,
                getResources().getString(R.string.code_string_prefixdb),
                getResources().getString(R.string.code_string_helpdb) + appConfig.tableName + "_help", 1);
        helpDb.openDatabase();
        helpTextView.setText(helpDb.getLocalizedText("700001"));
        helpDb.close();

        if (learnWordsHelpState == 1) {
            helpTextView.setVisibility(View.VISIBLE);
        } else {
            helpTextView.setVisibility(View.GONE);
        }

        actionButton1.setOnClickListener(new Type01ClickListener(this, 16));
        actionButton2.setOnClickListener(new Type01ClickListener(this, 17));
        actionButton3.setOnClickListener(new Type01ClickListener(this, 18));

        // Category buttons get codes in layout order rather than by their field numbers: the fifth
        // button gets 1 and the first gets 4.
        choiceButton5.setOnClickListener(new Type01ClickListener(this, 1));
        choiceButton4.setOnClickListener(new Type01ClickListener(this, 2));
        choiceButton2.setOnClickListener(new Type01ClickListener(this, 3));
        choiceButton1.setOnClickListener(new Type01ClickListener(this, 4));
        choiceButton3.setOnClickListener(new Type01ClickListener(this, 5));

        tabButton1.setOnClickListener(new Type01ClickListener(this, 6));
        tabButton2.setOnClickListener(new Type01ClickListener(this, 7));
        tabButton3.setOnClickListener(new Type01ClickListener(this, 8));
        tabButton4.setOnClickListener(new Type01ClickListener(this, 9));

        // Applying size, font and theme here runs while wordAdapter is still null, so only the
        // views are styled.
        applyTextSize();
        applyFontTheme();
        applyColorTheme();

        // The word list stays hidden until showWordList is called.
        wordList.setVisibility(View.GONE);

        // Loading runs on a separate thread so onCreate returns without waiting for it.
        new Thread(new Type01LoadTask(this, 0)).start();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Records this screen as the current activity on the shared application object each time
        // it comes to the foreground.
        appConfig.currentActivity = this;
    }

    /**
     * Switches from quiz mode to the word list: clears and hides the answer views, reloads word
     * and review data, and attaches a new adapter. action 1, which prepareQuestion passes when the
     * queue is empty, also hides the first two bar buttons and the help text.
     */
    public final void showWordList(int action) {
        questionView.setText("");
        optionButton1.setText("");
        optionButton2.setText("");
        optionButton3.setText("");
        optionButton4.setText("");
        optionButton5.setText("");
        optionButton6.setText("");
        optionButton1.setVisibility(View.GONE);
        optionButton2.setVisibility(View.GONE);
        optionButton3.setVisibility(View.GONE);
        optionButton4.setVisibility(View.GONE);
        optionButton5.setVisibility(View.GONE);
        optionButton6.setVisibility(View.GONE);
        // The six lists are cleared here before loadWordLists fills them again.
        words.clear();
        wordTranslations.clear();
        wordIds.clear();
        reviewWords.clear();
        reviewTimes.clear();
        reviewCounts.clear();
        loadWordLists();
        if (action == 1) {
            actionButton1.setVisibility(View.INVISIBLE);
            actionButton2.setVisibility(View.INVISIBLE);
            helpTextView.setVisibility(View.GONE);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // A new adapter is made on each call; the apply methods notify whichever adapter is
        // current.
        wordAdapter = new MultiLayoutAdapter(this, 2);
        wordList.setLayoutManager(layoutManager);
        wordList.setAdapter(wordAdapter);
        wordList.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the next question from the head of the pending queue, or shows the word list when the
     * queue is empty.
     */
    public final void prepareQuestion() {
        choices.clear();
        choiceIds.clear();
        if (pendingIds.size() == 0) {
            showWordList(1);
        } else {
            Random random = new Random();
            choices.add(pendingMeanings.get(0));
            choiceIds.add(pendingWords.get(0));
            // Draws random entries until there are four choices, skipping any whose translation or
            // word is already present. The word list must therefore hold at least three entries
            // besides the current word with distinct translations and words, or this loop never
            // ends.
            while (choices.size() != 4) {
                int index = random.nextInt(wordTranslations.size());
                String translation = wordTranslations.get(index);
                String id = words.get(index);
                if (!choices.contains(translation) && !choiceIds.contains(id)) {
                    choices.add(translation);
                    choiceIds.add(id);
                }
            }
            // Two integer resources choose the mode: if the first is 1, or the second is 0, the
            // choices are shuffled; otherwise they stay in draw order, so the correct meaning sits
            // on the first button.
            if (getResources().getInteger(R.integer.code_integer_boolean) == 1) {
                Collections.shuffle(choices);
            } else if (getResources().getInteger(R.integer.code_integer_boolean_answer) == 0) {
                Collections.shuffle(choices);
            }
            // Text colors are reset because handleAnswer left right and wrong colors on the
            // buttons from the last question.
            optionButton1.setTextColor(buttonTextColor);
            optionButton2.setTextColor(buttonTextColor);
            optionButton3.setTextColor(buttonTextColor);
            optionButton4.setTextColor(buttonTextColor);
            optionButton5.setTextColor(buttonTextColor);
            optionButton6.setTextColor(buttonTextColor);
            questionView.setText(pendingWords.get(0));
            optionButton1.setText(choices.get(0));
            optionButton2.setText(choices.get(1));
            optionButton3.setText(choices.get(2));
            optionButton4.setText(choices.get(3));
            questionView.scrollTo(0, 0);
            optionButton1.scrollTo(0, 0);
            optionButton2.scrollTo(0, 0);
            optionButton3.scrollTo(0, 0);
            optionButton4.scrollTo(0, 0);
            optionButton5.scrollTo(0, 0);
            optionButton6.scrollTo(0, 0);
            // This is exactly the unshuffled mode above, in which the correct answer is marked in
            // advance before any tap.
            if (getResources().getInteger(R.integer.code_integer_boolean) != 1
                    && getResources().getInteger(R.integer.code_integer_boolean_answer) == 1) {
                if (pendingMeanings.get(0).equals(choices.get(0))) {
                    optionButton1.setTextColor(correctAnswerColor);
                }
                if (pendingMeanings.get(0).equals(choices.get(1))) {
                    optionButton2.setTextColor(correctAnswerColor);
                }
                if (pendingMeanings.get(0).equals(choices.get(2))) {
                    optionButton3.setTextColor(correctAnswerColor);
                }
                if (pendingMeanings.get(0).equals(choices.get(3))) {
                    optionButton4.setTextColor(correctAnswerColor);
                }
                // Only four choices are filled in, so the fifth and sixth may not exist
                if (choices.size() > 4 && pendingMeanings.get(0).equals(choices.get(4))) {
                    optionButton5.setTextColor(correctAnswerColor);
                }
                if (choices.size() > 5 && pendingMeanings.get(0).equals(choices.get(5))) {
                    optionButton6.setTextColor(correctAnswerColor);
                }
            }
            optionButton1.setVisibility(View.VISIBLE);
            optionButton2.setVisibility(View.VISIBLE);
            optionButton3.setVisibility(View.VISIBLE);
            optionButton4.setVisibility(View.VISIBLE);
            // The fifth and sixth buttons are enabled too, but they stay hidden, so only the first
            // four can be tapped.
            optionButton1.setEnabled(true);
            optionButton2.setEnabled(true);
            optionButton3.setEnabled(true);
            optionButton4.setEnabled(true);
            optionButton5.setEnabled(true);
            optionButton6.setEnabled(true);
            wordList.setVisibility(View.GONE);
        }
    }

    /**
     * Loads the palette for colorTheme into the color fields, marks the matching theme tab and
     * recolors the screen.
     */
    public final void applyColorTheme() {
        if (colorTheme == 1) {
            backgroundColor = ColorResolver.getColor(this, R.color.code_color_backgroundcolorsk1);
            buttonBackgroundColor = ColorResolver.getColor(this, R.color.code_color_buttonbackgroundcolorsk1);
            buttonStrokeColor = ColorResolver.getColor(this, R.color.code_color_buttonstrokecolorsk1);
            buttonTextColor = ColorResolver.getColor(this, R.color.code_color_buttontextcolorsk1);
            wrongAnswerColor = ColorResolver.getColor(this, R.color.code_color_wronganswercolorsk1);
            int md3Primary = ColorResolver.getColor(this, R.color.code_color_primarycolorsk1);
            int md3OnPrimary = ColorResolver.getColor(this, R.color.code_color_onprimarycolorsk1);
            int md3PrimaryContainer = ColorResolver.getColor(this, R.color.code_color_primarycontainercolorsk1);
            primaryTextColor = ColorResolver.getColor(this, R.color.code_color_primarytextcolorsk1);
            correctAnswerColor = ColorResolver.getColor(this, R.color.code_color_correctanswercolorsk1);
        } else if (colorTheme == 2) {
            backgroundColor = ColorResolver.getColor(this, R.color.code_color_backgroundcolorsk2);
            buttonBackgroundColor = ColorResolver.getColor(this, R.color.code_color_buttonbackgroundcolorsk2);
            buttonStrokeColor = ColorResolver.getColor(this, R.color.code_color_buttonstrokecolorsk2);
            buttonTextColor = ColorResolver.getColor(this, R.color.code_color_buttontextcolorsk2);
            wrongAnswerColor = ColorResolver.getColor(this, R.color.code_color_wronganswercolorsk2);
            int md3Primary = ColorResolver.getColor(this, R.color.code_color_primarycolorsk2);
            int md3OnPrimary = ColorResolver.getColor(this, R.color.code_color_onprimarycolorsk2);
            int md3PrimaryContainer = ColorResolver.getColor(this, R.color.code_color_primarycontainercolorsk2);
            primaryTextColor = ColorResolver.getColor(this, R.color.code_color_primarytextcolorsk2);
            correctAnswerColor = ColorResolver.getColor(this, R.color.code_color_correctanswercolorsk2);
        } else if (colorTheme == 3) {
            backgroundColor = ColorResolver.getColor(this, R.color.code_color_backgroundcolorsk3);
            buttonBackgroundColor = ColorResolver.getColor(this, R.color.code_color_buttonbackgroundcolorsk3);
            buttonStrokeColor = ColorResolver.getColor(this, R.color.code_color_buttonstrokecolorsk3);
            buttonTextColor = ColorResolver.getColor(this, R.color.code_color_buttontextcolorsk3);
            wrongAnswerColor = ColorResolver.getColor(this, R.color.code_color_wronganswercolorsk3);
            int md3Primary = ColorResolver.getColor(this, R.color.code_color_primarycolorsk3);
            int md3OnPrimary = ColorResolver.getColor(this, R.color.code_color_onprimarycolorsk3);
            int md3PrimaryContainer = ColorResolver.getColor(this, R.color.code_color_primarycontainercolorsk3);
            primaryTextColor = ColorResolver.getColor(this, R.color.code_color_primarytextcolorsk3);
            correctAnswerColor = ColorResolver.getColor(this, R.color.code_color_correctanswercolorsk3);
        } else if (colorTheme == 4) {
            backgroundColor = ColorResolver.getColor(this, R.color.code_color_backgroundcolorsk4);
            buttonBackgroundColor = ColorResolver.getColor(this, R.color.code_color_buttonbackgroundcolorsk4);
            buttonStrokeColor = ColorResolver.getColor(this, R.color.code_color_buttonstrokecolorsk4);
            buttonTextColor = ColorResolver.getColor(this, R.color.code_color_buttontextcolorsk4);
            wrongAnswerColor = ColorResolver.getColor(this, R.color.code_color_wronganswercolorsk4);
            int md3Primary = ColorResolver.getColor(this, R.color.code_color_primarycolorsk4);
            int md3OnPrimary = ColorResolver.getColor(this, R.color.code_color_onprimarycolorsk4);
            int md3PrimaryContainer = ColorResolver.getColor(this, R.color.code_color_primarycontainercolorsk4);
            primaryTextColor = ColorResolver.getColor(this, R.color.code_color_primarytextcolorsk4);
            correctAnswerColor = ColorResolver.getColor(this, R.color.code_color_correctanswercolorsk4);
        }

        // Tab borders use one fixed color per tab whatever the theme; the stroke width of 2 is in
        // pixels.
        tabButton1.setStrokeColor(ColorStateList.valueOf(ColorResolver.getColor(this, R.color.code_color_buttonborder)));
        tabButton2.setStrokeColor(ColorStateList.valueOf(ColorResolver.getColor(this, R.color.code_color_buttonborder2)));
        tabButton3.setStrokeColor(ColorStateList.valueOf(ColorResolver.getColor(this, R.color.code_color_buttonborder3)));
        tabButton4.setStrokeColor(ColorStateList.valueOf(ColorResolver.getColor(this, R.color.code_color_buttonborder4)));
        tabButton1.setStrokeWidth(2);
        tabButton2.setStrokeWidth(2);
        tabButton3.setStrokeWidth(2);
        tabButton4.setStrokeWidth(2);
        if (colorTheme == 1) {
            tabButton1.setBackgroundTintList(ColorStateList.valueOf(ColorResolver.getColor(this, R.color.code_color_buttonbg1)));
            tabButton2.setBackgroundTintList(ColorStateList.valueOf(ColorResolver.getColor(this, R.color.code_color_emptybg)));
            tabButton3.setBackgroundTintList(ColorStateList.valueOf(ColorResolver.getColor(this, R.color.code_color_emptybg)));
            tabButton4.setBackgroundTintList(ColorStateList.valueOf(ColorResolver.getColor(this, R.color.code_color_emptybg)));
        } else if (colorTheme == 2) {
            tabButton1.setBackgroundTintList(ColorStateList.valueOf(ColorResolver.getColor(this, R.color.code_color_emptybg)));
            tabButton2.setBackgroundTintList(ColorStateList.valueOf(ColorResolver.getColor(this, R.color.code_color_buttonbg2)));
            tabButton3.setBackgroundTintList(ColorStateList.valueOf(ColorResolver.getColor(this, R.color.code_color_emptybg)));
            tabButton4.setBackgroundTintList(ColorStateList.valueOf(ColorResolver.getColor(this, R.color.code_color_emptybg)));
        } else if (colorTheme == 3) {
            tabButton1.setBackgroundTintList(ColorStateList.valueOf(ColorResolver.getColor(this, R.color.code_color_emptybg)));
            tabButton2.setBackgroundTintList(ColorStateList.valueOf(ColorResolver.getColor(this, R.color.code_color_emptybg)));
            tabButton3.setBackgroundTintList(ColorStateList.valueOf(ColorResolver.getColor(this, R.color.code_color_buttonbg3)));
            tabButton4.setBackgroundTintList(ColorStateList.valueOf(ColorResolver.getColor(this, R.color.code_color_emptybg)));
        } else if (colorTheme == 4) {
            tabButton1.setBackgroundTintList(ColorStateList.valueOf(ColorResolver.getColor(this, R.color.code_color_emptybg)));
            tabButton2.setBackgroundTintList(ColorStateList.valueOf(ColorResolver.getColor(this, R.color.code_color_emptybg)));
            tabButton3.setBackgroundTintList(ColorStateList.valueOf(ColorResolver.getColor(this, R.color.code_color_emptybg)));
            tabButton4.setBackgroundTintList(ColorStateList.valueOf(ColorResolver.getColor(this, R.color.code_color_buttonbg4)));
        }
        rootLayout.setBackgroundColor(backgroundColor);
        questionView.setTextColor(primaryTextColor);
        helpTextView.setTextColor(primaryTextColor);
        // Resetting the answer text color also clears any right or wrong marking on a question
        // already answered.
        optionButton1.setTextColor(buttonTextColor);
        optionButton2.setTextColor(buttonTextColor);
        optionButton3.setTextColor(buttonTextColor);
        optionButton4.setTextColor(buttonTextColor);
        optionButton5.setTextColor(buttonTextColor);
        optionButton6.setTextColor(buttonTextColor);
        optionButton1.setStrokeColor(ColorStateList.valueOf(buttonStrokeColor));
        optionButton2.setStrokeColor(ColorStateList.valueOf(buttonStrokeColor));
        optionButton3.setStrokeColor(ColorStateList.valueOf(buttonStrokeColor));
        optionButton4.setStrokeColor(ColorStateList.valueOf(buttonStrokeColor));
        optionButton5.setStrokeColor(ColorStateList.valueOf(buttonStrokeColor));
        optionButton6.setStrokeColor(ColorStateList.valueOf(buttonStrokeColor));
        optionButton1.setBackgroundTintList(ColorStateList.valueOf(buttonBackgroundColor));
        optionButton2.setBackgroundTintList(ColorStateList.valueOf(buttonBackgroundColor));
        optionButton3.setBackgroundTintList(ColorStateList.valueOf(buttonBackgroundColor));
        optionButton4.setBackgroundTintList(ColorStateList.valueOf(buttonBackgroundColor));
        optionButton5.setBackgroundTintList(ColorStateList.valueOf(buttonBackgroundColor));
        optionButton6.setBackgroundTintList(ColorStateList.valueOf(buttonBackgroundColor));
        optionButton1.setRippleColor(ColorStateList.valueOf(buttonStrokeColor));
        optionButton2.setRippleColor(ColorStateList.valueOf(buttonStrokeColor));
        optionButton3.setRippleColor(ColorStateList.valueOf(buttonStrokeColor));
        optionButton4.setRippleColor(ColorStateList.valueOf(buttonStrokeColor));
        optionButton5.setRippleColor(ColorStateList.valueOf(buttonStrokeColor));
        optionButton6.setRippleColor(ColorStateList.valueOf(buttonStrokeColor));
        // Notifying the adapter makes the list rebind its rows after the change.
        if (wordAdapter != null) {
            wordAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Loads the typeface for fontStyle and sets it on the question, help text and all six answer
     * buttons; the question alone is bold.
     */
    public final void applyFontTheme() {
        Typeface typeface;
        if (fontStyle == 1) {
            typeface = FontLoader.load(this, R.raw.code_font_unbounded);
        } else if (fontStyle == 2) {
            typeface = FontLoader.load(this, R.raw.code_font_stolzl);
        } else {
            typeface = FontLoader.load(this, R.raw.code_font_montserrat);
        }
        questionView.setTypeface(typeface, Typeface.BOLD);
        helpTextView.setTypeface(typeface);
        optionButton1.setTypeface(typeface);
        optionButton2.setTypeface(typeface);
        optionButton3.setTypeface(typeface);
        optionButton4.setTypeface(typeface);
        optionButton5.setTypeface(typeface);
        optionButton6.setTypeface(typeface);
        if (wordAdapter != null) {
            wordAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Applies fontSize to the question and the six answer buttons; the help text keeps its own
     * size.
     */
    public final void applyTextSize() {
        questionView.setTextSize(fontSize);
        optionButton1.setTextSize(fontSize);
        optionButton2.setTextSize(fontSize);
        optionButton3.setTextSize(fontSize);
        optionButton4.setTextSize(fontSize);
        optionButton5.setTextSize(fontSize);
        optionButton6.setTextSize(fontSize);
        if (wordAdapter != null) {
            wordAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Fills words, wordTranslations and wordIds from the word database for the current
     * counter, then loads the review stats for the same counter and table. Those stats read
     * wordIds, so the word load must come first.
     */
    public final void loadWordLists() {
        GrammarDatabaseHelper wordsDb = new GrammarDatabaseHelper(this, appConfig,
                getResources().getString(R.string.code_string_prefixdb_2),
                appConfig.langCode, 5);
        wordsDb.openDatabase();
        // The word table name is a resource prefix followed by the current counter, so each
        // counter reads its own table.
        String wordTable = getResources().getString(R.string.code_string_datadb) + appConfig.counter;
        wordsDb.loadRandomWords(wordTable, appConfig.wordsLangCode, words, wordTranslations, wordIds);
        wordsDb.close();
        statsDatabase.openDatabase();
        // The review lists are filtered by the same counter and table name that handleAnswer uses
        // when it writes progress.
        statsDatabase.loadWordProgress(appConfig.counter, appConfig.tableName, wordIds, reviewWords, reviewTimes, reviewCounts);
        statsDatabase.close();
    }
}
