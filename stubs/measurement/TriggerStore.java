/* Stand-in for the measurement library's store of triggers, which may live in the Play services process. */
package measurement;

public final class TriggerStore extends Component {
    public boolean remoteService;
    public final Utils utils = new Utils();

    public boolean usesRemoteService() {
        return remoteService;
    }

    public Utils utils() {
        return utils;
    }

    public ConfigSnapshot createSnapshot(boolean withTriggers) {
        return new ConfigSnapshot(withTriggers);
    }

    /** No measurement service runs here, so the task runs in this process. */
    public void runOnService(TriggerTask task) {
        task.run();
    }

    public static final class Utils {
        public int gmsVersion;

        public int gmsVersion() {
            return gmsVersion;
        }
    }
}
