package legal.di;

import android.app.Activity;
import app.di3.AppComponent;
import app.feature.FeatureToggle;
import app.legal2.LegalMenuItems;
import app.navigation.DestinationRouter;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import featureflags.FeatureFlagManager;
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
public final class LegalModule_LegalMenuItemsFactory implements Factory<LegalMenuItems> {
  private final LegalModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<AppComponent> containerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<FeatureToggle.FeatureFlagFactory> flagsProvider;

  private final Provider<DestinationRouter> navigatorProvider;

  public LegalModule_LegalMenuItemsFactory(LegalModule module, Provider<Activity> activityProvider,
      Provider<AppComponent> containerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<FeatureToggle.FeatureFlagFactory> flagsProvider,
      Provider<DestinationRouter> navigatorProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.containerProvider = containerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.flagsProvider = flagsProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public LegalMenuItems get() {
    return legalMenuItems(module, activityProvider.get(), containerProvider.get(), featureFlagManagerProvider.get(), flagsProvider.get(), navigatorProvider.get());
  }

  public static LegalModule_LegalMenuItemsFactory create(LegalModule module,
      Provider<Activity> activityProvider, Provider<AppComponent> containerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<FeatureToggle.FeatureFlagFactory> flagsProvider,
      Provider<DestinationRouter> navigatorProvider) {
    return new LegalModule_LegalMenuItemsFactory(module, activityProvider, containerProvider, featureFlagManagerProvider, flagsProvider, navigatorProvider);
  }

  public static LegalMenuItems legalMenuItems(LegalModule instance, Activity activity,
      AppComponent container, FeatureFlagManager featureFlagManager,
      FeatureToggle.FeatureFlagFactory flags, DestinationRouter navigator) {
    return Preconditions.checkNotNullFromProvides(instance.legalMenuItems(activity, container, featureFlagManager, flags, navigator));
  }
}
