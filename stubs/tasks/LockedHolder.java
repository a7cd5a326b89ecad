/* Stand-in for a library holder of a resource that is set and released under its lock. */
package tasks;

public class LockedHolder {
    public final Object lock = new Object();
    public Object resource;
}
