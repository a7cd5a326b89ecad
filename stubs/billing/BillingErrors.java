/* Stand-in for the Play Billing library's fixed results, with its response codes. */
package billing;

public final class BillingErrors {
    public static final BillingResultCode billingUnavailable = new BillingResultCode(3, "No billing service on this device.");
    public static final BillingResultCode serviceTimeout = new BillingResultCode(-3, "The billing service did not answer in time.");
    public static final BillingResultCode OVERRIDE_ERROR = new BillingResultCode(6, "The billing override service failed.");

    private BillingErrors() {
    }
}
