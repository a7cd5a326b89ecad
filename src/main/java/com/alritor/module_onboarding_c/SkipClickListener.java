/*
 * Click handler for page 3's start button. Like ContinueClickListener, it casts the fragment's
 * host activity to Code_module_onboarding_c_activity_0 and calls config.launchBillingFlow.
 */
package com.alritor.module_onboarding_c;

import android.view.View;

public final class SkipClickListener implements View.OnClickListener {
    public final Code_module_onboarding_c_activity_0.PromoPageFragment fragment;

    public SkipClickListener(Code_module_onboarding_c_activity_0.PromoPageFragment f) {
        this.fragment = f;
    }

    @Override
    public final void onClick(View view) {

        Code_module_onboarding_c_activity_0 activity = (Code_module_onboarding_c_activity_0) this.fragment.requireActivity();
        activity.config.launchBillingFlow(activity);
    }
}
