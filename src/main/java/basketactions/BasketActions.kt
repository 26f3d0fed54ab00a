package basketactions

import androidx.fragment.app.FragmentManager
import app.diagnostics.LogLevel2
import app.menu.telemetry.MenuLogger
import app.menu.viewmodel.MenuViewModel
import basketstate.HandleBasketAction
import kotlinx.coroutines.CoroutineScope

/**
 * A checkout-navigator outcome that has no screen of its own in the basket (the allergen reminders
 * need the menu's dialogs, which the basket does not show): it is logged, and the basket stays.
 */
fun handleBasketAction(
    scope: CoroutineScope,
    fragmentManager: FragmentManager,
    viewModel: MenuViewModel,
    action: HandleBasketAction,
    menuLogger: MenuLogger
) {
    menuLogger.logMessage("Basket action not shown by the basket screen: ${action.event::class.simpleName}", LogLevel2.INFO)
}
