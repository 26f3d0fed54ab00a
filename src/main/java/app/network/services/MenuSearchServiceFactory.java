package app.network.services;

import com.renvalio.menu.network.api.MenuSearchService;

import config.AppConfiguration;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MenuSearchServiceFactory implements Factory<MenuSearchService> {

  /**
   * Static provider; the service built by the shared provider instance goes through Preconditions.checkNotNullFromProvides before
   * returning.
   */
  public static MenuSearchService provideMenuSearchService(Retrofit contextProvider,
                                                           AppConfiguration clientProvider) {
    return Preconditions.checkNotNullFromProvides(MenuSearchServiceProvider.instance.createMenuSearchService(contextProvider, clientProvider));
  }
}
