/*
 * Holds the task executors in one eagerly created instance. The background and main executors come
 * from ExecutorPools, and an inline executor runs work on the calling thread. Only the background
 * executor is package-visible, and Tasks.call uses it.
 */
package tasks2;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import tasks3.ExecutorPools;

public final class TaskExecutors {

    private static final TaskExecutors INSTANCE = new TaskExecutors();

    private final ExecutorService backgroundExecutor;
    private final Executor inlineExecutor;
    private final Executor mainExecutor;

    private TaskExecutors() {
        backgroundExecutor = ExecutorPools.getBackgroundExecutor();
        inlineExecutor = new InlineExecutor();
        mainExecutor = ExecutorPools.getMainExecutor();
    }

    static ExecutorService getBackgroundExecutor() {
        return INSTANCE.backgroundExecutor;
    }

    static final class InlineExecutor implements Executor {
        @Override
        public final void execute(Runnable runnable) {
            // Runs the task synchronously on the caller's thread before execute returns, so any
            // exception goes straight to the caller.
            runnable.run();
        }
    }

    public static Executor getMainExecutor() {
        return INSTANCE.mainExecutor;
    }
}
