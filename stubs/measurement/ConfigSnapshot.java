/* Stand-in for the measurement library's snapshot of the configuration taken for an upload. */
package measurement;

public final class ConfigSnapshot {
    public final boolean withTriggers;

    public ConfigSnapshot(boolean withTriggers) {
        this.withTriggers = withTriggers;
    }
}
