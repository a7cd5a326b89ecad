package com.alritor.module_onboarding_c;

import android.os.Bundle;
import android.webkit.WebView;

import base.BaseActivity;

/**
 * A document of a module, such as the terms or the subscription rules of the onboarding: the
 * address comes in the "what_doc_i" extra, the module in "module_name".
 */
public class Code_module_onboarding_c_page extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_onboarding_c_page);
        WebView document = findViewById(R.id.module_onboarding_c_page_web);
        // The address in the extra is loaded as given. module_name is not read by this screen.
        document.loadUrl(getIntent().getStringExtra("what_doc_i"));
    }
}
