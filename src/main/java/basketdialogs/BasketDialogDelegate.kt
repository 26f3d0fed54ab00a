package basketdialogs

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import app.analytics2.AnalyticsListener
import app.menu.event.DismissAllergenEvent
import app.menu.viewmodel.MenuViewModel
import com.renvalio.menu.analytics.clickBackToMenuEvent
import com.renvalio.menu.analytics.clickContinueEvent
import com.renvalio.widgets.DialogListener

/**
 * The basket's dialog results. The McDonald's reminder shown before checkout goes on to checkout
 * (the reminder counts as dismissed) or back to the menu.
 */
class BasketDialogDelegate(
    private val basketViewModel: MenuViewModel,
    private val fragmentManager: FragmentManager,
    private val eventLogger: AnalyticsListener,
    private val listener: Listener
) : DialogListener {

    /** The basket screen, which returns to the menu's root screen. */
    interface Listener {
        fun onRootFragmentReturn()
    }

    override fun onDialogShown(fragmentTag: String, payload: Bundle?) = Unit

    override fun onDialogPrimaryButtonClick(fragmentTag: String, payload: Bundle?) {
        if (fragmentTag == TAG_MCDONALDS_REMINDER) {
            eventLogger.onEvent(clickContinueEvent())
            basketViewModel.onBasketAction(DismissAllergenEvent)
        }
    }

    override fun onDialogSecondaryButtonClick(fragmentTag: String, payload: Bundle?) {
        if (fragmentTag == TAG_MCDONALDS_REMINDER) {
            eventLogger.onEvent(clickBackToMenuEvent())
            listener.onRootFragmentReturn()
        }
    }

    override fun onDialogTertiaryButtonClick(fragmentTag: String, payload: Bundle?) = Unit

    override fun onDialogCancelled(fragmentTag: String, payload: Bundle?) = Unit

    override fun onDialogDismissed(fragmentTag: String, payload: Bundle?) = Unit

    private companion object {
        const val TAG_MCDONALDS_REMINDER = "tag_mcdonalds_reminder"
    }
}
