package menu.tellenia;

import app.tellenia.inject.WeldeTorStatusRepository;
import auth.AuthStateProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import feature.weldetor.WeldeTorFeature;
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
public final class WeldeTorStatusUseCase_Factory implements Factory<WeldeTorStatusUseCase> {
  private final Provider<WeldeTorStatusRepository> weldeTorStatusRepositoryProvider;

  private final Provider<AuthStateProvider> authStateProvider;

  private final Provider<WeldeTorFeature> menuWeldeTorWidgetFeatureProvider;

  public WeldeTorStatusUseCase_Factory(
      Provider<WeldeTorStatusRepository> weldeTorStatusRepositoryProvider,
      Provider<AuthStateProvider> authStateProvider,
      Provider<WeldeTorFeature> menuWeldeTorWidgetFeatureProvider) {
    this.weldeTorStatusRepositoryProvider = weldeTorStatusRepositoryProvider;
    this.authStateProvider = authStateProvider;
    this.menuWeldeTorWidgetFeatureProvider = menuWeldeTorWidgetFeatureProvider;
  }

  @Override
  public WeldeTorStatusUseCase get() {
    return newInstance(weldeTorStatusRepositoryProvider.get(), authStateProvider.get(), menuWeldeTorWidgetFeatureProvider.get());
  }

  public static WeldeTorStatusUseCase_Factory create(
      Provider<WeldeTorStatusRepository> weldeTorStatusRepositoryProvider,
      Provider<AuthStateProvider> authStateProvider,
      Provider<WeldeTorFeature> menuWeldeTorWidgetFeatureProvider) {
    return new WeldeTorStatusUseCase_Factory(weldeTorStatusRepositoryProvider, authStateProvider, menuWeldeTorWidgetFeatureProvider);
  }

  public static WeldeTorStatusUseCase newInstance(WeldeTorStatusRepository weldeTorStatusRepository,
      AuthStateProvider authStateProvider, WeldeTorFeature menuWeldeTorWidgetFeature) {
    return new WeldeTorStatusUseCase(weldeTorStatusRepository, authStateProvider, menuWeldeTorWidgetFeature);
  }
}
