/* Stand-in for the measurement library's main object: its logger, settings, engagement timer and event manager. */
package measurement;

public final class MeasurementHost extends Component {
    public final ServiceLogger logger = new ServiceLogger();
    public final Preferences preferences = new Preferences();
    public final MeasurementConfig config = new MeasurementConfig();
    public final SessionTimer sessionTimer = new SessionTimer();
    public EventManager eventManager;
    public boolean inBackground;
    public long engagedMillis;

    public ServiceLogger logger() {
        return logger;
    }

    public Preferences preferences() {
        return preferences;
    }

    public MeasurementConfig config() {
        return config;
    }

    public EventManager eventManager() {
        return eventManager;
    }

    /** Adds the time the app was in use to the engagement kept so far. */
    public void recordEngagement(boolean foreground, boolean force, long elapsedMillis) {
        engagedMillis += elapsedMillis;
    }

    public static final class Preferences {
        public final Flag appBackgrounded = new Flag();
    }

    public static final class Flag {
        public boolean value;

        public void set(boolean value) {
            this.value = value;
        }
    }

    public static final class SessionTimer {
        public final PendingTask pendingTask = new PendingTask();
    }

    public static final class PendingTask {
        public boolean scheduled;

        public void cancel() {
            scheduled = false;
        }
    }
}
