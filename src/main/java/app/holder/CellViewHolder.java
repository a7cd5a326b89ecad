/*
 * Caches the views of one progress-list row, looked up once by id so that binding never searches
 * the layout again. One holder class serves both row layouts: ProgressCardAdapter reads only the
 * first five views for row 0 and only the remaining eight for every other row.
 */
package app.holder;

import android.view.View;

import com.alritor.module_learn_words.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import recycler.BaseHolder;

public final class CellViewHolder extends BaseHolder {
    public final MaterialCardView cardView;
    public final MaterialTextView numberText;
    public final MaterialTextView titleText;
    public final MaterialTextView percentText;
    public final MaterialTextView practiceText;

    public final MaterialCardView iconCardView;
    public final MaterialTextView positionText;
    public final MaterialTextView progressText;
    public final MaterialTextView wordText;
    public final MaterialTextView transcriptionText;
    public final MaterialTextView countText;
    public final MaterialTextView reviewText;
    public final MaterialTextView reviseText;


    /**
     * findViewById returns null for an id that is not in the inflated layout, so the views a row
     * type does not use can stay null; binding must keep to the set that matches the view type.
     */
    public CellViewHolder(View view) {
        super(view);
        cardView = (MaterialCardView) view.findViewById(R.id.progressCard);
        numberText = (MaterialTextView) view.findViewById(R.id.progressNumber);
        titleText = (MaterialTextView) view.findViewById(R.id.progressWord);
        percentText = (MaterialTextView) view.findViewById(R.id.progressPercent);
        practiceText = (MaterialTextView) view.findViewById(R.id.progressPractice);
        iconCardView = (MaterialCardView) view.findViewById(R.id.vocabLogo);
        positionText = (MaterialTextView) view.findViewById(R.id.vocabRepeatCount);
        progressText = (MaterialTextView) view.findViewById(R.id.vocabProgress);
        wordText = (MaterialTextView) view.findViewById(R.id.vocabWord);
        transcriptionText = (MaterialTextView) view.findViewById(R.id.vocabTranscription);
        countText = (MaterialTextView) view.findViewById(R.id.vocabTranslateCount);
        reviewText = (MaterialTextView) view.findViewById(R.id.vocabTotalCount);
        reviseText = (MaterialTextView) view.findViewById(R.id.vocabReviseCount);
    }
}
