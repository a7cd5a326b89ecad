/* Stand-in for the Play Billing library's result of a call: a response code and a message. */
package billing;

public final class BillingResultCode {
    public static final int OK = 0;

    public final int code;
    public final String message;

    public BillingResultCode(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
