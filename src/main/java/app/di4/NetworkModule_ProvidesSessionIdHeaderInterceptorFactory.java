package app.di4;

import analytics.session.SessionIdHeaderInterceptor;
import app.analytics2.OptionalTrackingManager;
import app.analytics8.SnowplowTrackerFactory;
import app.feature.FeatureToggle;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata("app.di4.AppScope")
@QualifierMetadata("app.di4.SessionIdInterceptorFeatureFlagQualifier")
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
public final class NetworkModule_ProvidesSessionIdHeaderInterceptorFactory implements Factory<SessionIdHeaderInterceptor> {
  private final NetworkModule module;

  private final Provider<SnowplowTrackerFactory> snowplowFactoryProvider;

  private final Provider<FeatureToggle> sessionIdInterceptorFeatureProvider;

  private final Provider<OptionalTrackingManager> optionalTrackingManagerProvider;

  public NetworkModule_ProvidesSessionIdHeaderInterceptorFactory(NetworkModule module,
      Provider<SnowplowTrackerFactory> snowplowFactoryProvider,
      Provider<FeatureToggle> sessionIdInterceptorFeatureProvider,
      Provider<OptionalTrackingManager> optionalTrackingManagerProvider) {
    this.module = module;
    this.snowplowFactoryProvider = snowplowFactoryProvider;
    this.sessionIdInterceptorFeatureProvider = sessionIdInterceptorFeatureProvider;
    this.optionalTrackingManagerProvider = optionalTrackingManagerProvider;
  }

  @Override
  public SessionIdHeaderInterceptor get() {
    return providesSessionIdHeaderInterceptor(module, snowplowFactoryProvider.get(), sessionIdInterceptorFeatureProvider, optionalTrackingManagerProvider);
  }

  public static NetworkModule_ProvidesSessionIdHeaderInterceptorFactory create(NetworkModule module,
      Provider<SnowplowTrackerFactory> snowplowFactoryProvider,
      Provider<FeatureToggle> sessionIdInterceptorFeatureProvider,
      Provider<OptionalTrackingManager> optionalTrackingManagerProvider) {
    return new NetworkModule_ProvidesSessionIdHeaderInterceptorFactory(module, snowplowFactoryProvider, sessionIdInterceptorFeatureProvider, optionalTrackingManagerProvider);
  }

  public static SessionIdHeaderInterceptor providesSessionIdHeaderInterceptor(
      NetworkModule instance, SnowplowTrackerFactory snowplowFactory,
      javax.inject.Provider<FeatureToggle> sessionIdInterceptorFeature,
      javax.inject.Provider<OptionalTrackingManager> optionalTrackingManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesSessionIdHeaderInterceptor(snowplowFactory, sessionIdInterceptorFeature, optionalTrackingManager));
  }
}
