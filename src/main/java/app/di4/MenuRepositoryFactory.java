/*
 * Produces a GetCookiesPreferenceUseCase through MenuModule.provideGetCookiesPreferenceUseCase. It
 * feeds the module a DataConsentFeature, a CacheStore, a MenuDataSource and an
 * UnconsentedJwtSuppression. Those four come from providers resolved on each get call, in that
 * order; the module object is stored as given.
 */
package app.di4;

import app.cache.store.CacheStore;
import app.feature.DataConsentFeature;
import app.feature.UnconsentedJwtSuppression;
import app.menu.MenuDataSource;
import cookies.usecase.GetCookiesPreferenceUseCase;

/**
 * The return type is GetCookiesPreferenceUseCase, whatever the class name suggests.
 */
public final class MenuRepositoryFactory implements dagger.internal.Factory<GetCookiesPreferenceUseCase> {
  private final MenuModule module;

  /**
   * Holds the DataConsentFeature provider, the first module argument.
   */
  private final javax.inject.Provider<DataConsentFeature> userProvider;

  private final javax.inject.Provider<CacheStore> cacheProvider;

  /**
   * Holds the MenuDataSource provider, the third argument.
   */
  private final javax.inject.Provider<MenuDataSource> repositoryProvider;

  /**
   * Holds the UnconsentedJwtSuppression provider, the last argument.
   */
  private final javax.inject.Provider<UnconsentedJwtSuppression> dataProvider;

  public MenuRepositoryFactory(MenuModule module, javax.inject.Provider<DataConsentFeature> userProvider,
      javax.inject.Provider<CacheStore> cacheProvider, javax.inject.Provider<MenuDataSource> repositoryProvider,
      javax.inject.Provider<UnconsentedJwtSuppression> dataProvider) {
    this.module = module;
    this.userProvider = userProvider;
    this.cacheProvider = cacheProvider;
    this.repositoryProvider = repositoryProvider;
    this.dataProvider = dataProvider;
  }

  public static MenuRepositoryFactory create(MenuModule module,
      javax.inject.Provider<DataConsentFeature> userProvider, javax.inject.Provider<CacheStore> cacheProvider,
      javax.inject.Provider<MenuDataSource> repositoryProvider,
      javax.inject.Provider<UnconsentedJwtSuppression> dataProvider) {
    return new MenuRepositoryFactory(module, userProvider, cacheProvider, repositoryProvider, dataProvider);
  }

  public static GetCookiesPreferenceUseCase provide(MenuModule instance,
      DataConsentFeature userProvider, CacheStore cacheProvider, MenuDataSource repositoryProvider,
      UnconsentedJwtSuppression dataProvider) {
    // Throws NullPointerException if the module returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideGetCookiesPreferenceUseCase(userProvider, cacheProvider, repositoryProvider, dataProvider));
  }

  @Override
  public GetCookiesPreferenceUseCase get() {
    // If one provider throws, the later ones and the module call do not run.
    return provide(module, userProvider.get(), cacheProvider.get(), repositoryProvider.get(), dataProvider.get());
  }
}
