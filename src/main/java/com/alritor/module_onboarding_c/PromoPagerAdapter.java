package com.alritor.module_onboarding_c;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.O_2;
import androidx.fragment.app.v_2;
import androidx.lifecycle.u_2;
import androidx.viewpager2.adapter.e_2;

import java.security.GeneralSecurityException;
import java.util.ArrayList;

/**
 * Pager adapter with three fixed pages, built from the activity's three bundles.
 */
public final class PromoPagerAdapter extends e_2 {
    public final ArrayList<Long> itemIds = new ArrayList<>();
    public final ArrayList<v_2> fragments = new ArrayList<>();

    /**
     * The context must be Code_module_onboarding_c_activity_0 with its bundles already filled, or
     * the casts fail and the pages get null arguments.
     */
    public PromoPagerAdapter(@NonNull O_2 fragmentManager, @NonNull u_2 lifecycle, Context context) throws GeneralSecurityException {
        super(fragmentManager, lifecycle);

        Code_module_onboarding_c_activity_0.PromoPageFragment frag;
        long itemId;

        frag = new Code_module_onboarding_c_activity_0.PromoPageFragment();
        Code_module_onboarding_c_activity_0.PromoPageFragment frag1 = new Code_module_onboarding_c_activity_0.PromoPageFragment();
        Code_module_onboarding_c_activity_0.PromoPageFragment frag2 = new Code_module_onboarding_c_activity_0.PromoPageFragment();
        frag.N(((Code_module_onboarding_c_activity_0) context).promoBundle);
        frag1.N(((Code_module_onboarding_c_activity_0) context).promoSubsBundle);
        frag2.N(((Code_module_onboarding_c_activity_0) context).promoTermsBundle);
        fragments.add(frag);
        // Item ids are identity hash codes; itemIds is filled but never read, since b recomputes
        // the hash.
        itemId = (long) frag.hashCode();
        itemIds.add(itemId);

        fragments.add(frag1);
        itemId = (long) frag1.hashCode();
        itemIds.add(itemId);

        fragments.add(frag2);
        itemId = (long) frag2.hashCode();
        itemIds.add(itemId);
    }

    @Override
    public final int a() {
        return fragments.size();
    }

    @Override
    public final long b(int position) {
        // Stable id per position, from the fragment's hash code; it stays fixed while the same
        // instance is kept.
        return (long) fragments.get(position).hashCode();
    }
}
