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
public final class CategoryOfferMessageFactory_Factory implements Factory<CategoryOfferMessageFactory> {
  private final Provider<OfferTypeExecutor> executeForOfferTypeProvider;

  public CategoryOfferMessageFactory_Factory(
      Provider<OfferTypeExecutor> executeForOfferTypeProvider) {
    this.executeForOfferTypeProvider = executeForOfferTypeProvider;
  }

  @Override
  public CategoryOfferMessageFactory get() {
    return newInstance(executeForOfferTypeProvider.get());
  }

  public static CategoryOfferMessageFactory_Factory create(
      Provider<OfferTypeExecutor> executeForOfferTypeProvider) {
    return new CategoryOfferMessageFactory_Factory(executeForOfferTypeProvider);
  }

  public static CategoryOfferMessageFactory newInstance(OfferTypeExecutor executeForOfferType) {
    return new CategoryOfferMessageFactory(executeForOfferType);
  }
}
