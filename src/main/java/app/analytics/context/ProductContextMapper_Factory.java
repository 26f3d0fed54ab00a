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
public final class ProductContextMapper_Factory implements Factory<ProductContextMapper> {
  @Override
  public ProductContextMapper get() {
    return newInstance();
  }

  public static ProductContextMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProductContextMapper newInstance() {
    return new ProductContextMapper();
  }

  private static final class InstanceHolder {
    static final ProductContextMapper_Factory INSTANCE = new ProductContextMapper_Factory();
  }
}
