package upgrade.compose;

import app.platform.ServiceAvailabilityChecker;
import app.status.support.BuildDateVersionCheckDelegate;
import app.tracking2.AppUpdateDialogTracker;
import app.tracking2.ForcedUpdateDialogTracker;
import app.variant.VariantDrawableSelector;
import javax.inject.Provider;

/**
 * Holds the providers of UpgradeViewModel's injected arguments; get(isForced) makes a new view
 * model with the one argument given at creation.
 */
public final class UpgradeViewModelDependencies {
  private final Provider<VariantDrawableSelector> variantImagePickerProvider;

  private final Provider<AppUpdateDialogTracker> recommendedTrackerProvider;

  private final Provider<ForcedUpdateDialogTracker> forcedTrackerProvider;

  private final Provider<BuildDateVersionCheckDelegate> buildDateVersionDelegateProvider;

  private final Provider<ServiceAvailabilityChecker> mobileServicesCheckerProvider;

  public UpgradeViewModelDependencies(Provider<VariantDrawableSelector> variantImagePickerProvider,
      Provider<AppUpdateDialogTracker> recommendedTrackerProvider,
      Provider<ForcedUpdateDialogTracker> forcedTrackerProvider,
      Provider<BuildDateVersionCheckDelegate> buildDateVersionDelegateProvider,
      Provider<ServiceAvailabilityChecker> mobileServicesCheckerProvider) {
    this.variantImagePickerProvider = variantImagePickerProvider;
    this.recommendedTrackerProvider = recommendedTrackerProvider;
    this.forcedTrackerProvider = forcedTrackerProvider;
    this.buildDateVersionDelegateProvider = buildDateVersionDelegateProvider;
    this.mobileServicesCheckerProvider = mobileServicesCheckerProvider;
  }

  public UpgradeViewModel get(boolean isForced) {
    return new UpgradeViewModel(variantImagePickerProvider.get(), recommendedTrackerProvider.get(),
        forcedTrackerProvider.get(), buildDateVersionDelegateProvider.get(),
        mobileServicesCheckerProvider.get(), isForced);
  }

  public static UpgradeViewModelDependencies create(
      Provider<VariantDrawableSelector> variantImagePickerProvider,
      Provider<AppUpdateDialogTracker> recommendedTrackerProvider,
      Provider<ForcedUpdateDialogTracker> forcedTrackerProvider,
      Provider<BuildDateVersionCheckDelegate> buildDateVersionDelegateProvider,
      Provider<ServiceAvailabilityChecker> mobileServicesCheckerProvider) {
    return new UpgradeViewModelDependencies(variantImagePickerProvider, recommendedTrackerProvider,
        forcedTrackerProvider, buildDateVersionDelegateProvider, mobileServicesCheckerProvider);
  }
}
