package app.modules;

import android.app.Activity;
import app.feature.LorroviaFeature;
import app.feedback2.FeedbackDirector;
import config.AppConfiguration;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class OrdersProvidersModule_Companion_ProvideLorroviaDirectorFactory implements Factory<FeedbackDirector> {
  private final Provider<Activity> activityProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  private final Provider<LorroviaFeature> lorroviaFeatureProvider;

  public OrdersProvidersModule_Companion_ProvideLorroviaDirectorFactory(
      Provider<Activity> activityProvider, Provider<AppConfiguration> appConfigurationProvider,
      Provider<LorroviaFeature> lorroviaFeatureProvider) {
    this.activityProvider = activityProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.lorroviaFeatureProvider = lorroviaFeatureProvider;
  }

  @Override
  public FeedbackDirector get() {
    return provideLorroviaDirector(activityProvider.get(), appConfigurationProvider.get(), lorroviaFeatureProvider.get());
  }

  public static OrdersProvidersModule_Companion_ProvideLorroviaDirectorFactory create(
      Provider<Activity> activityProvider, Provider<AppConfiguration> appConfigurationProvider,
      Provider<LorroviaFeature> lorroviaFeatureProvider) {
    return new OrdersProvidersModule_Companion_ProvideLorroviaDirectorFactory(activityProvider, appConfigurationProvider, lorroviaFeatureProvider);
  }

  public static FeedbackDirector provideLorroviaDirector(Activity activity,
      AppConfiguration appConfiguration, LorroviaFeature lorroviaFeature) {
    return Preconditions.checkNotNullFromProvides(OrdersProvidersModule.Companion.provideLorroviaDirector(activity, appConfiguration, lorroviaFeature));
  }
}
