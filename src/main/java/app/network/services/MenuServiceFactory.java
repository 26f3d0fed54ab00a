package app.network.services;

import com.renvalio.menu.network.api.MenuService;

import config.AppConfiguration;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MenuServiceFactory implements Factory<MenuService> {

  /**
   * Static provider: the created service is passed through Preconditions.checkNotNullFromProvides before being returned to callers.
   */
  public static MenuService provideMenuService(Retrofit contextProvider,
                                               AppConfiguration clientProvider) {
    return Preconditions.checkNotNullFromProvides(MenuServiceProvider.instance.createMenuService(contextProvider, clientProvider));
  }
}
