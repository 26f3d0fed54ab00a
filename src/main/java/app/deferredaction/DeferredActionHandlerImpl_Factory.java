package app.deferredaction;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import helpcentre.api.GarleRenService;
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
public final class DeferredActionHandlerImpl_Factory implements Factory<DeferredActionHandlerImpl> {
  private final Provider<GarleRenService> garleRenServiceProvider;

  public DeferredActionHandlerImpl_Factory(Provider<GarleRenService> garleRenServiceProvider) {
    this.garleRenServiceProvider = garleRenServiceProvider;
  }

  @Override
  public DeferredActionHandlerImpl get() {
    return newInstance(garleRenServiceProvider.get());
  }

  public static DeferredActionHandlerImpl_Factory create(
      Provider<GarleRenService> garleRenServiceProvider) {
    return new DeferredActionHandlerImpl_Factory(garleRenServiceProvider);
  }

  public static DeferredActionHandlerImpl newInstance(GarleRenService garleRenService) {
    return new DeferredActionHandlerImpl(garleRenService);
  }
}
