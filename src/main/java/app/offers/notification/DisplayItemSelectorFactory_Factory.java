package app.offers.notification;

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
public final class DisplayItemSelectorFactory_Factory implements Factory<DisplayItemSelectorFactory> {
  private final Provider<OfferTypeExecutor> executeForOfferTypeProvider;

  public DisplayItemSelectorFactory_Factory(
      Provider<OfferTypeExecutor> executeForOfferTypeProvider) {
    this.executeForOfferTypeProvider = executeForOfferTypeProvider;
  }

  @Override
  public DisplayItemSelectorFactory get() {
    return newInstance(executeForOfferTypeProvider.get());
  }

  public static DisplayItemSelectorFactory_Factory create(
      Provider<OfferTypeExecutor> executeForOfferTypeProvider) {
    return new DisplayItemSelectorFactory_Factory(executeForOfferTypeProvider);
  }

  public static DisplayItemSelectorFactory newInstance(OfferTypeExecutor executeForOfferType) {
    return new DisplayItemSelectorFactory(executeForOfferType);
  }
}
