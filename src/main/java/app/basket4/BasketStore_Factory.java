package app.basket4;

import android.app.Application;
import basket2.BasketStateHolder;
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
public final class BasketStore_Factory implements Factory<BasketStore> {
  private final Provider<Application> applicationProvider;

  private final Provider<BasketStateHolder> basketDataProvider;

  public BasketStore_Factory(Provider<Application> applicationProvider,
      Provider<BasketStateHolder> basketDataProvider) {
    this.applicationProvider = applicationProvider;
    this.basketDataProvider = basketDataProvider;
  }

  @Override
  public BasketStore get() {
    return newInstance(applicationProvider.get(), basketDataProvider.get());
  }

  public static BasketStore_Factory create(Provider<Application> applicationProvider,
      Provider<BasketStateHolder> basketDataProvider) {
    return new BasketStore_Factory(applicationProvider, basketDataProvider);
  }

  public static BasketStore newInstance(Application application,
      BasketStateHolder basketDataProvider) {
    return new BasketStore(application, basketDataProvider);
  }
}
