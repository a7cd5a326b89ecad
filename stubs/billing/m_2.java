/* Stand-in for the Play Billing library's offer of a product: its token and its pricing phases. */
package billing;

import java.util.List;

public final class m_2 {
    public String a;
    public Phases b;

    public static final class Phases {
        /** The pricing phases (l_2), first one first. */
        public List i;
    }
}
