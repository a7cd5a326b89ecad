/* Stand-in for Play services' telemetry of client calls: a code and the calls (AuthRecord). */
package client;

import java.util.List;

public final class ScopeList {
    public final int code;
    public final List records;

    public ScopeList(int code, List records) {
        this.code = code;
        this.records = records;
    }
}
