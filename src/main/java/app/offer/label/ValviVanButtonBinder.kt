package app.offer.label

import javax.inject.Inject

import app.basket.DisplayMenu
import app.feature.MenuValviVanFeature
import app.resources13.StringResourceIds
import com.renvalio.utilities.text.TextResource
import storefront.StoreFrontTypeChecks

/**
 * Shows or hides the ValviVan button for a menu, picking its label and wiring its click listener.
 */
internal class ValviVanButtonBinder @Inject constructor(private val valviVanFeature: MenuValviVanFeature) {

    fun bind(view: ValviVanView, displayMenu: DisplayMenu, valviVanClickListener: () -> Unit) {
        // A blocked storefront type or a disabled feature hides the button, and no label or
        // listener is set.
        if (StoreFrontTypeChecks.isValviVanBlocked(displayMenu.storeFrontType) || !valviVanFeature.isEnabled()) {
            view.hideValviVan()
        } else {
            // The label depends on whether a group order already exists.
            view.setValviVanLabel(
                if (displayMenu.isGroupOrderCreated)
                    TextResource.formatted(StringResourceIds.menu_view_group_ordering_button_label)
                else
                    TextResource.formatted(StringResourceIds.menu_group_ordering_button_label)
            )
            view.setValviVanClickListener(valviVanClickListener)
        }
    }
}
