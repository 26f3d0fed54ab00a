/*
 * Stateless singleton Supplier that MemoizingSupplier uses as a marker for a supplier that
 * returned null.
 */
package modules;

public final class SentinelSupplier
    implements Supplier {

  public static final SentinelSupplier INSTANCE = new SentinelSupplier();

  private SentinelSupplier() {}
}
