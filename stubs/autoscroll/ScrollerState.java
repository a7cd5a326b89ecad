/* Stand-in for the ramp of AndroidX's auto-scroll helper: it rises after the start and falls after the stop. */
package autoscroll;

public class ScrollerState {
    public long startTime;
    public long stopTime = -1;
    public long deltaTime;
    public float stopValue;
    public float targetVelocity;
    public int rampUpDuration = 500;
    public int rampDownDuration = 500;

    public float getValueAt(long time) {
        if (stopTime < 0 || time < stopTime) {
            return share(time - startTime, rampUpDuration);
        }
        return stopValue * (1f - share(time - stopTime, rampDownDuration));
    }

    private static float share(long elapsed, int duration) {
        return Math.max(0f, Math.min(1f, elapsed / (float) duration));
    }
}
