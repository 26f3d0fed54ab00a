package app.exclusion;

import app.feature.AlcoholSelfExclusionFeature;
import auth.AuthStateProvider;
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
public final class SelfExclusionChecker_Factory implements Factory<SelfExclusionChecker> {
  private final Provider<AuthStateProvider> authStateProvider;

  private final Provider<AlcoholSelfExclusionFeature> selfExclusionFeatureProvider;

  public SelfExclusionChecker_Factory(Provider<AuthStateProvider> authStateProvider,
      Provider<AlcoholSelfExclusionFeature> selfExclusionFeatureProvider) {
    this.authStateProvider = authStateProvider;
    this.selfExclusionFeatureProvider = selfExclusionFeatureProvider;
  }

  @Override
  public SelfExclusionChecker get() {
    return newInstance(authStateProvider.get(), selfExclusionFeatureProvider.get());
  }

  public static SelfExclusionChecker_Factory create(Provider<AuthStateProvider> authStateProvider,
      Provider<AlcoholSelfExclusionFeature> selfExclusionFeatureProvider) {
    return new SelfExclusionChecker_Factory(authStateProvider, selfExclusionFeatureProvider);
  }

  public static SelfExclusionChecker newInstance(AuthStateProvider authStateProvider,
      AlcoholSelfExclusionFeature selfExclusionFeature) {
    return new SelfExclusionChecker(authStateProvider, selfExclusionFeature);
  }
}
