package app.basket4;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import kirk.logging.Kirk;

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
public final class BasketErrorReporter_Factory implements Factory<BasketErrorReporter> {
  private final Provider<Kirk> kirkProvider;

  public BasketErrorReporter_Factory(Provider<Kirk> kirkProvider) {
    this.kirkProvider = kirkProvider;
  }

  @Override
  public BasketErrorReporter get() {
    return newInstance(kirkProvider.get());
  }

  public static BasketErrorReporter_Factory create(Provider<Kirk> kirkProvider) {
    return new BasketErrorReporter_Factory(kirkProvider);
  }

  public static BasketErrorReporter newInstance(Kirk kirk) {
    return new BasketErrorReporter(kirk);
  }
}
