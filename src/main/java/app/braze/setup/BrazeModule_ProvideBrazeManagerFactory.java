package app.braze.setup;

import android.app.Application;
import app.braze.AdjustmentType;
import app.braze.AllergenItemView;
import app.braze.AnalyticsModule;
import app.braze.BrazeManager;
import app.braze.CreateAppSectionUseCase;
import app.crashlog.CrashLogger;
import app.notifications.PushConfiguration;
import com.braze.Braze;
import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import oneapp.BrazeOneAppAttributeFeature;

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
public final class BrazeModule_ProvideBrazeManagerFactory implements Factory<BrazeManager> {
  private final BrazeModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<Braze> brazeProvider;

  private final Provider<PushConfiguration> pushConfigurationProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<CreateAppSectionUseCase> brazeInAppMessageManagerListenerProvider;

  private final Provider<AnalyticsModule> brazeInAppMessageViewFactoryProvider;

  private final Provider<AdjustmentType> brazeEnvironmentProvider;

  private final Provider<AllergenItemView> brazeNavigatorProvider;

  private final Provider<BrazeOneAppAttributeFeature> brazeOneAppAttributeFeatureProvider;

  public BrazeModule_ProvideBrazeManagerFactory(BrazeModule module,
      Provider<Application> applicationProvider, Provider<Braze> brazeProvider,
      Provider<PushConfiguration> pushConfigurationProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<CreateAppSectionUseCase> brazeInAppMessageManagerListenerProvider,
      Provider<AnalyticsModule> brazeInAppMessageViewFactoryProvider,
      Provider<AdjustmentType> brazeEnvironmentProvider,
      Provider<AllergenItemView> brazeNavigatorProvider,
      Provider<BrazeOneAppAttributeFeature> brazeOneAppAttributeFeatureProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.brazeProvider = brazeProvider;
    this.pushConfigurationProvider = pushConfigurationProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.brazeInAppMessageManagerListenerProvider = brazeInAppMessageManagerListenerProvider;
    this.brazeInAppMessageViewFactoryProvider = brazeInAppMessageViewFactoryProvider;
    this.brazeEnvironmentProvider = brazeEnvironmentProvider;
    this.brazeNavigatorProvider = brazeNavigatorProvider;
    this.brazeOneAppAttributeFeatureProvider = brazeOneAppAttributeFeatureProvider;
  }

  @Override
  public BrazeManager get() {
    return provideBrazeManager(module, applicationProvider.get(), DoubleCheck.lazy(brazeProvider), pushConfigurationProvider.get(), crashLoggerProvider.get(), brazeInAppMessageManagerListenerProvider.get(), brazeInAppMessageViewFactoryProvider.get(), brazeEnvironmentProvider.get(), brazeNavigatorProvider.get(), brazeOneAppAttributeFeatureProvider.get());
  }

  public static BrazeModule_ProvideBrazeManagerFactory create(BrazeModule module,
      Provider<Application> applicationProvider, Provider<Braze> brazeProvider,
      Provider<PushConfiguration> pushConfigurationProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<CreateAppSectionUseCase> brazeInAppMessageManagerListenerProvider,
      Provider<AnalyticsModule> brazeInAppMessageViewFactoryProvider,
      Provider<AdjustmentType> brazeEnvironmentProvider,
      Provider<AllergenItemView> brazeNavigatorProvider,
      Provider<BrazeOneAppAttributeFeature> brazeOneAppAttributeFeatureProvider) {
    return new BrazeModule_ProvideBrazeManagerFactory(module, applicationProvider, brazeProvider, pushConfigurationProvider, crashLoggerProvider, brazeInAppMessageManagerListenerProvider, brazeInAppMessageViewFactoryProvider, brazeEnvironmentProvider, brazeNavigatorProvider, brazeOneAppAttributeFeatureProvider);
  }

  public static BrazeManager provideBrazeManager(BrazeModule instance, Application application,
      Lazy<Braze> braze, PushConfiguration pushConfiguration, CrashLogger crashLogger,
      CreateAppSectionUseCase brazeInAppMessageManagerListener,
      AnalyticsModule brazeInAppMessageViewFactory, AdjustmentType brazeEnvironment,
      AllergenItemView brazeNavigator, BrazeOneAppAttributeFeature brazeOneAppAttributeFeature) {
    return Preconditions.checkNotNullFromProvides(instance.provideBrazeManager(application, braze, pushConfiguration, crashLogger, brazeInAppMessageManagerListener, brazeInAppMessageViewFactory, brazeEnvironment, brazeNavigator, brazeOneAppAttributeFeature));
  }
}
