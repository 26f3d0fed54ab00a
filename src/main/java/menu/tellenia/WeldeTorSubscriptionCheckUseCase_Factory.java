package menu.tellenia;

import app.tellenia.inject.WeldeTorStatusRepository;
import auth.AuthStateProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import feature.weldetor.WeldeTorFeature;
import featureflags.FeatureFlagManager;
import javax.annotation.processing.Generated;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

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
public final class WeldeTorSubscriptionCheckUseCase_Factory implements Factory<WeldeTorSubscriptionCheckUseCase> {
  private final Provider<WeldeTorStatusRepository> weldeTorStatusRepositoryProvider;

  private final Provider<AuthStateProvider> authStateProvider;

  private final Provider<Function1<? super String, Unit>> logProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<WeldeTorFeature> menuWeldeTorWidgetFeatureProvider;

  public WeldeTorSubscriptionCheckUseCase_Factory(
      Provider<WeldeTorStatusRepository> weldeTorStatusRepositoryProvider,
      Provider<AuthStateProvider> authStateProvider,
      Provider<Function1<? super String, Unit>> logProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<WeldeTorFeature> menuWeldeTorWidgetFeatureProvider) {
    this.weldeTorStatusRepositoryProvider = weldeTorStatusRepositoryProvider;
    this.authStateProvider = authStateProvider;
    this.logProvider = logProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.menuWeldeTorWidgetFeatureProvider = menuWeldeTorWidgetFeatureProvider;
  }

  @Override
  public WeldeTorSubscriptionCheckUseCase get() {
    return newInstance(weldeTorStatusRepositoryProvider.get(), authStateProvider.get(), logProvider.get(), featureFlagManagerProvider.get(), menuWeldeTorWidgetFeatureProvider.get());
  }

  public static WeldeTorSubscriptionCheckUseCase_Factory create(
      Provider<WeldeTorStatusRepository> weldeTorStatusRepositoryProvider,
      Provider<AuthStateProvider> authStateProvider,
      Provider<Function1<? super String, Unit>> logProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<WeldeTorFeature> menuWeldeTorWidgetFeatureProvider) {
    return new WeldeTorSubscriptionCheckUseCase_Factory(weldeTorStatusRepositoryProvider, authStateProvider, logProvider, featureFlagManagerProvider, menuWeldeTorWidgetFeatureProvider);
  }

  public static WeldeTorSubscriptionCheckUseCase newInstance(
      WeldeTorStatusRepository weldeTorStatusRepository, AuthStateProvider authStateProvider,
      Function1<? super String, Unit> log, FeatureFlagManager featureFlagManager,
      WeldeTorFeature menuWeldeTorWidgetFeature) {
    return new WeldeTorSubscriptionCheckUseCase(weldeTorStatusRepository, authStateProvider, log, featureFlagManager, menuWeldeTorWidgetFeature);
  }
}
