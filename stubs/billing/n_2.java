/* Stand-in for the Play Billing library's product details, under the name the app's code uses. */
package billing;

import java.util.List;

public final class n_2 {
    /** The subscription offers (m_2), or null for a one-time product. */
    public List h;
    public m_2 oneTimeOffer;
    public String packageName = "";

    public m_2 a() {
        return oneTimeOffer;
    }

    public String d() {
        return packageName;
    }
}
