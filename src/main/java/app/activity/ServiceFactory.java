/*
 * Dagger factory for IntentNavigationResolver that works only through the static provideService,
 * which delegates to the shared SearchItemsMediator instance.
 */
package app.activity;

import app.login.navigation.IntentNavigationResolver;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import navigation.NavigationSource;

public final class ServiceFactory implements Factory<IntentNavigationResolver> {
  @Override
  public IntentNavigationResolver get() {
    // No source is held here; resolvers come from provideService(NavigationSource).
    throw new UnsupportedOperationException();
  }

  public static IntentNavigationResolver provideService(NavigationSource source) {
    // checkNotNull turns a null resolver from the mediator into an immediate NullPointerException.
    return Preconditions.checkNotNull(SearchItemsMediator.INSTANCE.service(source));
  }
}
