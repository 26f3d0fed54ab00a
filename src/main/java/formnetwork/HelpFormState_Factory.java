package formnetwork;

import app.network.error2.NetworkErrorResponseMapper;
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
public final class HelpFormState_Factory implements Factory<HelpFormState> {
  private final Provider<GarleRenService> garleRenServiceProvider;

  private final Provider<NetworkErrorResponseMapper> errorMapperProvider;

  public HelpFormState_Factory(Provider<GarleRenService> garleRenServiceProvider,
      Provider<NetworkErrorResponseMapper> errorMapperProvider) {
    this.garleRenServiceProvider = garleRenServiceProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  @Override
  public HelpFormState get() {
    return newInstance(garleRenServiceProvider.get(), errorMapperProvider.get());
  }

  public static HelpFormState_Factory create(Provider<GarleRenService> garleRenServiceProvider,
      Provider<NetworkErrorResponseMapper> errorMapperProvider) {
    return new HelpFormState_Factory(garleRenServiceProvider, errorMapperProvider);
  }

  public static HelpFormState newInstance(GarleRenService garleRenService,
      NetworkErrorResponseMapper errorMapper) {
    return new HelpFormState(garleRenService, errorMapper);
  }
}
