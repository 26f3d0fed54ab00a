package basket2;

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
public final class BasketErrorMapper_Factory implements Factory<BasketErrorMapper> {
  @Override
  public BasketErrorMapper get() {
    return newInstance();
  }

  public static BasketErrorMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BasketErrorMapper newInstance() {
    return new BasketErrorMapper();
  }

  private static final class InstanceHolder {
    static final BasketErrorMapper_Factory INSTANCE = new BasketErrorMapper_Factory();
  }
}
