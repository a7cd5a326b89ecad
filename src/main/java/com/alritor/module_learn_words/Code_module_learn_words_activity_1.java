package com.alritor.module_learn_words;

import app.holder.LearnWordsFragment;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alritor.module_configurations.MegaConfig;

import base.BaseActivity;

//'Activity' that hosts the fragment of the "Learn words" module.
public class Code_module_learn_words_activity_1 extends BaseActivity
{
    public MegaConfig megaConfig;

    //Starts this 'Activity'.
    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.module_learn_words_folder_1);//Set the XML layout as the Activity layout.
        // The cast only holds while the application class declared for the app is MegaConfig; any
        // other Application subclass makes this throw ClassCastException.
        megaConfig = (MegaConfig) getApplicationContext();

        //Add the fragment.
        LearnWordsFragment fragment = new LearnWordsFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.LearnWordsAdsBackground, fragment);
        fragmentTransaction.commit();
    }
    //This method will be executed every time the activity is started on top of other activities.
    @Override
    public final void onResume()
    {
        super.onResume();
        // Set on every resume, not once in onCreate, so the shared config always points at the
        // Activity now in the foreground after returning from another one.
        megaConfig.currentActivity = this;
    }
}
