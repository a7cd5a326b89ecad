/*
 * Opens a screen from the learning activity's toolbar. Index 0 starts the settings activity and
 * any other index starts the dictionary activity, each through an explicit Intent with the
 * activity as context.
 */
package app.holder;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.alritor.module_learn_words.Code_module_learn_words_activity_2;
import com.alritor.module_learn_words.Code_module_learn_words_activity_dictionary;
import com.alritor.module_learn_words.Code_module_learn_words_activity_settings;

public final class ToolbarClickListener implements View.OnClickListener {
    public final int index;
    public final Code_module_learn_words_activity_2 activity;

    /**
     * Only index 0 is told apart; every other value takes the dictionary path.
     */
    public ToolbarClickListener(Code_module_learn_words_activity_2 activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Context context;
        switch (index) {
            case 0:
                context = activity;
                activity.startActivity(new Intent(context, Code_module_learn_words_activity_settings.class));
                break;
            default:
                context = activity;
                activity.startActivity(new Intent(context, Code_module_learn_words_activity_dictionary.class));
                break;
        }
    }
}
