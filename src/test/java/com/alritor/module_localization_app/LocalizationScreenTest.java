/*
 * Reaches the theme list the way a user does: it opens settings through SettingsScreenTest and
 * builds the activity from the intent the third card starts. The adapter must group the rows under
 * headers that combine the theme title and its sort id, in sort order. Each child row shows a word
 * and its translation.
 */
package com.alritor.module_localization_app;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.alritor.module_main_englishwords.SettingsScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The list by theme, opened from the main settings screen. */
@RunWith(RobolectricTestRunner.class)
public class LocalizationScreenTest {

    @Test
    public void rowsAreGroupedByTheirSortIdUnderTheThemeTitle() {
        Code_module_localization_app_activity_1 screen = Robolectric.buildActivity(Code_module_localization_app_activity_1.class,
                SettingsScreenTest.open(SettingsScreenTest.openSettings(), com.alritor.module_main_englishwords.R.id.settings_card3)).setup().get();
        ExpandableListView list = screen.findViewById(R.id.listview_localization);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();

        // The data holds two sort ids, which give two groups, with 1 ahead of 2.
        assertEquals(2, adapter.getGroupCount());
        assertEquals("Latin script | 1", ((TextView) adapter.getGroupView(0, false, null, list)).getText().toString());
        assertEquals("Cyrillic script | 2", ((TextView) adapter.getGroupView(1, false, null, list)).getText().toString());
        list.expandGroup(1);
        assertEquals(1, adapter.getChildrenCount(1));
        // Passing null as the view to reuse makes the adapter build a fresh row for group 1, child
        // 0.
        View row = adapter.getChildView(1, 0, true, null, list);
        assertEquals("Русский", ((TextView) row.findViewById(R.id.localization_item_word)).getText().toString());
        assertEquals("Russian", ((TextView) row.findViewById(R.id.localization_item_translation)).getText().toString());
    }
}
