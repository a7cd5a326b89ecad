/*
 * Shows the check button of the type05 or type06 typing activity only while its answer field holds
 * text, re-evaluated after every edit. Type code 0 casts the activity to type05 and any other code
 * to type06, so the activity passed in must be of the matching class or the cast throws. Only
 * afterTextChanged does any work.
 */
package app.holder;

import android.text.Editable;
import android.text.TextWatcher;

import com.alritor.module_learn_words.Code_module_learn_words_activity_type05;
import com.alritor.module_learn_words.Code_module_learn_words_activity_type06;

import base.BaseActivity;

public final class InputTextWatcher implements TextWatcher {
    public final BaseActivity app;
    public final int type;

    public InputTextWatcher(BaseActivity baseactivity, int type) {
        this.type = type;
        this.app = baseactivity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        BaseActivity baseActivity = this.app;
        switch (this.type) {
            case 0:
                // 8 is View.GONE and 0 is View.VISIBLE, so clearing the field removes the button
                // from the layout and typing any character brings it back.
                if (String.valueOf(editable).equals("")) {
                    ((Code_module_learn_words_activity_type05) baseActivity).checkButton.setVisibility(8);
                    return;
                } else {
                    ((Code_module_learn_words_activity_type05) baseActivity).checkButton.setVisibility(0);
                    return;
                }
            default:
                if (String.valueOf(editable).equals("")) {
                    ((Code_module_learn_words_activity_type06) baseActivity).checkButton.setVisibility(8);
                    return;
                } else {
                    ((Code_module_learn_words_activity_type06) baseActivity).checkButton.setVisibility(0);
                    return;
                }
        }
    }
}
