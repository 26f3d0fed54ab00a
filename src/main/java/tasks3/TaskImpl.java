/*
 * Holds the single outcome of an asynchronous operation, either a result or an exception, and
 * passes it on to registered listeners. All state lives under one lock: setResult or setException
 * marks the task complete once, wakes threads waiting on the lock and notifies every queued
 * listener, after which the list is dropped. Listeners added after completion skip the queue and
 * are invoked at once on the caller's thread. The public add methods wrap callbacks in adapters
 * that dispatch to executors.
 */
package tasks3;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import tasks2.Task;
import tasks2.TaskCompleteCallback;
import tasks2.TaskCompleteListener;
import tasks2.TaskExecutors;
import tasks2.TaskFailureListener;
import tasks2.TaskSuccessListener;

public final class TaskImpl<TResult> extends Task<TResult> {

    private final Object lock = new Object();
    private List<TaskCompleteListener<TResult>> listeners = new ArrayList<>();

    private boolean completed;
    private volatile boolean cancelled;

    private TResult result;

    private Exception exception;

    private Task<TResult> enqueueListener(TaskCompleteListener<TResult> listener) {
        boolean notifyImmediately = false;
        synchronized (lock) {

            // Completion is read under the same lock that setResult and setException use, so a
            // listener is either queued before notification or sees the task complete; it is never
            // missed.
            notifyImmediately = isComplete();

            if (!notifyImmediately) {
                listeners.add(listener);
            }
        }

        if (notifyImmediately) {
            // Runs outside the lock; the adapters only schedule work on their executor.
            listener.onComplete(this);
        }

        return this;
    }

    private void notifyListeners() {
        synchronized (lock) {
            // The caller of this method holds the lock, and Java monitors allow re-entry, so other
            // threads cannot add listeners during iteration.
            for (TaskCompleteListener<TResult> listener : listeners) {
                try {
                    listener.onComplete(this);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            // Once notification is done, enqueueListener sees completed and never touches the list
            // again.
            listeners = null;
        }
    }

    @Override
    public final Task<TResult> addOnCompleteListener(TaskCompleteCallback<TResult> onCompleteListener) {
        return this.addOnCompleteListener(TaskExecutors.getMainExecutor(), onCompleteListener);
    }

    @Override
    public final Task<TResult> addOnFailureListener(TaskFailureListener onFailureListener) {
        return this.addOnFailureListener(TaskExecutors.getMainExecutor(), onFailureListener);
    }

    @Override
    public final Task<TResult> addOnSuccessListener(TaskSuccessListener<TResult> onSuccessListener) {
        return this.addOnSuccessListener(TaskExecutors.getMainExecutor(), onSuccessListener);
    }

    @Override
    public final Exception getException() {
        synchronized (lock) {
            return this.exception;
        }
    }

    @Override
    public final TResult getResult() {
        synchronized (lock) {
            // A failed task wraps its exception in a RuntimeException; an incomplete task returns
            // null.
            if (exception != null) {
                throw new RuntimeException(exception);
            }

            return result;
        }
    }

    @Override
    public final boolean isCanceled() {
        return cancelled;
    }

    @Override
    public final boolean isComplete() {
        synchronized (lock) {
            return completed;
        }
    }

    @Override
    public final boolean isSuccessful() {
        synchronized (lock) {
            return completed && !this.isCanceled() && this.exception == null;
        }
    }

    public final void setException(Exception exception) {
        synchronized (lock) {
            // The first completion wins and later setException or setResult calls are ignored.
            // Passing null here marks the task complete with no exception, which isSuccessful then
            // reports as success.
            if (completed) {
                return;
            }

            this.completed = true;
            this.exception = exception;

            lock.notifyAll();
            notifyListeners();
        }
    }

    public final void setResult(TResult result) {
        synchronized (lock) {
            if (completed) {
                return;
            }

            this.completed = true;
            this.result = result;

            lock.notifyAll();
            notifyListeners();
        }
    }

    public final Task<TResult> addOnCompleteListener(Executor executor, TaskCompleteCallback<TResult> listener) {
        return this.enqueueListener(new ExecutorCompletionListener<TResult>(executor, listener));
    }

    public final Task<TResult> addOnFailureListener(Executor executor, TaskFailureListener listener) {
        return this.enqueueListener(new ExecutorFailureListener<TResult>(executor, listener));
    }

    public final Task<TResult> addOnSuccessListener(Executor executor, TaskSuccessListener<TResult> listener) {
        return this.enqueueListener(new ExecutorSuccessListener<TResult>(executor, listener));
    }
}
