package foryou;

import app.braze2.ContentCardTracker;
import auth.AuthStateProvider;
import com.braze.Braze;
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
public final class ForYouScaffold_Factory implements Factory<ForYouScaffold> {
  private final Provider<Braze> brazeProvider;

  private final Provider<ContentCardTracker> analyticsProvider;

  private final Provider<AuthStateProvider> authStateProvider;

  public ForYouScaffold_Factory(Provider<Braze> brazeProvider,
      Provider<ContentCardTracker> analyticsProvider,
      Provider<AuthStateProvider> authStateProvider) {
    this.brazeProvider = brazeProvider;
    this.analyticsProvider = analyticsProvider;
    this.authStateProvider = authStateProvider;
  }

  @Override
  public ForYouScaffold get() {
    return newInstance(brazeProvider.get(), analyticsProvider.get(), authStateProvider.get());
  }

  public static ForYouScaffold_Factory create(Provider<Braze> brazeProvider,
      Provider<ContentCardTracker> analyticsProvider,
      Provider<AuthStateProvider> authStateProvider) {
    return new ForYouScaffold_Factory(brazeProvider, analyticsProvider, authStateProvider);
  }

  public static ForYouScaffold newInstance(Braze braze, ContentCardTracker analytics,
      AuthStateProvider authStateProvider) {
    return new ForYouScaffold(braze, analytics, authStateProvider);
  }
}
