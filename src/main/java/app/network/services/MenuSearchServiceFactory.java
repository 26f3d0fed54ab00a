/*
 * Supplies a MenuSearchService to Dagger from a Retrofit instance and the app configuration. get
 * pulls both values from its Provider fields and passes them to the static method. That method
 * asks MenuSearchServiceProvider.INSTANCE to create the service and rejects a null result.
 */
package app.network.services;

import com.renvalio.menu.network.api.MenuSearchService;

import config.AppConfiguration;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MenuSearchServiceFactory implements Factory<MenuSearchService> {
  /**
   * Source of the Retrofit argument; clientProvider supplies the configuration.
   */
  private final Provider<Retrofit> contextProvider;

  private final Provider<AppConfiguration> clientProvider;

  public MenuSearchServiceFactory(Provider<Retrofit> contextProvider,
                                  Provider<AppConfiguration> clientProvider) {
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public MenuSearchService get() {
    // Java evaluates arguments left to right, so the Retrofit provider is queried before the
    // configuration provider. The factory stores no result, so each get repeats both lookups.
    return provideMenuSearchService(contextProvider.get(), clientProvider.get());
  }

  /**
   * Static provider; the service built by the shared provider instance goes through Preconditions.checkNotNullFromProvides before
   * returning.
   */
  public static MenuSearchService provideMenuSearchService(Retrofit contextProvider,
                                                           AppConfiguration clientProvider) {
    return Preconditions.checkNotNullFromProvides(MenuSearchServiceProvider.INSTANCE.createMenuSearchService(contextProvider, clientProvider));
  }
}
