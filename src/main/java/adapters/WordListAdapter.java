/*
 * Feeds an ExpandableListView from parallel lists that the caller fills through the public fields
 * before the adapter is attached. groupTitles gives the group count and headers, and words,
 * translations, phones and ids are all indexed by the same group and child position. A view the
 * list passes back is reused, so each bind sets every text and the icon again.
 */
package adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alritor.module_localization_app.R;

import java.util.List;

/**
 * The words by theme: one group per title, each child one row (word, translation, phone); the row
 * whose id is langKey shows the icon.
 */
public final class WordListAdapter extends BaseExpandableListAdapter {
    public Activity context;
    public ExpandableListView listView;
    public List<String> groupTitles;
    /**
     * Each inner list of translations, phones and ids must be at least as long as the matching
     * inner list of words, because getChildrenCount counts words while getChildView indexes the
     * other lists with the same positions.
     */
    public List<List<String>> words, ids, themes, phones, translations, extras;
    public LayoutInflater inflater;
    public String langKey;
    public int iconResId;
    public int selectedPosition;

    @Override
    public int getGroupCount() {
        return groupTitles.size();
    }

    @Override
    public int getChildrenCount(int group) {
        return words.get(group).size();
    }

    @Override
    public Object getGroup(int group) {
        return groupTitles.get(group);
    }

    @Override
    public Object getChild(int group, int child) {
        return words.get(group).get(child);
    }

    @Override
    public long getGroupId(int group) {
        return group;
    }

    @Override
    public long getChildId(int group, int child) {
        return child;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are plain positions, so they are reported as unstable.
        return false;
    }

    @Override
    public View getGroupView(int group, boolean expanded, View view, ViewGroup parent) {
        if (view == null) {
            view = inflater.inflate(R.layout.module_localization_app_group, parent, false);
        }
        ((TextView) view).setText(groupTitles.get(group));
        return view;
    }

    @Override
    public View getChildView(int group, int child, boolean last, View view, ViewGroup parent) {
        // A recycled row keeps its old icon, so the image is set on every bind: iconResId when the
        // row's id equals langKey, otherwise 0, which clears it.
        if (view == null) {
            view = inflater.inflate(R.layout.module_localization_app_item, parent, false);
        }
        ((TextView) view.findViewById(R.id.localization_item_word)).setText(words.get(group).get(child));
        ((TextView) view.findViewById(R.id.localization_item_translation)).setText(translations.get(group).get(child));
        ((TextView) view.findViewById(R.id.localization_item_phone)).setText(phones.get(group).get(child));
        ((ImageView) view.findViewById(R.id.localization_item_icon)).setImageResource(ids.get(group).get(child).equals(langKey) ? iconResId : 0);
        return view;
    }

    @Override
    public boolean isChildSelectable(int group, int child) {
        return false;
    }
}
