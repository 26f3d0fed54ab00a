/*
 * Static factories for Disposable values; empty returns one shared instance, while the
 * runnable-based methods build a new RunnableDisposable per call after a null check.
 */
package app.disposable;

import functions.ObjectChecks;
import functions.Runnables;
import internal.EmptyDisposable;

public final class Disposables {

    public static Disposable empty() {
        return EmptyDisposable.INSTANCE;
    }

    public static Disposable emptyAction() {
        return fromRunnable(Runnables.EMPTY);
    }

    public static Disposable fromRunnable(Runnable runnable) {
        ObjectChecks.requireNonNull(runnable, "run is null");
        return new RunnableDisposable(runnable);
    }

}
