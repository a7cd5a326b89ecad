/*
 * When the user lets go of the slider, the word-card screen jumps to the word at the slider's
 * position and the answer buttons are unlocked, so the newly shown word can be rated.
 */
package app.holder;

import com.alritor.module_learn_words.Code_module_learn_words_activity_type00;
import com.google.android.material.slider.Slider;

/**
 * The slider of the word-card screen: letting it go shows the word at its position.
 */
public final class Type00SliderListener implements Slider.OnSliderTouchListener {
    public final Code_module_learn_words_activity_type00 app;

    public Type00SliderListener(Code_module_learn_words_activity_type00 code_activity) {
        this.app = code_activity;
    }

    @Override
    public void onStartTrackingTouch(Slider slider) {
    }

    @Override
    public void onStopTrackingTouch(Slider slider) {
        // The float value is truncated to an index, so the slider's range must match valid
        // positions in the activity's word lists.
        app.currentIndex = (int) slider.getValue();
        app.showCurrentWord();
        app.answerButton1.setEnabled(true);
        app.answerButton2.setEnabled(true);
        app.answerButton3.setEnabled(true);
        app.answerButton4.setEnabled(true);
    }
}
