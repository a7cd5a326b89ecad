/*
 * Forwards each click to the type07 activity's onButtonClick, passing the clicked view. Every
 * branch of the switch makes this same call, so the type code does not change the behavior, and
 * any difference between buttons has to come from the view passed along.
 */
package app.holder;

import android.view.View;

import com.alritor.module_learn_words.Code_module_learn_words_activity_type07;

public final class ViewClickListener07 implements View.OnClickListener {
    public final Code_module_learn_words_activity_type07 app;
    public final int type;

    public ViewClickListener07(Code_module_learn_words_activity_type07 code_activity, int type) {
        this.type = type;
        this.app = code_activity;
    }

    @Override
    public void onClick(View view) {
        Code_module_learn_words_activity_type07 code_activity = this.app;
        // The type code only picks between identical branches, so a code outside 0 to 8 also
        // reaches the same call through default.
        switch (this.type) {
            case 0:
                code_activity.onButtonClick(view);
                return;
            case 1:
                code_activity.onButtonClick(view);
                return;
            case 2:
                code_activity.onButtonClick(view);
                return;
            case 3:
                code_activity.onButtonClick(view);
                return;
            case 4:
                code_activity.onButtonClick(view);
                return;
            case 5:
                code_activity.onButtonClick(view);
                return;
            case 6:
                code_activity.onButtonClick(view);
                return;
            case 7:
                code_activity.onButtonClick(view);
                return;
            case 8:
                code_activity.onButtonClick(view);
                return;
            default:
                code_activity.onButtonClick(view);
                return;
        }
    }
}
