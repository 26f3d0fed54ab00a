package app.productinfo;

import com.renvalio.menu.productinfo.network.api.ProductInfoService;
import config.CountryCode;
import coroutines.CoroutineContexts;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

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
public final class ProductInfoRepository_Factory implements Factory<ProductInfoRepository> {
  private final Provider<ProductInfoService> productInfoServiceProvider;

  private final Provider<CoroutineContexts> coroutineContextsProvider;

  private final Provider<CountryCode> countryCodeProvider;

  public ProductInfoRepository_Factory(Provider<ProductInfoService> productInfoServiceProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<CountryCode> countryCodeProvider) {
    this.productInfoServiceProvider = productInfoServiceProvider;
    this.coroutineContextsProvider = coroutineContextsProvider;
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public ProductInfoRepository get() {
    return newInstance(productInfoServiceProvider.get(), coroutineContextsProvider.get(), countryCodeProvider.get());
  }

  public static ProductInfoRepository_Factory create(
      Provider<ProductInfoService> productInfoServiceProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<CountryCode> countryCodeProvider) {
    return new ProductInfoRepository_Factory(productInfoServiceProvider, coroutineContextsProvider, countryCodeProvider);
  }

  public static ProductInfoRepository newInstance(ProductInfoService productInfoService,
      CoroutineContexts coroutineContexts, CountryCode countryCode) {
    return new ProductInfoRepository(productInfoService, coroutineContexts, countryCode);
  }
}
