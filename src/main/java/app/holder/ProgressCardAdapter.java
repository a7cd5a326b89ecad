/*
 * Feeds the module's level list, where row 0 is a summary card and every later row is a level
 * card. Labels pick each row's colour and titles give its heading. Progress and counts are read
 * live from the hosting activity's lists, so the context must be that activity; values not loaded
 * yet show as empty text. Every row gets a CellClickListener that opens the module at its
 * position.
 */
package app.holder;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.alritor.module_learn_words.Code_module_learn_words_activity_2;
import com.alritor.module_learn_words.R;

import java.util.ArrayList;

import colors.ColorResolver;
import recycler.BaseHolder;
import recycler.RefreshableAdapter;

public final class ProgressCardAdapter extends RefreshableAdapter {
    public final ArrayList labels;
    public final ArrayList titles;
    public final Context context;

    public ProgressCardAdapter(Context context, ArrayList labels, ArrayList titles) {
        this.context = context;
        this.labels = labels;
        this.titles = titles;
    }

    @Override
    public final int getItemCount() {
        return this.labels.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // onCreateViewHolder receives this value in its parameter named level.
        return position == 0 ? 0 : 1;
    }

    @Override
    public final void onBindViewHolder(BaseHolder baseHolder, int level) {
        int colorId;
        CellViewHolder holder = (CellViewHolder) baseHolder;

        if (level != 0) {
            // The colour is resolved by name from the row's label, e.g. label "x" looks up
            // color_module_learn_words_cell_background_x.
            colorId = context.getResources().getIdentifier("color_module_learn_words_cell_background_" + labels.get(level), "color", context.getPackageName());
            holder.iconCardView.setCardBackgroundColor(ColorResolver.getColor(context, colorId));
            // Level rows show their own position, so numbering starts at 1 right after the summary
            // row.
            holder.positionText.setText(String.valueOf(level));

            // The percent allows 120 per word. For example, 10 words with a loaded value of 600
            // give 600*100/1200 = 50%. Integer division rounds down, and rows whose position
            // loadedItems does not reach stay blank.
            holder.progressText.setText(((Code_module_learn_words_activity_2) context).loadedItems.size() > level ?
                    ((Integer) ((Code_module_learn_words_activity_2) context).loadedItems.get(level)).intValue() * 100 /
                            (((Code_module_learn_words_activity_2) context).wordList.size() * 120) + "%" : "");
            holder.wordText.setText((String) titles.get(level));
            // The transcription is cleared on each bind, so a recycled holder never keeps older
            // text.
            holder.transcriptionText.setText("");
            // Each count is shown only when its list reaches this position.
            holder.countText.setText(((Code_module_learn_words_activity_2) context).historyItems.size() > level ?
                    String.valueOf(((Code_module_learn_words_activity_2) context).historyItems.get(level)) : "");
            holder.reviewText.setText(((Code_module_learn_words_activity_2) context).quizItems.size() > level ?
                    String.valueOf(((Code_module_learn_words_activity_2) context).quizItems.get(level)) : "");
            holder.reviseText.setText(((Code_module_learn_words_activity_2) context).reviewItems.size() > level ? String.valueOf(((Code_module_learn_words_activity_2) context).reviewItems.get(level)) : "");
            CellClickListener clickListener = new CellClickListener(this, level, 0);
            holder.iconCardView.setOnClickListener(clickListener);
        } else {
            colorId = context.getResources().getIdentifier("color_module_learn_words_cell_background_" + labels.get(level), "color", context.getPackageName());
            holder.cardView.setCardBackgroundColor(ColorResolver.getColor(context, colorId));
            holder.numberText.setText(((Code_module_learn_words_activity_2) context).loadedItems.size() > level ?
                    ((Integer) ((Code_module_learn_words_activity_2) context).loadedItems.get(level)).intValue() * 100 /
                            (((Code_module_learn_words_activity_2) context).wordList.size() * 120) + "%" : "");
            holder.titleText.setText((String) titles.get(level));
            // index1 and index2 appear only once all three count lists hold data; if any of them
            // is empty, both texts stay blank.
            holder.percentText.setText((((Code_module_learn_words_activity_2) context).historyItems.isEmpty() || ((Code_module_learn_words_activity_2) context).quizItems.isEmpty() ||
                    ((Code_module_learn_words_activity_2) context).reviewItems.isEmpty()) ? "" : String.valueOf(((Code_module_learn_words_activity_2) context).index1));
            holder.practiceText.setText((((Code_module_learn_words_activity_2) context).historyItems.isEmpty() || ((Code_module_learn_words_activity_2) context).quizItems.isEmpty() ||
                    ((Code_module_learn_words_activity_2) context).reviewItems.isEmpty()) ? "" : String.valueOf(((Code_module_learn_words_activity_2) context).index2));
            CellClickListener clickListener = new CellClickListener(this, level, 1);
            holder.cardView.setOnClickListener(clickListener);
        }
    }

    @Override
    public final BaseHolder onCreateViewHolder(RecyclerView recyclerView, int level) {
        // level is the view type from getItemViewType here, not a position.
        if (level == 0) {
            return new CellViewHolder(LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.recyclerview_module_learn_words_activity_selector_grammar_cell, recyclerView, false));
        }
        return new CellViewHolder(LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.recyclerview_module_learn_words_activity_selector_grammar, recyclerView, false));
    }
}
