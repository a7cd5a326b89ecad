package onboarding;

import androidx.viewpager2.widget.ViewPager2;

import com.alritor.module_onboarding_c.Code_module_onboarding_c_activity_0;

/**
 * A page the onboarding's pager settles on selects the tab of the same position.
 */
public final class OnboardingPageCallback extends ViewPager2.OnPageChangeCallback {
    public final Code_module_onboarding_c_activity_0 activity;

    public OnboardingPageCallback(Code_module_onboarding_c_activity_0 activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        // Pages and tabs must match in number and order, since getTabAt gives null for a position
        // with no tab.
        activity.tabLayout.selectTab(activity.tabLayout.getTabAt(position));
    }
}
