/*
 * Runs a word-matching exercise in which the player pairs first texts on the left with second
 * texts on the right, up to five pairs per round. onCreate loads words from a source database and
 * their progress from a statistics database. It keeps words whose flag is -1 with a score other
 * than 120, or whose flag is 0, in parallel "active" lists that act as a queue. startRound deals
 * the first five queued words onto shuffled buttons, and onButtonClick judges each left/right
 * pair. It moves the word's score and history, writes them to both databases and sends the word to
 * the back of the queue unless it reached 120. When no active words remain, startRound switches
 * the screen to a list view built by setupWordList.
 */
package com.alritor.module_learn_words;

import app.statistics.LearnWordsDatabase;

import fonts.FontLoader;

import app.holder.ReadSettingsClickListener07;
import app.holder.ViewClickListener07;
import app.holder.AnimationEndListener;

import util.StringHelper;

import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alritor.module_configurations.MegaConfig;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import colors.ColorResolver;

import base.BaseActivity;

import java.util.ArrayList;
import java.util.Collections;

import app.adapter.GrammarDatabaseHelper;
import app.adapter.MultiLayoutAdapter;

/**
 * Screen state lives in public fields, so the listener objects built with this activity can read
 * and change it directly.
 */
public class Code_module_learn_words_activity_type07 extends BaseActivity {

    /**
     * Font choice read from the "fontname" preference: 1 and 2 pick specific typefaces, and any
     * other value picks the third one in applyFontTheme.
     */
    public int fontTheme;

    /**
     * Stays null until setupWordList runs, which is why the apply methods check it before
     * notifying.
     */
    public MultiLayoutAdapter adapter;
    /**
     * firstTexts, secondTexts and wordKeys are filled by loadWords, and scores, flags and
     * histories by the progress load. All six are read by the same index i in the filter loop of
     * onCreate, so they must be equally long.
     */
    public final ArrayList<String> firstTexts = new ArrayList<>();
    public final ArrayList<String> secondTexts = new ArrayList<>();
    public final ArrayList<String> wordKeys = new ArrayList<>();
    public final ArrayList<Integer> scores = new ArrayList<>();
    public final ArrayList<Integer> flags = new ArrayList<>();
    public final ArrayList<String> histories = new ArrayList<>();
    /**
     * These five lists are parallel: one index describes one word across all of them. Every add
     * and remove in onButtonClick touches all five together, and any change must keep that, or the
     * lookups by activeKeys.indexOf read another word's texts.
     */
    public final ArrayList<String> activeKeys = new ArrayList<>();
    public final ArrayList<String> activeFirstTexts = new ArrayList<>();
    public final ArrayList<String> activeSecondTexts = new ArrayList<>();
    public final ArrayList<Integer> activeScores = new ArrayList<>();
    public final ArrayList<String> activeHistories = new ArrayList<>();
    /**
     * Each holds, per button position, the key of the word shown there. "-1" marks a position
     * whose pair has been matched.
     */
    public final ArrayList<String> leftSlots = new ArrayList<>();
    public final ArrayList<String> rightSlots = new ArrayList<>();
    /**
     * Filled in onCreate in order 1 to 5, so list index i is the position that leftSlots.get(i) or
     * rightSlots.get(i) describes.
     */
    public final ArrayList<MaterialButton> leftButtons = new ArrayList<>();
    public final ArrayList<MaterialButton> rightButtons = new ArrayList<>();
    /**
     * The palette fields below are set by applyColorTheme. correctColor doubles as the highlight
     * stroke for a selected button.
     */
    public int correctColor;
    public int windowColor;
    public int backgroundColor;
    public int strokeColor;
    public int textColor;
    public int wrongColor;
    /**
     * Text of the currently selected left or right button; the empty string means nothing is
     * selected on that side.
     */
    public String selectedLeft;
    public String selectedRight;
    public int colorTheme;
    /**
     * 1 shows the help text on start; any other value hides it.
     */
    public int helpState;
    /**
     * Passed to setTextSize(float), which TextView reads in scaled pixels; the default is 15.
     */
    public int fontSize;
    public int titleColor;
    /**
     * Application object cast from the application context. It supplies the preferences, language
     * codes, table name, counter and exercise title.
     */
    public MegaConfig config;
    public RecyclerView wordList;
    public MaterialButton actionButton2;
    public MaterialButton actionButton3;
    public MaterialButton colorButton1;
    public MaterialButton colorButton2;
    public MaterialButton colorButton3;
    public MaterialButton colorButton4;
    public MaterialButton actionButton1;
    public MaterialButton optionButton1;
    public MaterialButton optionButton2;
    public MaterialButton optionButton3;
    public MaterialButton optionButton4;
    public MaterialButton optionButton5;
    public MaterialButton leftButton1;
    public MaterialButton rightButton1;
    public MaterialButton leftButton2;
    public MaterialButton rightButton2;
    public MaterialButton leftButton3;
    public MaterialButton rightButton3;
    public MaterialButton leftButton4;
    public MaterialButton rightButton4;
    public MaterialButton leftButton5;
    public MaterialButton rightButton5;
    public ConstraintLayout rootLayout;
    public MaterialTextView helpText;
    public LinearLayout contentLayout;
    /**
     * Button positions (0 to 4) of the last accepted left and right selection. A click on a
     * matched ("-1") position leaves them unchanged.
     */
    public int selectedLeftIndex;
    public int selectedRightIndex;
    /**
     * Word states (1 or 2) are written here, while scores and histories go to statDatabase. Both
     * are opened and closed around each use.
     */
    public LearnWordsDatabase wordDatabase;
    public LearnWordsDatabase statDatabase;

    /**
     * Persists the already-set colorTheme under "colorname" and repaints. apply() writes
     * asynchronously, while the repaint happens at once.
     */
    public final void saveColorTheme() {
        SharedPreferences.Editor sp = config.prefs.edit();
        sp.putInt("colorname", colorTheme);
        sp.apply();
        applyColorTheme();
    }

    /**
     * Same pattern as saveColorTheme for the font preference "fontname".
     */
    public final void saveFontTheme() {
        SharedPreferences.Editor sp = config.prefs.edit();
        sp.putInt("fontname", fontTheme);
        sp.apply();
        applyFontTheme();
    }

    /**
     * Replaces the matching game with a list of words once no active words remain. With mode 1 it
     * also hides two action buttons and the help text.
     */
    public final void setupWordList(int mode){

        // Every pair button is hidden, not just the ones used in the last round.
        leftButton1.setVisibility(View.GONE);
        rightButton1.setVisibility(View.GONE);
        leftButton2.setVisibility(View.GONE);
        rightButton2.setVisibility(View.GONE);
        leftButton3.setVisibility(View.GONE);
        rightButton3.setVisibility(View.GONE);
        leftButton4.setVisibility(View.GONE);
        rightButton4.setVisibility(View.GONE);
        leftButton5.setVisibility(View.GONE);
        rightButton5.setVisibility(View.GONE);

        // Clearing first makes the lists hold only the fresh load and not a second copy appended
        // behind the old one.
        firstTexts.clear();
        secondTexts.clear();
        wordKeys.clear();
        scores.clear();
        flags.clear();
        histories.clear();

        // The reload gives the list adapter current scores, including those written during the
        // game.
        loadWords();

        if (mode == 1){
            actionButton1.setVisibility(View.INVISIBLE);
            actionButton2.setVisibility(View.INVISIBLE);
            helpText.setVisibility(View.GONE);
        }

        LinearLayoutManager l = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // The adapter is built with this activity and 8. Its rows depend on the fields filled
        // above, so the lists must be loaded before this line.
        adapter = new MultiLayoutAdapter(this, 8);
        wordList.setLayoutManager(l);
        wordList.setAdapter(adapter);

        wordList.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.module_learn_words_activity_type07);

        // Assumes the application class is MegaConfig; otherwise this cast throws
        // ClassCastException.
        config = (MegaConfig) this.getApplicationContext();

        // Two helpers are built: one on the named statistics file for progress and one with the
        // default constructor for word states.
        statDatabase = new LearnWordsDatabase(1, this, "StatSaveLearnWords.db");
        wordDatabase = new LearnWordsDatabase(this);

        // The defaults apply when a preference was never saved: font 1, size 15, color 1, help
        // shown.
        fontTheme = config.prefs.getInt("fontname", 1 );
        fontSize = config.prefs.getInt("fontsize", 15 );
        colorTheme = config.prefs.getInt( "colorname", 1 );
        helpState = config.prefs.getInt("learnwordshelpstate", 1 );

        rootLayout = findViewById(R.id.root);
        contentLayout = findViewById(R.id.content);

        optionButton5 = findViewById(R.id.option_5);
        optionButton4 = findViewById(R.id.option_4);
        optionButton2 = findViewById(R.id.option_2);
        optionButton1 = findViewById(R.id.option_1);
        optionButton3 = findViewById(R.id.option_3);

        colorButton1 = findViewById(R.id.color_1);
        colorButton2 = findViewById(R.id.color_2);
        colorButton3 = findViewById(R.id.color_3);
        colorButton4 = findViewById(R.id.color_4);

        helpText = findViewById(R.id.help_text);

        MaterialTextView headText = findViewById(R.id.head_text);
        headText.setText(config.exerciseTitle);
        actionButton1 = findViewById(R.id.action_1);
        actionButton2 = findViewById(R.id.action_2);
        MaterialButton actionButton = findViewById(R.id.action_3);
        actionButton3 = findViewById(R.id.action_4);

        wordList = findViewById(R.id.word_list);

        leftButton1 = findViewById(R.id.l1);
        rightButton1 = findViewById(R.id.r1);
        leftButton2 = findViewById(R.id.l2);
        rightButton2 = findViewById(R.id.r2);
        leftButton3 = findViewById(R.id.l3);
        rightButton3 = findViewById(R.id.r3);
        leftButton4 = findViewById(R.id.l4);
        rightButton4 = findViewById(R.id.r4);
        leftButton5 = findViewById(R.id.l5);
        rightButton5 = findViewById(R.id.r5);

        leftButtons.add(leftButton1);
        leftButtons.add(leftButton2);
        leftButtons.add(leftButton3);
        leftButtons.add(leftButton4);
        leftButtons.add(leftButton5);

        rightButtons.add(rightButton1);
        rightButtons.add(rightButton2);
        rightButtons.add(rightButton3);
        rightButtons.add(rightButton4);
        rightButtons.add(rightButton5);

        // Labels for the five option buttons come from a localized table named by a resource
        // prefix plus config.tableName. The helper is closed right after reading.
        GrammarDatabaseHelper helpDatabaseHelper = new GrammarDatabaseHelper(config, config.langCode, getResources().getString(R.string.module_learn_words_help_database), getResources().getString(R.string.module_learn_words_option_database) + config.tableName, 1);
        helpDatabaseHelper.openDatabase();
        optionButton1.setText(helpDatabaseHelper.getLocalizedText("700001"));
        optionButton2.setText(helpDatabaseHelper.getLocalizedText("700002"));
        optionButton3.setText(helpDatabaseHelper.getLocalizedText("700003"));
        optionButton4.setText(helpDatabaseHelper.getLocalizedText("700004"));
        optionButton5.setText(helpDatabaseHelper.getLocalizedText("700005"));
        helpDatabaseHelper.close();

        // A second helper on the same database reads the help text from the table with a "_help"
        // suffix.
        helpDatabaseHelper = new GrammarDatabaseHelper(config, config.langCode, getResources().getString(R.string.module_learn_words_help_database), getResources().getString(R.string.module_learn_words_help_table) + config.tableName + "_help", 1);
        helpDatabaseHelper.openDatabase();
        helpText.setText(helpDatabaseHelper.getLocalizedText("700001"));
        helpDatabaseHelper.close();

        if (helpState == 1) {
            helpText.setVisibility(View.VISIBLE);
        } else {
            helpText.setVisibility(View.GONE);
        }

        // Each settings control gets the same listener class with a distinct code that tells it
        // which action to take. Color buttons 3 and 4 get codes 1 and 2, not 12 and 13.
        actionButton1.setOnClickListener( new ReadSettingsClickListener07(this, 0 ));

        actionButton2.setOnClickListener( new ReadSettingsClickListener07(this, 3 ));

        actionButton3.setOnClickListener( new ReadSettingsClickListener07(this, 4 ));

        optionButton5.setOnClickListener( new ReadSettingsClickListener07(this, 5 ));
        optionButton4.setOnClickListener( new ReadSettingsClickListener07(this, 6 ));
        optionButton2.setOnClickListener( new ReadSettingsClickListener07(this, 7 ));
        optionButton1.setOnClickListener( new ReadSettingsClickListener07(this, 8 ));
        optionButton3.setOnClickListener( new ReadSettingsClickListener07(this, 9 ));

        colorButton1.setOnClickListener( new ReadSettingsClickListener07(this, 10 ));
        colorButton2.setOnClickListener( new ReadSettingsClickListener07(this, 11 ));
        colorButton3.setOnClickListener( new ReadSettingsClickListener07(this, 1 ));
        colorButton4.setOnClickListener( new ReadSettingsClickListener07(this, 2 ));

        // Fills the base lists once. The filter below copies from them into the active lists,
        // which then change independently during play.
        loadWords();

        // Only words that are not yet learned take part in the matching game
        for (int i = 0; i < wordKeys.size(); i++) {
            // The condition groups as (flag == -1 && score != 120) || flag == 0. For example, flag
            // -1 with score 120 is skipped, and flag 0 with score 120 is kept.
            int tempScore = scores.get(i);
            int tempFlag = flags.get(i);
            if (tempFlag == -1 && tempScore != 120 || tempFlag == 0) {
                activeKeys.add(wordKeys.get(i));
                activeFirstTexts.add(firstTexts.get(i));
                activeSecondTexts.add(secondTexts.get(i));
                activeScores.add(scores.get(i));
                activeHistories.add(histories.get(i));
            }
        }

        // Odd tags mark left buttons, even tags mark right buttons
        leftButton1.setTag(1);
        rightButton1.setTag(2);
        leftButton2.setTag(3);
        rightButton2.setTag(4);
        leftButton3.setTag(5);
        rightButton3.setTag(6);
        leftButton4.setTag(7);
        rightButton4.setTag(8);
        leftButton5.setTag(9);
        rightButton5.setTag(10);

        // The listener for right button 5 gets 0 while its tag is 10. onButtonClick reads the tag,
        // not this number.
        leftButton1.setOnClickListener( new ViewClickListener07( this, 1));
        rightButton1.setOnClickListener( new ViewClickListener07( this, 2));
        leftButton2.setOnClickListener( new ViewClickListener07( this, 3));
        rightButton2.setOnClickListener( new ViewClickListener07( this, 4));
        leftButton3.setOnClickListener( new ViewClickListener07( this, 5));
        rightButton3.setOnClickListener( new ViewClickListener07( this, 6));
        leftButton4.setOnClickListener( new ViewClickListener07( this, 7));
        rightButton4.setOnClickListener( new ViewClickListener07( this, 8));
        leftButton5.setOnClickListener( new ViewClickListener07( this, 9));
        rightButton5.setOnClickListener( new ViewClickListener07( this, 0));

        // Must come after the active lists are filled. With none, it goes straight to the list
        // view.
        startRound();
    }

    /**
     * Registers this screen as the current one on the shared application object each time it comes
     * to the front.
     */
    @Override
    public final void onResume() {
        super.onResume();

        config.currentActivity = this;
    }

    /**
     * Handles one tap on a pair button. It records the selection for that side, and once both
     * sides are selected it scores the pair, persists it and animates the result.
     */
    public final void onButtonClick(View view) {
        // Tags set in onCreate are Integers, so this cast relies on every pair button having been
        // tagged there.
        int tempButtonIndex = (int) view.getTag();

        // Even tags are right buttons: tag 4 gives 4/2-1 = 1, the second right button. Odd tags
        // are left: tag 5 gives 5/2 = 2 by integer division, the third left button.
        if (tempButtonIndex % 2 == 0) {
            tempButtonIndex = tempButtonIndex / 2 - 1;
            if (!rightSlots.get(tempButtonIndex).equals("-1")) {
                selectedRightIndex = tempButtonIndex;
                // The text is looked up through the key, because the active lists are reordered
                // during play while the slot keeps its key.
                selectedRight = activeSecondTexts.get(activeKeys.indexOf(rightSlots.get(tempButtonIndex)));
                for (int i = 0; i < rightButtons.size(); i++) {
                    if (i == tempButtonIndex) {
                        rightButtons.get(i).setStrokeColor(ColorStateList.valueOf(correctColor));
                    } else {
                        rightButtons.get(i).setStrokeColor(ColorStateList.valueOf(strokeColor));
                    }
                }
            }
        } else {
            tempButtonIndex = tempButtonIndex / 2;
            if (!leftSlots.get(tempButtonIndex).equals("-1")) {
                selectedLeftIndex = tempButtonIndex;
                selectedLeft = activeFirstTexts.get(activeKeys.indexOf(leftSlots.get(tempButtonIndex)));
                for (int i = 0; i < leftButtons.size(); i++) {
                    if (i == tempButtonIndex) {
                        leftButtons.get(i).setStrokeColor(ColorStateList.valueOf(correctColor));
                    } else {
                        leftButtons.get(i).setStrokeColor(ColorStateList.valueOf(strokeColor));
                    }
                }
            }
        }

        // Copied before the comparison because the correct branch clears the selected texts while
        // the positions are still needed for slots and animations.
        int leftIndex = selectedLeftIndex;
        int rightIndex = selectedRightIndex;

        // Only proceeds when both sides hold a selection. A single click on one side just
        // highlights it.
        if (selectedLeft.equals("") || selectedRight.equals("")) {
            return;
        }

        // The word is found by its first text at its first occurrence. The pair is correct when
        // that word's second text equals the selected right text.
        int tempFirstIndex = activeFirstTexts.indexOf(selectedLeft);
        int score;
        String history;

        if (activeSecondTexts.get(tempFirstIndex).equals(selectedRight)) {

            score = activeScores.get(tempFirstIndex);
            history = activeHistories.get(tempFirstIndex);

            // A correct answer adds 2 unless the score is already 120. For example, 118 becomes
            // 120 and the word is then not requeued.
            if (score != 120) {
                score = score + 2;
            }

            // "A" records a correct answer. Past 1000 characters the oldest character is dropped,
            // so 1000 + 1 gives 1000 again.
            history = StringHelper.concat(history, "A");
            if (history.length() > 1000) {
                history = history.substring(1);
            }

            // Written back before requeueing so the copy appended at the end carries the new score
            // and history.
            activeScores.set(tempFirstIndex, score);
            activeHistories.set(tempFirstIndex, history);

            // A word that is not fully learned goes back to the end of the queue
            if (score != 120) {
                activeKeys.add(activeKeys.get(tempFirstIndex));
                activeFirstTexts.add(activeFirstTexts.get(tempFirstIndex));
                activeSecondTexts.add(activeSecondTexts.get(tempFirstIndex));
                activeScores.add(activeScores.get(tempFirstIndex));
                activeHistories.add(activeHistories.get(tempFirstIndex));
            }

            // A word already in state 2 is left alone. Otherwise score 120 sets state 2 and any
            // nonzero score sets 1, while score 0 writes no state.
            wordDatabase.openDatabase();
            wordDatabase.beginTransaction();
            if (wordDatabase.getOrInsertState(activeKeys.get(tempFirstIndex)) != 2) {
                if (score == 120) {
                    wordDatabase.updateState(activeKeys.get(tempFirstIndex), 2);
                } else if (score != 0) {
                    wordDatabase.updateState(activeKeys.get(tempFirstIndex), 1);
                }
            }
            wordDatabase.setTransactionSuccessful();
            wordDatabase.endTransaction();
            wordDatabase.close();

            // Saves score and history for this key under the current counter and table name, in
            // its own transaction.
            statDatabase.openDatabase();
            statDatabase.beginTransaction();
            statDatabase.updateProgress(config.counter, config.tableName, activeKeys.get(tempFirstIndex), score, history);
            statDatabase.setTransactionSuccessful();
            statDatabase.endTransaction();
            statDatabase.close();

            // Removes the original entry. When a copy was appended above, the word simply moves to
            // the end of the queue; at 120 it leaves the active lists entirely.
            activeKeys.remove(tempFirstIndex);
            activeFirstTexts.remove(tempFirstIndex);
            activeSecondTexts.remove(tempFirstIndex);
            activeScores.remove(tempFirstIndex);
            activeHistories.remove(tempFirstIndex);

            // Clearing both texts ends the pair, so the next click starts a fresh selection.
            selectedLeft = "";
            selectedRight = "";

            // Marking both positions "-1" makes later clicks on them select nothing. It also feeds
            // the empty-cell count below.
            leftSlots.set(leftIndex, "-1");
            rightSlots.set(rightIndex, "-1");

            leftButtons.get(leftIndex).setStrokeColor(ColorStateList.valueOf(correctColor));
            rightButtons.get(rightIndex).setStrokeColor(ColorStateList.valueOf(correctColor));

            // The buttons are marked invisible before the fade-out starts. The listener codes 2
            // and 3 tell the end handler which side finished.
            leftButtons.get(leftIndex).setVisibility(View.INVISIBLE);
            rightButtons.get(rightIndex).setVisibility(View.INVISIBLE);

            Animation a1 = AnimationUtils.loadAnimation(this, R.anim.fade_out);
            a1.setAnimationListener(new AnimationEndListener(this, leftIndex, 2 ));
            leftButtons.get(leftIndex).startAnimation(a1);

            Animation a2 = AnimationUtils.loadAnimation(this, R.anim.fade_out);
            a2.setAnimationListener(new AnimationEndListener(this, rightIndex, 3 ));
            rightButtons.get(rightIndex).startAnimation(a2);

            // A correct match always empties one left and one right position, so counting left
            // slots is enough. For example, with 3 pairs dealt, the third match brings the count
            // to 3 and starts a new round.
            int emptyCells = 0;
            for (int i = 0; i < leftSlots.size(); i++) {
                if (leftSlots.get(i).equals("-1")) {
                    emptyCells++;
                }
            }

            if (leftSlots.size() == emptyCells) {
                startRound();
            }

        } else {
            // A wrong answer subtracts 2 unless the score is 0, and appends "B" to the history
            // under the same 1000-character cap.
            score = activeScores.get(tempFirstIndex);
            history = activeHistories.get(tempFirstIndex);

            if (score != 0) {
                score = score - 2;
            }

            history = StringHelper.concat(history, "B");
            if (history.length() > 1000) {
                history = history.substring(1);
            }

            activeScores.set(tempFirstIndex, score);
            activeHistories.set(tempFirstIndex, history);

            // Because the score fell or stayed at 0, this normally requeues the word, which then
            // moves to the end on removal below.
            if (score != 120) {
                activeKeys.add(activeKeys.get(tempFirstIndex));
                activeFirstTexts.add(activeFirstTexts.get(tempFirstIndex));
                activeSecondTexts.add(activeSecondTexts.get(tempFirstIndex));
                activeScores.add(activeScores.get(tempFirstIndex));
                activeHistories.add(activeHistories.get(tempFirstIndex));
            }

            wordDatabase.openDatabase();
            wordDatabase.beginTransaction();
            if (wordDatabase.getOrInsertState(activeKeys.get(tempFirstIndex)) != 2) {
                if (score == 120) {
                    wordDatabase.updateState(activeKeys.get(tempFirstIndex), 2);
                } else if (score != 0) {
                    wordDatabase.updateState(activeKeys.get(tempFirstIndex), 1);
                }
            }
            wordDatabase.setTransactionSuccessful();
            wordDatabase.endTransaction();
            wordDatabase.close();

            statDatabase.openDatabase();
            statDatabase.beginTransaction();
            statDatabase.updateProgress(config.counter, config.tableName, activeKeys.get(tempFirstIndex), score, history);
            statDatabase.setTransactionSuccessful();
            statDatabase.endTransaction();
            statDatabase.close();

            // The slots and selected texts are kept here, so both buttons stay on screen. Their
            // keys are found again through the copy appended at the end.
            activeKeys.remove(tempFirstIndex);
            activeFirstTexts.remove(tempFirstIndex);
            activeSecondTexts.remove(tempFirstIndex);
            activeScores.remove(tempFirstIndex);
            activeHistories.remove(tempFirstIndex);

            // Wrong pairs get the wrong-answer stroke and a shake animation, with end-handler
            // codes 4 and 5.
            leftButtons.get(leftIndex).setStrokeColor(ColorStateList.valueOf(wrongColor));
            rightButtons.get(rightIndex).setStrokeColor(ColorStateList.valueOf(wrongColor));

            Animation a1 = AnimationUtils.loadAnimation(this, R.anim.shake);
            a1.setAnimationListener(new AnimationEndListener(this, leftIndex, 4 ));
            leftButtons.get(leftIndex).startAnimation(a1);

            Animation a2 = AnimationUtils.loadAnimation(this, R.anim.shake);
            a2.setAnimationListener(new AnimationEndListener(this, rightIndex, 5 ));
            rightButtons.get(rightIndex).startAnimation(a2);
        }
    }

    /**
     * Deals a new round from the front of the active queue, or shows the word list when the queue
     * is empty.
     */
    public final void startRound() {

        int buttonsCounter;

        leftSlots.clear();
        rightSlots.clear();

        // No words left to practise: restyle the screen and build the list with mode 1, which also
        // hides the action buttons and help text.
        if (activeKeys.size() == 0) {
            applyFontSize();
            applyFontTheme();
            applyColorTheme();
            setupWordList(1);
        } else {
            // At most five pairs fit. For example, 7 active words deal 5, and 3 active words deal
            // 3 and hide positions 4 and 5 below.
            if (activeKeys.size() > 5) {
                buttonsCounter = 5;
            } else {
                buttonsCounter = activeKeys.size();
            }

            // Left and right slots receive the same keys in queue order. Each button gets a reset
            // stroke, is made visible and starts a fade-in, with codes 0 and 1 for the end
            // handler.
            for (int i = 0; i < buttonsCounter; i++) {
                leftSlots.add(activeKeys.get(i));
                rightSlots.add(activeKeys.get(i));

                leftButtons.get(i).setStrokeColor(ColorStateList.valueOf(strokeColor));
                rightButtons.get(i).setStrokeColor(ColorStateList.valueOf(strokeColor));

                leftButtons.get(i).setVisibility(View.VISIBLE);
                rightButtons.get(i).setVisibility(View.VISIBLE);

                Animation a1 = AnimationUtils.loadAnimation(this, R.anim.fade_in);
                a1.setAnimationListener(new AnimationEndListener(this, i, 0 ));
                leftButtons.get(i).startAnimation(a1);

                Animation a2 = AnimationUtils.loadAnimation(this, R.anim.fade_in);
                a2.setAnimationListener(new AnimationEndListener(this, i, 1 ));
                rightButtons.get(i).startAnimation(a2);
            }

            // The sides are shuffled independently, so a word's two halves usually sit at
            // different positions.
            Collections.shuffle(leftSlots);
            Collections.shuffle(rightSlots);

            selectedLeft = "";
            selectedRight = "";

            // Runs over all five positions so that buttons left over from a larger earlier round
            // are hidden.
            for (int i = 0; i < 5; i++) {
                if (i >= buttonsCounter) {
                    leftButtons.get(i).setVisibility(View.INVISIBLE);
                    rightButtons.get(i).setVisibility(View.INVISIBLE);
                } else {
                    leftButtons.get(i).setVisibility(View.VISIBLE);
                    rightButtons.get(i).setVisibility(View.VISIBLE);
                    // Text is looked up by key after the shuffle. The first texts of active words
                    // are assumed to be distinct, because onButtonClick finds a word by its first
                    // text.
                    leftButtons.get(i).setText(activeFirstTexts.get(activeKeys.indexOf(leftSlots.get(i))));
                    rightButtons.get(i).setText(activeSecondTexts.get(activeKeys.indexOf(rightSlots.get(i))));
                }
            }

            // Restyling after dealing also resets strokes and clears both selections through
            // applyColorTheme.
            applyFontSize();
            applyFontTheme();
            applyColorTheme();

            // The list is hidden while a round is being played.
            wordList.setVisibility(View.GONE);
        }
    }

    /**
     * Loads the palette for colorTheme 1 to 4. Any other value keeps the previous colors, which
     * are 0 before the first valid call.
     */
    public final void applyColorTheme(){

        if (colorTheme == 1) {

            windowColor = ColorResolver.resolve(this, R.color.module_learn_words_advanced_theme_light_window);
            backgroundColor = ColorResolver.resolve(this, R.color.module_learn_words_advanced_theme_light_background);
            strokeColor = ColorResolver.resolve(this, R.color.module_learn_words_advanced_theme_light_stroke);
            textColor = ColorResolver.resolve(this, R.color.module_learn_words_advanced_theme_light_textOnBackground);
            wrongColor = ColorResolver.resolve(this, R.color.module_learn_words_advanced_theme_light_testResultTextWrong);

            ColorResolver.resolve(this, R.color.module_learn_words_advanced_theme_light_backgroundAdd );
            ColorResolver.resolve(this, R.color.module_learn_words_advanced_theme_light_strokeAdd );
            ColorResolver.resolve(this, R.color.module_learn_words_advanced_theme_light_textOnBackgroundAdd );
            titleColor = ColorResolver.resolve(this, R.color.module_learn_words_advanced_theme_light_title );
            correctColor = ColorResolver.resolve(this, R.color.module_learn_words_advanced_theme_light_testResultTextCorrect);

        } else if (colorTheme == 2) {

            windowColor = ColorResolver.resolve(this, R.color.module_learn_words_advanced_theme_dark_window);
            backgroundColor = ColorResolver.resolve(this, R.color.module_learn_words_advanced_theme_dark_background);
            strokeColor = ColorResolver.resolve(this, R.color.module_learn_words_advanced_theme_dark_stroke);
            textColor = ColorResolver.resolve(this, R.color.module_learn_words_advanced_theme_dark_textOnBackground);
            wrongColor = ColorResolver.resolve(this, R.color.module_learn_words_advanced_theme_dark_testResultTextWrong);

            ColorResolver.resolve(this, R.color.module_learn_words_advanced_theme_dark_backgroundAdd );
            ColorResolver.resolve(this, R.color.module_learn_words_advanced_theme_dark_strokeAdd );
            ColorResolver.resolve(this, R.color.module_learn_words_advanced_theme_dark_textOnBackgroundAdd );
            titleColor = ColorResolver.resolve(this, R.color.module_learn_words_advanced_theme_dark_title );
            correctColor = ColorResolver.resolve(this, R.color.module_learn_words_advanced_theme_dark_testResultTextCorrect);

        } else if (colorTheme == 3) {

            windowColor = ColorResolver.resolve(this, R.color.module_learn_words_advanced_theme_black_window);
            backgroundColor = ColorResolver.resolve(this, R.color.module_learn_words_advanced_theme_black_background);
            strokeColor = ColorResolver.resolve(this, R.color.module_learn_words_advanced_theme_black_stroke);
            textColor = ColorResolver.resolve(this, R.color.module_learn_words_advanced_theme_black_textOnBackground);
            wrongColor = ColorResolver.resolve(this, R.color.module_learn_words_advanced_theme_black_testResultTextWrong);

            ColorResolver.resolve(this, R.color.module_learn_words_advanced_theme_black_backgroundAdd );
            ColorResolver.resolve(this, R.color.module_learn_words_advanced_theme_black_strokeAdd );
            ColorResolver.resolve(this, R.color.module_learn_words_advanced_theme_black_textOnBackgroundAdd );
            titleColor = ColorResolver.resolve(this, R.color.module_learn_words_advanced_theme_black_title );
            correctColor = ColorResolver.resolve(this, R.color.module_learn_words_advanced_theme_black_testResultTextCorrect);

        } else if (colorTheme == 4) {

            windowColor = ColorResolver.resolve(this, R.color.module_learn_words_advanced_theme_sepia_window);
            backgroundColor = ColorResolver.resolve(this, R.color.module_learn_words_advanced_theme_sepia_background);
            strokeColor = ColorResolver.resolve(this, R.color.module_learn_words_advanced_theme_sepia_stroke);
            textColor = ColorResolver.resolve(this, R.color.module_learn_words_advanced_theme_sepia_textOnBackground);
            wrongColor = ColorResolver.resolve(this, R.color.module_learn_words_advanced_theme_sepia_testResultTextWrong);

            ColorResolver.resolve(this, R.color.module_learn_words_advanced_theme_sepia_backgroundAdd );
            ColorResolver.resolve(this, R.color.module_learn_words_advanced_theme_sepia_strokeAdd );
            ColorResolver.resolve(this, R.color.module_learn_words_advanced_theme_sepia_textOnBackgroundAdd );
            titleColor = ColorResolver.resolve(this, R.color.module_learn_words_advanced_theme_sepia_title);
            correctColor = ColorResolver.resolve(this, R.color.module_learn_words_advanced_theme_sepia_testResultTextCorrect);

        }

        // The four theme buttons always keep their own stroke colors, whatever theme is active.
        colorButton1.setStrokeColor(ColorStateList.valueOf(ColorResolver.resolve(this, R.color.module_learn_words_color_1_stroke )));
        colorButton2.setStrokeColor(ColorStateList.valueOf(ColorResolver.resolve(this, R.color.module_learn_words_color_2_stroke )));
        colorButton3.setStrokeColor(ColorStateList.valueOf(ColorResolver.resolve(this, R.color.module_learn_words_color_3_stroke )));
        colorButton4.setStrokeColor(ColorStateList.valueOf(ColorResolver.resolve(this, R.color.module_learn_words_color_4_stroke )));

        colorButton1.setStrokeWidth(2);
        colorButton2.setStrokeWidth(2);
        colorButton3.setStrokeWidth(2);
        colorButton4.setStrokeWidth(2);

        // The button of the active theme gets its own fill
        if (colorTheme == 1) {
            colorButton1.setBackgroundTintList(ColorStateList.valueOf(ColorResolver.resolve(this, R.color.module_learn_words_color_1_fill_1 )));
            colorButton2.setBackgroundTintList(ColorStateList.valueOf(ColorResolver.resolve(this,R.color.module_learn_words_color_light_fill )));
            colorButton3.setBackgroundTintList(ColorStateList.valueOf(ColorResolver.resolve(this,R.color.module_learn_words_color_light_fill )));
            colorButton4.setBackgroundTintList(ColorStateList.valueOf(ColorResolver.resolve(this,R.color.module_learn_words_color_light_fill )));
        } else if (colorTheme == 2) {
            colorButton1.setBackgroundTintList(ColorStateList.valueOf(ColorResolver.resolve(this,R.color.module_learn_words_color_light_fill )));
            colorButton2.setBackgroundTintList(ColorStateList.valueOf(ColorResolver.resolve(this, R.color.module_learn_words_color_2_fill_1 )));
            colorButton3.setBackgroundTintList(ColorStateList.valueOf(ColorResolver.resolve(this,R.color.module_learn_words_color_light_fill )));
            colorButton4.setBackgroundTintList(ColorStateList.valueOf(ColorResolver.resolve(this,R.color.module_learn_words_color_light_fill )));
        } else if (colorTheme == 3) {
            colorButton1.setBackgroundTintList(ColorStateList.valueOf(ColorResolver.resolve(this,R.color.module_learn_words_color_light_fill )));
            colorButton2.setBackgroundTintList(ColorStateList.valueOf(ColorResolver.resolve(this,R.color.module_learn_words_color_light_fill )));
            colorButton3.setBackgroundTintList(ColorStateList.valueOf(ColorResolver.resolve(this, R.color.module_learn_words_color_3_fill_1 )));
            colorButton4.setBackgroundTintList(ColorStateList.valueOf(ColorResolver.resolve(this,R.color.module_learn_words_color_light_fill )));
        } else if (colorTheme == 4) {
            colorButton1.setBackgroundTintList(ColorStateList.valueOf(ColorResolver.resolve(this,R.color.module_learn_words_color_light_fill )));
            colorButton2.setBackgroundTintList(ColorStateList.valueOf(ColorResolver.resolve(this,R.color.module_learn_words_color_light_fill )));
            colorButton3.setBackgroundTintList(ColorStateList.valueOf(ColorResolver.resolve(this,R.color.module_learn_words_color_light_fill )));
            colorButton4.setBackgroundTintList(ColorStateList.valueOf(ColorResolver.resolve(this, R.color.module_learn_words_color_4_fill_1 )));
        }

        // Applied to the window, the help text and every pair button. Strokes reset to
        // strokeColor, so a selection highlight is removed.
        rootLayout.setBackgroundColor(windowColor);

        helpText.setTextColor( titleColor );

        for (int i = 0; i < leftButtons.size(); i++) {
            leftButtons.get(i).setTextColor(textColor);
            leftButtons.get(i).setStrokeColor(ColorStateList.valueOf(strokeColor));
            leftButtons.get(i).setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
            leftButtons.get(i).setRippleColor(ColorStateList.valueOf(strokeColor));
        }
        for (int i = 0; i < rightButtons.size(); i++) {
            rightButtons.get(i).setTextColor(textColor);
            rightButtons.get(i).setStrokeColor(ColorStateList.valueOf(strokeColor));
            rightButtons.get(i).setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
            rightButtons.get(i).setRippleColor(ColorStateList.valueOf(strokeColor));
        }

        // Because selections are cleared here, any half-made pair is dropped whenever the theme is
        // applied, including from startRound.
        selectedLeft = "";
        selectedRight = "";

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Applies the typeface for fontTheme to the help text and all ten pair buttons, then refreshes
     * the list if it exists.
     */
    public final void applyFontTheme(){

        Typeface tf;

        if (fontTheme == 1 ) {
            tf = FontLoader.load(this, R.font.noto_serif_kr);
        } else if (fontTheme == 2 ) {
            tf = FontLoader.load(this, R.font.noto_sans_kr);
        } else {
            tf = FontLoader.load(this, R.font.spoqa_han_sans_neo);
        }

        helpText.setTypeface(tf);

        for (int i = 0; i < leftButtons.size(); i++) {
            leftButtons.get(i).setTypeface(tf);
        }
        for (int i = 0; i < rightButtons.size(); i++) {
            rightButtons.get(i).setTypeface(tf);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Sets fontSize on all ten pair buttons; the help text keeps its own size.
     */
    public final void applyFontSize(){

        for (int i = 0; i < leftButtons.size(); i++) {
            leftButtons.get(i).setTextSize(fontSize);
        }
        for (int i = 0; i < rightButtons.size(); i++) {
            rightButtons.get(i).setTextSize(fontSize);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public final void loadWords() {

        // The words come from the table named by the resource prefix plus config.counter, filtered
        // by config.wordsLangCode.
        GrammarDatabaseHelper sd = new GrammarDatabaseHelper(this, config, getResources().getString(R.string.module_learn_words_source_database_names), config.langCode, 5 );

        // The helper must be opened before reading and is closed right after, before the
        // statistics database is opened.
        sd.openDatabase();
        String tableName = getResources().getString(R.string.module_learn_words_table_name) + config.counter;

        // Fills the three text and key lists together, so index i refers to one word in each.
        sd.loadRandomWords(tableName, config.wordsLangCode, firstTexts, secondTexts, wordKeys);

        sd.close();

        statDatabase.openDatabase();

        // Loads score, flag and history for each key already in wordKeys. It must run after the
        // word load, since it is keyed by those keys.
        statDatabase.loadWordProgress(config.counter, config.tableName, wordKeys, scores, flags, histories);

        statDatabase.close();
    }
}
