/* Stand-in for the marker type of a Play Billing library constructor. */
package N0;

public final class c_2 {
    private c_2() {
    }
}
