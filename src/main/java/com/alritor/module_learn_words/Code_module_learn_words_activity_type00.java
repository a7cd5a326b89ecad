/*
 * Runs a flashcard-style word drill. onCreate reads saved preferences, binds views, fills button
 * labels and help text from localized tables, loads the word list and each word's stored learning
 * state, then shows a randomly chosen word. The parallel lists words, meanings, wordIds,
 * answerResults and answerColors share one index, currentIndex, which nextWord, previousWord and
 * the slider move and showCurrentWord renders. Click, slider, fling and transition handlers from
 * app.holder receive this activity and call back into its public fields and methods. The view
 * fields must be bound before any apply method or showCurrentWord runs.
 */
package com.alritor.module_learn_words;

import app.statistics.LearnWordsDatabase;

import app.adapter.GrammarDatabaseHelper;

import app.holder.Type00SliderListener;
import app.holder.Type00ClickListener;
import app.holder.Type00FlingListener;
import app.holder.Type00TransitionListener;
import app.holder.Type00ResultClickListener;

import androidx.core.content.ContextCompat;

import androidx.core.content.res.ResourcesCompat;

import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alritor.module_configurations.MegaConfig;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;
import com.google.android.material.textview.MaterialTextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * Fields are public, which lets the listener objects built with this activity read and set state
 * such as currentIndex or fontTheme before calling the matching method here.
 */
public class Code_module_learn_words_activity_type00 extends AppCompatActivity {

    public MegaConfig megaConfig;
    public ConstraintLayout rootLayout;
    public LinearLayout containerLayout;
    public MaterialButton menuButton1, menuButton2, menuButton3, menuButton4, menuButton5;
    public MaterialButton colorButton1, colorButton2, colorButton3, colorButton4;
    public MaterialButton helpButton, settingsButton;
    public MaterialTextView titleText, helpText;
    /**
     * fontTheme, fontSize, colorTheme and helpState start from preferences in onCreate; the color
     * fields are filled by applyColorTheme from the current colorTheme and then pushed onto the
     * views.
     */
    public int fontTheme,fontSize,colorTheme,helpState
            ,backgroundColor,textColor,buttonTint,answerStrokeColor1,answerStrokeColor2,answerStrokeColor3
            ,tickActiveColor,tickInactiveColor,thumbColor,trackActiveColor,trackInactiveColor;

    public MaterialCardView wordCard;
    public MaterialTextView wordText, meaningText, correctCountText, wrongCountText;
    public Slider progressSlider;
    public MaterialButton answerButton1, answerButton2, answerButton3, answerButton4;
    public MotionLayout motionLayout;
    public GestureDetector gestureDetector;
    public View gradientView;

    /**
     * words, meanings and wordIds are filled together by loadSortedWords and share positions, so
     * index i in each describes the same word.
     */
    public final ArrayList<String> words = new ArrayList<>();
    public final ArrayList<String> meanings = new ArrayList<>();
    public final ArrayList<String> wordIds = new ArrayList<>();
    /**
     * Filled by statDb.loadWordProgress, which receives wordIds alongside these lists.
     */
    public final ArrayList<Integer> groupIds = new ArrayList<>();
    public final ArrayList<Integer> groupNames = new ArrayList<>();
    public final ArrayList<String> groupLabels = new ArrayList<>();
    /**
     * One entry per word id, in the same order: answerResults holds the stored state and
     * answerColors the color chosen for that state; showCurrentWord counts the states and paints
     * the card and gradient from the colors.
     */
    public final ArrayList<Integer> answerResults = new ArrayList<>();
    public final ArrayList<Integer> answerColors = new ArrayList<>();

    /**
     * Position in the parallel lists of the word on screen, kept in 0..size-1 by the wrap-around
     * in nextWord and previousWord.
     */
    public int currentIndex;
    /**
     * statDb opens the named file with version 1 and learnDb uses the no-argument constructor;
     * onCreate opens and closes each of them around its own use.
     */
    public LearnWordsDatabase statDb, learnDb;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558460);
        // The application object is cast to MegaConfig; it supplies the preferences and the
        // language, table, title and counter values used for every database lookup below.
        megaConfig = (MegaConfig) getApplicationContext();
        statDb = new LearnWordsDatabase(1,this,"StatSaveLearnWords.db");
        learnDb = new LearnWordsDatabase(this);
        // Ustawienia
        fontTheme = megaConfig.prefs.getInt("fontname", 1);
        fontSize = megaConfig.prefs.getInt("fontsize", 15);
        colorTheme = megaConfig.prefs.getInt("colorname", 1);
        helpState = megaConfig.prefs.getInt("learnwordshelpstate", 1);
        // Znajdź wszystkie widoki
        rootLayout = findViewById(R.id.rootView);
        containerLayout = findViewById(R.id.containerTableTitleAllButtons);
        // The menu buttons are bound out of numeric order, menuButton1 to the view menuButton5 and
        // so on; the label and click-code assignments below follow the field names, not the view
        // ids.
        menuButton1 = findViewById(R.id.menuButton5);
        menuButton2 = findViewById(R.id.menuButton4);
        menuButton3 = findViewById(R.id.menuButton2);
        menuButton4 = findViewById(R.id.menuButton1);
        menuButton5 = findViewById(R.id.menuButton3);
        colorButton1 = findViewById(R.id.colorButton1);
        colorButton2 = findViewById(R.id.colorButton2);
        colorButton3 = findViewById(R.id.colorButton3);
        colorButton4 = findViewById(R.id.colorButton4);
        helpText = findViewById(R.id.helpText);
        titleText = findViewById(R.id.titleText);
        helpButton = findViewById(R.id.backButton);
        MaterialButton nextButton = findViewById(R.id.nextButton);
        MaterialButton previousButton = findViewById(R.id.previousButton);
        settingsButton = findViewById(R.id.resetButton);
        titleText.setText(megaConfig.exerciseTitle);
        motionLayout = findViewById(R.id.motionLayout);
        correctCountText = findViewById(R.id.correctCountText);
        wrongCountText = findViewById(R.id.wrongCountText);
        progressSlider = findViewById(R.id.progressSlider);
        gradientView = findViewById(R.id.gradientView);
        wordText = findViewById(R.id.wordText);
        wordCard = findViewById(R.id.wordCard);
        meaningText = findViewById(R.id.meaningText);
        answerButton1 = findViewById(R.id.answerButton1);
        answerButton2 = findViewById(R.id.answerButton2);
        answerButton3 = findViewById(R.id.answerButton3);
        answerButton4 = findViewById(R.id.answerButton4);
        // Baza danych z językami
        GrammarDatabaseHelper dbHelper = new GrammarDatabaseHelper(megaConfig,megaConfig.langCode, getResources().getString(2131886124), getResources().getString(2131886122) + megaConfig.tableName,1);
        dbHelper.openDatabase();
        menuButton4.setText(dbHelper.getLocalizedText("700001"));
        menuButton3.setText(dbHelper.getLocalizedText("700002"));
        menuButton5.setText(dbHelper.getLocalizedText("700003"));
        menuButton2.setText(dbHelper.getLocalizedText("700004"));
        menuButton1.setText(dbHelper.getLocalizedText("700005"));
        answerButton1.setText(dbHelper.getLocalizedText("700008"));
        answerButton2.setText(dbHelper.getLocalizedText("700009"));
        answerButton3.setText(dbHelper.getLocalizedText("700006"));
        answerButton4.setText(dbHelper.getLocalizedText("700007"));
        dbHelper.close();
        // Pomoc do tekstu
        GrammarDatabaseHelper drdbHelper = new GrammarDatabaseHelper(megaConfig, megaConfig.langCode,
                getResources().getString(2131886124),
                getResources().getString(2131886123) + megaConfig.tableName + "_help",
                1);
        // The help paragraph is looked up in a companion table named like the label table but from
        // another resource prefix and with the suffix "_help".
        drdbHelper.openDatabase();
        helpText.setText(drdbHelper.getLocalizedText("700001"));
        drdbHelper.close();
        // helpState 1 shows the help paragraph; any other saved value hides it with GONE, so it
        // takes no layout space.
        if (helpState == 1) {
            helpText.setVisibility(View.VISIBLE);
        } else {
            helpText.setVisibility(View.GONE);
        }
        // Listenery
        helpButton.setOnClickListener(new Type00ClickListener(this, 0));
        settingsButton.setOnClickListener(new Type00ClickListener(this, 2));
        menuButton1.setOnClickListener(new Type00ClickListener(this, 3));
        menuButton2.setOnClickListener(new Type00ClickListener(this, 4));
        menuButton3.setOnClickListener(new Type00ClickListener(this, 5));
        menuButton4.setOnClickListener(new Type00ClickListener(this, 6));
        menuButton5.setOnClickListener(new Type00ClickListener(this, 7));
        colorButton1.setOnClickListener(new Type00ClickListener(this, 8));
        colorButton2.setOnClickListener(new Type00ClickListener(this, 9));
        colorButton3.setOnClickListener(new Type00ClickListener(this, 10));
        colorButton4.setOnClickListener(new Type00ClickListener(this, 1));
        // Wywołanie metod
        applyFontSize();
        applyFontTheme();
        applyColorTheme();
        progressSlider.addOnSliderTouchListener(new Type00SliderListener(this));
        // The slider value is the zero-based word index, so the label adds one: value 4 with 10
        // words reads "5/10 ".
        progressSlider.setLabelFormatter(value -> {
            return (int)value+1+"/"+wordIds.size()+" ";
        });
        // Answer buttons pass codes 0 to 3 to the result listener, in the order answerButton1 to
        // answerButton4.
        answerButton1.setOnClickListener(new Type00ResultClickListener(this, 0));
        answerButton2.setOnClickListener(new Type00ResultClickListener(this, 1));
        answerButton3.setOnClickListener(new Type00ResultClickListener(this, 2));
        answerButton4.setOnClickListener(new Type00ResultClickListener(this, 3));
        // Wczytaj słówka z bazy tłumaczeń
        String stringLanguage1 = megaConfig.langCode;
        // The words table key is a string resource plus megaConfig.counter, and loadSortedWords
        // fills the three parallel lists in one pass for the wordsLangCode language.
        String keyLanguage1 = getResources().getString(2131886127) + megaConfig.counter;
        GrammarDatabaseHelper dbTable1 = new GrammarDatabaseHelper(this, megaConfig, getResources().getString(2131886125), stringLanguage1, 5);
        dbTable1.openDatabase();
        dbTable1.loadSortedWords(keyLanguage1, megaConfig.wordsLangCode, words, meanings, wordIds);
        dbTable1.close();
        // Wczytaj informacje o słówkach
        statDb.openDatabase();
        // Group data for the same word ids comes from the statistics database, matched by
        // megaConfig.counter and megaConfig.tableName.
        statDb.loadWordProgress(megaConfig.counter,megaConfig.tableName, wordIds, groupIds, groupNames, groupLabels);
        statDb.close();
        /** Baza zapisanych itemków */
        learnDb.openDatabase();
        // getOrInsertState may add a row for a word with no saved state, so the loop runs in one
        // transaction that is marked successful only after every word id has been read.
        learnDb.beginTransaction();
        for (int i = 0; i < wordIds.size(); i++) {
            String wordId = wordIds.get(i);
            int itemResult = learnDb.getOrInsertState(wordId);
            // State 2, state 1 and every other value each map to their own color; with states 2,
            // 0, 1 the colors list holds those three colors in that order, matching answerResults
            // entry for entry.
            if (itemResult == 2) {
                answerColors.add(ContextCompat.getColor(this,2131099860));
            } else if (itemResult == 1) {
                answerColors.add(ContextCompat.getColor(this,2131099861));
            } else {
                answerColors.add(ContextCompat.getColor(this,2131099859));
            }
            answerResults.add(itemResult);
        }
        learnDb.setTransactionSuccessful();
        learnDb.endTransaction();
        learnDb.close();
        progressSlider.setValueFrom(0f);
        // The slider range is 0 to size-1 so each step is one word index; a single word keeps the
        // range 0..1 the slider needs, with the slider disabled so it stays on that word.
        progressSlider.setValueTo(Math.max(wordIds.size() - 1, 1));
        progressSlider.setEnabled(wordIds.size() > 1);
        // The starting word is random; nextInt needs a positive bound, so at least one word must
        // have been loaded or this call throws IllegalArgumentException.
        currentIndex = new Random().nextInt(wordIds.size());
        showCurrentWord();
        // Dodaj gesty
        gestureDetector = new GestureDetector(this, new Type00FlingListener(this));
        motionLayout.setTransitionListener(new Type00TransitionListener(this));
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // The gesture detector gets every touch first; only when it reports the event unhandled
        // does the default activity handling run.
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    /**
     * Nawigacja
     */
    public final void nextWord() {
        // Advances and wraps: with 5 words, index 4 becomes 5, which resets to 0.
        currentIndex++;
        if (currentIndex >= wordIds.size()) {
            currentIndex = 0;
        }
        showCurrentWord();
        // All four answer buttons are re-enabled after each move, so the new word can be answered
        // whatever state they were left in.
        answerButton1.setEnabled(true);
        answerButton2.setEnabled(true);
        answerButton3.setEnabled(true);
        answerButton4.setEnabled(true);
    }

    public final void previousWord() {
        // Steps back and wraps: index 0 becomes -1, which resets to size-1, so index 4 for 5
        // words.
        currentIndex--;
        if (currentIndex < 0) {
            currentIndex = wordIds.size() - 1;
        }
        showCurrentWord();
        answerButton1.setEnabled(true);
        answerButton2.setEnabled(true);
        answerButton3.setEnabled(true);
        answerButton4.setEnabled(true);
    }

    public final void showCurrentWord() {
        // Writes the word, its meaning and the slider position for currentIndex; words and
        // meanings must be at least as long as wordIds or these gets throw.
        wordText.setText(words.get(currentIndex));
        meaningText.setText(meanings.get(currentIndex));
        progressSlider.setValue(currentIndex);
        // The card takes this word's color, while the gradient below uses the whole colors list,
        // one stop per word from left to right, so it shows the state of all words at once.
        wordCard.setCardBackgroundColor(answerColors.get(currentIndex));
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, answerColors.stream().mapToInt(Integer::intValue).toArray());
        gradientDrawable.setGradientCenter(0.5f, 0.5f);
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        gradientDrawable.setDither(true);
        gradientView.setBackground(gradientDrawable);
        // Only state 2 counts as correct and only state 0 as wrong; state 1 is in neither count,
        // so results 2, 0, 1, 2 show 2 correct and 1 wrong.
        correctCountText.setText(String.valueOf(Collections.frequency(answerResults,2)));
        wrongCountText.setText(String.valueOf(Collections.frequency(answerResults,0)));
    }

    /**
     * Callers set fontTheme first; this stores it under the same key onCreate reads, with apply
     * writing in the background, then restyles the views at once.
     */
    public final void saveFontTheme() {
        SharedPreferences.Editor editor = megaConfig.prefs.edit();
        editor.putInt("fontname", fontTheme);
        editor.apply();
        applyFontTheme();
    }
    /**
     * Same pattern as saveFontTheme, storing colorTheme under "colorname" before restyling.
     */
    public final void saveColorTheme() {
        SharedPreferences.Editor editor = megaConfig.prefs.edit();
        editor.putInt("colorname", colorTheme);
        editor.apply();
        applyColorTheme();
    }

    public final void applyColorTheme() {
        // Each theme branch fills the same color fields from its own resource block; a colorTheme
        // outside 1 to 4 matches no branch and leaves the fields as they were, which before any
        // earlier call means 0.
        if (colorTheme == 1) {
            backgroundColor = ContextCompat.getColor(this,2131099776);//bg
            buttonTint = ContextCompat.getColor(this,2131099777);//navigate
            answerStrokeColor3 = ContextCompat.getColor(this,2131099778);//stroke
            ContextCompat.getColor(this,2131099779);//highlightedText
            answerStrokeColor1 = ContextCompat.getColor(this,2131099780);//backgroundButton
            ContextCompat.getColor(this,2131099783);//backgroundColor
            ContextCompat.getColor(this,2131099784);//strokeColor
            ContextCompat.getColor(this,2131099785);//shadowColor
            textColor = ContextCompat.getColor(this,2131099791);//textColor
            answerStrokeColor2 = ContextCompat.getColor(this,2131099792);//iconColor
            tickActiveColor = ContextCompat.getColor(this,2131099787);//tickActive
            tickInactiveColor = ContextCompat.getColor(this,2131099789);//tickInactive
            thumbColor = ContextCompat.getColor(this,2131099790);//thumb
            trackActiveColor = ContextCompat.getColor(this,2131099786);//trackActive
            trackInactiveColor = ContextCompat.getColor(this,2131099788);//trackInactive
        } else if (colorTheme == 2) {
            backgroundColor = ContextCompat.getColor(this,2131099793);//bg
            buttonTint = ContextCompat.getColor(this,2131099794);//navigate
            answerStrokeColor3 = ContextCompat.getColor(this,2131099795);//stroke
            ContextCompat.getColor(this,2131099796);//highlightedText
            answerStrokeColor1 = ContextCompat.getColor(this,2131099797);//backgroundButton
            ContextCompat.getColor(this,2131099800);//backgroundColor
            ContextCompat.getColor(this,2131099801);//strokeColor
            ContextCompat.getColor(this,2131099802);//shadowColor
            textColor = ContextCompat.getColor(this,2131099808);//textColor
            answerStrokeColor2 = ContextCompat.getColor(this,2131099809);//iconColor
            tickActiveColor = ContextCompat.getColor(this,2131099804);//tickActive
            tickInactiveColor = ContextCompat.getColor(this,2131099806);//tickInactive
            thumbColor = ContextCompat.getColor(this,2131099807);//thumb
            trackActiveColor = ContextCompat.getColor(this,2131099803);//trackActive
            trackInactiveColor =ContextCompat.getColor(this,2131099805);//trackInactive
        } else if (colorTheme == 3) {
            backgroundColor = ContextCompat.getColor(this,2131099810);//bg
            buttonTint = ContextCompat.getColor(this,2131099811);//navigate
            answerStrokeColor3 = ContextCompat.getColor(this,2131099812);//stroke
            ContextCompat.getColor(this,2131099813);//highlightedText
            answerStrokeColor1 = ContextCompat.getColor(this,2131099814);//backgroundButton
            ContextCompat.getColor(this,2131099817);//backgroundColor
            ContextCompat.getColor(this,2131099818);//strokeColor
            ContextCompat.getColor(this,2131099819);//shadowColor
            textColor = ContextCompat.getColor(this,2131099825);//textColor
            answerStrokeColor2 = ContextCompat.getColor(this,2131099826);//iconColor
            tickActiveColor = ContextCompat.getColor(this,2131099821);//tickActive
            tickInactiveColor =ContextCompat.getColor(this,2131099823);//tickInactive
            thumbColor = ContextCompat.getColor(this,2131099824);//thumb
            trackActiveColor = ContextCompat.getColor(this,2131099820);//trackActive
            trackInactiveColor =ContextCompat.getColor(this,2131099822);//trackInactive
        } else if (colorTheme == 4) {
            backgroundColor = ContextCompat.getColor(this,2131099827);//bg
            buttonTint = ContextCompat.getColor(this,2131099828);//navigate
            answerStrokeColor3 = ContextCompat.getColor(this,2131099829);//stroke
            ContextCompat.getColor(this,2131099830);//highlightedText
            answerStrokeColor1 = ContextCompat.getColor(this,2131099831);//backgroundButton
            ContextCompat.getColor(this,2131099834);//backgroundColor
            ContextCompat.getColor(this,2131099835);//strokeColor
            ContextCompat.getColor(this,2131099836);//shadowColor
            textColor = ContextCompat.getColor(this,2131099842);//textColor
            answerStrokeColor2 = ContextCompat.getColor(this,2131099843);//iconColor
            tickActiveColor = ContextCompat.getColor(this,2131099838);//tickActive
            tickInactiveColor = ContextCompat.getColor(this,2131099840);//tickInactive
            thumbColor = ContextCompat.getColor(this,2131099841);//thumb
            trackActiveColor = ContextCompat.getColor(this,2131099837);//trackActive
            trackInactiveColor = ContextCompat.getColor(this,2131099839);//trackInactive
        }
        // Every theme swatch keeps its own stroke color and a width of 2 pixels whatever theme is
        // chosen; setStrokeWidth takes pixels.
        colorButton1.setStrokeColor(ColorStateList.valueOf(ContextCompat.getColor(this,2131099782)));
        colorButton2.setStrokeColor(ColorStateList.valueOf(ContextCompat.getColor(this, 2131099799)));
        colorButton3.setStrokeColor(ColorStateList.valueOf(ContextCompat.getColor(this, 2131099816)));
        colorButton4.setStrokeColor(ColorStateList.valueOf(ContextCompat.getColor(this, 2131099833)));
        colorButton1.setStrokeWidth(2);
        colorButton2.setStrokeWidth(2);
        colorButton3.setStrokeWidth(2);
        colorButton4.setStrokeWidth(2);
        // Only the swatch of the active theme is tinted with its own color while the other three
        // share a common tint, which marks the current choice.
        if (colorTheme == 1) {
            colorButton1.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this,2131099781)));
            colorButton2.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, 2131099704)));
            colorButton3.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, 2131099704)));
            colorButton4.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, 2131099704)));
        } else if (colorTheme == 2) {
            colorButton1.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, 2131099704)));
            colorButton2.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this,2131099798)));
            colorButton3.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, 2131099704)));
            colorButton4.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, 2131099704)));
        } else if (colorTheme == 3) {
            colorButton1.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, 2131099704)));
            colorButton2.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, 2131099704)));
            colorButton3.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this,2131099815)));
            colorButton4.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, 2131099704)));
        } else if (colorTheme == 4) {
            colorButton1.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, 2131099704)));
            colorButton2.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, 2131099704)));
            colorButton3.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, 2131099704)));
            colorButton4.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this,2131099832)));
        }
        // The computed colors go to the views: answerButton1 uses answerStrokeColor1 for stroke
        // and ripple, answerButton2 uses answerStrokeColor2, and answerButton3 and answerButton4
        // both use answerStrokeColor3, all over the shared buttonTint background.
        rootLayout.setBackgroundColor(backgroundColor);
        helpText.setTextColor(textColor);
        wordText.setTextColor(textColor);
        meaningText.setTextColor(textColor);
        answerButton1.setTextColor(textColor);
        answerButton1.setStrokeColor(ColorStateList.valueOf(answerStrokeColor1));
        answerButton1.setBackgroundTintList(ColorStateList.valueOf(buttonTint));
        answerButton1.setRippleColor(ColorStateList.valueOf(answerStrokeColor1));
        answerButton2.setTextColor(textColor);
        answerButton2.setStrokeColor(ColorStateList.valueOf(answerStrokeColor2));
        answerButton2.setBackgroundTintList(ColorStateList.valueOf(buttonTint));
        answerButton2.setRippleColor(ColorStateList.valueOf(answerStrokeColor2));
        answerButton3.setTextColor(textColor);
        answerButton3.setStrokeColor(ColorStateList.valueOf(answerStrokeColor3));
        answerButton3.setBackgroundTintList(ColorStateList.valueOf(buttonTint));
        answerButton3.setRippleColor(ColorStateList.valueOf(answerStrokeColor3));
        answerButton4.setTextColor(textColor);
        answerButton4.setStrokeColor(ColorStateList.valueOf(answerStrokeColor3));
        answerButton4.setBackgroundTintList(ColorStateList.valueOf(buttonTint));
        answerButton4.setRippleColor(ColorStateList.valueOf(answerStrokeColor3));
        // Slider ticks, thumb and track take their tints from the same theme fields, so a theme
        // change recolors the slider too.
        progressSlider.setTickActiveTintList(ColorStateList.valueOf(tickActiveColor));
        progressSlider.setTickInactiveTintList(ColorStateList.valueOf(tickInactiveColor));
        progressSlider.setThumbTintList(ColorStateList.valueOf(thumbColor));
        progressSlider.setTrackActiveTintList(ColorStateList.valueOf(trackActiveColor));
        progressSlider.setTrackInactiveTintList(ColorStateList.valueOf(trackInactiveColor));
    }

    public final void applyFontTheme() {
        Typeface typeface;
        // Themes 1 and 2 pick their own font; any other value, 3 included, falls through to the
        // third font.
        if (fontTheme == 1) {
            typeface = ResourcesCompat.getFont(this, 2131296260);
        } else if (fontTheme == 2) {
            typeface = ResourcesCompat.getFont(this, 2131296261);
        } else {
            typeface = ResourcesCompat.getFont(this, 2131296262);
        }
        helpText.setTypeface(typeface);
        // Word and meaning are drawn bold in the chosen face, while the help text and answer
        // buttons keep the plain style.
        wordText.setTypeface(typeface,Typeface.BOLD);
        meaningText.setTypeface(typeface,Typeface.BOLD);
        answerButton1.setTypeface(typeface);
        answerButton2.setTypeface(typeface);
        answerButton3.setTypeface(typeface);
        answerButton4.setTypeface(typeface);
    }

    public final void applyFontSize() {
        // setTextSize(float) takes scaled pixels, so with the default size 15 the word is 25 sp,
        // the meaning 21 sp and the answer buttons 15 sp.
        wordText.setTextSize(fontSize + 10);
        meaningText.setTextSize(fontSize + 6);
        answerButton1.setTextSize(fontSize);
        answerButton2.setTextSize(fontSize);
        answerButton3.setTextSize(fontSize);
        answerButton4.setTextSize(fontSize);
    }
}
