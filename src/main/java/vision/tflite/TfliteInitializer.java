/*
 * Starts native TFLite setup for a module, sharing one pending Task among overlapping callers
 * across all instances. The constructor builds the client from the context, module and executor.
 * initialize chains ensureNativeLoaded and then the subclass's initializeNative onto the client's
 * task on that executor.
 */
package vision.tflite;

import android.content.Context;

import com.google.android.gms.common.internal.ShowFirstParty;
import com.google.android.gms.tasks.Task;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.Executor;

import tasks.internal.l_2;

import app.tflite.a_2;

import rd.b_2;

public abstract class TfliteInitializer {
    /**
     * Static and synchronized, keyed by TfliteModule; an entry lives from its put until the task.e
     * callback removes it.
     */
    private static final Map pendingTasks = Collections.synchronizedMap(new EnumMap(TfliteModule.class));

    private final Executor executor;
    private final TfliteModule options;
    private final a_2 client;

    protected TfliteInitializer(Context context, Executor executor, TfliteModule tfliteModule) {
        a_2 initializer = b_2.b(context, tfliteModule.zza(), executor);

        this.executor = executor;
        this.options = tfliteModule;
        this.client = initializer;
    }

    @ShowFirstParty
    public Task initialize(qd.b_2 initializationOptions) {
        Task task;
        // Lookup and insert share one lock, so two threads for the same module cannot both start a
        // task.
        synchronized (pendingTasks) {
            TaskEntry taskEntry = (TaskEntry) pendingTasks.get(options);
            if (taskEntry != null) {
                return taskEntry.resolveTask(initializationOptions);
            }
            task = client.a(initializationOptions).r(executor, nativeSuccessHandler -> {
                // A missing native method surfaces as UnsatisfiedLinkError and is wrapped in an
                // Exception handed to l_2.d instead of propagating.
                try {
                    ensureNativeLoaded();
                    initializeNative(nativeSuccessHandler.a());
                } catch (UnsatisfiedLinkError e) {
                    return l_2.d(new Exception("Native initialization method not found", e));
                }
                return l_2.e(null);
            });
            pendingTasks.put(options, new TaskEntry(task, initializationOptions, null));
        }
        // Registered outside the lock; the removal relies on the synchronized map's own locking,
        // after which the next initialize starts over.
        task.e(TaskExecutors.backgroundExecutor(), (v) -> pendingTasks.remove(options));

        return task;
    }

    protected abstract void initializeNative(Object nativeSuccessHandler);

    protected void ensureNativeLoaded() throws UnsatisfiedLinkError {
    }

    public final a_2 getClient() {
        return client;
    }
}
