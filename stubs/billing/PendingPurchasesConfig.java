/* Stand-in for the Play Billing library's pending-purchases settings. */
package billing;

public final class PendingPurchasesConfig {
    public boolean oneTimeProducts;
    public boolean prepaidPlans;
}
