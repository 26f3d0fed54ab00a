package app.network.services;

import com.renvalio.menu.network.api.MenuSearchService;

import config.AppConfiguration;
import source.ConfigSource;
import ws0.e_2;
import ws0.h_2;

public final class MenuSearchServiceFactory implements e_2<MenuSearchService> {

  /**
   * Static provider; the service built by the shared provider instance goes through h_2.e before
   * returning.
   */
  public static MenuSearchService provideMenuSearchService(ConfigSource contextProvider,
                                                           AppConfiguration clientProvider) {
    return h_2.e(MenuSearchServiceProvider.instance.createMenuSearchService(contextProvider, clientProvider));
  }
}
