package listeners;

import android.view.View;

import com.alritor.module_native.Code_module_native_activity;

import app.adapter.MultiLayoutAdapter;

/**
 * A tap on a row of a list; kind 1, the native-language list, makes the row's language the native
 * one (MegaConfig and the "langNative" pref), stores "native" = 1 and closes the screen.
 */
public final class IndexClickListener implements View.OnClickListener {
    public final int index;
    public final int kind;
    public final MultiLayoutAdapter adapter;

    public IndexClickListener(int index, int kind, MultiLayoutAdapter adapter) {
        this.index = index;
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // Other kinds ignore the tap.
        if (kind == 1) {
            Code_module_native_activity activity = (Code_module_native_activity) adapter.context;
            // index is the row position fixed when the listener was made. listNative gives the
            // language at that position.
            activity.config.langNative = activity.listNative.get(index);
            // The language goes to the app's prefs so later launches keep it. "native" goes to the
            // screen's own prefs.
            activity.config.prefs.edit().putString("langNative", activity.config.langNative).apply();
            activity.prefs.edit().putInt("native", 1).apply();
            activity.finish();
        }
    }
}
