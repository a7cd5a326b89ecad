/*
 * Keeps the onboarding pager in step with its tabs: a selected tab moves the pager to its
 * position, and OnboardingPageCallback does the reverse, from pager to tab.
 */
package onboarding;

import com.alritor.module_onboarding_c.Code_module_onboarding_c_activity_0;
import com.google.android.material.tabs.TabLayout;

/**
 * A selected tab of the onboarding moves its pager to the same page.
 */
public final class OnboardingTabListener implements TabLayout.OnTabSelectedListener {
    public final Code_module_onboarding_c_activity_0 activity;

    public OnboardingTabListener(Code_module_onboarding_c_activity_0 activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        activity.viewPager.setCurrentItem(tab.getPosition());
    }

    /**
     * Leaving or reselecting a tab needs no page change.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
