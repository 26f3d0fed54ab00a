package menu.offers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import kirk.logging.Kirk;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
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
public final class PartnerOffersLogger_Factory implements Factory<PartnerOffersLogger> {
  private final Provider<Kirk> kirkProvider;

  private final Provider<String> restaurantSeoNameProvider;

  public PartnerOffersLogger_Factory(Provider<Kirk> kirkProvider,
      Provider<String> restaurantSeoNameProvider) {
    this.kirkProvider = kirkProvider;
    this.restaurantSeoNameProvider = restaurantSeoNameProvider;
  }

  @Override
  public PartnerOffersLogger get() {
    return newInstance(kirkProvider.get(), restaurantSeoNameProvider.get());
  }

  public static PartnerOffersLogger_Factory create(Provider<Kirk> kirkProvider,
      Provider<String> restaurantSeoNameProvider) {
    return new PartnerOffersLogger_Factory(kirkProvider, restaurantSeoNameProvider);
  }

  public static PartnerOffersLogger newInstance(Kirk kirk, String restaurantSeoName) {
    return new PartnerOffersLogger(kirk, restaurantSeoName);
  }
}
