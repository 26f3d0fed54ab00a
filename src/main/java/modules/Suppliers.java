/*
 * Factory for the memoizing wrapper; every call returns a new MemoizingSupplier around the given
 * supplier.
 */
package modules;

public final class Suppliers {
    public static Supplier memoize(Supplier supplier) {
        return new MemoizingSupplier(supplier);
    }
}
