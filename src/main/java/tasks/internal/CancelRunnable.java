/*
 * Runs on the owner's executor and holds the owner's lock while checking the listener and calling
 * onCanceled, so the check and the call happen as one step.
 */
package tasks.internal;

final class CancelRunnable implements Runnable {
    final CancelListener owner;

    CancelRunnable(CancelListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        synchronized (CancelListener.getLock(this.owner)) {
            if (CancelListener.getListener(this.owner) != null) {
                CancelListener.getListener(this.owner).onCanceled();
            }
        }
    }
}
