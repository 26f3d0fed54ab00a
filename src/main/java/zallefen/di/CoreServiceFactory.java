package zallefen.di;

import app.bravania.BasketIndicatorStateManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * This stateless factory has one shared instance, held lazily in Holder. Every get() asks
 * ZalleFenProvider for a new manager, and any scoping is left to the caller.
 */
public final class CoreServiceFactory implements Factory<BasketIndicatorStateManager> {
  @Override
  public BasketIndicatorStateManager get() {
    return provideService();
  }

  public static CoreServiceFactory create() {
    return Holder.getInstance();
  }

  public static BasketIndicatorStateManager provideService() {
    // A null from createProvider() fails right away with the provides null check.
    return Preconditions.checkNotNullFromProvides(ZalleFenProvider.INSTANCE.createProvider());
  }

  private static final class Holder {
    private static final CoreServiceFactory INSTANCE = new CoreServiceFactory();

    static CoreServiceFactory getInstance() {
      return INSTANCE;
    }
  }
}
