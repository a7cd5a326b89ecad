/*
 * Runs a spelling exercise on a word's letters. onCreate reads display settings from shared
 * preferences, fills button captions and help text from a localizer database, and loads words
 * through loadWords. It copies the words not yet learned into the unlearned lists and then calls
 * showWordPractice. showWordPractice prompts with the first unlearned meaning and lays out one
 * shuffled letter button per character of its phonetic string. When no unlearned word is left,
 * resetLearnView reloads the words and shows them in a list instead. The apply methods restyle
 * views from the fontStyle, fontSize and colorTheme fields, and each save method stores one of
 * those values before reapplying it.
 */
package com.alritor.module_learn_words;

import app.statistics.LearnWordsDatabase;

import colors.ColorResolver;

import fonts.FontLoader;

import app.holder.ReadSettingsClickListener04;
import app.holder.AnswerClickListener04;
import app.holder.WordButtonClickListener;

import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alritor.module_configurations.MegaConfig;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import base.BaseActivity;

import java.util.ArrayList;
import java.util.Collections;

import app.adapter.GrammarDatabaseHelper;
import app.adapter.MultiLayoutAdapter;

public class Code_module_learn_words_activity_type04 extends BaseActivity {

    public ConstraintLayout rootLayout;
    public FlexboxLayout letterContainer; 
    public LinearLayout buttonRow;

    public MaterialTextView wordLabel;

    public RecyclerView wordList;
    public MultiLayoutAdapter wordListAdapter;

    public MaterialButton optionButton0,optionButton1,optionButton2,optionButton3,optionButton4,optionButton5,optionButton6,
            optionButton7,optionButton8,optionButton9,optionButton10,optionButton11;
    public TextInputLayout inputLayout;
    public TextInputEditText answerInput;
    public MaterialTextView hintLabel;
    public MaterialTextView helpLabel;
    public MaterialButton checkButton;
    public MaterialButton nextButton;

    public MegaConfig config;

    /**
     * Parallel lists filled by loadWords. The filter loop in onCreate reads scores and states with
     * the same index i it uses for words. Each of those lists must therefore hold at least
     * words.size() entries, or get throws IndexOutOfBoundsException.
     */
    public final ArrayList meanings = new ArrayList();
    public final ArrayList phonetics = new ArrayList();
    public final ArrayList words = new ArrayList();
    public final ArrayList scores = new ArrayList();
    public final ArrayList states = new ArrayList();
    public final ArrayList sources = new ArrayList();
    /**
     * Filled once in onCreate with the matching entries of each selected word. showWordPractice
     * only ever reads index 0 of unlearnedMeanings and unlearnedPhonetics, and resetLearnView does
     * not clear these lists.
     */
    public final ArrayList unlearnedWords = new ArrayList();
    public final ArrayList unlearnedMeanings = new ArrayList();
    public final ArrayList unlearnedPhonetics = new ArrayList();
    public final ArrayList unlearnedScores = new ArrayList();
    public final ArrayList unlearnedSources = new ArrayList();
    /**
     * statDb is opened and closed around each progress read in loadWords, so it is not held open
     * between calls.
     */
    public LearnWordsDatabase statDb,defaultDb;
    /**
     * fontStyle picks the typeface in applyFont, where 1 and 2 are named cases and any other value
     * falls back to the third font. colorTheme picks a palette in applyColorTheme. A value outside
     * 1 to 4 leaves the color fields unchanged, and on a first call they are still 0, which as an
     * ARGB int is fully transparent.
     */
    public int fontStyle;
    public int fontSize;
    public int colorTheme;
    public int backgroundColor,buttonFillColor,strokeColor,buttonTextColor,accentColor,
            primaryTextColor,secondaryTextColor;
    /**
     * A value of 1 shows helpLabel in onCreate, and any other value hides it.
     */
    public int helpState;
    /**
     * Holds the inflated letter item views of the current word in shuffled order. The apply
     * methods walk this list to restyle each btnLetter inside it.
     */
    public final ArrayList<View> letterViews = new ArrayList<>();
    public final ArrayList selectedLetters = new ArrayList();
    /**
     * Cached from the localizer database while it is open in onCreate, so showWordPractice can set
     * button captions without opening it again.
     */
    public String checkText;
    public String nextText;
    public String skipText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_type04);

        // The cast requires the application object to be a MegaConfig; otherwise it throws
        // ClassCastException before any view is set up.
        config = (MegaConfig) getApplicationContext();

        statDb = new LearnWordsDatabase(1, this, "StatSaveLearnWords.db");
        defaultDb = new LearnWordsDatabase(this);

        // Missing keys fall back to font 1, text size 15, theme 1 and help shown. Only the help
        // state is applied in onCreate; the other three take effect later, when showWordPractice
        // calls the apply methods.
        fontStyle = config.prefs.getInt("fontname", 1);
        fontSize = config.prefs.getInt("fontsize", 15);
        colorTheme = config.prefs.getInt("colorname", 1);
        helpState = config.prefs.getInt("learnwordshelpstate", 1);
        
        // All these fields must be assigned before showWordPractice runs, because the apply
        // methods dereference them without null checks.
        rootLayout = findViewById(R.id.activity_type04_ui);
        buttonRow = findViewById(R.id.optionsRow);
        optionButton5 = findViewById(R.id.button_5);
        optionButton6 = findViewById(R.id.button_6);
        optionButton7 = findViewById(R.id.button_7);
        optionButton8 = findViewById(R.id.button_8);
        optionButton9 = findViewById(R.id.button_9);
        optionButton10 = findViewById(R.id.button_10);
        optionButton11 = findViewById(R.id.button_11);
        optionButton1 = findViewById(R.id.button_1);
        optionButton2 = findViewById(R.id.button_2);
        helpLabel = findViewById(R.id.helpText);

        MaterialTextView cheLabel = findViewById(R.id.Che);
        cheLabel.setText(config.exerciseTitle);

        wordLabel = findViewById(R.id.tvWord);
        inputLayout = findViewById(R.id.etAnswerInputLayout);
        answerInput = findViewById(R.id.etAnswer);
        hintLabel = findViewById(R.id.hintText);
        letterContainer = findViewById(R.id.letterContainer);
        checkButton = findViewById(R.id.btnCheck);
        nextButton = findViewById(R.id.btnnext);
        wordList = findViewById(R.id.wordList);
        optionButton0 = findViewById(R.id.button_0);
        optionButton3 = findViewById(R.id.button_3);
        // Кнопка находится, но нигде не используется
        MaterialButton spareButton = findViewById(2131362207);
        optionButton4 = findViewById(R.id.button_4);

        GrammarDatabaseHelper dbHelper;
        // The uri is a string resource followed by config.tableName. Every caption key is read
        // between openDatabase and close, so the helper must stay open until the last
        // getLocalizedText call.
        String databaseName = getResources().getString(R.string.database_learn_words_localizator);
        String uri = getResources().getString(R.string.database_learn_words_localizator_uri) + config.tableName;
        dbHelper = new GrammarDatabaseHelper(config, config.langCode, databaseName, uri, 1);
        dbHelper.openDatabase();
        optionButton8.setText(dbHelper.getLocalizedText("700001"));
        optionButton7.setText(dbHelper.getLocalizedText("700002"));
        optionButton9.setText(dbHelper.getLocalizedText("700003"));
        optionButton6.setText(dbHelper.getLocalizedText("700004"));
        optionButton5.setText(dbHelper.getLocalizedText("700005"));
        checkText = dbHelper.getLocalizedText("700006");
        nextText = dbHelper.getLocalizedText("700007");
        skipText = dbHelper.getLocalizedText("700008");
        answerInput.setHint(dbHelper.getLocalizedText("700009"));
        dbHelper.close();

        String databaseNameHelp = getResources().getString(R.string.database_learn_words_localizator);
        // A second helper uses the same database name but a uri built from config.tableName with a
        // _help suffix. The key read here matches button 8's caption key, but the lookup goes
        // through this different uri.
        String uriHelp = getResources().getString(2131886123) + config.tableName+"_help";
        dbHelper = new GrammarDatabaseHelper(config, config.langCode, databaseNameHelp, uriHelp, 1);
        dbHelper.openDatabase();
        helpLabel.setText(dbHelper.getLocalizedText("700001"));
        dbHelper.close();

        if(helpState == 1){
            helpLabel.setVisibility(View.VISIBLE);
        }else {
            helpLabel.setVisibility(View.GONE);
        }

        // Each option button gets its own ReadSettingsClickListener04, and the index passed always
        // equals the button's number.
        optionButton0.setOnClickListener(new ReadSettingsClickListener04(this, 0));
        optionButton3.setOnClickListener(new ReadSettingsClickListener04(this, 3));
        optionButton4.setOnClickListener(new ReadSettingsClickListener04(this, 4));
        optionButton5.setOnClickListener(new ReadSettingsClickListener04(this, 5));
        optionButton6.setOnClickListener(new ReadSettingsClickListener04(this, 6));
        optionButton7.setOnClickListener(new ReadSettingsClickListener04(this, 7));
        optionButton8.setOnClickListener(new ReadSettingsClickListener04(this, 8));
        optionButton9.setOnClickListener(new ReadSettingsClickListener04(this, 9));
        optionButton10.setOnClickListener(new ReadSettingsClickListener04(this, 10));
        optionButton11.setOnClickListener(new ReadSettingsClickListener04(this, 11));
        optionButton1.setOnClickListener(new ReadSettingsClickListener04(this, 1));
        optionButton2.setOnClickListener(new ReadSettingsClickListener04(this, 2));

        // Words are loaded and the filter runs once per activity creation; later reloads in
        // resetLearnView do not rebuild the unlearned lists.
        loadWords();
        // Отбираем ещё не выученные слова
        for(int i = 0; i < words.size(); i++){
            // Scores and states are unboxed from Integer, so a null entry would throw
            // NullPointerException. A word is kept when its state is 0, or when its state is -1
            // and its score is not 120. For example, state -1 with score 40 is kept, state -1 with
            // score 120 is skipped, state 0 with score 120 is kept, and state 1 is always skipped.
            int s = (int)scores.get(i);
            int st = (int)states.get(i);
            if((st == -1 && s != 120) || st == 0) {
                unlearnedWords.add((String) words.get(i));
                unlearnedMeanings.add((String) meanings.get(i));
                unlearnedPhonetics.add((String) phonetics.get(i));
                unlearnedScores.add((int) scores.get(i));
                unlearnedSources.add((String) sources.get(i));
            }
        }
        showWordPractice();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Set on every resume, so the shared config refers to this activity whenever it is in the
        // foreground.
        config.currentActivity = this;
    }

    /**
     * With no unlearned words, this only restyles the fixed views and switches to the list through
     * resetLearnView(1). Otherwise it shows the first unlearned meaning and builds that word's
     * letter buttons.
     */
    public final void showWordPractice() {
        // Clearing first stops letter views from an earlier word from piling up in letterViews or
        // staying attached to letterContainer.
        letterViews.clear();
        selectedLetters.clear();
        letterContainer.removeAllViews();
        // letterViews is empty at this point, so the apply loops only touch the fixed views.
        // resetLearnView creates the adapter after these calls, so their notifyDataSetChanged is
        // skipped on a first call.
        if (unlearnedWords.size() == 0) {
            applyTextSize();
            applyFont();
            applyColorTheme();
            resetLearnView(1);
        } else {

            wordLabel.setVisibility(View.VISIBLE);
            hintLabel.setVisibility(View.VISIBLE);
            answerInput.setVisibility(View.VISIBLE);
            checkButton.setVisibility(View.VISIBLE);
            nextButton.setVisibility(View.VISIBLE);

            checkButton.setText(checkText);
            nextButton.setText(nextText);

            wordLabel.setText((CharSequence) unlearnedMeanings.get(0));
            hintLabel.setText("");
            answerInput.setText("");
            // On the first call primaryTextColor is still 0, because applyColorTheme runs further
            // down. Its own call then sets answerInput's color again with the resolved value.
            answerInput.setTextColor(primaryTextColor);
// Добавляем кнопки-буквы
            for (int index = 0; index < ((String) unlearnedPhonetics.get(0)).length(); ++index) {
                String letter = ((String) unlearnedPhonetics.get(0)).substring(index, index + 1);
                // Делаем из каждой буквы свою кнопку
                View buttonView = LayoutInflater.from(this).inflate(R.layout.item_letter, null);
                buttonView.setTag(index);

                MaterialButton btn =  buttonView.findViewById(R.id.btnLetter);
                btn.setText(letter.toUpperCase());

                // The listener receives the activity, the whole item view, its button and the
                // value 1.
                btn.setOnClickListener(new WordButtonClickListener(this, buttonView, btn,1));

                letterViews.add(buttonView);
            }

            // Randomizes the on-screen order before the views are attached. With one letter, or
            // with all letters the same, the visible order cannot change.
            Collections.shuffle(letterViews);
            for (int w = 0; w < letterViews.size(); w++) {
                letterContainer.addView(letterViews.get(w));
            }

            // Check uses AnswerClickListener04 with 0 and next uses it with 1. Both end up
            // disabled and gone, and nothing in this class enables them again.
            checkButton.setOnClickListener(new AnswerClickListener04(this, 0));
            checkButton.setEnabled(false);
            checkButton.setVisibility(View.GONE);

            nextButton.setOnClickListener(new AnswerClickListener04(this, 1));
            nextButton.setEnabled(false);
            nextButton.setVisibility(View.GONE);

            // Styling runs after the letter views exist, so the loops in the apply methods also
            // reach the new letter buttons.
            applyTextSize();
            applyFont();
            applyColorTheme();
            wordList.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the practice views and refills the six parallel lists from empty through loadWords. It
     * then shows wordList with a new MultiLayoutAdapter created with the value 5. Only phase 1
     * also hides option buttons 0 and 3 and the help label; other values leave them as they are.
     */
    public final void resetLearnView(int phase) {

        letterContainer.removeAllViews();

        wordLabel.setVisibility(View.GONE);
        hintLabel.setVisibility(View.GONE);
        answerInput.setVisibility(View.GONE);
        checkButton.setVisibility(View.GONE);
        nextButton.setVisibility(View.GONE);

        meanings.clear();
        phonetics.clear();
        words.clear();
        scores.clear();
        states.clear();
        sources.clear();
        // Загружаем слова
        loadWords();
        if (phase == 1) {
            optionButton0.setVisibility(View.INVISIBLE);
            optionButton3.setVisibility(View.INVISIBLE);
            helpLabel.setVisibility(View.GONE);
        }

        // A new adapter and layout manager are created on each call; the vertical layout is not
        // reversed.
        LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        wordListAdapter = new MultiLayoutAdapter(this, 5);

        wordList.setLayoutManager(llm);

        wordList.setAdapter(wordListAdapter);

        wordList.setVisibility(View.VISIBLE);
    }


    /**
     * Fills the palette fields for themes 1 to 4. Option buttons 10, 11, 1 and 2 always get their
     * fixed stroke colors, and only the one matching the current theme gets a filled tint. For
     * example, with colorTheme 3, optionButton1 is tinted green and the other three are
     * transparent.
     */
    public final void applyColorTheme() {

        if (colorTheme == 1) {
            backgroundColor = ColorResolver.getColor(this, R.color.bc_body_white);
            buttonFillColor = ColorResolver.getColor(this, R.color.bc_button_bright);
            strokeColor = ColorResolver.getColor(this, R.color.bc_stroke_bright);
            buttonTextColor = ColorResolver.getColor(this, R.color.bc_button_text_black);
            accentColor = ColorResolver.getColor(this, R.color.bc_accent_bright);
            ColorResolver.getColor(this, 2131099783);
            ColorResolver.getColor(this, 2131099784);
            ColorResolver.getColor(this, 2131099785);
            primaryTextColor = ColorResolver.getColor(this, R.color.bc_text_black);
            secondaryTextColor = ColorResolver.getColor(this, R.color.bc_text_dark_gray);
        } else if(colorTheme == 2){
            backgroundColor = ColorResolver.getColor(this, R.color.blue_body_white);
            buttonFillColor = ColorResolver.getColor(this, R.color.blue_button_bright);
            strokeColor = ColorResolver.getColor(this, R.color.blue_stroke_bright);
            buttonTextColor = ColorResolver.getColor(this, R.color.blue_button_text_black);
            accentColor = ColorResolver.getColor(this, R.color.blue_accent_bright);
            ColorResolver.getColor(this, 2131099800);
            ColorResolver.getColor(this, 2131099801);
            ColorResolver.getColor(this, 2131099802);
            primaryTextColor = ColorResolver.getColor(this, R.color.blue_text_black);
            secondaryTextColor = ColorResolver.getColor(this, R.color.blue_text_dark_gray);
        } else if(colorTheme == 3){
            backgroundColor = ColorResolver.getColor(this, R.color.green_body_white);
            buttonFillColor = ColorResolver.getColor(this, R.color.green_button_bright);
            strokeColor = ColorResolver.getColor(this, R.color.green_stroke_bright);
            buttonTextColor = ColorResolver.getColor(this, R.color.green_button_text_black);
            accentColor = ColorResolver.getColor(this, R.color.green_accent_bright);
            ColorResolver.getColor(this, 2131099817);
            ColorResolver.getColor(this, 2131099818);
            ColorResolver.getColor(this, 2131099819);
            primaryTextColor = ColorResolver.getColor(this, R.color.green_text_black);
            secondaryTextColor = ColorResolver.getColor(this, R.color.green_text_dark_gray);
        } else if(colorTheme == 4){
            backgroundColor = ColorResolver.getColor(this, R.color.red_body_white);
            buttonFillColor = ColorResolver.getColor(this, R.color.red_button_bright);
            strokeColor = ColorResolver.getColor(this, R.color.red_stroke_bright);
            buttonTextColor = ColorResolver.getColor(this, R.color.red_button_text_black);
            accentColor = ColorResolver.getColor(this, R.color.red_accent_bright);
            ColorResolver.getColor(this, 2131099834);
            ColorResolver.getColor(this, 2131099835);
            ColorResolver.getColor(this, 2131099836);
            primaryTextColor = ColorResolver.getColor(this, R.color.red_text_black);
            secondaryTextColor = ColorResolver.getColor(this, R.color.red_text_dark_gray);
        }

        optionButton10.setStrokeColor(ColorStateList.valueOf(ColorResolver.getColor(this, R.color.bc_blue_stroke_bright)));
        optionButton11.setStrokeColor(ColorStateList.valueOf(ColorResolver.getColor(this, R.color.blue_blue_stroke_bright)));
        optionButton1.setStrokeColor(ColorStateList.valueOf(ColorResolver.getColor(this, R.color.green_blue_stroke_bright)));
        optionButton2.setStrokeColor(ColorStateList.valueOf(ColorResolver.getColor(this, R.color.red_blue_stroke_bright)));

        // MaterialButton.setStrokeWidth takes pixels, so this outline is 2 px at any screen
        // density.
        optionButton10.setStrokeWidth(2);
        optionButton11.setStrokeWidth(2);
        optionButton1.setStrokeWidth(2);
        optionButton2.setStrokeWidth(2);

        if(colorTheme == 1){

            optionButton10.setBackgroundTintList(ColorStateList.valueOf(ColorResolver.getColor(this, R.color.bc_blue_button_bright)));
            optionButton11.setBackgroundTintList(ColorStateList.valueOf(ColorResolver.getColor(this, R.color.transparent)));
            optionButton1.setBackgroundTintList(ColorStateList.valueOf(ColorResolver.getColor(this, R.color.transparent)));
            optionButton2.setBackgroundTintList(ColorStateList.valueOf(ColorResolver.getColor(this, R.color.transparent)));

        } else if(colorTheme == 2){

            optionButton10.setBackgroundTintList(ColorStateList.valueOf(ColorResolver.getColor(this, R.color.transparent)));
            optionButton11.setBackgroundTintList(ColorStateList.valueOf(ColorResolver.getColor(this, R.color.blue_blue_button_bright)));
            optionButton1.setBackgroundTintList(ColorStateList.valueOf(ColorResolver.getColor(this, R.color.transparent)));
            optionButton2.setBackgroundTintList(ColorStateList.valueOf(ColorResolver.getColor(this, R.color.transparent)));

        } else if(colorTheme == 3){

            optionButton10.setBackgroundTintList(ColorStateList.valueOf(ColorResolver.getColor(this, R.color.transparent)));
            optionButton11.setBackgroundTintList(ColorStateList.valueOf(ColorResolver.getColor(this, R.color.transparent)));
            optionButton1.setBackgroundTintList(ColorStateList.valueOf(ColorResolver.getColor(this, R.color.green_blue_button_bright)));
            optionButton2.setBackgroundTintList(ColorStateList.valueOf(ColorResolver.getColor(this, R.color.transparent)));

        } else if(colorTheme == 4){

            optionButton10.setBackgroundTintList(ColorStateList.valueOf(ColorResolver.getColor(this, R.color.transparent)));
            optionButton11.setBackgroundTintList(ColorStateList.valueOf(ColorResolver.getColor(this, R.color.transparent)));
            optionButton1.setBackgroundTintList(ColorStateList.valueOf(ColorResolver.getColor(this, R.color.transparent)));
            optionButton2.setBackgroundTintList(ColorStateList.valueOf(ColorResolver.getColor(this, R.color.red_blue_button_bright)));
        }
        // The palette is pushed to the views only after a theme branch has run, so all of these
        // views share one palette.
        rootLayout.setBackgroundColor(backgroundColor);
        wordLabel.setTextColor(primaryTextColor);
        helpLabel.setTextColor(primaryTextColor);
        answerInput.setTextColor(primaryTextColor);
        // Inside this method, states is this local array, which hides the word-state field of the
        // same name. A ColorStateList uses the first entry whose states match, and all three
        // entries hold strokeColor, so the box outline has that color whether the field is
        // enabled, focused or disabled.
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

        ColorStateList boxStrokeColors = new ColorStateList(states, colors);
        inputLayout.setBoxStrokeColorStateList(boxStrokeColors);

        answerInput.setHintTextColor(primaryTextColor);
        hintLabel.setTextColor(secondaryTextColor);
        checkButton.setTextColor(buttonTextColor);
        checkButton.setStrokeColor(ColorStateList.valueOf(strokeColor));
        checkButton.setBackgroundTintList(ColorStateList.valueOf(buttonFillColor));
        checkButton.setRippleColor(ColorStateList.valueOf(strokeColor));
        nextButton.setTextColor(buttonTextColor);
        nextButton.setStrokeColor(ColorStateList.valueOf(strokeColor));
        nextButton.setBackgroundTintList(ColorStateList.valueOf(buttonFillColor));
        nextButton.setRippleColor(ColorStateList.valueOf(strokeColor));

        // Letter buttons get the same fill, stroke, text and ripple colors as the check and next
        // buttons.
        for(int x = 0; x < letterViews.size(); ++x) {
            MaterialButton letterButton = letterViews.get(x).findViewById(R.id.btnLetter);
            letterButton.setTextColor(buttonTextColor);
            letterButton.setStrokeColor(ColorStateList.valueOf(strokeColor));
            letterButton.setBackgroundTintList(ColorStateList.valueOf(buttonFillColor));
            letterButton.setRippleColor(ColorStateList.valueOf(strokeColor));
        }
        // Makes the list rebind its rows after a restyle; this step is skipped until
        // resetLearnView has created the adapter.
        if(wordListAdapter!=null) wordListAdapter.notifyDataSetChanged();
    }

    /**
     * The caller must set colorTheme before calling. SharedPreferences.apply updates the stored
     * value in memory at once and writes it to disk in the background; the theme is then applied
     * to the visible views.
     */
    public final void saveColorTheme() {
        SharedPreferences.Editor editor = config.prefs.edit();
        editor.putInt("colorname", colorTheme);
        editor.apply();
        applyColorTheme();
    }

    /**
     * Only wordLabel is set in bold; the other views and every letter button get the chosen
     * typeface in its normal style.
     */
    public final void applyFont() {
        Typeface curFont;
        if (fontStyle == 1) {
            curFont = FontLoader.load(this, R.font.vikingmagic);
        } else if (fontStyle == 2) {
            curFont = FontLoader.load(this, R.font.ubuntu);
        } else {
            curFont = FontLoader.load(this, R.font.opensans);
        }

        wordLabel.setTypeface(curFont, Typeface.BOLD);
        helpLabel.setTypeface(curFont);
        answerInput.setTypeface(curFont);
        hintLabel.setTypeface(curFont);
        checkButton.setTypeface(curFont);
        nextButton.setTypeface(curFont);

        for(int x = 0; x < letterViews.size(); ++x) {
            MaterialButton letterButton = letterViews.get(x).findViewById(R.id.btnLetter);
            letterButton.setTypeface(curFont);
        }
        if(wordListAdapter!=null) wordListAdapter.notifyDataSetChanged();
    }

    /**
     * The caller must set fontStyle first. It is stored under the same key that onCreate reads, so
     * the choice carries over to the next launch.
     */
    public final void saveFontStyle() {
        SharedPreferences.Editor editor = config.prefs.edit();
        editor.putInt("fontname", fontStyle);
        editor.apply();
        applyFont();
    }

    /**
     * TextView.setTextSize with a single number uses scaled pixels, so a fontSize of 15 means 15
     * sp and follows the system font scale.
     */
    public final void applyTextSize() {

        wordLabel.setTextSize(fontSize);
        answerInput.setTextSize(fontSize);
        hintLabel.setTextSize(fontSize);
        checkButton.setTextSize(fontSize);
        nextButton.setTextSize(fontSize);

        for(int x = 0; x < letterViews.size(); ++x) {
            MaterialButton letterButton = letterViews.get(x).findViewById(R.id.btnLetter);
            letterButton.setTextSize(fontSize);
        }

        if(wordListAdapter!=null) wordListAdapter.notifyDataSetChanged();
    }

    /**
     * The word-source name is a string resource followed by config.counter, so a counter of 3 adds
     * "3" to that text. Progress is read after the words because loadWordProgress receives the
     * words list that loadRandomWords has just filled.
     */
    public final void loadWords() {
        GrammarDatabaseHelper dbHelper = new GrammarDatabaseHelper(this, config, this.getResources().getString(R.string.database_learn_words), config.langCode, 5);
        dbHelper.openDatabase();
        String word = this.getResources().getString(R.string.word) + this.config.counter;

        // The three target lists are passed in the order phonetics, meanings, words, so any change
        // to this call must keep that order.
        dbHelper.loadRandomWords(word, config.wordsLangCode, phonetics, meanings, words);

        dbHelper.close();

        // The progress read is keyed by config.counter and config.tableName, and it fills scores,
        // states and sources alongside words.
        statDb.openDatabase();
        statDb.loadWordProgress(config.counter, config.tableName, words, scores, states, sources);
        statDb.close();
    }

}
