/* Stand-in for the measurement library's conditional user property. */
package events;

public final class MessageData {
    public final String source, name, trigger;
    public final StatusInfo status;
    public final long time, pendingTimeout, timeToLive;
    public final boolean active;
    public final TimeRecord pendingRecord, triggeredRecord, expiredRecord;

    public MessageData(String source, String name, StatusInfo status, long time, boolean active, String trigger, TimeRecord pendingRecord,
            long pendingTimeout, TimeRecord triggeredRecord, long timeToLive, TimeRecord expiredRecord) {
        this.source = source;
        this.name = name;
        this.status = status;
        this.time = time;
        this.active = active;
        this.trigger = trigger;
        this.pendingRecord = pendingRecord;
        this.pendingTimeout = pendingTimeout;
        this.triggeredRecord = triggeredRecord;
        this.timeToLive = timeToLive;
        this.expiredRecord = expiredRecord;
    }
}
