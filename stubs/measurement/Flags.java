/* Stand-in for the measurement library's feature flags: a name and the value when the configuration sets none. */
package measurement;

public final class Flags {
    public static final Flags recordBeforeCancel = new Flags("record_before_cancel", false);
    public static final Flags backgroundTriggerUpload = new Flags("background_trigger_upload", false);

    public final String name;
    public final boolean defaultValue;

    public Flags(String name, boolean defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
