package app.checkout.di;

import app.userlocation.LocationServiceProd;
import app.userlocation.UserLocationProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class CheckoutServiceFactory_CreateUserLocationProviderFactory implements Factory<UserLocationProvider> {
  private final Provider<LocationServiceProd> locationServiceProvider;

  public CheckoutServiceFactory_CreateUserLocationProviderFactory(
      Provider<LocationServiceProd> locationServiceProvider) {
    this.locationServiceProvider = locationServiceProvider;
  }

  @Override
  public UserLocationProvider get() {
    return createUserLocationProvider(locationServiceProvider.get());
  }

  public static CheckoutServiceFactory_CreateUserLocationProviderFactory create(
      Provider<LocationServiceProd> locationServiceProvider) {
    return new CheckoutServiceFactory_CreateUserLocationProviderFactory(locationServiceProvider);
  }

  public static UserLocationProvider createUserLocationProvider(
      LocationServiceProd locationService) {
    return Preconditions.checkNotNullFromProvides(CheckoutServiceFactory.INSTANCE.createUserLocationProvider(locationService));
  }
}
