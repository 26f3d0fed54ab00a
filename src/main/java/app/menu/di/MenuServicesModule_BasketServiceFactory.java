package app.menu.di;

import com.renvalio.basketapi.network.api.BasketService;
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
@QualifierMetadata("javax.inject.Named")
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
public final class MenuServicesModule_BasketServiceFactory implements Factory<BasketService> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  public MenuServicesModule_BasketServiceFactory(Provider<Retrofit> retrofitProvider,
      Provider<AppConfiguration> appConfigurationProvider) {
    this.retrofitProvider = retrofitProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  @Override
  public BasketService get() {
    return basketService(retrofitProvider.get(), appConfigurationProvider.get());
  }

  public static MenuServicesModule_BasketServiceFactory create(Provider<Retrofit> retrofitProvider,
      Provider<AppConfiguration> appConfigurationProvider) {
    return new MenuServicesModule_BasketServiceFactory(retrofitProvider, appConfigurationProvider);
  }

  public static BasketService basketService(Retrofit retrofit, AppConfiguration appConfiguration) {
    return Preconditions.checkNotNullFromProvides(MenuServicesModule.INSTANCE.basketService(retrofit, appConfiguration));
  }
}
