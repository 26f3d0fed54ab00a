package app.threading;

/**
 * This data is bound to a specific thread and is visible only from that thread.
 */
class ThreadBoundValue<T> {

    private final T value;

    private final Thread ownerThread;

    ThreadBoundValue(T value) {
        this.value = value;
        this.ownerThread = Thread.currentThread();
    }

    public T get() {
        if (!hasValue()) {
            throw new IllegalStateException(
                    "No value in this thread (hasValue should be checked before)");
        }
        return value;
    }

    public boolean hasValue() {
        // Only the creating thread sees the value; any other thread gets false here and an
        // IllegalStateException from get().
        return ownerThread == Thread.currentThread();
    }
}
