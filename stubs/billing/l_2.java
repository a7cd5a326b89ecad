/* Stand-in for the Play Billing library's pricing phase: its price as the store formats it. */
package billing;

public final class l_2 {
    public String a;
}
