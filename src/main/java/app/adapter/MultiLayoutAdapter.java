/*
 * Shows one of several list screens in a RecyclerView: an advertising list, a dictionary, seven
 * learn-word review lists or a native-language picker. The constructor fixes one viewType for the
 * adapter's lifetime, and that value decides three things: which layout and holder
 * onCreateViewHolder builds, which activity class onBindViewHolder casts the Context to, and which
 * list of that activity getItemCount sizes the list by. The adapter keeps no row data of its own.
 * Each bind reads parallel lists and settings straight from the hosting activity by position, so
 * those lists must stay index-aligned with the list that gives the count.
 */
package app.adapter;

import fonts.FontLoader;

import app.holder.LearnHolder04;
import app.holder.LearnHolder05;
import app.holder.LearnHolder06;
import app.holder.LearnHolder07;
import app.holder.LearnHolderPlain;
import app.holder.RowViewHolder;
import app.holder.Type01ViewHolder;
import app.holder.Type02ViewHolder;

import app.statistics.LearnWordsDatabase;
import colors.ColorResolver;
import listeners.IndexClickListener;
import nativelist.NativeItemHolder;
import chart.OptionChartView;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alritor.module_advertising_a.Code_module_advertising_a;
import com.alritor.module_learn_words.Code_module_learn_words_activity_dictionary;
import com.alritor.module_learn_words.Code_module_learn_words_activity_type01;
import com.alritor.module_learn_words.Code_module_learn_words_activity_type02;
import com.alritor.module_learn_words.Code_module_learn_words_activity_type03;
import com.alritor.module_learn_words.Code_module_learn_words_activity_type04;
import com.alritor.module_learn_words.Code_module_learn_words_activity_type05;
import com.alritor.module_learn_words.Code_module_learn_words_activity_type06;
import com.alritor.module_learn_words.Code_module_learn_words_activity_type07;
import com.alritor.module_native.Code_module_native_activity;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.List;

import recycler.BaseHolder;
import recycler.RefreshableAdapter;

// MAIN MULTI-LAYOUT ADAPTER
// viewType picks the screen: 0 advertising, 1 dictionary, 2-8 learn-word types, anything else the native language list
public final class MultiLayoutAdapter extends RefreshableAdapter {
    /**
     * The hosting activity, used as the Context for views and resources and as the only source of
     * row data. The bind and count methods cast it to the activity class that matches viewType, so
     * a mismatched pair throws ClassCastException on the first count or bind.
     */
    public final Context context;
    /**
     * Fixed at construction and read in all three adapter callbacks, so every row in one adapter
     * instance uses the same layout and data source.
     */
    public final int viewType;
    /**
     * No validation is done here: any int is accepted, and values outside 0 to 8 select the
     * native-language list in every switch.
     */
    public MultiLayoutAdapter(Context context, int viewType) {
        this.viewType = viewType;
        this.context = context;
    }

    /**
     * Builds a holder by inflating a layout and storing the child views it needs, so binding never
     * has to search the view tree again. The switch reads the field this.viewType, not the
     * viewType parameter that RecyclerView passes per position, so every holder this adapter
     * creates has the same class. Each view is inflated with attachToRoot false because
     * RecyclerView attaches item views itself.
     */
    @Override
    public final BaseHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        View view;
        switch (this.viewType) {
            case 0:
                // The layout and view ids are used as raw resource ints. A changed layout that
                // lacks one of these ids leaves the matching holder field null, which the bind for
                // viewType 0 then dereferences.
                view = LayoutInflater.from(parent.getContext()).inflate(2131558454, parent, false);
                ItemViewHolder itemViewHolder = new ItemViewHolder(view);
                itemViewHolder.cardView = view.findViewById(2131362023);
                itemViewHolder.innerCard = view.findViewById(2131362024);
                itemViewHolder.iconImage = view.findViewById(2131362226);
                itemViewHolder.subtitleText = view.findViewById(2131362597);
                itemViewHolder.contentLayout = view.findViewById(2131362256);
                itemViewHolder.arrowImage = view.findViewById(2131362227);
                itemViewHolder.bannerImage = view.findViewById(2131362228);
                itemViewHolder.openButton = view.findViewById(2131361921);
                itemViewHolder.shareButton = view.findViewById(2131361922);
                itemViewHolder.expandedCard = view.findViewById(2131362025);
                itemViewHolder.titleText = view.findViewById(2131362598);
                return itemViewHolder;
            case 1:
                // Unlike the other branches, the ConstraintLayout looked up just below is kept
                // only in a local variable, so binding never reaches it. The two text views and
                // two card views are what the dictionary bind uses.
                view = LayoutInflater.from(parent.getContext()).inflate(2131558447, parent, false);
                RowViewHolder rowHolder = new RowViewHolder(view);
                ConstraintLayout rootLayout = view.findViewById(2131362042);
                rowHolder.titleView = view.findViewById(2131362625);
                rowHolder.subtitleView = view.findViewById(2131362626);
                rowHolder.firstCardView = view.findViewById(2131362337);
                rowHolder.secondCardView = view.findViewById(2131362338);
                return rowHolder;
            case 2:
                // Cases 2 through 8 inflate the same layout and look up the same six view ids.
                // Only the holder class changes, and that class is what the matching bind branch
                // casts to.
                view = LayoutInflater.from(parent.getContext()).inflate(2131558450, parent, false);
                Type01ViewHolder type01Holder = new Type01ViewHolder(view);
                type01Holder.rootLayout = view.findViewById(2131362035);
                type01Holder.cardPrimary = view.findViewById(2131362328);
                type01Holder.cardSecondary = view.findViewById(2131362329);
                type01Holder.cardTertiary = view.findViewById(2131362330);
                type01Holder.titleText = view.findViewById(2131362581);
                type01Holder.subtitleText = view.findViewById(2131362595);
                return type01Holder;
            case 3:
                view = LayoutInflater.from(parent.getContext()).inflate(2131558450, parent, false);
                Type02ViewHolder type02Holder = new Type02ViewHolder(view);
                type02Holder.rootLayout = view.findViewById(2131362035);
                type02Holder.cardPrimary = view.findViewById(2131362328);
                type02Holder.cardSecondary = view.findViewById(2131362329);
                type02Holder.cardTertiary = view.findViewById(2131362330);
                type02Holder.titleText = view.findViewById(2131362581);
                type02Holder.subtitleText = view.findViewById(2131362595);
                return type02Holder;
            case 4:
                view = LayoutInflater.from(parent.getContext()).inflate(2131558450, parent, false);
                LearnHolder04 holder04 = new LearnHolder04(view);
                holder04.contentLayout = view.findViewById(2131362035);
                holder04.cardFirst = view.findViewById(2131362328);
                holder04.cardSecond = view.findViewById(2131362329);
                holder04.cardThird = view.findViewById(2131362330);
                holder04.titleText = view.findViewById(2131362581);
                holder04.subtitleText = view.findViewById(2131362595);
                return holder04;
            case 5:
                view = LayoutInflater.from(parent.getContext()).inflate(2131558450, parent, false);
                LearnHolder05 holder05 = new LearnHolder05(view);
                holder05.contentLayout = view.findViewById(2131362035);
                holder05.cardFirst = view.findViewById(2131362328);
                holder05.cardSecond = view.findViewById(2131362329);
                holder05.cardThird = view.findViewById(2131362330);
                holder05.titleText = view.findViewById(2131362581);
                holder05.subtitleText = view.findViewById(2131362595);
                return holder05;
            case 6:
                view = LayoutInflater.from(parent.getContext()).inflate(2131558450, parent, false);
                LearnHolder06 holder06 = new LearnHolder06(view);
                holder06.contentLayout = view.findViewById(2131362035);
                holder06.cardFirst = view.findViewById(2131362328);
                holder06.cardSecond = view.findViewById(2131362329);
                holder06.cardThird = view.findViewById(2131362330);
                holder06.titleText = view.findViewById(2131362581);
                holder06.subtitleText = view.findViewById(2131362595);
                return holder06;
            case 7:
                view = LayoutInflater.from(parent.getContext()).inflate(2131558450, parent, false);
                LearnHolder07 holder07 = new LearnHolder07(view);
                holder07.contentLayout = view.findViewById(2131362035);
                holder07.cardFirst = view.findViewById(2131362328);
                holder07.cardSecond = view.findViewById(2131362329);
                holder07.cardThird = view.findViewById(2131362330);
                holder07.titleText = view.findViewById(2131362581);
                holder07.subtitleText = view.findViewById(2131362595);
                return holder07;
            case 8:
                view = LayoutInflater.from(parent.getContext()).inflate(2131558450, parent, false);
                LearnHolderPlain holderPlain = new LearnHolderPlain(view);
                holderPlain.contentLayout = view.findViewById(2131362035);
                holderPlain.cardFirst = view.findViewById(2131362328);
                holderPlain.cardSecond = view.findViewById(2131362329);
                holderPlain.cardThird = view.findViewById(2131362330);
                holderPlain.titleText = view.findViewById(2131362581);
                holderPlain.subtitleText = view.findViewById(2131362595);
                return holderPlain;
            default:
                // Any viewType outside 0 to 8 ends up here. That matches the default branches of
                // onBindViewHolder and getItemCount, so all three agree on the native-language
                // list.
                view = LayoutInflater.from(parent.getContext()).inflate(2131558476, parent, false);
                NativeItemHolder nativeHolder = new NativeItemHolder(view);
                // The cast assumes the view with this id is a MaterialButton, because the bind
                // sets a stroke color on it, which a plain Button does not support.
                nativeHolder.button = (MaterialButton)view.findViewById(2131361926);
                return nativeHolder;
        }
    }

    /**
     * Fills a holder for one position by reading that position from the activity's lists. Every
     * branch sets each property it touches on every call, or clears it, so a recycled holder does
     * not keep values from the row it showed before. The index is used directly on several lists
     * per branch, so each of them must have at least getItemCount() entries or get throws
     * IndexOutOfBoundsException.
     */
    @Override
    public final void onBindViewHolder(BaseHolder holder, int index) {
        switch (viewType) {
            case 0: {
                // The cast matches the holder built in case 0 of onCreateViewHolder. The same
                // viewType field drives both methods, so the holder class and the branch always
                // agree.
                ItemViewHolder itemViewHolder = (ItemViewHolder)holder;
                Context context = this.context;
                Code_module_advertising_a moduleAdvertisingA = (Code_module_advertising_a)context;
                // With configMode 1, colors passed in the launching Intent replace the layout's
                // colors. COLOR_3 is used for text, strokes, ripples and icon tints, and COLOR_2
                // is used for the two buttons' background tint. A missing extra falls back to 0,
                // which as an ARGB color is fully transparent. With any other configMode nothing
                // is recolored, and the layout colors stay.
                if (moduleAdvertisingA.configMode == 1) {
                    itemViewHolder.subtitleText.setTextColor(moduleAdvertisingA.getIntent().getIntExtra("COLOR_3", 0));
                    itemViewHolder.titleText.setTextColor(moduleAdvertisingA.getIntent().getIntExtra("COLOR_3", 0));
                    itemViewHolder.cardView.setStrokeColor(moduleAdvertisingA.getIntent().getIntExtra("COLOR_3", 0));
                    itemViewHolder.innerCard.setStrokeColor(moduleAdvertisingA.getIntent().getIntExtra("COLOR_3", 0));
                    itemViewHolder.innerCard.setRippleColor(ColorStateList.valueOf(moduleAdvertisingA.getIntent().getIntExtra("COLOR_3", 0)));
                    itemViewHolder.openButton.setBackgroundTintList(ColorStateList.valueOf(moduleAdvertisingA.getIntent().getIntExtra("COLOR_2", 0)));
                    itemViewHolder.openButton.setRippleColor(ColorStateList.valueOf(moduleAdvertisingA.getIntent().getIntExtra("COLOR_3", 0)));
                    itemViewHolder.openButton.setStrokeColor(ColorStateList.valueOf(moduleAdvertisingA.getIntent().getIntExtra("COLOR_3", 0)));
                    itemViewHolder.arrowImage.setImageTintList(ColorStateList.valueOf(moduleAdvertisingA.getIntent().getIntExtra("COLOR_3", 0)));
                    itemViewHolder.shareButton.setBackgroundTintList(ColorStateList.valueOf(moduleAdvertisingA.getIntent().getIntExtra("COLOR_2", 0)));
                    itemViewHolder.shareButton.setRippleColor(ColorStateList.valueOf(moduleAdvertisingA.getIntent().getIntExtra("COLOR_3", 0)));
                    itemViewHolder.shareButton.setStrokeColor(ColorStateList.valueOf(moduleAdvertisingA.getIntent().getIntExtra("COLOR_3", 0)));
                    itemViewHolder.shareButton.setIconTint(ColorStateList.valueOf(moduleAdvertisingA.getIntent().getIntExtra("COLOR_3", 0)));
                    itemViewHolder.bannerImage.setImageTintList(ColorStateList.valueOf(moduleAdvertisingA.getIntent().getIntExtra("COLOR_3", 0)));
                    itemViewHolder.expandedCard.setStrokeColor(moduleAdvertisingA.getIntent().getIntExtra("COLOR_3", 0));
                }
                // Each hiddenItems entry is itself a list read by position: element 0 becomes the
                // subtitle and element 1 the title. An inner list with fewer than two elements
                // throws here.
                itemViewHolder.subtitleText.setText((CharSequence)((List)moduleAdvertisingA.hiddenItems.get(index)).get(0));
                itemViewHolder.titleText.setText((CharSequence)((List)moduleAdvertisingA.hiddenItems.get(index)).get(1));
                // The icon is found by name at run time. For example, if loadedItems holds 3 at
                // this index, the name is "@drawable/image_module_advertising_3". The "@drawable/"
                // prefix supplies the resource type, which is why getIdentifier receives null for
                // defType. getIdentifier returns 0 when no resource has that name.
                String resourceName = "@drawable/image_module_advertising_" + moduleAdvertisingA.loadedItems.get(index);
                int resourceId = this.context.getResources().getIdentifier(resourceName, (String)null, this.context.getPackageName());
                itemViewHolder.iconImage.setImageResource(resourceId);
                // The same listener class is used for the inner card and the share button. They
                // differ only in the third argument, 0 here and 1 below, and the listener also
                // receives this adapter and the position.
                itemViewHolder.innerCard.setOnClickListener(new LinkClickListener(this, index, 0));
                // The expand listener gets the holder as well as the position, so it can work on
                // this row's views directly without a rebind.
                itemViewHolder.openButton.setOnClickListener(new ExpandToggleListener(this, itemViewHolder, index));
                itemViewHolder.shareButton.setOnClickListener(new LinkClickListener(this, index, 1));
                // The per-row flag in errorItems picks between two layouts. Both branches set the
                // content layout and the expanded card's height, so a recycled holder always
                // matches its current row.
                int errorState = (Integer)moduleAdvertisingA.errorItems.get(index);
                if (errorState == 0) {
                    // With a flag of 0, the content fills its parent in both dimensions (-1 is
                    // MATCH_PARENT). The expanded card then gets height 0, so it takes no space.
                    itemViewHolder.contentLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
                    ViewGroup.LayoutParams params = itemViewHolder.expandedCard.getLayoutParams();
                    params.height = 0;
                    itemViewHolder.expandedCard.setLayoutParams(params);
                } else {
                    // With any nonzero flag, the content keeps full width but wraps its height (-2
                    // is WRAP_CONTENT). The expanded card is set to wrap its own content below.
                    itemViewHolder.contentLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                    ViewGroup.LayoutParams params = itemViewHolder.expandedCard.getLayoutParams();
                    // 0 - 2 evaluates to -2, which is ViewGroup.LayoutParams.WRAP_CONTENT, so the
                    // card grows to fit its children.
                    params.height = 0 - 2;
                    itemViewHolder.expandedCard.setLayoutParams(params);
                }

                // The open button is enabled on every bind, whatever the flag above, so each bound
                // row starts with it clickable.
                itemViewHolder.openButton.setEnabled(true);
                break;
            }
            case 1: {
                RowViewHolder rowViewHolder = (RowViewHolder)holder;
                // Title and subtitle come from entryKeys and meanings at the same position.
                // getItemCount uses entryKeys, so meanings must be at least as long.
                Code_module_learn_words_activity_dictionary dictionaryActivity = (Code_module_learn_words_activity_dictionary)this.context;
                rowViewHolder.titleView.setText((CharSequence)dictionaryActivity.entryKeys.get(index));
                rowViewHolder.subtitleView.setText((CharSequence)dictionaryActivity.meanings.get(index));
                // cachedEntries can be shorter than the list. Only positions it covers get a
                // stroke color, and the size check keeps get() from throwing for the others.
                if (dictionaryActivity.cachedEntries.size() > index) {
                    int cachedValue = (Integer)dictionaryActivity.cachedEntries.get(index);
                    // Values 0, 1 and 2 each select a different color resource for both cards. Any
                    // other value leaves the strokes as they were, which on a recycled holder can
                    // be the previous row's color.
                    if (cachedValue == 0) {
                        rowViewHolder.firstCardView.setStrokeColor(ColorResolver.getColor(this.context, 2131099852));
                        rowViewHolder.secondCardView.setStrokeColor(ColorResolver.getColor(this.context, 2131099852));
                    } else if (cachedValue == 1) {
                        rowViewHolder.firstCardView.setStrokeColor(ColorResolver.getColor(this.context, 2131099849));
                        rowViewHolder.secondCardView.setStrokeColor(ColorResolver.getColor(this.context, 2131099849));
                    } else if (cachedValue == 2) {
                        rowViewHolder.firstCardView.setStrokeColor(ColorResolver.getColor(this.context, 2131099846));
                        rowViewHolder.secondCardView.setStrokeColor(ColorResolver.getColor(this.context, 2131099846));
                    }
                } else {
                    // Rows beyond cachedEntries get a ColorDrawable(0), a transparent background,
                    // on both text views. Their card strokes are not touched.
                    rowViewHolder.titleView.setBackgroundDrawable(new ColorDrawable(0));
                    rowViewHolder.subtitleView.setBackgroundDrawable(new ColorDrawable(0));
                }

                return;
            }
            case 2: {
                // Cases 2 through 8 share this sequence: set two texts, give all three cards the
                // activity's accent color, rebuild the chart from a stats string, then apply text
                // color, size and typeface. Only the activity class and its field names differ.
                Type01ViewHolder type01ViewHolder = (Type01ViewHolder)holder;
                // Text, stats and styling for this branch come from words, wordTranslations and
                // reviewCounts at the same position, plus fields of the activity that apply to the
                // whole screen.
                Code_module_learn_words_activity_type01 type01Activity = (Code_module_learn_words_activity_type01)this.context;
                type01ViewHolder.titleText.setText((CharSequence)type01Activity.words.get(index));
                type01ViewHolder.subtitleText.setText((CharSequence)type01Activity.wordTranslations.get(index));
                type01ViewHolder.cardPrimary.setStrokeColor(type01Activity.correctAnswerColor);
                type01ViewHolder.cardSecondary.setStrokeColor(type01Activity.correctAnswerColor);
                type01ViewHolder.cardTertiary.setStrokeColor(type01Activity.correctAnswerColor);
                // The per-word stats are kept as a string and turned into a list by
                // LearnWordsDatabase.parseScores before charting. The cast expects a String
                // element at this position.
                String statsString = (String)type01Activity.reviewCounts.get(index);
                ArrayList statsList = LearnWordsDatabase.parseScores(statsString);
                // A new chart view is created on every bind, drawn in the same accent color as the
                // card strokes.
                OptionChartView chartView = new OptionChartView(this.context, type01Activity.correctAnswerColor);
                chartView.setData(statsList);
                // Clearing the container before adding keeps exactly one chart in it. Without
                // this, each rebind of a recycled holder would add another chart next to the old
                // ones.
                type01ViewHolder.rootLayout.removeAllViews();
                type01ViewHolder.rootLayout.addView(chartView);
                type01ViewHolder.titleText.setTextColor(type01Activity.primaryTextColor);
                type01ViewHolder.subtitleText.setTextColor(type01Activity.primaryTextColor);
                // TextView.setTextSize(float) reads the value in scaled pixels, so the activity's
                // fontSize changes both text views the same way.
                type01ViewHolder.titleText.setTextSize(type01Activity.fontSize);
                type01ViewHolder.subtitleText.setTextSize(type01Activity.fontSize);
                Typeface typeface;
                // fontStyle 1 and 2 each select a specific font resource. Every other value,
                // including 0 and negatives, falls through to the third font, so no value leaves
                // the typeface unset.
                if (type01Activity.fontStyle == 1) {
                    typeface = FontLoader.load(this.context, 2131296260);
                } else if (type01Activity.fontStyle == 2) {
                    typeface = FontLoader.load(this.context, 2131296261);
                } else {
                    typeface = FontLoader.load(this.context, 2131296262);
                }

                // Both text views get the same typeface, so title and subtitle always match.
                type01ViewHolder.titleText.setTypeface(typeface);
                type01ViewHolder.subtitleText.setTypeface(typeface);
                return;
            }
            case 3: {
                Type02ViewHolder type02ViewHolder = (Type02ViewHolder)holder;
                // Same sequence as case 2, but the texts come from sourceTexts and targetTexts and
                // the stats from reviewAnswers. The text color is questionTextColor rather than a
                // primary color.
                Code_module_learn_words_activity_type02 type02Activity = (Code_module_learn_words_activity_type02)this.context;
                type02ViewHolder.titleText.setText((CharSequence)type02Activity.sourceTexts.get(index));
                type02ViewHolder.subtitleText.setText((CharSequence)type02Activity.targetTexts.get(index));
                type02ViewHolder.cardPrimary.setStrokeColor(type02Activity.correctAnswerColor);
                type02ViewHolder.cardSecondary.setStrokeColor(type02Activity.correctAnswerColor);
                type02ViewHolder.cardTertiary.setStrokeColor(type02Activity.correctAnswerColor);
                // The string at this position must be in whatever format
                // LearnWordsDatabase.parseScores accepts.
                String statsString = (String)type02Activity.reviewAnswers.get(index);
                ArrayList statsList = LearnWordsDatabase.parseScores(statsString);
                OptionChartView chartView = new OptionChartView(this.context, type02Activity.correctAnswerColor);
                chartView.setData(statsList);
                type02ViewHolder.rootLayout.removeAllViews();
                type02ViewHolder.rootLayout.addView(chartView);
                type02ViewHolder.titleText.setTextColor(type02Activity.questionTextColor);
                type02ViewHolder.subtitleText.setTextColor(type02Activity.questionTextColor);
                type02ViewHolder.titleText.setTextSize(type02Activity.fontSize);
                type02ViewHolder.subtitleText.setTextSize(type02Activity.fontSize);
                Typeface typeface;
                // Same three-way font choice as case 2: 1 and 2 are explicit, and everything else
                // uses the third font resource.
                if (type02Activity.fontStyle == 1) {
                    typeface = FontLoader.load(this.context, 2131296260);
                } else if (type02Activity.fontStyle == 2) {
                    typeface = FontLoader.load(this.context, 2131296261);
                } else {
                    typeface = FontLoader.load(this.context, 2131296262);
                }

                type02ViewHolder.titleText.setTypeface(typeface);
                type02ViewHolder.subtitleText.setTypeface(typeface);
                return;
            }
            case 4: {
                LearnHolder04 learnHolder04 = (LearnHolder04)holder;
                // viewType 4 pairs LearnHolder04 with the type03 activity, so holder and activity
                // numbers are offset by one from here on. The texts are words and readings, and
                // the stats string comes from wordDates.
                Code_module_learn_words_activity_type03 type03Activity = (Code_module_learn_words_activity_type03)this.context;
                learnHolder04.titleText.setText((CharSequence)type03Activity.words.get(index));
                learnHolder04.subtitleText.setText((CharSequence)type03Activity.readings.get(index));
                // In this branch the card strokes and the chart use feedbackTextColor, while the
                // text itself uses primaryTextColor.
                learnHolder04.cardFirst.setStrokeColor(type03Activity.feedbackTextColor);
                learnHolder04.cardSecond.setStrokeColor(type03Activity.feedbackTextColor);
                learnHolder04.cardThird.setStrokeColor(type03Activity.feedbackTextColor);
                String statsString = (String)type03Activity.wordDates.get(index);
                ArrayList statsList = LearnWordsDatabase.parseScores(statsString);
                OptionChartView chartView = new OptionChartView(this.context, type03Activity.feedbackTextColor);
                chartView.setData(statsList);
                learnHolder04.contentLayout.removeAllViews();
                learnHolder04.contentLayout.addView(chartView);
                learnHolder04.titleText.setTextColor(type03Activity.primaryTextColor);
                learnHolder04.subtitleText.setTextColor(type03Activity.primaryTextColor);
                learnHolder04.titleText.setTextSize(type03Activity.fontSize);
                learnHolder04.subtitleText.setTextSize(type03Activity.fontSize);
                Typeface typeface;
                // This activity names its font selector fontType, but the mapping is the same: 1
                // and 2 are explicit, and any other value uses the third font.
                if (type03Activity.fontType == 1) {
                    typeface = FontLoader.load(this.context, 2131296260);
                } else if (type03Activity.fontType == 2) {
                    typeface = FontLoader.load(this.context, 2131296261);
                } else {
                    typeface = FontLoader.load(this.context, 2131296262);
                }

                learnHolder04.titleText.setTypeface(typeface);
                learnHolder04.subtitleText.setTypeface(typeface);
                return;
            }
            case 5: {
                LearnHolder05 learnHolder05 = (LearnHolder05)holder;
                Code_module_learn_words_activity_type04 type04Activity = (Code_module_learn_words_activity_type04)this.context;
                // The title shows meanings and the subtitle phonetics, and the stats string is
                // read from sources. Strokes and chart use secondaryTextColor.
                learnHolder05.titleText.setText((CharSequence)type04Activity.meanings.get(index));
                learnHolder05.subtitleText.setText((CharSequence)type04Activity.phonetics.get(index));
                learnHolder05.cardFirst.setStrokeColor(type04Activity.secondaryTextColor);
                learnHolder05.cardSecond.setStrokeColor(type04Activity.secondaryTextColor);
                learnHolder05.cardThird.setStrokeColor(type04Activity.secondaryTextColor);
                // The cast requires sources to hold a String at this position. Any other element
                // type throws ClassCastException before parsing.
                String statsString = (String)type04Activity.sources.get(index);
                ArrayList statsList = LearnWordsDatabase.parseScores(statsString);
                OptionChartView chartView = new OptionChartView(this.context, type04Activity.secondaryTextColor);
                chartView.setData(statsList);
                learnHolder05.contentLayout.removeAllViews();
                learnHolder05.contentLayout.addView(chartView);
                learnHolder05.titleText.setTextColor(type04Activity.primaryTextColor);
                learnHolder05.subtitleText.setTextColor(type04Activity.primaryTextColor);
                learnHolder05.titleText.setTextSize(type04Activity.fontSize);
                learnHolder05.subtitleText.setTextSize(type04Activity.fontSize);
                Typeface typeface;
                // Same font mapping on fontStyle, with the third font as the fallback for any
                // value other than 1 or 2.
                if (type04Activity.fontStyle == 1) {
                    typeface = FontLoader.load(this.context, 2131296260);
                } else if (type04Activity.fontStyle == 2) {
                    typeface = FontLoader.load(this.context, 2131296261);
                } else {
                    typeface = FontLoader.load(this.context, 2131296262);
                }

                learnHolder05.titleText.setTypeface(typeface);
                learnHolder05.subtitleText.setTypeface(typeface);
                return;
            }
            case 6: {
                LearnHolder06 learnHolder06 = (LearnHolder06)holder;
                // The texts are wordDetails and wordExamples and the stats come from wordStates.
                // Accent color is correctAnswerColor, and text uses textColor.
                Code_module_learn_words_activity_type05 type05Activity = (Code_module_learn_words_activity_type05)this.context;
                learnHolder06.titleText.setText((CharSequence)type05Activity.wordDetails.get(index));
                learnHolder06.subtitleText.setText((CharSequence)type05Activity.wordExamples.get(index));
                learnHolder06.cardFirst.setStrokeColor(type05Activity.correctAnswerColor);
                learnHolder06.cardSecond.setStrokeColor(type05Activity.correctAnswerColor);
                learnHolder06.cardThird.setStrokeColor(type05Activity.correctAnswerColor);
                // As in the other learn branches, the chart rebuilt from this string replaces
                // whatever chart the recycled container held.
                String statsString = (String)type05Activity.wordStates.get(index);
                ArrayList statsList = LearnWordsDatabase.parseScores(statsString);
                OptionChartView chartView = new OptionChartView(this.context, type05Activity.correctAnswerColor);
                chartView.setData(statsList);
                learnHolder06.contentLayout.removeAllViews();
                learnHolder06.contentLayout.addView(chartView);
                // This activity has a single textColor field, applied to both text views.
                learnHolder06.titleText.setTextColor(type05Activity.textColor);
                learnHolder06.subtitleText.setTextColor(type05Activity.textColor);
                learnHolder06.titleText.setTextSize(type05Activity.fontSize);
                learnHolder06.subtitleText.setTextSize(type05Activity.fontSize);
                Typeface typeface;
                if (type05Activity.fontStyle == 1) {
                    typeface = FontLoader.load(this.context, 2131296260);
                } else if (type05Activity.fontStyle == 2) {
                    typeface = FontLoader.load(this.context, 2131296261);
                } else {
                    typeface = FontLoader.load(this.context, 2131296262);
                }

                learnHolder06.titleText.setTypeface(typeface);
                learnHolder06.subtitleText.setTypeface(typeface);
                return;
            }
            case 7: {
                LearnHolder07 learnHolder07 = (LearnHolder07)holder;
                // The texts are meaningList and hintList and the stats come from idList. The
                // activity's size field here is textSize rather than fontSize.
                Code_module_learn_words_activity_type06 type06Activity = (Code_module_learn_words_activity_type06)this.context;
                learnHolder07.titleText.setText((CharSequence)type06Activity.meaningList.get(index));
                learnHolder07.subtitleText.setText((CharSequence)type06Activity.hintList.get(index));
                learnHolder07.cardFirst.setStrokeColor(type06Activity.correctAnswerColor);
                learnHolder07.cardSecond.setStrokeColor(type06Activity.correctAnswerColor);
                learnHolder07.cardThird.setStrokeColor(type06Activity.correctAnswerColor);
                // The stats string comes from idList, so each element of idList must be a String
                // that parseScores accepts.
                String statsString = (String)type06Activity.idList.get(index);
                ArrayList statsList = LearnWordsDatabase.parseScores(statsString);
                OptionChartView chartView = new OptionChartView(this.context, type06Activity.correctAnswerColor);
                chartView.setData(statsList);
                learnHolder07.contentLayout.removeAllViews();
                learnHolder07.contentLayout.addView(chartView);
                learnHolder07.titleText.setTextColor(type06Activity.primaryTextColor);
                learnHolder07.subtitleText.setTextColor(type06Activity.primaryTextColor);
                learnHolder07.titleText.setTextSize(type06Activity.textSize);
                learnHolder07.subtitleText.setTextSize(type06Activity.textSize);
                Typeface typeface;
                // fontTheme chooses the font with the same 1, 2 and fallback mapping as the other
                // learn branches.
                if (type06Activity.fontTheme == 1) {
                    typeface = FontLoader.load(this.context, 2131296260);
                } else if (type06Activity.fontTheme == 2) {
                    typeface = FontLoader.load(this.context, 2131296261);
                } else {
                    typeface = FontLoader.load(this.context, 2131296262);
                }

                learnHolder07.titleText.setTypeface(typeface);
                learnHolder07.subtitleText.setTypeface(typeface);
                return;
            }
            case 8: {
                LearnHolderPlain learnHolderPlain = (LearnHolderPlain)holder;
                // The texts are firstTexts and secondTexts and the stats come from histories.
                // correctColor drives strokes and chart, and titleColor both text colors.
                Code_module_learn_words_activity_type07 type07Activity = (Code_module_learn_words_activity_type07)this.context;
                learnHolderPlain.titleText.setText((CharSequence)type07Activity.firstTexts.get(index));
                learnHolderPlain.subtitleText.setText((CharSequence)type07Activity.secondTexts.get(index));
                learnHolderPlain.cardFirst.setStrokeColor(type07Activity.correctColor);
                learnHolderPlain.cardSecond.setStrokeColor(type07Activity.correctColor);
                learnHolderPlain.cardThird.setStrokeColor(type07Activity.correctColor);
                // histories is indexed by the same position as the texts, so it must be at least
                // as long as wordKeys, which sets the count.
                String statsString = (String)type07Activity.histories.get(index);
                ArrayList statsList = LearnWordsDatabase.parseScores(statsString);
                OptionChartView chartView = new OptionChartView(this.context, type07Activity.correctColor);
                chartView.setData(statsList);
                learnHolderPlain.contentLayout.removeAllViews();
                learnHolderPlain.contentLayout.addView(chartView);
                learnHolderPlain.titleText.setTextColor(type07Activity.titleColor);
                learnHolderPlain.subtitleText.setTextColor(type07Activity.titleColor);
                learnHolderPlain.titleText.setTextSize(type07Activity.fontSize);
                learnHolderPlain.subtitleText.setTextSize(type07Activity.fontSize);
                Typeface typeface;
                // fontTheme 1 or 2 selects a specific font, and any other value falls back to the
                // third font resource.
                if (type07Activity.fontTheme == 1) {
                    typeface = FontLoader.load(this.context, 2131296260);
                } else if (type07Activity.fontTheme == 2) {
                    typeface = FontLoader.load(this.context, 2131296261);
                } else {
                    typeface = FontLoader.load(this.context, 2131296262);
                }

                learnHolderPlain.titleText.setTypeface(typeface);
                learnHolderPlain.subtitleText.setTypeface(typeface);
                return;
            }
            default: {
                // Names come from listName and codes from listNative at the same index, while the
                // count comes from listLang, so all three lists must line up.
                NativeItemHolder nativeItemHolder = (NativeItemHolder)holder;
                // The cast requires the Context to be the native-language activity, which is the
                // only case for viewType values outside 0 to 8.
                Code_module_native_activity nativeActivity = (Code_module_native_activity)this.context;
                // The button label comes straight from listName, and the highlight test compares
                // langNative with listNative at the same position using equals, so langNative must
                // not be null.
                String langName = (String)nativeActivity.listName.get(index);
                nativeItemHolder.button.setText(langName);
                // The button of the language whose code equals the current native language gets the
                // highlight stroke. Every other button gets stroke 0, which is transparent, so
                // recycled buttons do not keep the highlight.
                if (nativeActivity.langNative.equals(nativeActivity.listNative.get(index))) {
                    nativeItemHolder.button.setStrokeColor(ColorStateList.valueOf(ColorResolver.getColor(this.context, 2131099884)));
                } else {
                    nativeItemHolder.button.setStrokeColor(ColorStateList.valueOf(0));
                }

                // The listener gets the position, a constant 1 and this adapter, so a click can be
                // linked back to the row and to this adapter.
                nativeItemHolder.button.setOnClickListener(new IndexClickListener(index, 1, this));
                return;
            }
        }
    }

    /**
     * Returns the size of one list of the hosting activity, picked by viewType with the same
     * mapping as the other two methods. An empty list gives 0 rows and no binds. Counts are read
     * on each call, so the activity's lists must change only in step with refresh calls on this
     * adapter.
     */
    @Override
    public final int getItemCount() {
        // The list that gives the count is not always one of the lists the bind reads. Each list
        // the bind reads must therefore be at least as long as the one counted here.
        switch (this.viewType) {
            case 0:
                // The count comes from pendingItems, while binding reads hiddenItems, loadedItems
                // and errorItems at each position.
                return ((Code_module_advertising_a)this.context).pendingItems.size();
            case 1:
                // entryKeys gives both the count and the titles, so only meanings must match its
                // length. cachedEntries may be shorter.
                return ((Code_module_learn_words_activity_dictionary)this.context).entryKeys.size();
            case 2:
                // wordIds gives the count, but binding reads words, wordTranslations and
                // reviewCounts.
                return ((Code_module_learn_words_activity_type01)this.context).wordIds.size();
            case 3:
                // The type02 activity also counts by wordIds, while binding reads sourceTexts,
                // targetTexts and reviewAnswers.
                return ((Code_module_learn_words_activity_type02)this.context).wordIds.size();
            case 4:
                // answers gives the count for the type03 activity, whose rows read words, readings
                // and wordDates.
                return ((Code_module_learn_words_activity_type03)this.context).answers.size();
            case 5:
                // words gives the count here, while binding reads meanings, phonetics and sources.
                return ((Code_module_learn_words_activity_type04)this.context).words.size();
            case 6:
                // wordKeys gives the count, while binding reads wordDetails, wordExamples and
                // wordStates.
                return ((Code_module_learn_words_activity_type05)this.context).wordKeys.size();
            case 7:
                // wordList gives the count, while binding reads meaningList, hintList and idList.
                return ((Code_module_learn_words_activity_type06)this.context).wordList.size();
            case 8:
                // wordKeys of the type07 activity gives the count, while binding reads firstTexts,
                // secondTexts and histories.
                return ((Code_module_learn_words_activity_type07)this.context).wordKeys.size();
            default:
                // Any viewType not matched above, including negatives, sizes the list by listLang.
                return ((Code_module_native_activity)this.context).listLang.size();
        }
    }
}
