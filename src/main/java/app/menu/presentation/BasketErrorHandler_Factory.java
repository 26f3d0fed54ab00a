package app.menu.presentation;

import app.menu.display.BasketErrorMapper;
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
public final class BasketErrorHandler_Factory implements Factory<BasketErrorHandler> {
  private final Provider<BasketErrorMapper> displayErrorMapperProvider;

  public BasketErrorHandler_Factory(Provider<BasketErrorMapper> displayErrorMapperProvider) {
    this.displayErrorMapperProvider = displayErrorMapperProvider;
  }

  @Override
  public BasketErrorHandler get() {
    return newInstance(displayErrorMapperProvider.get());
  }

  public static BasketErrorHandler_Factory create(
      Provider<BasketErrorMapper> displayErrorMapperProvider) {
    return new BasketErrorHandler_Factory(displayErrorMapperProvider);
  }

  public static BasketErrorHandler newInstance(BasketErrorMapper displayErrorMapper) {
    return new BasketErrorHandler(displayErrorMapper);
  }
}
