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
public final class GetPriceAfterPercentDiscount_Factory implements Factory<GetPriceAfterPercentDiscount> {
  @Override
  public GetPriceAfterPercentDiscount get() {
    return newInstance();
  }

  public static GetPriceAfterPercentDiscount_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetPriceAfterPercentDiscount newInstance() {
    return new GetPriceAfterPercentDiscount();
  }

  private static final class InstanceHolder {
    static final GetPriceAfterPercentDiscount_Factory INSTANCE = new GetPriceAfterPercentDiscount_Factory();
  }
}
