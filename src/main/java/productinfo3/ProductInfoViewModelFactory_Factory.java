package productinfo3;

import app.productinfo.ProductInfoRepository;
import app.productinfo.display.ProductInfoRennoRio;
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
public final class ProductInfoViewModelFactory_Factory implements Factory<ProductInfoViewModelFactory> {
  private final Provider<ProductInfoRepository> productInfoRepositoryProvider;

  private final Provider<ProductInfoRennoRio> displayProductInfoMapperProvider;

  public ProductInfoViewModelFactory_Factory(
      Provider<ProductInfoRepository> productInfoRepositoryProvider,
      Provider<ProductInfoRennoRio> displayProductInfoMapperProvider) {
    this.productInfoRepositoryProvider = productInfoRepositoryProvider;
    this.displayProductInfoMapperProvider = displayProductInfoMapperProvider;
  }

  @Override
  public ProductInfoViewModelFactory get() {
    return newInstance(productInfoRepositoryProvider.get(), displayProductInfoMapperProvider.get());
  }

  public static ProductInfoViewModelFactory_Factory create(
      Provider<ProductInfoRepository> productInfoRepositoryProvider,
      Provider<ProductInfoRennoRio> displayProductInfoMapperProvider) {
    return new ProductInfoViewModelFactory_Factory(productInfoRepositoryProvider, displayProductInfoMapperProvider);
  }

  public static ProductInfoViewModelFactory newInstance(ProductInfoRepository productInfoRepository,
      ProductInfoRennoRio displayProductInfoMapper) {
    return new ProductInfoViewModelFactory(productInfoRepository, displayProductInfoMapper);
  }
}
