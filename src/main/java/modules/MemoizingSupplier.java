/*
 * Supplier wrapper that holds its delegate in a volatile field; its toString shows the delegate,
 * or a fixed message when the delegate is the shared sentinel supplier.
 */
package modules;

final class MemoizingSupplier implements Supplier {
    private static final Supplier NULL_RESULT = SentinelSupplier.INSTANCE;
    /**
     * Volatile, so a change to the delegate made on one thread is seen by toString on another.
     */
    private volatile Supplier delegate;

    MemoizingSupplier(Supplier supplier) {
        this.delegate = supplier;
    }

    @Override
    public final String toString() {
        Object current = this.delegate;
        // Comparison is by identity against SentinelSupplier.INSTANCE, which marks a supplier that
        // returned null.
        if (current == NULL_RESULT) {
            current = "<supplier that returned null>";
        }
        return "Suppliers.memoize(" + String.valueOf(current) + ")";
    }
}
