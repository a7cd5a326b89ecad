/* Stand-in for the measurement library's event manager: its configuration and trigger store. */
package measurement;

public final class EventManager extends Component {
    public final MeasurementConfig config;
    public final TriggerStore triggerStore;

    public EventManager(MeasurementConfig config, TriggerStore triggerStore) {
        this.config = config;
        this.triggerStore = triggerStore;
    }

    public MeasurementConfig config() {
        return config;
    }

    public TriggerStore triggerStore() {
        return triggerStore;
    }
}
