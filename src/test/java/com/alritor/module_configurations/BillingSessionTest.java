/*
 * Checks the billing session that MegaConfig keeps in its static session field once the test
 * application exists. Under Robolectric the connection answers billingUnavailable and no products
 * load. Launching the purchase flow then leaves the purchase count at 0 and writes no
 * "megapokupka" preference.
 */
package com.alritor.module_configurations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import billing.BillingErrors;
import billing.PurchaseListener;

/** The billing session the app builds at start: with no store it answers "not purchased". */
@RunWith(RobolectricTestRunner.class)
public class BillingSessionTest {

    static PurchaseListener answeredSession() throws InterruptedException {
        PurchaseListener session = MegaConfig.session;
        // Up to 500 rounds of 10 ms, about five seconds, waiting for resultText to be filled in;
        // after that the session is returned anyway and the caller's assert reports the failure.
        for (int i = 0; i < 500 && "".equals(session.resultText); i++) {
            Thread.sleep(10);
        }
        return session;
    }

    @Test
    public void startBuildsTheSessionAndTheConnectionAnswersBillingUnavailable() throws Exception {
        // RuntimeEnvironment.getApplication returns the application class Robolectric built from
        // the manifest, so this cast holds only while MegaConfig is declared there.
        MegaConfig config = (MegaConfig) RuntimeEnvironment.getApplication();
        PurchaseListener session = answeredSession();

        assertEquals(BillingErrors.billingUnavailable.message, session.resultText);
        assertNotNull(session.billingClient);
        assertTrue(session.productDetailsList.isEmpty());
        assertEquals("", session.label);
        assertEquals("", config.getFirstProductToken());
        assertEquals(0, config.pokupkaCount);
    }

    @Test
    public void launchingTheFlowWithNoProductsBuysNothing() throws Exception {
        MegaConfig config = (MegaConfig) RuntimeEnvironment.getApplication();
        PurchaseListener session = answeredSession();
        Activity paywall = Robolectric.buildActivity(Activity.class).setup().get();

        // With productDetailsList empty, the call must neither attach the activity to the session
        // nor record a purchase.
        config.launchBillingFlow(paywall);

        assertNull(session.activity);
        assertEquals(0, config.pokupkaCount);
        assertFalse(config.prefs.contains("megapokupka"));
    }
}
