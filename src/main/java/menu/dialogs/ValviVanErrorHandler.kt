/*
 * Chooses how each error passed to handleError is shown, giving most kinds to MenuDialogs with the
 * owning fragment as target. The group-ordering error instead gets its own bottom sheet, shown at
 * most once at a time. Both edit-basket marker errors show the unavailable-items dialog, and only
 * the invalid-items case also logs analytics and asks the view model to refresh.
 */
package menu.dialogs

import androidx.fragment.app.Fragment
import com.renvalio.menu.analytics.serviceTypeUnavailableEvent
import com.renvalio.menu.valvivan.ValviVanErrorBottomSheetFragment
import com.renvalio.menu.model.ValviVanError
import app.basket.presentation.MenuDialogs
import app.basket.BasketDisplayable
import app.basket.DisplayBasketMarker
import app.basket.DisplayItem2
import app.basket.Displayable
import app.basket.EditBasketInvalidItems
import app.basket.EditBasketOfflineItems
import app.analytics2.AnalyticsListener
import app.menu.event.RefreshEvent2
import app.menu.viewmodel.MenuViewModel

/**
 * Turns basket and group-ordering errors into dialogs. The when has no else branch, so any other
 * Displayable is dropped without a message.
 */
class ValviVanErrorHandler(
    private val dialogBuilder: MenuDialogs,
    private val fragment: Fragment,
    private val viewModel: MenuViewModel,
    private val eventLogger: AnalyticsListener
) {

    fun handleError(error: Displayable) {
        // Kotlin takes the first matching is-branch, so for a value of more than one of these
        // types the branch order decides which dialog appears.
        when (error) {
            is DisplayItem2 -> dialogBuilder.showLocationError(
                locationError = error,
                targetFragment = fragment
            )
            is BasketDisplayable -> dialogBuilder.showErrorDialog(
                displayError = error,
                targetFragment = fragment
            )
            is DisplayBasketMarker -> handleErrorState(error)
            is ValviVanError -> showValviVanError(error)
        }
    }

    private fun showValviVanError(error: ValviVanError) {
        val fragmentManager = fragment.parentFragmentManager
        // If a sheet is already attached under this tag, the new error is dropped rather than
        // queued.
        if (fragmentManager.findFragmentByTag("TAG_GROUP_ORDERING_ERROR") != null) {
            return
        }
        ValviVanErrorBottomSheetFragment.newInstance(error)
            .show(fragmentManager, "TAG_GROUP_ORDERING_ERROR")
    }

    private fun handleErrorState(error: DisplayBasketMarker) {
        when (error) {
            // The marker is matched by equality against these two values, and a value equal to
            // neither shows nothing.
            EditBasketInvalidItems -> {
                dialogBuilder.showUnavailableItemsDialog(fragment)
                eventLogger.onEvent(serviceTypeUnavailableEvent())
                // Only invalid items trigger a refresh after the dialog; offline items get the
                // dialog alone.
                viewModel.handleEvent(RefreshEvent2)
            }
            EditBasketOfflineItems -> {
                dialogBuilder.showUnavailableItemsDialog(fragment)
            }
        }

    }
}
