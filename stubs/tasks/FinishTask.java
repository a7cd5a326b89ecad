/* Stand-in for the Play Billing library's task run when a billing-override lookup has ended. */
package tasks;

public abstract class FinishTask implements Runnable {
}
