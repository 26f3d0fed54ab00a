/*
 * Holds state and tracking for an upgrade dialog that is either forced or recommended. On
 * construction it picks a variant logo, checks mobile service availability and records one dialog
 * view with the tracker that matches isForced. The click methods then report to the trackers.
 * Instances come from the companion factory, which passes isForced to an injected Factory.
 */
package upgrade.compose

import androidx.annotation.DrawableRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.platform.ServiceAvailabilityChecker
import app.status.support.BuildDateVersionCheckDelegate
import app.status.support.ForceUpdateFlag
import app.tracking2.AppUpdateDialogTracker
import app.tracking2.ForcedUpdateDialogTracker
import app.variant.VariantDrawableSelector
import app.variant.VariantDrawables

class UpgradeViewModel(
    variantImagePicker: VariantDrawableSelector,
    private val recommendedTracker: AppUpdateDialogTracker,
    private val forcedTracker: ForcedUpdateDialogTracker,
    buildDateVersionDelegate: BuildDateVersionCheckDelegate,
    mobileServicesChecker: ServiceAvailabilityChecker,
    val isForced: Boolean
) : ViewModel() {
    /**
     * These candidate logos go to the selector, and its result is kept as a drawable resource id.
     */
    private val logos = VariantDrawables(
        app.resources4.R.drawable.jet_logo_just_eat,
        app.resources4.R.drawable.jet_logo_menulog,
        app.resources4.R.drawable.jet_logo_lieferando
    )

    @DrawableRes
    val variantImageRes = variantImagePicker.selectDrawable(logos)

    val isMobileServicesAvailable = mobileServicesChecker.isGoogleAvailable()

    init {
        if (isForced) {
            forcedTracker.onDialogViewed()
        } else {
            recommendedTracker.onDialogViewed()
            // Only the recommended path marks the build date as checked.
            buildDateVersionDelegate.markBuildDateChecked()
        }
    }

    fun trackDismiss() {
        recommendedTracker.onNotYetClicked()
    }

    fun dismissDialog() {
        ForceUpdateFlag.setEnabled(true)
    }

    fun trackUpgradeClick() {
        if (isForced) {
            forcedTracker.onUpdateNowClicked()
        } else {
            recommendedTracker.onUpdateNowClicked()
        }
    }

    fun trackWebsiteClick() {
        // This reports to the forced tracker whatever the value of isForced.
        forcedTracker.onWebLinkClicked()
    }

    interface Factory {
        fun create(isForced: Boolean): UpgradeViewModel
    }

    companion object {
        // Builds a factory that creates the view model through the given creator.
        fun factory(factory: Factory, isForced: Boolean) =
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // This is an unchecked cast: whatever modelClass is requested, the result is
                    // an UpgradeViewModel.
                    return factory.create(isForced) as T
                }
            }
    }
}
