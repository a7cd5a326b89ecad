/*
 * Runs the answer check of the type05 or type06 typing activity when the keyboard's done action
 * fires. Type code 0 casts the activity to type05, and any other code casts it to type06.
 */
package app.holder;

import android.view.KeyEvent;
import android.widget.TextView;

import com.alritor.module_learn_words.Code_module_learn_words_activity_type05;
import com.alritor.module_learn_words.Code_module_learn_words_activity_type06;

import base.BaseActivity;

public final class InputEditorActionListener implements TextView.OnEditorActionListener {
    public final BaseActivity app;
    public final int type;

    public InputEditorActionListener(BaseActivity baseactivity, int type) {
        this.type = type;
        this.app = baseactivity;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        BaseActivity baseActivity = this.app;
        switch (this.type) {
            case 0:
                // 6 is EditorInfo.IME_ACTION_DONE. Other actions are skipped but still reported as
                // handled by returning true.
                if (actionId == 6) {
                    ((Code_module_learn_words_activity_type05) baseActivity).checkAnswer();
                }
                return true;
            default:
                if (actionId == 6) {
                    ((Code_module_learn_words_activity_type06) baseActivity).checkAnswer();
                }
                return true;
        }
    }
}
