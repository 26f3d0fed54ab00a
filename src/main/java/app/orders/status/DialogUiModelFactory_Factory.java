/*
 * Supplies new DialogUiModelFactory objects, which need no inputs, through one lazily made holder.
 */
package app.orders.status;

import dagger.internal.Factory;

public final class DialogUiModelFactory_Factory implements Factory<DialogUiModelFactory> {
  @Override
  public DialogUiModelFactory get() {
    return newInstance();
  }

  public static DialogUiModelFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DialogUiModelFactory_Factory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static DialogUiModelFactory newInstance() {
    // Static path for callers that want an object without going through the holder.
    return new DialogUiModelFactory();
  }

  private static final class InstanceHolder {
    /**
     * Single holder shared by create() and getInstance(), created on first access to this nested
     * class.
     */
    private static final DialogUiModelFactory_Factory INSTANCE = new DialogUiModelFactory_Factory();
  }
}
