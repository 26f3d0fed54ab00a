/*
 * Exposes the shared DirectExecutor singleton as a plain Executor.
 */
package app.location.internal;

import java.util.concurrent.Executor;

public final class DirectExecutors {

    public static Executor get() {
        return DirectExecutor.INSTANCE;
    }

}
