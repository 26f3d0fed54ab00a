package app.di4;

import app.cache.store.CacheStore;
import app.feature.DataConsentFeature;
import app.feature.UnconsentedJwtSuppression;
import app.menu.MenuDataSource;
import cookies.usecase.GetCookiesPreferenceUseCase;

/**
 * Despite the class and field names, this factory supplies GetCookiesPreferenceUseCase, built by
 * MenuModule from the consent feature, cache store, menu data source and JWT suppression flag.
 */
public final class MenuRepositoryFactory implements ws0.e_2<GetCookiesPreferenceUseCase> {
  private final MenuModule module;

  private final lv0.a_2<DataConsentFeature> userProvider;

  private final lv0.a_2<CacheStore> cacheProvider;

  private final lv0.a_2<MenuDataSource> repositoryProvider;

  private final lv0.a_2<UnconsentedJwtSuppression> dataProvider;

  public MenuRepositoryFactory(MenuModule module, lv0.a_2<DataConsentFeature> userProvider,
      lv0.a_2<CacheStore> cacheProvider, lv0.a_2<MenuDataSource> repositoryProvider,
      lv0.a_2<UnconsentedJwtSuppression> dataProvider) {
    this.module = module;
    this.userProvider = userProvider;
    this.cacheProvider = cacheProvider;
    this.repositoryProvider = repositoryProvider;
    this.dataProvider = dataProvider;
  }

  public static MenuRepositoryFactory create(MenuModule module,
      lv0.a_2<DataConsentFeature> userProvider, lv0.a_2<CacheStore> cacheProvider,
      lv0.a_2<MenuDataSource> repositoryProvider,
      lv0.a_2<UnconsentedJwtSuppression> dataProvider) {
    return new MenuRepositoryFactory(module, userProvider, cacheProvider, repositoryProvider, dataProvider);
  }

  /**
   * The four inputs go to provideGetCookiesPreferenceUseCase in this order, so keep it aligned
   * with the module signature.
   */
  public static GetCookiesPreferenceUseCase provide(MenuModule instance,
      DataConsentFeature userProvider, CacheStore cacheProvider, MenuDataSource repositoryProvider,
      UnconsentedJwtSuppression dataProvider) {
    return ws0.h_2.e(instance.provideGetCookiesPreferenceUseCase(userProvider, cacheProvider, repositoryProvider, dataProvider));
  }

  /**
   * Every dependency is resolved on each call, so each call can yield a separate use case.
   */
  @Override
  public GetCookiesPreferenceUseCase get() {
    return provide(module, userProvider.get(), cacheProvider.get(), repositoryProvider.get(), dataProvider.get());
  }
}
