/*
 * Dependency-free Dagger factory for AutofillSupport. create returns one shared factory, while get
 * builds a new AutofillSupport on each call.
 */
package holders;

import dagger.internal.Factory;

public final class HolderProvider implements Factory<AutofillSupport> {
  public static HolderProvider create() {
    return HolderInstance.create();
  }

  @Override
  public AutofillSupport get() {
    return newInstance();
  }

  public static AutofillSupport newInstance() {
    return new AutofillSupport();
  }

  /**
   * INSTANCE is created by class initialization when create is first called.
   */
  private static final class HolderInstance {
    private static final HolderProvider INSTANCE = new HolderProvider();

    static HolderProvider create() {
      return INSTANCE;
    }
  }
}
