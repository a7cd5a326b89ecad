/* Stand-in for the Play Billing library's subscription-update parameters (kind 0) of a purchase flow. */
package C;

public final class d_2 {
    public final int kind;
    public int i;
    public String j;
    public String k;

    public d_2(int kind) {
        this.kind = kind;
    }
}
