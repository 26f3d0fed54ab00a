/*
 * Injects dependencies into four activities: PromptOtherTenantDownloadActivity,
 * AppOfflineActivity, UpgradeActivity and UnsupportedAndroidVersionActivity. A builder takes an
 * Activity and an AppComponent, and build() creates a VersionComponentImpl, whose constructor sets
 * up a graph of providers once in initialize(). Each public inject method forwards to a private
 * helper that fills the activity's fields. The values come from AppComponent accessors, from
 * providers set up in initialize(), or from helper methods that call new or a factory on each use.
 * Only the offline view-model factory is wrapped in SingleCheck here, so it alone is reused across
 * injections.
 */
package app.version.injection;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;
import static dagger.internal.Preconditions.checkNotNullFromComponent;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.ViewModel;

import app.analytics2.AnalyticsListener;
import app.di3.AppComponent;
import app.feature.ChannelFactory;
import app.feature.BraneNexFeature;
import app.feature.FeatureToggle;
import app.feature.GatewayFactory;
import app.feature.ListenerFactory;
import app.offline.ui.AppOfflineViewModel;
import app.offline.ui.OfflineActivityInjector;
import app.platform.ServiceAvailabilityChecker;
import app.platform.ServiceAvailabilityChecker_Factory;
import app.preferences.DebugPreferences;
import app.status.support.BuildDateVersionCheckDelegate;
import app.status.support.OtherTenantDownloadFeature;
import app.tracking2.AppUpdateDialogTracker;
import app.tracking2.AppUpdateDialogTrackerFactory;
import app.tracking2.ForcedUpdateDialogTracker;
import app.tracking2.ForcedUpdateDialogTrackerFactory;
import app.tracking2.PromptOtherTenantTracker;
import app.update2.InAppUpdater;
import app.update2.NoOpInAppUpdater;
import app.update2.UpdateManager;
import app.upgrade.ActivityHelper;
import app.upgrade.PromptOtherTenantDownloadActivityMembersInjector;
import app.upgrade.UnsupportedAndroidVersionActivityMembersInjector;
import app.upgrade.UpgradeActivityMembersInjector;
import app.upgrade.UpgradeHandler;
import app.variant.VariantDrawableSelector;
import app.variant.VariantDrawableSelectorFactory;
import app.packagename.PackageNameResolver;
import app.viewmodel.ViewModelMapFactory;

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

import config.AppConfiguration;
import config.AppInfo;
import config.Brand2;
import config.CountryCodeUtil;

import dagger.internal.MapProviderFactory;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import upgrade.compose.UpgradeViewModel;
import upgrade.compose.UpgradeViewModelDependencies;
import upgrade.compose.UpgradeViewModelFactoryProvider;

import com.renvalio.appsupport.version.ui.PromptOtherTenantDownloadActivity;
import com.renvalio.appsupport.version.ui.UnsupportedAndroidVersionActivity;
import com.renvalio.appsupport.version.ui.UpgradeActivity;
import com.renvalio.appsupport.version.ui.offline.AppOfflineActivity;

public final class VersionComponent {
  /**
   * Returns a new builder on each call; both activity and appComponent must be set on it before
   * build().
   */
  public static UpgradeActivityInjector.ActivityInjectorBuilder builder() {
    return new VersionComponentBuilder();
  }

  private static final class VersionComponentBuilder implements UpgradeActivityInjector.ActivityInjectorBuilder {
    private Activity activity;

    private AppComponent appComponent;

    @Override
    public VersionComponentBuilder activity(Activity activity) {
      // checkNotNull throws NullPointerException at once on a null activity, so a bad argument
      // fails here rather than at build(); calling the setter again replaces the earlier value.
      this.activity = checkNotNull(activity);
      return this;
    }

    @Override
    public VersionComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    @Override
    public UpgradeActivityInjector build() {
      // checkBuilderRequirement throws IllegalStateException for a setter that was never called;
      // for example, build() after only activity(...) fails on AppComponent.
      checkBuilderRequirement(activity, Activity.class);
      checkBuilderRequirement(appComponent, AppComponent.class);
      // The constructor takes appComponent before activity; the two have distinct types, so a swap
      // would not compile.
      return new VersionComponentImpl(appComponent, activity);
    }
  }

  /**
   * Keeps one AppComponent and one Activity for its whole life. The providers set up in
   * initialize() are reused by every injection made through this instance, while the helper
   * methods below build new objects on each call.
   */
  private static final class VersionComponentImpl implements UpgradeActivityInjector {
    private final VersionComponentImpl self = this;

    private final AppComponent appComponent;

    /**
     * The provider fields are not final because initialize() assigns them after the constructor
     * has stored the two final fields; the inject methods assume initialize() has already run.
     */
    private Provider<UpgradeViewModel.Factory> upgradeViewModelFactoryProvider;

    private UpgradeViewModelDependencies upgradeViewModelDependencies;

    private Provider<VariantDrawableSelector> variantDrawableSelectorProvider;

    private Provider<AppUpdateDialogTracker> appUpdateDialogTrackerProvider;

    private Provider<ForcedUpdateDialogTracker> forcedUpdateDialogTrackerProvider;

    private Provider<BuildDateVersionCheckDelegate> buildDateVersionCheckDelegateProvider;

    private Provider<FeatureToggle.FeatureFlagFactory> featureFlagFactoryProvider;

    private Provider<Application> applicationProvider;

    private Provider<Brand2> brandProvider;

    private Provider<AppInfo> appInfoProvider;

    private Provider<DebugPreferences> debugPreferencesProvider;

    private Provider<AnalyticsListener> analyticsListenerProvider;

    private Provider<BraneNexFeature.PlayStoreBraneNexFeature> playStoreBraneNexFeatureProvider;

    private Provider<BraneNexFeature.HuaweiBraneNexFeature> huaweiBraneNexFeatureProvider;

    private Provider<AppConfiguration> settingsProvider;

    private Provider<ViewModel> viewModelProvider;

    private Provider<ServiceAvailabilityChecker> serviceAvailabilityCheckerProvider;

    private Provider<BraneNexFeature> braneNexFeatureProvider;

    private Provider viewModelMapProvider;

    /**
     * The name is written out in full because the simple name ViewModelFactory in this package
     * means app.version.injection.ViewModelFactory, which initialize() uses for the offline view
     * model; these are two different types.
     */
    private Provider<app.viewmodel.ViewModelFactory> viewModelFactoryProvider;

    /**
     * This is the activity given to the builder. activityHelper() and upgradeHandler() wrap this
     * stored activity, not the instance being injected.
     */
    private final Activity activity;

    private VersionComponentImpl(AppComponent appComponent, Activity activity) {

      this.appComponent = appComponent;
      this.activity = activity;
      initialize(appComponent, activity);

    }

    private InAppUpdater inAppUpdater() {
      return InAppUpdaterFactory.provideInAppUpdater(checkNotNullFromComponent(appComponent.application()), checkNotNullFromComponent(appComponent.crashLogger()), checkNotNullFromComponent(appComponent.appComponentConfig()), noOpInAppUpdater());
    }

    private FakeAppUpdateManager fakeAppUpdateManager() {
      return FakeAppUpdateManagerFactory.provideFakeAppUpdateManager(checkNotNullFromComponent(appComponent.application()));
    }

    private CountryCodeUtil countryCodeUtil() {
      // Builds a new object on every call; its only caller here is upgradeHandler().
      return new CountryCodeUtil(checkNotNullFromComponent(appComponent.countryCode()), checkNotNullFromComponent(appComponent.brand()));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponent, final Activity activity) {
      // settingsProvider is assigned inside the argument, so it is set before
      // VariantDrawableSelectorFactory receives it, and the view-model factory further down reuses
      // the same provider object.
      this.variantDrawableSelectorProvider = VariantDrawableSelectorFactory.create(settingsProvider = new SettingsProvider(appComponent));
      // The same inline assignment: this one analytics provider is shared by both dialog trackers
      // and the view-model factory.
      this.appUpdateDialogTrackerProvider = AppUpdateDialogTrackerFactory.create(analyticsListenerProvider = new AnalyticsListenerProvider(appComponent));
      this.forcedUpdateDialogTrackerProvider = ForcedUpdateDialogTrackerFactory.create(analyticsListenerProvider);
      this.buildDateVersionCheckDelegateProvider = new BuildDateVersionCheckDelegateProvider(appComponent);
      this.applicationProvider = new ApplicationProvider(appComponent);
      this.appInfoProvider = new AppInfoProvider(appComponent);
      this.debugPreferencesProvider = new DebugPreferencesProvider(appComponent);
      // This must come after the application, app-info and debug-preferences providers above,
      // because moving it earlier would pass null fields to the factory. The checker provider is
      // then shared by the upgrade dependencies and by both BraneNex feature providers.
      this.serviceAvailabilityCheckerProvider = ServiceAvailabilityChecker_Factory.create(applicationProvider, appInfoProvider, debugPreferencesProvider);
      this.upgradeViewModelDependencies = UpgradeViewModelDependencies.create(variantDrawableSelectorProvider, appUpdateDialogTrackerProvider, forcedUpdateDialogTrackerProvider, buildDateVersionCheckDelegateProvider, serviceAvailabilityCheckerProvider);
      this.upgradeViewModelFactoryProvider = UpgradeViewModelFactoryProvider.create(upgradeViewModelDependencies);
      this.featureFlagFactoryProvider = new FeatureFlagFactoryProvider(appComponent);
      // The Huawei and Play Store feature providers both take the same flag-factory and checker
      // providers, and both must exist before the gateway line combines them with the brand
      // provider.
      this.huaweiBraneNexFeatureProvider = ChannelFactory.of(featureFlagFactoryProvider, serviceAvailabilityCheckerProvider);
      this.playStoreBraneNexFeatureProvider = ListenerFactory.of(featureFlagFactoryProvider, serviceAvailabilityCheckerProvider);
      this.brandProvider = new BrandProvider(appComponent);
      this.braneNexFeatureProvider = GatewayFactory.of(featureFlagFactoryProvider, huaweiBraneNexFeatureProvider, playStoreBraneNexFeatureProvider, brandProvider);
      // Needs braneNexFeatureProvider, so it must come after the gateway line.
      this.viewModelProvider = ViewModelFactory.create(analyticsListenerProvider, braneNexFeatureProvider, settingsProvider);
      // A map with exactly one entry, keyed by AppOfflineViewModel.class and backed by the
      // provider above; adding another view model means a larger builder size and another put.
      this.viewModelMapProvider = MapProviderFactory.builder(1).put(AppOfflineViewModel.class, (Provider) viewModelProvider).build();
      // SingleCheck keeps the first result, so every AppOfflineActivity injected through this
      // component receives the same factory object.
      this.viewModelFactoryProvider = SingleCheck.provider(ViewModelMapFactory.create(viewModelMapProvider));
    }

    private ActivityHelper activityHelper() {
      // Wraps the component's stored activity, not the one being injected, and is new on each
      // call.
      return new ActivityHelper(activity);
    }

    private VariantDrawableSelector variantDrawableSelector() {
      // Builds its own selector straight from appConfiguration() instead of going through
      // variantDrawableSelectorProvider, and returns a new one on each call.
      return new VariantDrawableSelector(checkNotNullFromComponent(appComponent.appConfiguration()));
    }

    private UpgradeHandler upgradeHandler() {
      // Builds a new UpgradeHandler each time, with a new PackageNameResolver, CountryCodeUtil and
      // OtherTenantDownloadFeature, so the prompt, upgrade and unsupported-version injections each
      // get their own.
      return new UpgradeHandler(activity, checkNotNullFromComponent(appComponent.appConfiguration()), checkNotNullFromComponent(appComponent.destinationRouter()), new PackageNameResolver(), countryCodeUtil(), otherTenantDownloadFeature());
    }

    private PromptOtherTenantTracker promptOtherTenantTracker() {
      // The four accessors are null-checked in argument order, and a null from any of them throws
      // NullPointerException before the tracker is built.
      return new PromptOtherTenantTracker(checkNotNullFromComponent(appComponent.analyticsListener()), checkNotNullFromComponent(appComponent.coroutineScope()), checkNotNullFromComponent(appComponent.coroutineContexts()), checkNotNullFromComponent(appComponent.countryCode()));
    }

    private UpdateManager updateManager() {
      // Evaluates inAppUpdater() and then upgradeHandler(), so one UpgradeActivity injection
      // creates a NoOpInAppUpdater and an UpgradeHandler before the module combines them.
      return UpdateManagerFactory.provideUpdateManager(inAppUpdater(), upgradeHandler(), checkNotNullFromComponent(appComponent.crashLogger()));
    }

    private OtherTenantDownloadFeature otherTenantDownloadFeature() {
      // Builds a new object on each call; its only caller here is upgradeHandler().
      return new OtherTenantDownloadFeature(checkNotNullFromComponent(appComponent.featureFlagFactory()));
    }

    private NoOpInAppUpdater noOpInAppUpdater() {
      // Asks fakeAppUpdateManager() first and then the coroutine contexts; a null from the module
      // or from the component throws NullPointerException.
      return new NoOpInAppUpdater(fakeAppUpdateManager(), checkNotNullFromComponent(appComponent.coroutineContexts()));
    }

    private PromptOtherTenantDownloadActivity injectPromptActivity(PromptOtherTenantDownloadActivity instance) {
      // The navigator handler is bound to the component's stored activity. The fields are set in
      // this order, and the same instance is returned.
      PromptOtherTenantDownloadActivityMembersInjector.injectUpgradeActionNavigator(instance, upgradeHandler());
      PromptOtherTenantDownloadActivityMembersInjector.injectPromptOtherTenantTracker(instance, promptOtherTenantTracker());
      return instance;
    }

    private AppOfflineActivity injectAppOfflineActivity(AppOfflineActivity instance) {
      // The cached view-model factory goes in first, then a new activity helper, a new drawable
      // selector, the destination router and the image loader; each AppComponent value is
      // null-checked as it is read.
      OfflineActivityInjector.injectRetryPolicy(instance, viewModelFactoryProvider.get());
      OfflineActivityInjector.injectAnalytics(instance, activityHelper());
      OfflineActivityInjector.injectConfig(instance, variantDrawableSelector());
      OfflineActivityInjector.injectConnectivity(instance, checkNotNullFromComponent(appComponent.destinationRouter()));
      OfflineActivityInjector.injectNavigator(instance, checkNotNullFromComponent(appComponent.imageLoader()));
      return instance;
    }

    private UpgradeActivity injectUpgradeActivity(UpgradeActivity instance) {
      // updateManager() runs first and builds the whole updater chain; if it throws, the
      // view-model factory is never fetched or set.
      UpgradeActivityMembersInjector.injectUpdateManager(instance, updateManager());
      UpgradeActivityMembersInjector.injectUpgradeViewModelFactory(instance, upgradeViewModelFactoryProvider.get());
      return instance;
    }

    private UnsupportedAndroidVersionActivity injectUnsupportedActivity(
        UnsupportedAndroidVersionActivity instance) {
      // appConfiguration() is null-checked before upgradeHandler() runs, so a null configuration
      // fails before any handler is built.
      UnsupportedAndroidVersionActivityMembersInjector.injectAppSettings(instance, checkNotNullFromComponent(appComponent.appConfiguration()));
      UnsupportedAndroidVersionActivityMembersInjector.injectUpgradeActionNavigator(instance, upgradeHandler());
      return instance;
    }

    @Override
    public void injectPromptOtherTenantDownload(PromptOtherTenantDownloadActivity instance) {
      // The helper's return value is ignored, because the activity is filled in place.
      injectPromptActivity(instance);
    }

    @Override
    public void injectAppOffline(AppOfflineActivity instance) {
      injectAppOfflineActivity(instance);
    }

    @Override
    public void injectUpgrade(UpgradeActivity instance) {
      injectUpgradeActivity(instance);
    }

    @Override
    public void injectUnsupportedAndroidVersion(UnsupportedAndroidVersionActivity instance) {
      injectUnsupportedActivity(instance);
    }

    /**
     * Each nested provider holds the AppComponent and calls its accessor on every get(). It
     * null-checks the result and caches nothing, so it returns whatever the component gives at
     * that moment.
     */
    private static final class SettingsProvider implements Provider<AppConfiguration> {
      private final AppComponent appComponent;

      SettingsProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AppConfiguration get() {
        return checkNotNullFromComponent(appComponent.appConfiguration());
      }
    }

    private static final class AnalyticsListenerProvider implements Provider<AnalyticsListener> {
      private final AppComponent appComponent;

      AnalyticsListenerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AnalyticsListener get() {
        return checkNotNullFromComponent(appComponent.analyticsListener());
      }
    }

    /**
     * Feeds only the upgrade view-model dependencies.
     */
    private static final class BuildDateVersionCheckDelegateProvider implements Provider<BuildDateVersionCheckDelegate> {
      private final AppComponent appComponent;

      BuildDateVersionCheckDelegateProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public BuildDateVersionCheckDelegate get() {
        return checkNotNullFromComponent(appComponent.buildDateVersionCheckDelegate());
      }
    }

    /**
     * Feeds only the service-availability checker factory.
     */
    private static final class ApplicationProvider implements Provider<Application> {
      private final AppComponent appComponent;

      ApplicationProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Application get() {
        return checkNotNullFromComponent(appComponent.application());
      }
    }

    /**
     * Feeds only the service-availability checker factory.
     */
    private static final class AppInfoProvider implements Provider<AppInfo> {
      private final AppComponent appComponent;

      AppInfoProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AppInfo get() {
        return checkNotNullFromComponent(appComponent.appInfo());
      }
    }

    /**
     * Feeds only the service-availability checker factory.
     */
    private static final class DebugPreferencesProvider implements Provider<DebugPreferences> {
      private final AppComponent appComponent;

      DebugPreferencesProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public DebugPreferences get() {
        return checkNotNullFromComponent(appComponent.debugPreferences());
      }
    }

    /**
     * Draws from featureFlagFactory(), the same accessor otherTenantDownloadFeature() uses.
     */
    private static final class FeatureFlagFactoryProvider implements Provider<FeatureToggle.FeatureFlagFactory> {
      private final AppComponent appComponent;

      FeatureFlagFactoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public FeatureToggle.FeatureFlagFactory get() {
        return checkNotNullFromComponent(appComponent.featureFlagFactory());
      }
    }

    /**
     * Feeds only the BraneNex gateway factory.
     */
    private static final class BrandProvider implements Provider<Brand2> {
      private final AppComponent appComponent;

      BrandProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Brand2 get() {
        return checkNotNullFromComponent(appComponent.brand());
      }
    }
  }
}
