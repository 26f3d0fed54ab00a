package app.common.di;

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
public final class SubscriptionStatusMapper_Factory implements Factory<SubscriptionStatusMapper> {
  @Override
  public SubscriptionStatusMapper get() {
    return newInstance();
  }

  public static SubscriptionStatusMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SubscriptionStatusMapper newInstance() {
    return new SubscriptionStatusMapper();
  }

  private static final class InstanceHolder {
    static final SubscriptionStatusMapper_Factory INSTANCE = new SubscriptionStatusMapper_Factory();
  }
}
