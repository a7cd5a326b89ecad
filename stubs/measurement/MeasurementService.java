/* Stand-in for the measurement library's service object and its checks that a part was created. */
package measurement;

public final class MeasurementService {
    public SessionState sessionState;
    public EventManager eventManager;
    public ServiceLogger logger;

    public static void checkSessionState(SessionState part) {
        checkCreated(part);
    }

    public static void checkEventManager(EventManager part) {
        checkCreated(part);
    }

    public static void checkLogger(ServiceLogger part) {
        checkCreated(part);
    }

    private static void checkCreated(Object part) {
        if (part == null) {
            throw new IllegalStateException("Measurement part not created");
        }
    }
}
