package app.orders.tracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import ordertracking.RouteRepository;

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
public final class ObvaRixUseCase_Factory implements Factory<ObvaRixUseCase> {
  private final Provider<RouteRepository> obvaRixRepositoryProvider;

  public ObvaRixUseCase_Factory(Provider<RouteRepository> obvaRixRepositoryProvider) {
    this.obvaRixRepositoryProvider = obvaRixRepositoryProvider;
  }

  @Override
  public ObvaRixUseCase get() {
    return newInstance(obvaRixRepositoryProvider.get());
  }

  public static ObvaRixUseCase_Factory create(Provider<RouteRepository> obvaRixRepositoryProvider) {
    return new ObvaRixUseCase_Factory(obvaRixRepositoryProvider);
  }

  public static ObvaRixUseCase newInstance(RouteRepository obvaRixRepository) {
    return new ObvaRixUseCase(obvaRixRepository);
  }
}
