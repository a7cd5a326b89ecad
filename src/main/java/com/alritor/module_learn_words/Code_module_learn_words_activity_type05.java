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
    public MegaConfig config;
    public LearnWordsDatabase learnWordsDb01;
    public LearnWordsDatabase learnWordsDb02;
    public ConstraintLayout layout02;
    public LinearLayout layout03;
    public MaterialButton materialbutton01;
    public MaterialButton materialbutton02;
    public MaterialButton materialbutton03;
    public MaterialButton materialbutton04;
    public MaterialButton materialbutton05;
    public MaterialButton materialbutton06;
    public MaterialButton materialbutton07;
    public MaterialButton materialbutton08;
    public MaterialButton materialbutton09;
    public MaterialTextView textview02;
    public MaterialTextView textview03;
    public TextInputLayout textinputlayout01;
    public TextInputEditText textinputedittext01;
    public MaterialTextView textview04;
    public MaterialButton materialbutton10;
    public RecyclerView recyclerview01;
    public MultiLayoutAdapter multiLayoutAdapter01;
    public MaterialButton materialbutton11;
    public MaterialButton materialbutton12;
    public MaterialButton materialbutton14;

    // info in interface
    public String str01;
    public String str02;

    // 0 while waiting for an answer, 1 after the answer was checked
    public int i05;
    public int i03;
    public int i02;
    public int i01;
    public int i04;

    // applied colors
    public int backgroundcolor01;
    public int color01;
    public int color02;
    public int color03;
    public int color04;
    public int textcolor01;
    public int color05;

    public final ArrayList<String> wordDetails = new ArrayList<>();
    public final ArrayList<String> wordExamples = new ArrayList<>();
    public final ArrayList<String> wordKeys = new ArrayList<>();
    public final ArrayList<Integer> wordScores = new ArrayList<>();
    public final ArrayList<Integer> wordFlags = new ArrayList<>();
    public final ArrayList<String> wordStates = new ArrayList<>();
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
        learnWordsDb01 = new LearnWordsDatabase(1, this, "StatSaveLearnWords.db");
        learnWordsDb02 = new LearnWordsDatabase(this);

        // Default settings are font 1, size 15, colour scheme 1 and help shown.
        i01 = config.prefs.getInt("fontname", 1);
        i02 = config.prefs.getInt("fontsize", 15);
        i03 = config.prefs.getInt("colorname", 1);

        i04 = config.prefs.getInt("learnwordshelpstate", 1);

        // UI implementation
        layout02 = findViewById(R.id.root_view);
        layout03 = findViewById(R.id.table_layout);
        materialbutton01 = findViewById(R.id.button_1);
        materialbutton02 = findViewById(R.id.button_2);
        materialbutton03 = findViewById(R.id.button_3);
        materialbutton04 = findViewById(R.id.button_4);
        materialbutton05 = findViewById(R.id.button_5);
        materialbutton06 = findViewById(R.id.colorchoice01);
        materialbutton07 = findViewById(R.id.colorchoice02);
        materialbutton08 = findViewById(R.id.colorchoice03);
        materialbutton09 = findViewById(R.id.colorchoice04);
        textview02 = findViewById(R.id.helptext);
        MaterialTextView textview01 = findViewById(R.id.completion);
        textview01.setText(config.tempText);
        textview03 = findViewById(R.id.key);
        textinputlayout01 = findViewById(R.id.answer);
        textinputedittext01 = findViewById(R.id.edit_text_answer);
        textinputedittext01.addTextChangedListener(new InputTextWatcher(this, 0));
        textinputedittext01.setOnEditorActionListener(new InputEditorActionListener(this, 0));
        textview04 = findViewById(R.id.semaphore);
        materialbutton10 = findViewById(R.id.ok);
        recyclerview01 = findViewById(R.id.recycler_view);
        materialbutton11 = findViewById(R.id.button_plus);
        materialbutton12 = findViewById(R.id.button_continue);
        MaterialButton materialbutton13 = findViewById(R.id.button_change);
        materialbutton14 = findViewById(R.id.button_back);

        // translating
        GrammarDatabaseHelper grammarDatabaseHelper01 = new GrammarDatabaseHelper(config, config.langCode, getResources().getString(R.string.database_languagefile), getResources().getString(R.string.database_table_ui_name) + config.tableName, 1);
        grammarDatabaseHelper01.openDatabase();
        materialbutton04.setText(grammarDatabaseHelper01.getLocalizedText("700001"));
        materialbutton03.setText(grammarDatabaseHelper01.getLocalizedText("700002"));
        materialbutton05.setText(grammarDatabaseHelper01.getLocalizedText("700003"));
        materialbutton02.setText(grammarDatabaseHelper01.getLocalizedText("700004"));
        materialbutton01.setText(grammarDatabaseHelper01.getLocalizedText("700005"));
        str01 = grammarDatabaseHelper01.getLocalizedText("700006");
        str02 = grammarDatabaseHelper01.getLocalizedText("700007");
        textinputedittext01.setHint(grammarDatabaseHelper01.getLocalizedText("700008"));
        grammarDatabaseHelper01.close();

        // help text initialisation
        grammarDatabaseHelper01 = new GrammarDatabaseHelper(config, config.langCode, getResources().getString(R.string.database_languagefile), getResources().getString(R.string.database_table_ui_help_name) + config.tableName + "_help", 1);
        grammarDatabaseHelper01.openDatabase();
        textview02.setText(grammarDatabaseHelper01.getLocalizedText("700001"));
        grammarDatabaseHelper01.close();
        // The help text is shown only while the stored help state is 1.
        if (i04 == 1) {
            textview02.setVisibility(View.VISIBLE);
        } else {
            textview02.setVisibility(View.GONE);
        }

        // set clicklisteners
        materialbutton11.setOnClickListener(new ReadSettingsClickListener05(this, 0));
        materialbutton12.setOnClickListener(new ReadSettingsClickListener05(this, 3));
        materialbutton14.setOnClickListener(new ReadSettingsClickListener05(this, 4));
        materialbutton01.setOnClickListener(new ReadSettingsClickListener05(this, 5));
        materialbutton02.setOnClickListener(new ReadSettingsClickListener05(this, 6));
        materialbutton03.setOnClickListener(new ReadSettingsClickListener05(this, 7));
        materialbutton04.setOnClickListener(new ReadSettingsClickListener05(this, 8));
        materialbutton05.setOnClickListener(new ReadSettingsClickListener05(this, 9));
        materialbutton06.setOnClickListener(new ReadSettingsClickListener05(this, 10));
        materialbutton07.setOnClickListener(new ReadSettingsClickListener05(this, 11));
        materialbutton08.setOnClickListener(new ReadSettingsClickListener05(this, 1));
        materialbutton09.setOnClickListener(new ReadSettingsClickListener05(this, 2));

        // Fills the word lists from both databases before the queue is built from them.
        st07f01();
        // collect the words that are still to be learned
        int index01 = 0;
        while (index01 < wordKeys.size()) {
            int intb01 = wordScores.get(index01);
            int inta01 = wordFlags.get(index01);
            if ((inta01 == -1 && intb01 != 120) ||
                    inta01 == 0) {
                pendingWords.add(wordKeys.get(index01));
                pendingDetails.add(wordDetails.get(index01));
                pendingAnswers.add(wordExamples.get(index01));
                pendingScores.add(wordScores.get(index01));
                pendingStates.add(wordStates.get(index01));
            }
            index01++;
        }

        // Shows the first queued word, or the summary list if no word qualified.
        st09f01();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Registers this activity as the current one each time it returns to the foreground.
        config.currentActivity = this;
    }

    /**
     * Stores the chosen colour scheme so it is used again on the next start, then applies it at
     * once.
     */
    public final void st02f01() {
        SharedPreferences.Editor editcolorname01 = config.prefs.edit();
        editcolorname01.putInt("colorname", i03);
        editcolorname01.apply();
        st01f02();
    }

    /**
     * Stores the chosen font so it is used again on the next start, then applies it at once.
     */
    public final void st03f01() {
        SharedPreferences.Editor editfontname01 = config.prefs.edit();
        editfontname01.putInt("fontname", i01);
        editfontname01.apply();
        st10f01();
    }

    /**
     * Replaces the question view with a list driven by MultiLayoutAdapter. The word lists are
     * reloaded first so the list shows the latest stored scores.
     */
    public final void type05_display(int mode01) {
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(textinputedittext01.getWindowToken(), 0);
        textview03.setVisibility(View.GONE);
        textview04.setVisibility(View.GONE);
        textinputedittext01.setVisibility(View.GONE);
        materialbutton10.setVisibility(View.GONE);
        wordDetails.clear();
        wordExamples.clear();
        wordKeys.clear();
        wordScores.clear();
        wordFlags.clear();
        wordStates.clear();
        st07f01();
        if (mode01 == 1) {
            materialbutton11.setVisibility(View.INVISIBLE);
            materialbutton12.setVisibility(View.INVISIBLE);
            textview02.setVisibility(View.GONE);
        }
        LinearLayoutManager linearLayoutManager01 = new LinearLayoutManager(this);
        // The adapter exists only from here on. This is why the style methods check it for null
        // before refreshing it.
        multiLayoutAdapter01 = new MultiLayoutAdapter(this, 6);
        recyclerview01.setLayoutManager(linearLayoutManager01);
        recyclerview01.setAdapter(multiLayoutAdapter01);
        recyclerview01.setVisibility(View.VISIBLE);
    }

    /**
     * Handles the check button in two phases chosen by i05. In phase 0 it grades the typed answer
     * for the word at the head of the pending queue, stores the result and sets i05 to 1. In phase
     * 1 it hides the correction and moves on to the next word.
     */
    public final void checkAnswer() {
        if (i05 == 0) {
            // An empty answer is ignored, so pressing the button before typing neither checks nor
            // advances.
            if (!textinputedittext01.getText().toString().equals("")) {
                materialbutton10.setText(str02);
                textinputedittext01.setEnabled(false);
                int score01 = pendingScores.get(0);
                String state01 = pendingStates.get(0);
                // Both sides are upper-cased before comparing, so the check ignores letter case.
                String answer01 = textinputedittext01.getText().toString().toUpperCase();
                String history01;
                if (answer01.equals(pendingAnswers.get(0).toUpperCase())) {
                    textinputedittext01.setTextColor(color05);
                    // Scores move in steps of 8 and stop at 120 for a right answer. For example,
                    // 112 plus a right answer gives 120, and the word counts as learned.
                    if (score01 != 120) {
                        score01 += 8;
                    }
                    // The history keeps one letter per attempt, "G" for right and "H" for wrong,
                    // appended in order.
                    history01 = state01 + "G";
                } else {
                    // Marks the typed text in the wrong-answer colour and shows the expected
                    // answer in upper case underneath.
                    textinputedittext01.setTextColor(color04);
                    textview04.setText(pendingAnswers.get(0).toUpperCase());
                    textview04.setVisibility(View.VISIBLE);
                    // A wrong answer lowers the score by 8, but not below a score that is already
                    // 0.
                    if (score01 != 0) {
                        score01 -= 8;
                    }
                    history01 = state01 + "H";
                }
                // Caps the history at 1000 letters by dropping the oldest one. A history of 1001
                // letters keeps its last 1000.
                if (history01.length() > 1000) {
                    history01 = history01.substring(1);
                }
                pendingScores.set(0, score01);
                pendingStates.set(0, history01);
                // a word with score 120 is learned, all others are asked again later
                if (score01 != 120) {
                    // The word keeps its updated score and history, so it comes round again after
                    // the rest of the queue.
                    pendingWords.add(pendingWords.get(0));
                    pendingDetails.add(pendingDetails.get(0));
                    pendingAnswers.add(pendingAnswers.get(0));
                    pendingScores.add(pendingScores.get(0));
                    pendingStates.add(pendingStates.get(0));
                }
                learnWordsDb02.open();
                learnWordsDb02.beginTransaction();
                // A word already stored with state 2 is never moved back down. Otherwise a score
                // of 120 sets state 2, any other non-zero score sets state 1, and a score of 0
                // leaves the state as it was.
                if (learnWordsDb02.getWordState(pendingWords.get(0)) != 2) {
                    if (score01 == 120) {
                        learnWordsDb02.setWordState(pendingWords.get(0), 2);
                    } else if (score01 != 0) {
                        learnWordsDb02.setWordState(pendingWords.get(0), 1);
                    }
                }
                learnWordsDb02.setTransactionSuccessful();
                learnWordsDb02.endTransaction();
                learnWordsDb02.close();
                learnWordsDb01.open();
                learnWordsDb01.beginTransaction();
                // Saves the new score and history under the current counter and table name, so the
                // next load of this word starts from these values.
                learnWordsDb01.saveWordStats(config.counter, config.tableName, pendingWords.get(0), score01, history01);
                learnWordsDb01.setTransactionSuccessful();
                learnWordsDb01.endTransaction();
                learnWordsDb01.close();
                // Removing index 0 from all five lists together keeps them parallel. After this,
                // index 0 refers to the next word.
                pendingWords.remove(0);
                pendingDetails.remove(0);
                pendingAnswers.remove(0);
                pendingScores.remove(0);
                pendingStates.remove(0);
                i05 = 1;
            }
        } else {
            textview04.setVisibility(View.GONE);
            st09f01();
        }
    }

    /**
     * Loads random word keys, details and examples from the word database. It then adds the stored
     * scores, flags and histories for those keys from the statistics database. The lists are
     * filled, not replaced, so callers clear them first when they reload.
     */
    public final void st07f01() {
         MegaConfig grammarDbConfig01 = config;
         GrammarDatabaseHelper grammarDbHelper01 = new GrammarDatabaseHelper(this, grammarDbConfig01, getResources().getString(2131886125), grammarDbConfig01.langCode, 5);
         grammarDbHelper01.openDatabase();
         grammarDbHelper01.loadRandomWords(getResources().getString(R.string.sequence_learn_key) + grammarDbConfig01.counter, grammarDbConfig01.extraQ, wordDetails, wordExamples, wordKeys);
         grammarDbHelper01.close();

         learnWordsDb01.open();
         learnWordsDb01.loadWordData(grammarDbConfig01.counter, grammarDbConfig01.tableName, wordKeys, wordScores, wordFlags, wordStates);
         learnWordsDb01.close();
    }

    /**
     * Shows the word at the head of the queue for the next answer. When the queue is empty, it
     * shows the summary list instead.
     */
    public final void st09f01() {
        if (pendingWords.size() != 0) {
            // UI updating
            textview03.setVisibility(View.VISIBLE);
            textview04.setVisibility(View.VISIBLE);
            textinputedittext01.setVisibility(View.VISIBLE);
            materialbutton10.setVisibility(View.VISIBLE);
            materialbutton10.setText(str01);
            textview03.setText(pendingDetails.get(0));
            textview04.setText("");
            textinputedittext01.setText("");
            // Pressing the button starts phase 0 again, and the input is re-enabled because
            // grading disabled it.
            materialbutton10.setOnClickListener(new ActionClickListener(3, this));
            i05 = 0;
            textinputedittext01.setEnabled(true);
            textinputedittext01.requestFocus();
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showSoftInput(textinputedittext01, InputMethodManager.SHOW_IMPLICIT);
            // Fonts, sizes and colours are applied again on each word, because grading changed the
            // input text colour.
            applyTextSize();
            st10f01();
            st01f02();
            recyclerview01.setVisibility(View.GONE);
        } else {
            applyTextSize();
            st10f01();
            st01f02();
            // Mode 1 also hides the plus and continue buttons and the help text.
            type05_display(1);
        }
    }

    /**
     * Sets the working colours from scheme i03, which is 1 to 4. Any other value leaves the
     * previous colours in place. The four colour-choice buttons all get a border, and only the
     * button of the active scheme gets a filled tint.
     */
    public final void st01f02() {
         if (i03 == 1) {
             // backgroundColor
             backgroundcolor01 = ColorResolver.getColor(this, 2131099776);

             color01 = ColorResolver.getColor(this, 2131099777);
             color02 = ColorResolver.getColor(this, 2131099778);
             color03 = ColorResolver.getColor(this, 2131099779);
             color04 = ColorResolver.getColor(this, 2131099780);
             ColorResolver.getColor(this, 2131099783);
             ColorResolver.getColor(this, 2131099784);
             ColorResolver.getColor(this, 2131099785);

             // textColor
             textcolor01 = ColorResolver.getColor(this, 2131099791);

             color05 = ColorResolver.getColor(this, 2131099792);
         } else if (i03 == 2) {
             // backgroundColor
             backgroundcolor01 = ColorResolver.getColor(this, 2131099793);

             color01 = ColorResolver.getColor(this, 2131099794);
             color02 = ColorResolver.getColor(this, 2131099795);
             color03 = ColorResolver.getColor(this, 2131099796);
             color04 = ColorResolver.getColor(this, 2131099797);
             ColorResolver.getColor(this, 2131099800);
             ColorResolver.getColor(this, 2131099801);
             ColorResolver.getColor(this, 2131099802);

             // textColor
             textcolor01 = ColorResolver.getColor(this, 2131099808);

             color05 = ColorResolver.getColor(this, 2131099809);
         } else if (i03 == 3) {
             // backgroundColor
             backgroundcolor01 = ColorResolver.getColor(this, 2131099810);

             color01 = ColorResolver.getColor(this, 2131099811);
             color02 = ColorResolver.getColor(this, 2131099812);
             color03 = ColorResolver.getColor(this, 2131099813);
             color04 = ColorResolver.getColor(this, 2131099814);
             ColorResolver.getColor(this, 2131099817);
             ColorResolver.getColor(this, 2131099818);
             ColorResolver.getColor(this, 2131099819);

             // textColor
             textcolor01 = ColorResolver.getColor(this, 2131099825);

             color05 = ColorResolver.getColor(this, 2131099826);
         } else if (i03 == 4) {
             // backgroundColor
             backgroundcolor01 = ColorResolver.getColor(this, 2131099827);

             color01 = ColorResolver.getColor(this, 2131099828);
             color02 = ColorResolver.getColor(this, 2131099829);
             color03 = ColorResolver.getColor(this, 2131099830);
             color04 = ColorResolver.getColor(this, 2131099831);
             ColorResolver.getColor(this, 2131099834);
             ColorResolver.getColor(this, 2131099835);
             ColorResolver.getColor(this, 2131099836);

             // textColor
             textcolor01 = ColorResolver.getColor(this, 2131099842);

             color05 = ColorResolver.getColor(this, 2131099843);
         }


        materialbutton06.setStrokeColor(ColorStateList.valueOf(ColorResolver.getColor(this, 2131099782)));
        materialbutton07.setStrokeColor(ColorStateList.valueOf(ColorResolver.getColor(this, 2131099799)));
        materialbutton08.setStrokeColor(ColorStateList.valueOf(ColorResolver.getColor(this, 2131099816)));
        materialbutton09.setStrokeColor(ColorStateList.valueOf(ColorResolver.getColor(this, 2131099833)));
        materialbutton06.setStrokeWidth(2);
        materialbutton07.setStrokeWidth(2);
        materialbutton08.setStrokeWidth(2);
        materialbutton09.setStrokeWidth(2);
        if (i03 == 1) {
            materialbutton06.setBackgroundTintList(ColorStateList.valueOf(ColorResolver.getColor(this, 2131099781)));
            materialbutton07.setBackgroundTintList(ColorStateList.valueOf(ColorResolver.getColor(this, R.color.white)));
            materialbutton08.setBackgroundTintList(ColorStateList.valueOf(ColorResolver.getColor(this, R.color.white)));
            materialbutton09.setBackgroundTintList(ColorStateList.valueOf(ColorResolver.getColor(this, R.color.white)));
        } else if (i03 == 2) {
            materialbutton06.setBackgroundTintList(ColorStateList.valueOf(ColorResolver.getColor(this, R.color.white)));
            materialbutton07.setBackgroundTintList(ColorStateList.valueOf(ColorResolver.getColor(this, 2131099798)));
            materialbutton08.setBackgroundTintList(ColorStateList.valueOf(ColorResolver.getColor(this, R.color.white)));
            materialbutton09.setBackgroundTintList(ColorStateList.valueOf(ColorResolver.getColor(this, R.color.white)));
        } else if (i03 == 3) {
            materialbutton06.setBackgroundTintList(ColorStateList.valueOf(ColorResolver.getColor(this, R.color.white)));
            materialbutton07.setBackgroundTintList(ColorStateList.valueOf(ColorResolver.getColor(this, R.color.white)));
            materialbutton08.setBackgroundTintList(ColorStateList.valueOf(ColorResolver.getColor(this, 2131099815)));
            materialbutton09.setBackgroundTintList(ColorStateList.valueOf(ColorResolver.getColor(this, R.color.white)));
        } else if (i03 == 4) {
            materialbutton06.setBackgroundTintList(ColorStateList.valueOf(ColorResolver.getColor(this, R.color.white)));
            materialbutton07.setBackgroundTintList(ColorStateList.valueOf(ColorResolver.getColor(this, R.color.white)));
            materialbutton08.setBackgroundTintList(ColorStateList.valueOf(ColorResolver.getColor(this, R.color.white)));
            materialbutton09.setBackgroundTintList(ColorStateList.valueOf(ColorResolver.getColor(this, 2131099832)));
        }

        layout02.setBackgroundColor(backgroundcolor01);
        textview03.setTextColor(textcolor01);
        textview02.setTextColor(textcolor01);
        textinputedittext01.setTextColor(textcolor01);
        int[][] stateSet = {
                new int[] {android.R.attr.state_enabled },
                new int[] {android.R.attr.state_focused  },
                new int[] {-android.R.attr.state_enabled },
        };
        // The same colour is used for the enabled, focused and disabled states, so the box border
        // does not change when grading disables the input.
        int[] intarray01 = new int[] {color02, color02, color02};
        ColorStateList colorStateList = new ColorStateList(stateSet, intarray01);
        textinputlayout01.setBoxStrokeColorStateList(colorStateList);
        textinputedittext01.setHintTextColor(textcolor01);
        // The correction line uses the same colour that marks a right answer.
        textview04.setTextColor(color05);
        materialbutton10.setTextColor(color03);
        materialbutton10.setStrokeColor(ColorStateList.valueOf(color02));
        materialbutton10.setBackgroundTintList(ColorStateList.valueOf(color01));
        materialbutton10.setRippleColor(ColorStateList.valueOf(color02));

        // Refreshes the list, when it is shown, so it picks up the new colours.
        if (multiLayoutAdapter01 != null){
            multiLayoutAdapter01.refresh();
        }
    }

    /**
     * Font 1 and font 2 select their own typefaces, and any other value falls back to the third
     * one. The word being asked is always drawn in bold.
     */
    public final void st10f01() {
        Typeface typeface01;
        if (i01 == 1) {
            typeface01 = FontLoader.loadFont(this, R.font.toscana);
        } else if (i01 == 2) {
            typeface01 = FontLoader.loadFont(this, R.font.balk);
        } else {
            typeface01 = FontLoader.loadFont(this, R.font.andy);
        }
        textview02.setTypeface(typeface01);
        textinputedittext01.setTypeface(typeface01);
        textview04.setTypeface(typeface01);
        materialbutton10.setTypeface(typeface01);
        textview03.setTypeface(typeface01, Typeface.BOLD);
        if (multiLayoutAdapter01 != null){
            multiLayoutAdapter01.refresh();
        }
    }

    /**
     * The size comes from the stored "fontsize" setting, which defaults to 15.
     */
    public final void applyTextSize() {
        textview03.setTextSize(i02);
        textinputedittext01.setTextSize(i02);
        textview04.setTextSize(i02);
        materialbutton10.setTextSize(i02);
        if (multiLayoutAdapter01 != null){
            multiLayoutAdapter01.refresh();
        }
    }

}
