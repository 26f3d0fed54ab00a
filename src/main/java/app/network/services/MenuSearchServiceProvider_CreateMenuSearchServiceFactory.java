package app.network.services;

import com.renvalio.menu.network.api.MenuSearchService;
import config.AppConfiguration;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class MenuSearchServiceProvider_CreateMenuSearchServiceFactory implements Factory<MenuSearchService> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  public MenuSearchServiceProvider_CreateMenuSearchServiceFactory(
      Provider<Retrofit> retrofitProvider, Provider<AppConfiguration> appConfigurationProvider) {
    this.retrofitProvider = retrofitProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  @Override
  public MenuSearchService get() {
    return createMenuSearchService(retrofitProvider.get(), appConfigurationProvider.get());
  }

  public static MenuSearchServiceProvider_CreateMenuSearchServiceFactory create(
      Provider<Retrofit> retrofitProvider, Provider<AppConfiguration> appConfigurationProvider) {
    return new MenuSearchServiceProvider_CreateMenuSearchServiceFactory(retrofitProvider, appConfigurationProvider);
  }

  public static MenuSearchService createMenuSearchService(Retrofit retrofit,
      AppConfiguration appConfiguration) {
    return Preconditions.checkNotNullFromProvides(MenuSearchServiceProvider.INSTANCE.createMenuSearchService(retrofit, appConfiguration));
  }
}
