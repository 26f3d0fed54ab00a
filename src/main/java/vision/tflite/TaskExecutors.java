/*
 * Returns BackgroundExecutor.INSTANCE, the same executor object on every call.
 */
package vision.tflite;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    public static Executor backgroundExecutor() {
        return BackgroundExecutor.INSTANCE;
    }
}
