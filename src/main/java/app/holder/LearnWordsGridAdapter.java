/*
 * Binds one card per category in the learn-words grid. The fragment passes its category number,
 * title and image lists, which are stored as imageNames, wordTitles and wordDescriptions. Percent,
 * total and review texts are read live from the fragment's statistics lists and stay blank for
 * positions those lists do not reach yet; for example, 30 learned of 120 gives 25%. Each card's
 * background is blended along a colour array by position. Resource integers decide whether the
 * icon and description appear and whether placeholders replace them from the second card on.
 */
package app.holder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alritor.module_learn_words.R;

import java.util.ArrayList;

import app.adapter.ExpandToggleListener;
import recycler.BaseHolder;
import recycler.RefreshableAdapter;

public final class LearnWordsGridAdapter extends RefreshableAdapter {
    /**
     * imageNames actually holds table numbers, which become drawable name suffixes.
     * wordDescriptions holds the decrypted image strings, which are shown as description text.
     */
    public final ArrayList imageNames;
    public final ArrayList wordTitles;
    public final ArrayList wordDescriptions;
    public final LearnWordsFragment fragment;
    public final Context context;

    public LearnWordsGridAdapter(
            androidx.fragment.app.FragmentActivity context,
            LearnWordsFragment fragment,
            ArrayList imageNames,
            ArrayList wordTitles,
            ArrayList wordDescriptions) {
        this.context = context;
        this.fragment = fragment;
        this.imageNames = imageNames;
        this.wordTitles = wordTitles;
        this.wordDescriptions = wordDescriptions;
    }

    @Override
    public final int getItemCount() {
        // The count follows the title list, so the other two lists must be at least as long.
        return this.wordTitles.size();
    }

    @Override
    public final void onBindViewHolder(BaseHolder baseHolder, int position) {
        // onCreateViewHolder only ever creates DetailHolder, so this cast holds.
        DetailHolder holder = (DetailHolder) baseHolder;

        // Цвет фона: смешиваем два соседних цвета градиента по позиции карточки
        int[] gradientColors = context.getResources().getIntArray(
                context.getResources().getIdentifier("color_module_learn_words_cell_background_gradient", "array", context.getPackageName()));
        int mixedColor;
        // t runs from 0 at the first card to 1 at the last; a single card takes the first colour.
        float t = wordTitles.size() > 1 ? (float) position / (float) (wordTitles.size() - 1) : 0f;
        // Example: 11 cards and 5 colours. Position 4 gives t 0.4 and index 1.6, so colours 1 and
        // 2 are mixed with weight 0.6 toward colour 2.
        float index = t * (float) (gradientColors.length - 1);
        int baseIdx = (int) index;
        float partialWeight = index - baseIdx;
        // The clamp covers the last card, where index equals length minus one and the weight is 0,
        // so the next slot would be past the array.
        int finalIdx = Math.min(baseIdx + 1, gradientColors.length - 1);
        int startColor = gradientColors[baseIdx];
        int endColor = gradientColors[finalIdx];
        // Each channel is blended and truncated on its own, then packed back into ARGB. Blending
        // the packed ints directly would carry between channels.
        int alpha = (int) ((Color.alpha(endColor) - Color.alpha(startColor)) * partialWeight + Color.alpha(startColor));
        int red = (int) ((Color.red(endColor) - Color.red(startColor)) * partialWeight + Color.red(startColor));
        int green = (int) ((Color.green(endColor) - Color.green(startColor)) * partialWeight + Color.green(startColor));
        int blue = (int) ((Color.blue(endColor) - Color.blue(startColor)) * partialWeight + Color.blue(startColor));
        mixedColor = (alpha << 24) | (red << 16) | (green << 8) | blue;
        // Применяем цвет фона
        GradientDrawable backgroundDrawable = new GradientDrawable();
        backgroundDrawable.setColor(mixedColor);
        backgroundDrawable.setShape(GradientDrawable.RECTANGLE);
        // Copying the card's radius keeps the new background's corners inside the card shape.
        backgroundDrawable.setCornerRadius(holder.cardRoot.getRadius());
        holder.cardRoot.setBackground(backgroundDrawable);

        // Номер позиции
        holder.wordText.setText(String.valueOf(position + 1));

        // Процент изученного
        holder.meaningText.setText(fragment.wordTotals.size() > position ?
                (int) ((Float) fragment.learnedCounts.get(position) * 100.0F / (Float) fragment.wordTotals.get(position)) + "%" : "");

        // Название
        holder.pronounceText.setText((String) wordTitles.get(position));

        // Иконка
        if (context.getResources().getInteger(2131427337) == 0) {
            // The icon is hidden and left unset when this resource integer is 0.
            holder.iconImage.setVisibility(View.GONE);
        } else {
            holder.iconImage.setVisibility(View.VISIBLE);
            // In this branch, when pokupkaCount is 0 and the other flag is 1, every card from
            // position 1 on shows a placeholder drawable named by a string resource. The first
            // card, and all cards when pokupkaCount is non-zero, use
            // "image_module_learn_words_dictionary_" plus the table number.
            if (context.getResources().getInteger(2131427399) == 1) {
                if (fragment.megaConfig.pokupkaCount == 0) {
                    if (context.getResources().getInteger(2131427335) == 1 && position >= 1) {
                        holder.iconImage.setImageResource(
                                context.getResources().getIdentifier(
                                        context.getResources().getString(2131886178), "drawable", context.getPackageName()));
                    } else {
                        holder.iconImage.setImageResource(
                                context.getResources().getIdentifier(
                                        "image_module_learn_words_dictionary_" + imageNames.get(position), "drawable", context.getPackageName()));
                    }
                } else {
                    holder.iconImage.setImageResource(
                            context.getResources().getIdentifier(
                                    "image_module_learn_words_dictionary_" + imageNames.get(position), "drawable", context.getPackageName()));
                }
            } else {
                // This is the same placeholder rule as above, except that it depends on this
                // resource integer being 0 instead of on pokupkaCount.
                if (context.getResources().getInteger(2131427406) == 0) {
                    if (context.getResources().getInteger(2131427335) == 1 && position >= 1) {
                        holder.iconImage.setImageResource(
                                context.getResources().getIdentifier(
                                        context.getResources().getString(2131886178), "drawable", context.getPackageName()));
                    } else {
                        holder.iconImage.setImageResource(
                                context.getResources().getIdentifier(
                                        "image_module_learn_words_dictionary_" + imageNames.get(position), "drawable", context.getPackageName()));
                    }
                } else {
                    holder.iconImage.setImageResource(
                            context.getResources().getIdentifier(
                                    "image_module_learn_words_dictionary_" + imageNames.get(position), "drawable", context.getPackageName()));
                }
            }
        }

        // Описание
        if (context.getResources().getInteger(2131427336) == 0) {
            holder.exampleText.setVisibility(View.GONE);
        } else {
            // The description follows the icon's rules, with a string resource standing in for the
            // text of cards from position 1 on.
            holder.exampleText.setVisibility(View.VISIBLE);
            String description = (String) wordDescriptions.get(position);
            if (context.getResources().getInteger(2131427399) == 1) {
                if (fragment.megaConfig.pokupkaCount == 0) {
                    if (context.getResources().getInteger(2131427335) == 1 && position >= 1) {
                        holder.exampleText.setText(
                                context.getResources().getString(2131886177));
                    } else {
                        holder.exampleText.setText(
                                description);
                    }
                } else {
                    holder.exampleText.setText(
                            description);
                }
            } else {
                if (context.getResources().getInteger(2131427406) == 0) {
                    if (context.getResources().getInteger(2131427335) == 1 && position >= 1) {
                        holder.exampleText.setText(
                                context.getResources().getString(2131886177));
                    } else {
                        holder.exampleText.setText(
                                description);
                    }
                } else {
                    holder.exampleText.setText(
                            description);
                }
            }
        }

        // Тотал слово
        holder.footerText.setText(fragment.learnedTotals.size() > position ?
                String.valueOf(((Float) fragment.learnedTotals.get(position)).intValue()) : "");

        // Ревью слово
        holder.hintText.setText(fragment.reviewCounts.size() > position ?
                String.valueOf(((Float) fragment.reviewCounts.get(position)).intValue()) : "");

        // Клик карточки
        holder.cardRoot.setOnClickListener(new ExpandToggleListener(this, position, (String) wordTitles.get(position)));
    }

    @Override
    public final BaseHolder onCreateViewHolder(RecyclerView recyclerView, int viewType) {
        // There is only one view type, so viewType is ignored. The holder's fields are assigned
        // here after it is constructed.
        View view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.template_module_learn_words_recyclerview_detail, recyclerView, false);
        DetailHolder baseHolder = new DetailHolder(view);
        baseHolder.cardRoot = view.findViewById(R.id.templateCard);
        baseHolder.wordText = view.findViewById(R.id.wordtext);
        baseHolder.meaningText = view.findViewById(R.id.meaningtext);
        baseHolder.pronounceText = view.findViewById(R.id.pronoucetext);
        baseHolder.exampleText = view.findViewById(R.id.exampletext);
        baseHolder.iconImage = view.findViewById(R.id.iconLogo);
        baseHolder.footerText = view.findViewById(R.id.alltext);
        baseHolder.hintText = view.findViewById(R.id.repeattext);
        return baseHolder;
    }
}
