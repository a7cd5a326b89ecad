/*
 * Pager adapter over a fixed list of three PromoPageFragment instances, built once in the
 * constructor and each given one of the activity's bundles in page order. The context must be the
 * onboarding activity, with its bundles already filled. createFragment returns the stored instance
 * rather than a new one. Item ids are the fragments' hash codes, so getItemId and containsItem
 * agree for every position.
 */
package com.alritor.module_onboarding_c;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.security.GeneralSecurityException;
import java.util.ArrayList;

public final class PromoPagerAdapter extends FragmentStateAdapter {
    public final ArrayList<Long> itemIds = new ArrayList<>();
    public final ArrayList<Fragment> fragments = new ArrayList<>();

    public PromoPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, Context context) throws GeneralSecurityException {
        super(fragmentManager, lifecycle);

        Code_module_onboarding_c_activity_0.PromoPageFragment frag;
        long itemId;

        frag = new Code_module_onboarding_c_activity_0.PromoPageFragment();
        Code_module_onboarding_c_activity_0.PromoPageFragment frag1 = new Code_module_onboarding_c_activity_0.PromoPageFragment();
        Code_module_onboarding_c_activity_0.PromoPageFragment frag2 = new Code_module_onboarding_c_activity_0.PromoPageFragment();
        // The order here sets the page order: promo, subs, then terms bundle, matching bundleTab
        // 1, 2 and 3.
        frag.setArguments(((Code_module_onboarding_c_activity_0) context).promoBundle);
        frag1.setArguments(((Code_module_onboarding_c_activity_0) context).promoSubsBundle);
        frag2.setArguments(((Code_module_onboarding_c_activity_0) context).promoTermsBundle);
        fragments.add(frag);
        // Item ids are identity hash codes; containsItem reads them back.
        itemId = (long) frag.hashCode();
        itemIds.add(itemId);

        fragments.add(frag1);
        itemId = (long) frag1.hashCode();
        itemIds.add(itemId);

        fragments.add(frag2);
        itemId = (long) frag2.hashCode();
        itemIds.add(itemId);
    }

    @NonNull
    @Override
    public final Fragment createFragment(int position) {
        return fragments.get(position);
    }

    /**
     * An id is recognised only if it is one of the three hash codes recorded in the constructor.
     */
    @Override
    public final boolean containsItem(long itemId) {
        return itemIds.contains(itemId);
    }

    @Override
    public final int getItemCount() {
        return fragments.size();
    }

    @Override
    public final long getItemId(int position) {
        return (long) fragments.get(position).hashCode();
    }
}
