package app.network.services;

import com.renvalio.menu.network.api.MenuService;

import config.AppConfiguration;
import source.ConfigSource;
import ws0.e_2;
import ws0.h_2;

public final class MenuServiceFactory implements e_2<MenuService> {

  /**
   * Static provider: the created service is passed through h_2.e before being returned to callers.
   */
  public static MenuService provideMenuService(ConfigSource contextProvider,
                                               AppConfiguration clientProvider) {
    return h_2.e(MenuServiceProvider.instance.createMenuService(contextProvider, clientProvider));
  }
}
