/*
 * Holds the process-wide flags context, built lazily from the first non-null Context given to
 * initialize. Initialization clears the ContentResolver and SharedPreferences registries, wraps
 * the application context in a memoized ContextSupplier and publishes a FlagsContext through a
 * volatile field. initCount records how many times a new context was installed.
 */
package modules;

import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class Flags {
    public static final int INITIAL_VERSION = 0;
    private static final Object LOCK = new Object();
    private static final AtomicReference pendingContext = new AtomicReference();
    /**
     * Volatile, so a context published inside the lock is seen by threads that read it on the
     * unlocked fast path in initialize.
     */
    private static volatile FlagsContextBase flagsContext = null;
    private static final OverridesHolder overridesHolder = new OverridesHolder(EmptyOverrides.INSTANCE);
    private static final AtomicInteger initCount = new AtomicInteger();

    public static void initialize(Context context) {
        // Unlocked fast path: once a context exists, later calls return at once, and a null
        // context is ignored without error.
        if (flagsContext != null || context == null) {
            return;
        }

        synchronized (LOCK) {
            // Re-checked under the lock, because another thread may have published a context after
            // the first check.
            if (flagsContext != null) {
                return;
            }

            synchronized (LOCK) {
                FlagsContextBase currentContext = flagsContext;
                // The application context is stored when one exists, so the stored context is the
                // application-wide object rather than the exact object the caller passed in.
                Context applicationContext = context.getApplicationContext();
                if (applicationContext != null) {
                    context = applicationContext;
                }

                // A new context is built when none is installed or when the installed one holds a
                // different Context instance; the comparison is by reference, not equals.
                if (currentContext == null || currentContext.getContext() != context) {
                    // The caches are emptied before the new context is published.
                    ContentResolverRegistry.clearInstances();
                    SharedPreferencesRegistry.clearInstances();
                    Supplier contextSupplier = Suppliers.memoize(new ContextSupplier(context));
                    FlagsContext newContext = new FlagsContext(context, contextSupplier);
                    // This volatile write is what makes the new context visible to the fast path.
                    flagsContext = newContext;
                    initCount.incrementAndGet();
                }
            }
        }
    }
}
