package productinfo;

import com.renvalio.menu.productinfo.network.api.ProductInfoService;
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
public final class ProductInfoServiceProvider_ProvideProductInfoServiceFactory implements Factory<ProductInfoService> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  public ProductInfoServiceProvider_ProvideProductInfoServiceFactory(
      Provider<Retrofit> retrofitProvider, Provider<AppConfiguration> appConfigurationProvider) {
    this.retrofitProvider = retrofitProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  @Override
  public ProductInfoService get() {
    return provideProductInfoService(retrofitProvider.get(), appConfigurationProvider.get());
  }

  public static ProductInfoServiceProvider_ProvideProductInfoServiceFactory create(
      Provider<Retrofit> retrofitProvider, Provider<AppConfiguration> appConfigurationProvider) {
    return new ProductInfoServiceProvider_ProvideProductInfoServiceFactory(retrofitProvider, appConfigurationProvider);
  }

  public static ProductInfoService provideProductInfoService(Retrofit retrofit,
      AppConfiguration appConfiguration) {
    return Preconditions.checkNotNullFromProvides(ProductInfoServiceProvider.INSTANCE.provideProductInfoService(retrofit, appConfiguration));
  }
}
