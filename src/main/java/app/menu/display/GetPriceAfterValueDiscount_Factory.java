package app.menu.display;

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
public final class GetPriceAfterValueDiscount_Factory implements Factory<GetPriceAfterValueDiscount> {
  @Override
  public GetPriceAfterValueDiscount get() {
    return newInstance();
  }

  public static GetPriceAfterValueDiscount_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetPriceAfterValueDiscount newInstance() {
    return new GetPriceAfterValueDiscount();
  }

  private static final class InstanceHolder {
    static final GetPriceAfterValueDiscount_Factory INSTANCE = new GetPriceAfterValueDiscount_Factory();
  }
}
