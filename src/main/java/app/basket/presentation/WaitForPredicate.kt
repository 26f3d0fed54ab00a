/*
 * Waits in a lifecycle-bound coroutine for the bottom sheet fragment to be gone, then passes the
 * free item to the menu view model. If the sheet never goes away, it logs the restaurant, offer
 * and free item ids. waitForPredicateWithTimeout does the polling. With its defaults it checks 11
 * times, 500 ms apart, or about 5 seconds in all.
 */
package app.basket.presentation

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleCoroutineScope
import app.menu.event.GoToFreeItemScreenEvent
import app.menu.event.ItemSelectorEvent
import app.menu.telemetry.MenuLogger
import app.menu.viewmodel.MenuViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal fun dispatchOpenFreeItemWhenItemSelectorDisappears(
    lifecycleScope: LifecycleCoroutineScope,
    fragmentManager: FragmentManager,
    viewModel: MenuViewModel,
    event: GoToFreeItemScreenEvent,
    menuLogger: MenuLogger
) {
    // Launching in lifecycleScope cancels the polling when that lifecycle is destroyed.
    lifecycleScope.launch {
        waitForPredicateWithTimeout(
            predicate = { fragmentManager.findFragmentByTag("BOTTOM_SHEET_TAG") == null },
            action = { viewModel.handleEvent(ItemSelectorEvent(event.success.domainFreeItem)) },
            onTimeout = {
                val restaurantId = viewModel.displayMenu?.restaurantId
                val offerId = event.success.domainFreeItem.offerId
                val freeItemIds = event.success.domainFreeItem.freeItems.map { it.itemId }
                menuLogger.logMessage(
                    "Free Item: timeout on waiting for ItemSelector to close, " +
                        "restaurantId: $restaurantId, offerId: $offerId, freeItemIds: $freeItemIds"
                )
            }
        )
    }
}

// Checks the predicate up to times + 1 times with a delay between checks;
// calls onTimeout when every check has failed.
internal suspend fun waitForPredicateWithTimeout(
    times: Int = 10,
    delayTimeMs: Long = 500,
    predicate: () -> Boolean,
    action: () -> Unit,
    onTimeout: () -> Unit
) {
    // Despite its name, ms holds the index of the last failed check, not milliseconds. For times
    // above zero it reaches times only when the final check fails, because a success breaks before
    // the assignment.
    var ms = 0
    for (i in 0..times) {
        if (predicate()) {
            action()
            break
        }
        // There is no delay after the last check, so onTimeout follows the final failure at once.
        // With the defaults that is 10 × 500 ms.
        if (i != times) {
            delay(delayTimeMs)
        }
        ms = i
    }
    if (ms == times) {
        onTimeout()
    }
}
