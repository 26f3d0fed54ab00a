package app.productinfo.display;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class ProductInfoRennoRio_Factory implements Factory<ProductInfoRennoRio> {
  @Override
  public ProductInfoRennoRio get() {
    return newInstance();
  }

  public static ProductInfoRennoRio_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProductInfoRennoRio newInstance() {
    return new ProductInfoRennoRio();
  }

  private static final class InstanceHolder {
    static final ProductInfoRennoRio_Factory INSTANCE = new ProductInfoRennoRio_Factory();
  }
}
