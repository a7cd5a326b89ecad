/* Stand-in for the Play Billing library's parameters of a purchase flow. */
package billing;

import java.util.ArrayList;
import java.util.List;

public final class g_2 {
    public boolean a;
    public String b;
    public String c;
    public C.d_2 d;
    public List e;
    public ArrayList f;
    public boolean g;
}
