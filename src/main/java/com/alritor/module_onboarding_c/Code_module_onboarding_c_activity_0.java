/*
 * Runs a three-page onboarding pager. onCreate copies the module database and reads localized
 * strings into three Bundles, one per page, each tagged with a "bundleTab" of 1, 2 or 3. It then
 * builds a PromoPagerAdapter that gives each bundle to its own PromoPageFragment. The bundles must
 * be filled before the adapter is constructed, because its constructor reads them from this
 * activity's fields. Three custom tabs are added and the tab and page listeners are registered
 * before the adapter is attached. Pages 1 and 2 advance to the next tab; page 3 is a pay page
 * whose buttons start billing, open document pages or finish the activity.
 */
package com.alritor.module_onboarding_c;

import colors.ColorResolver;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.alritor.module_configurations.MegaConfig;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

import base.BaseActivity;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;

import onboarding.OnboardingPageCallback;
import onboarding.OnboardingTabListener;
import app.adapter.GrammarDatabaseHelper;

public class Code_module_onboarding_c_activity_0 extends BaseActivity {
    public MegaConfig config;
    public Bundle promoBundle, promoSubsBundle, promoTermsBundle;
    public GrammarDatabaseHelper promoBundleHelper;
    public TabLayout tabLayout;
    public ViewPager2 viewPager;
    public PromoPagerAdapter pagerAdapter;

    /**
     * super is not called, so the press is fully consumed and never closes the activity; on page 0
     * it has no visible effect.
     */
    @Override
    public final void onBackPressed() {

        // Go back to the first page; not allowed while a fake drag is running
        // Back jumps to the first page without animation instead of closing the activity.
        viewPager.setCurrentItem(0, false);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_onboarding_c_promo);

        config = (MegaConfig) getApplicationContext();
        // The asset copy must happen before the helper opens the database by the same name; an
        // IOException is rethrown as an Error.
        try {
            config.copyAssetToDatabase(Code_module_onboarding_c_activity_0.this, getResources().getString(R.string.module_onboarding_c_db_001));
        } catch (IOException e) {
            throw new Error(e.toString());
        }

        promoBundle = new Bundle();
        promoSubsBundle = new Bundle();
        promoTermsBundle = new Bundle();

        promoBundleHelper = new GrammarDatabaseHelper(config, config.langCode, getResources().getString(R.string.module_onboarding_c_db_001), getResources().getString(R.string.module_onboarding_c_db_002), 1);
        promoBundleHelper.openDatabase();

        // translate takes a numeric text id. "promoContinue" uses the same id for pages 1 and 2
        // but a different id for page 3. The promoPic values are drawable names that
        // PromoPageFragment resolves later with getIdentifier.
        promoBundle.putString("promo1", promoBundleHelper.translate("700001"));
        promoBundle.putString("promoContinue", promoBundleHelper.translate("700002"));
        // bundleTab picks the branch in PromoPageFragment.onCreateView; only 1, 2 and 3 have a
        // branch there.
        promoBundle.putInt("bundleTab", 1);
        promoBundle.putString("promoPic1", "image_module_onboarding_c_screen001");

        promoSubsBundle.putString("promo2", promoBundleHelper.translate("700003"));
        promoSubsBundle.putString("promoContinue", promoBundleHelper.translate("700002"));
        promoSubsBundle.putInt("bundleTab", 2);
        promoSubsBundle.putString("promoPic2", "image_module_onboarding_c_screen002");

        promoTermsBundle.putString("promo3", promoBundleHelper.translate("700005"));
        promoTermsBundle.putString("promoTerms", promoBundleHelper.translate("700006"));
        promoTermsBundle.putString("promoTermsLink", promoBundleHelper.translate("700008"));
        promoTermsBundle.putString("promoOptions", promoBundleHelper.translate("700007"));
        promoTermsBundle.putString("promoSubscribeContinue", promoBundleHelper.translate("700009"));

        // Both placeholder tokens in this text are replaced with the same
        // config.getFirstProductToken() value before the string is stored.
        promoTermsBundle.putString("promoContinueSubtitle", promoBundleHelper.translate("700010").replace("$$$$$$$$1m", config.getFirstProductToken()).replace("$$$$$$$$1w", config.getFirstProductToken()));
        promoTermsBundle.putString("promoContinue", promoBundleHelper.translate("700012"));
        promoTermsBundle.putString("promoSubs", promoBundleHelper.translate("700013"));
        promoTermsBundle.putString("promoSubsLink", promoBundleHelper.translate("700014"));
        promoTermsBundle.putString("promoSubsRules", promoBundleHelper.translate("700015"));
        promoTermsBundle.putInt("bundleTab", 3);

        // Every translation is already copied into the bundles, so the helper can be closed before
        // any fragment reads them.
        promoBundleHelper.close();

        tabLayout = findViewById(R.id.promo_c_screen_tabs);
        viewPager = findViewById(R.id.promo_c_screen_view_page);

        // The adapter constructor declares the checked GeneralSecurityException, so it is wrapped
        // in an unchecked RuntimeException here.
        try {
            pagerAdapter = new PromoPagerAdapter(getSupportFragmentManager(), getLifecycle(), this);
        } catch (GeneralSecurityException e) {
            throw new RuntimeException(e);
        }

        // Exactly three tabs are added, matching the three fragments. Each custom view is inflated
        // with no parent, so the root layout params from its XML are not applied through a
        // container.
        for (int i = 0; i < 3; i++) {
            View tab = getLayoutInflater().inflate(R.layout.module_onboarding_c_tab_picker, null);

            // New tab with the inflated custom view
            tabLayout.addTab(tabLayout.newTab().setCustomView(tab));
        }

        tabLayout.addOnTabSelectedListener(new OnboardingTabListener(this));
        viewPager.registerOnPageChangeCallback(new OnboardingPageCallback(this));
        viewPager.setAdapter(pagerAdapter);
    }

    @Override
    public final void onResume() {
        super.onResume();
        config.currentActivity = null;
    }

    /**
     * One page of the pager; its layout and behaviour come from "bundleTab" in the bundle passed
     * to setArguments.
     */
    public static class PromoPageFragment extends Fragment {
        public static final int DEFAULT_INDEX = 0;
        /**
         * Set in onCreateView for page 3 to a list holding MegaConfig.session.label.
         */
        public ArrayList<String> tabTitles = new ArrayList<>();

        /**
         * Only forwards to Fragment.setArguments. PromoPagerAdapter calls it with one of the
         * activity's bundles before the fragment is shown.
         */
        @Override
        public final void setArguments(Bundle bundle) {
            super.setArguments(bundle);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            // Both layouts are inflated on every call, but only one is returned: tab 3 gets the
            // pay layout and every other value gets the promo layout.
            View messengerPromoTab = inflater.inflate(R.layout.module_onboarding_c_promo_tab, container, false);
            View paywallPromoTab = inflater.inflate(R.layout.module_onboarding_c_pay_tab, container, false);

            Bundle promoBundle;
            promoBundle = getArguments();

            // getArguments must not be null here. A missing "bundleTab" reads as 0, which matches
            // no branch and returns the promo layout unfilled.
            int tab = promoBundle.getInt("bundleTab");
            if (tab == 1) {
                MaterialTextView captionTextView = messengerPromoTab.findViewById(R.id.module_onboarding_c_promo_text_001);
                ShapeableImageView mainImageView = messengerPromoTab.findViewById(R.id.module_onboarding_c_promo_pic_001);
                ConstraintLayout backgroundContainer = messengerPromoTab.findViewById(R.id.module_onboarding_c_promo_background);
                MaterialButton continueButton = messengerPromoTab.findViewById(R.id.module_onboarding_c_promo_btn_001);

                continueButton.setText(promoBundle.getString("promoContinue"));
                captionTextView.setText(promoBundle.getString("promo1"));
                // The drawable is looked up by the name stored in promoPic1; getIdentifier returns
                // 0 when no drawable has that name.
                mainImageView.setImageResource(requireContext().getResources().getIdentifier("@drawable/" + promoBundle.getString("promoPic1"), null, requireContext().getPackageName()));
                backgroundContainer.setBackgroundColor(ColorResolver.getColor(requireContext(), R.color.on_boarding_c_screen1_date));
                continueButton.setTextColor(ColorResolver.getColor(requireContext(), R.color.on_boarding_c_screen1_date_text_001));
                continueButton.setBackgroundTintList(ColorStateList.valueOf(ColorResolver.getColor(requireContext(), R.color.on_boarding_c_screen1_date_button_001)));
                continueButton.setStrokeColor(ColorStateList.valueOf(ColorResolver.getColor(requireContext(), R.color.on_boarding_c_screen1_date_button_002)));
                captionTextView.setTextColor(ColorResolver.getColor(requireContext(), R.color.on_boarding_c_screen1_date_text_002));

                // Moves forward by selecting the tab after the pager's current item. For example,
                // on page 0 it selects tab 1. With three tabs, the index stays in range from pages
                // 0 and 1.
                continueButton.setOnClickListener(view -> {
                    Code_module_onboarding_c_activity_0 activity = (Code_module_onboarding_c_activity_0) requireActivity();
                    activity.tabLayout.selectTab(activity.tabLayout.getTabAt(activity.viewPager.getCurrentItem() + 1), true);
                });
            } else if (tab == 2) {
                // Same setup as page 1, but with the promo2 text, the promoPic2 image and the
                // screen2 colours.
                MaterialTextView captionTextView = messengerPromoTab.findViewById(R.id.module_onboarding_c_promo_text_001);
                ShapeableImageView mainImageView = messengerPromoTab.findViewById(R.id.module_onboarding_c_promo_pic_001);
                ConstraintLayout backgroundContainer = messengerPromoTab.findViewById(R.id.module_onboarding_c_promo_background);
                MaterialButton continueButton = messengerPromoTab.findViewById(R.id.module_onboarding_c_promo_btn_001);

                continueButton.setText(promoBundle.getString("promoContinue"));
                captionTextView.setText(promoBundle.getString("promo2"));
                mainImageView.setImageResource(requireContext().getResources().getIdentifier("@drawable/" + promoBundle.getString("promoPic2"), null, requireContext().getPackageName()));
                backgroundContainer.setBackgroundColor(ColorResolver.getColor(requireContext(), R.color.on_boarding_c_screen2_date));
                continueButton.setTextColor(ColorResolver.getColor(requireContext(), R.color.on_boarding_c_screen2_date_text_001));
                continueButton.setBackgroundTintList(ColorStateList.valueOf(ColorResolver.getColor(requireContext(), R.color.on_boarding_c_screen2_date_button_001)));
                continueButton.setStrokeColor(ColorStateList.valueOf(ColorResolver.getColor(requireContext(), R.color.on_boarding_c_screen2_date_button_002)));
                captionTextView.setTextColor(ColorResolver.getColor(requireContext(), R.color.on_boarding_c_screen2_date_text_002));

                continueButton.setOnClickListener(view -> {
                    Code_module_onboarding_c_activity_0 activity = (Code_module_onboarding_c_activity_0) requireActivity();
                    activity.tabLayout.selectTab(activity.tabLayout.getTabAt(activity.viewPager.getCurrentItem() + 1), true);
                });
            } else if (tab == 3) {
                MaterialCardView continueButton = paywallPromoTab.findViewById(R.id.module_onboarding_c_pay_tab_btn_001);
                MaterialButton startButton = paywallPromoTab.findViewById(R.id.module_onboarding_c_pay_tab_btn_002);
                MaterialTextView titleTextView = paywallPromoTab.findViewById(R.id.module_onboarding_c_pay_tab_text_001);
                MaterialTextView termsTextView = paywallPromoTab.findViewById(R.id.module_onboarding_c_pay_tab_text_002);
                MaterialButton infoButton = paywallPromoTab.findViewById(R.id.module_onboarding_c_pay_tab_btn_003);
                MaterialButton subsButton = paywallPromoTab.findViewById(R.id.module_onboarding_c_pay_tab_btn_004);
                MaterialButton skipButton = paywallPromoTab.findViewById(R.id.module_onboarding_c_pay_tab_btn_005);
                MaterialTextView priceWarningTextView = paywallPromoTab.findViewById(R.id.module_onboarding_c_pay_tab_text_spec_002);
                MaterialTextView continueSubtitleTextView = paywallPromoTab.findViewById(R.id.module_onboarding_c_pay_tab_text_spec_001);
                MaterialTextView subsTextView = paywallPromoTab.findViewById(R.id.module_onboarding_c_pay_tab_text_spec_003);
                // Only the session label is added, so tabTitles has one element and firstTabTitle
                // is that label; a second element would be used if one were present.
                ArrayList<String> titles = new ArrayList<>();
                titles.add((String) MegaConfig.session.label);
                tabTitles = titles;
                String firstTabTitle;
                if (tabTitles.size() > 1) {
                    firstTabTitle = tabTitles.get(1);
                } else firstTabTitle = tabTitles.get(0);

                // Page 3 texts come from the terms bundle; the subtitle and the terms have their
                // placeholder token replaced with firstTabTitle.
                titleTextView.setText(promoBundle.getString("promo3"));
                priceWarningTextView.setText(promoBundle.getString("promoSubscribeContinue"));
                continueSubtitleTextView.setText(promoBundle.getString("promoContinueSubtitle").replace("$$$$$$$$1m", firstTabTitle));
                startButton.setText(promoBundle.getString("promoContinue"));
                termsTextView.setText(promoBundle.getString("promoTerms").replace("$$$$$$$$1m", firstTabTitle));
                infoButton.setText(promoBundle.getString("promoOptions"));
                subsButton.setText(promoBundle.getString("promoSubs"));
                subsTextView.setText(promoBundle.getString("promoSubsRules"));

                // Both the continue card and the start button start the billing flow through
                // config.launchBillingFlow.
                continueButton.setOnClickListener(new ContinueClickListener(this));
                startButton.setOnClickListener(new SkipClickListener(this));
                // The info and subs buttons open Code_module_onboarding_c_page with the module
                // name and the translated link text as "what_doc_i". The lambdas capture
                // promoBundle from this call.
                infoButton.setOnClickListener(view -> {
                    Intent intent = new Intent(PromoPageFragment.this.requireActivity(), Code_module_onboarding_c_page.class);
                    intent.putExtra("module_name", "module_onboarding_c");
                    intent.putExtra("what_doc_i", promoBundle.getString("promoTermsLink"));
                    startActivity(intent);
                });

                subsButton.setOnClickListener(view -> {
                    Intent intent = new Intent(PromoPageFragment.this.requireActivity(), Code_module_onboarding_c_page.class);
                    intent.putExtra("module_name", "module_onboarding_c");
                    intent.putExtra("what_doc_i", promoBundle.getString("promoSubsLink"));
                    startActivity(intent);
                });

                // Stores "onboarding" = 1 in the private "prefsonboarding1" file with apply, which
                // writes in the background, then finishes the activity.
                skipButton.setOnClickListener(view -> {
                    Code_module_onboarding_c_activity_0 activity = (Code_module_onboarding_c_activity_0) requireActivity();
                    // Skip ends the onboarding: the main screen reads this flag and does not open it again
                    activity.getSharedPreferences("prefsonboarding1", 0).edit().putInt("onboarding", 1).apply();
                    activity.finish();
                });
            }

            if (tab == 3) {
                return paywallPromoTab;
            }

            return messengerPromoTab;
        }
    }
}
