/* Stand-in for the measurement library's configuration: where it runs and the flags it sets. */
package measurement;

import java.util.HashMap;
import java.util.Map;

public final class MeasurementConfig {
    public boolean serviceSide;
    public final Map<String, Boolean> flags = new HashMap<>();

    public boolean isServiceSide() {
        return serviceSide;
    }

    public boolean isEnabled(String appId, Flags flag) {
        Boolean value = flags.get(flag.name);
        return value != null ? value : flag.defaultValue;
    }
}
