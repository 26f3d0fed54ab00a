/*
 * Dagger Factory for MenuService. It keeps a Retrofit provider and an AppConfiguration provider;
 * get reads both and forwards them to provideMenuService, which calls
 * MenuServiceProvider.INSTANCE.
 */
package app.network.services;

import com.renvalio.menu.network.api.MenuService;

import config.AppConfiguration;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MenuServiceFactory implements Factory<MenuService> {
  /**
   * Source of the Retrofit argument; clientProvider supplies the configuration.
   */
  private final Provider<Retrofit> contextProvider;

  private final Provider<AppConfiguration> clientProvider;

  public MenuServiceFactory(Provider<Retrofit> contextProvider,
                            Provider<AppConfiguration> clientProvider) {
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public MenuService get() {
    return provideMenuService(contextProvider.get(), clientProvider.get());
  }

  /**
   * Static provider: the created service is passed through Preconditions.checkNotNullFromProvides before being returned to callers.
   */
  public static MenuService provideMenuService(Retrofit contextProvider,
                                               AppConfiguration clientProvider) {
    // A null from createMenuService becomes a NullPointerException here rather than reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(MenuServiceProvider.INSTANCE.createMenuService(contextProvider, clientProvider));
  }
}
