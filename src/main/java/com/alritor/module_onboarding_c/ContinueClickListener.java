/*
 * Click handler for page 3's continue card: it takes the fragment's host activity, which must be a
 * Code_module_onboarding_c_activity_0 or the cast fails, and calls config.launchBillingFlow with
 * it.
 */
package com.alritor.module_onboarding_c;

import android.view.View;

public final class ContinueClickListener implements View.OnClickListener {
    public final Code_module_onboarding_c_activity_0.PromoPageFragment fragment;

    public ContinueClickListener(Code_module_onboarding_c_activity_0.PromoPageFragment f) {
        this.fragment = f;
    }

    @Override
    public final void onClick(View view) {

        Code_module_onboarding_c_activity_0 activity = (Code_module_onboarding_c_activity_0) this.fragment.requireActivity();
        activity.config.launchBillingFlow(activity);
    }
}
