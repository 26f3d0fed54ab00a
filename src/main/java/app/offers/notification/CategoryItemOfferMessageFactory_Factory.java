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
public final class CategoryItemOfferMessageFactory_Factory implements Factory<CategoryItemOfferMessageFactory> {
  private final Provider<OfferTypeExecutor> executeForOfferTypeProvider;

  public CategoryItemOfferMessageFactory_Factory(
      Provider<OfferTypeExecutor> executeForOfferTypeProvider) {
    this.executeForOfferTypeProvider = executeForOfferTypeProvider;
  }

  @Override
  public CategoryItemOfferMessageFactory get() {
    return newInstance(executeForOfferTypeProvider.get());
  }

  public static CategoryItemOfferMessageFactory_Factory create(
      Provider<OfferTypeExecutor> executeForOfferTypeProvider) {
    return new CategoryItemOfferMessageFactory_Factory(executeForOfferTypeProvider);
  }

  public static CategoryItemOfferMessageFactory newInstance(OfferTypeExecutor executeForOfferType) {
    return new CategoryItemOfferMessageFactory(executeForOfferType);
  }
}
