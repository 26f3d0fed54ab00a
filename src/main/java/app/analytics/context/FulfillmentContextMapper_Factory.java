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
public final class FulfillmentContextMapper_Factory implements Factory<FulfillmentContextMapper> {
  @Override
  public FulfillmentContextMapper get() {
    return newInstance();
  }

  public static FulfillmentContextMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FulfillmentContextMapper newInstance() {
    return new FulfillmentContextMapper();
  }

  private static final class InstanceHolder {
    static final FulfillmentContextMapper_Factory INSTANCE = new FulfillmentContextMapper_Factory();
  }
}
