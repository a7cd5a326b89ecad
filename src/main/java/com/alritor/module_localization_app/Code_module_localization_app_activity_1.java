/*
 * Fills an expandable list with the words for config.wordsLangCode, grouped by sort id. onCreate
 * reads seven parallel string lists from config.langDatabase and walks them once, closing a group
 * each time the sort id differs from the previous row. The groups go to a WordListAdapter as
 * parallel lists of lists. Grouping relies on rows with the same sort id coming next to each
 * other, so an id that appears in separate runs yields separate groups. Any exception from the
 * database is swallowed, and the lists keep whatever had been loaded.
 */
package com.alritor.module_localization_app;

import adapters.WordListAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.ExpandableListView;

import com.alritor.module_configurations.MegaConfig;

import base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class Code_module_localization_app_activity_1 extends BaseActivity {

    public MegaConfig config;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_code_module_localization_app_main);

        config = ((MegaConfig) getApplicationContext());
        ExpandableListView expandableListView = findViewById(R.id.listview_localization);

        // Load data from local database
        ArrayList<String> listWord = new ArrayList<>();
        ArrayList<String> listTranslate = new ArrayList<>();
        ArrayList<String> listPhone = new ArrayList<>();
        ArrayList<String> listThemes = new ArrayList<>();
        ArrayList<String> listSortID = new ArrayList<>();
        ArrayList<String> listId = new ArrayList<>();
        ArrayList<String> listExtra = new ArrayList<>();

        try {
            config.langDatabase.openDatabase();
            // loadWords fills all seven lists in step, so index i in each must describe the same
            // row, because the loop below reads every list at i; listSortID is used only for
            // grouping and is not handed to the adapter.
            config.langDatabase.loadWords(listWord, listTranslate, listPhone, listThemes, listSortID, listId, listExtra, config.wordsLangCode);
            config.langDatabase.close();
        } catch (Exception e) {}

        // Fill adapter small values
        WordListAdapter adapter = new WordListAdapter();
        adapter.context = this;
        adapter.listView = expandableListView;

        // Fill adapter lists
        List<String> tWordList = new ArrayList<>();
        List<String> tTranslateList = new ArrayList<>();
        List<String> tPhoneList = new ArrayList<>();
        List<String> tThemesList = new ArrayList<>();
        List<String> tIdList = new ArrayList<>();
        List<String> tExtraList = new ArrayList<>();

        // Sort values and fill adapter
        String oldPetTitle = "";
        // These carry the title and sort id of the last row seen, so a finished group is stored
        // under its own title once the next row's id differs.
        String oldSortID = "";

        adapter.groupTitles = new ArrayList<>();
        adapter.words = new ArrayList<>();
        adapter.ids = new ArrayList<>();
        adapter.themes = new ArrayList<>();
        adapter.phones = new ArrayList<>();
        adapter.translations = new ArrayList<>();
        adapter.extras = new ArrayList<>();

        // Example: sort ids A, A, B give a group of two rows titled with the theme and " | A" when
        // the B row arrives, and the B group is added after the loop ends.
        for (int i = 0; i < listWord.size(); i++) {
            String geChildSortID = listSortID.get(i);

            // Close the current group when the sort id changes
            if (i != 0 && !oldSortID.equals(geChildSortID)) {
                adapter.groupTitles.add(oldPetTitle);
                adapter.words.add(tWordList);
                adapter.ids.add(tIdList);
                adapter.themes.add(tThemesList);
                adapter.phones.add(tPhoneList);
                adapter.translations.add(tTranslateList);
                adapter.extras.add(tExtraList);

                // New lists are needed rather than clear(), because the adapter keeps the
                // references just added and clearing them would empty the stored group.
                tWordList = new ArrayList<>();
                tIdList = new ArrayList<>();
                tThemesList = new ArrayList<>();
                tPhoneList = new ArrayList<>();
                tTranslateList = new ArrayList<>();
                tExtraList = new ArrayList<>();
            }

            // Gather data for the adapter
            oldPetTitle = listThemes.get(i) + " | " + listSortID.get(i);
            // The title is rebuilt on every row, so a group's title pairs the theme of its last
            // row with its sort id.
            oldSortID = geChildSortID;

            tWordList.add(listWord.get(i));
            tIdList.add(listId.get(i));
            tThemesList.add(listThemes.get(i));
            tPhoneList.add(listPhone.get(i));
            tTranslateList.add(listTranslate.get(i));
            tExtraList.add(listExtra.get(i));
        }

        // Add last to adapter
        adapter.groupTitles.add(oldPetTitle);
        // Runs even when nothing was loaded, so an empty result still gives the adapter one group
        // with an empty title and no children.
        adapter.words.add(tWordList);
        adapter.ids.add(tIdList);
        adapter.themes.add(tThemesList);
        adapter.phones.add(tPhoneList);
        adapter.translations.add(tTranslateList);
        adapter.extras.add(tExtraList);

        // Fill adapter param
        adapter.inflater = LayoutInflater.from(this);
        adapter.langKey = config.langKey;
        // getIdentifier returns 0 when no drawable with that name exists in this package.
        adapter.iconResId = getResources().getIdentifier("@drawable/image_module_localization_app_localization_600000", null, getPackageName());
        adapter.selectedPosition = 0;

        expandableListView.setAdapter(adapter);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Clears the shared currentActivity slot, as the legacy screen does.
        config.currentActivity = null;
    }
}
