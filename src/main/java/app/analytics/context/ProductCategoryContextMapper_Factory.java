package app.analytics.context;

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
public final class ProductCategoryContextMapper_Factory implements Factory<ProductCategoryContextMapper> {
  @Override
  public ProductCategoryContextMapper get() {
    return newInstance();
  }

  public static ProductCategoryContextMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProductCategoryContextMapper newInstance() {
    return new ProductCategoryContextMapper();
  }

  private static final class InstanceHolder {
    static final ProductCategoryContextMapper_Factory INSTANCE = new ProductCategoryContextMapper_Factory();
  }
}
