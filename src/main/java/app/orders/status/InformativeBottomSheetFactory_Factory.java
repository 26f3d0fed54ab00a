/*
 * Returns new InformativeBottomSheetFactory objects, which need no inputs, from a single lazily
 * built holder.
 */
package app.orders.status;

import dagger.internal.Factory;

public final class InformativeBottomSheetFactory_Factory implements Factory<InformativeBottomSheetFactory> {
  @Override
  public InformativeBottomSheetFactory get() {
    return newInstance();
  }

  public static InformativeBottomSheetFactory_Factory create() {
    // Takes no argument because nothing is injected; repeated calls return the identical holder.
    return InstanceHolder.INSTANCE;
  }

  public static InformativeBottomSheetFactory_Factory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static InformativeBottomSheetFactory newInstance() {
    return new InformativeBottomSheetFactory();
  }

  private static final class InstanceHolder {
    /**
     * Initialised once, when InstanceHolder is first loaded.
     */
    private static final InformativeBottomSheetFactory_Factory INSTANCE = new InformativeBottomSheetFactory_Factory();
  }
}
