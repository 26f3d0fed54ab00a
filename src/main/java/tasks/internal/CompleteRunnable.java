/*
 * Delivers a finished task to the owning CompleteListener's callback on whatever executor runs it;
 * the null check and the call both happen under the owner's lock.
 */
package tasks.internal;

import com.google.android.gms.tasks.Task;

final class CompleteRunnable implements Runnable {
    final CompleteListener owner;
    final Task task;

    CompleteRunnable(CompleteListener owner, Task task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        synchronized (CompleteListener.getLock(this.owner)) {
            if (CompleteListener.getListener(this.owner) != null) {
                CompleteListener.getListener(this.owner).onComplete(this.task);
            }
        }
    }
}
