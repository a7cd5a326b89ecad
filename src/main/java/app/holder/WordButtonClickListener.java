/*
 * Handles a tap on one letter tile for either build-the-word screen; type decides which activity
 * the app reference is cast to. The tile is disabled and made invisible, which keeps its place in
 * the layout. Its tag is appended to the activity's list of chosen tiles and its letter to the
 * answer text.
 */
package app.holder;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.alritor.module_learn_words.Code_module_learn_words_activity_type03;
import com.alritor.module_learn_words.Code_module_learn_words_activity_type04;
import com.google.android.material.button.MaterialButton;

/**
 * A letter tile of the build-the-word screens: type 0 serves type03, any other type type04. The tile
 * leaves the board, its letter joins the answer, erasing becomes possible, and once every tile is
 * used the answer can be checked.
 */
public final class WordButtonClickListener implements View.OnClickListener {
    public final AppCompatActivity app;
    public final View tile;
    public final MaterialButton letter;
    public final int type;

    public WordButtonClickListener(AppCompatActivity activity, View tile, MaterialButton letter, int type) {
        this.app = activity;
        this.tile = tile;
        this.letter = letter;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        tile.setEnabled(false);
        tile.setVisibility(View.INVISIBLE);
        // The cast must match the activity that built the listener; for example, type 0 paired
        // with a type04 activity throws ClassCastException.
        switch (this.type) {
            case 0:
                Code_module_learn_words_activity_type03 type03 = (Code_module_learn_words_activity_type03) this.app;
                // The tag is cast to Integer, so a tile whose tag holds another type fails here.
                type03.letterOrder.add((Integer) tile.getTag());
                type03.answerInput.setText(type03.answerInput.getText().toString() + letter.getText());
                type03.checkButton.setEnabled(true);
                type03.checkButton.setVisibility(View.VISIBLE);
                // Comparing the chosen count with letterViews works only while each tile is chosen
                // once, which the disabling above ensures for this listener. For example, with 5
                // tiles the button appears on the fifth tap.
                if (type03.letterOrder.size() == type03.letterViews.size()) {
                    type03.skipButton.setEnabled(true);
                    type03.skipButton.setVisibility(View.VISIBLE);
                }
                return;
            default:
                Code_module_learn_words_activity_type04 type04 = (Code_module_learn_words_activity_type04) this.app;
                type04.selectedLetters.add(tile.getTag());
                type04.answerInput.setText(type04.answerInput.getText().toString() + letter.getText());
                type04.checkButton.setEnabled(true);
                type04.checkButton.setVisibility(View.VISIBLE);
                if (type04.selectedLetters.size() == type04.letterViews.size()) {
                    type04.nextButton.setEnabled(true);
                    type04.nextButton.setVisibility(View.VISIBLE);
                }
                return;
        }
    }
}
