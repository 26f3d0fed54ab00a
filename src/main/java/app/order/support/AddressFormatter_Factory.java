package app.order.support;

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
public final class AddressFormatter_Factory implements Factory<AddressFormatter> {
  @Override
  public AddressFormatter get() {
    return newInstance();
  }

  public static AddressFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddressFormatter newInstance() {
    return new AddressFormatter();
  }

  private static final class InstanceHolder {
    static final AddressFormatter_Factory INSTANCE = new AddressFormatter_Factory();
  }
}
