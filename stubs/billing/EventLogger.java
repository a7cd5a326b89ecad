/* Stand-in for the Play Billing library's event log of the client. */
package billing;

public interface EventLogger {
}
