/*
 * Builds the address section of the order details screen. createSections picks the branch from the
 * order's delivery flag. Delivery orders get the formatted order address and both sets of notes.
 * Collection orders get the restaurant address, a deferred map intent and a map button whose style
 * and header follow from whether a due date is still set.
 */
package app.orders.status

import javax.inject.Inject
import android.content.Context
import android.content.Intent
import app.checkout.model.Order
import app.checkout.model.StatusInfo
import app.order.support.AddressFormatter
import app.order.ui.AddressUiModel
import app.order.ui.AddressUiModel.CollectionAddressUiModel
import app.order.ui.AddressUiModel.CollectionAddressUiModel.MapButton
import app.order.ui.AddressUiModel.CollectionAddressUiModel.MapButton.PrimaryMapButton
import app.order.ui.AddressUiModel.CollectionAddressUiModel.MapButton.SecondaryMapButton
import app.order.ui.AddressUiModel.DeliveryAddressUiModel
import app.orders2.MapsOrderNavigator
import app.res3.StringResources

class OrderDetailsSectionFactory @Inject constructor(
    private val addressUtils: AddressFormatter,
    private val navigator: MapsOrderNavigator
) {
    private fun buildCollectionSection(
        order: Order,
        statusInfo: StatusInfo
    ): CollectionAddressUiModel {
        // The lambda defers building the intent until a Context is supplied, and targets the
        // restaurant's postal location labelled with its display name.
        val intent = { context: Context ->
            navigator.buildMapIntent(
                context, order.restaurantInfo.postalAddress.location, order.restaurantInfo.displayName
            )
        }
        val collectionHeaderId: Int
        val btn: MapButton
        // A non-null due date gives the collection title with a primary button; a null one gives
        // the collected title with a secondary button. Both buttons launch through launchIntent.
        if (statusInfo.currentDueDate != null) {
            collectionHeaderId = StringResources.orders_order_details_collection_title
            btn = PrimaryMapButton(StringResources.orders_open_maps, this::launchIntent)
        } else {
            collectionHeaderId = StringResources.orders_order_details_collected_title
            btn = SecondaryMapButton(StringResources.orders_open_maps, this::launchIntent)
        }
        return CollectionAddressUiModel(
            collectionHeaderId,
            addressUtils.formatRestaurantAddress(order),
            order.information.notes.restaurant,
            intent,
            btn
        )
    }

    private fun buildDeliverySection(order: Order): DeliveryAddressUiModel {
        return DeliveryAddressUiModel(
            StringResources.orders_order_details_delivery_title,
            addressUtils.formatOrderAddress(order),
            order.information.notes.restaurant,
            order.information.notes.courier
        )
    }

    /**
     * Passed to the buttons as a bound function reference, so launching goes through the
     * navigator.
     */
    private fun launchIntent(context: Context, intent: Intent) {
        navigator.launchIntent(context, intent)
    }

    /**
     * statusInfo is only read on the collection branch; delivery sections ignore it.
     */
    fun createSections(order: Order, statusInfo: StatusInfo): AddressUiModel {
        return if (order.information.isForDelivery) buildDeliverySection(order) else buildCollectionSection(
            order, statusInfo
        )
    }
}
