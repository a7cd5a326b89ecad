/* Stand-in for a library resource that can be released. */
package tasks;

public interface ReleasableResource {
    void release();
}
