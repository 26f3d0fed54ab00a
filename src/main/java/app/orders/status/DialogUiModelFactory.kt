/*
 * Maps each order details dialog type to a fixed illustration, title and body resource, plus a
 * close button. The caller's action is attached unchanged to that button, so the factory holds no
 * state and decides nothing beyond which resources to use.
 */
package app.orders.status

import javax.inject.Inject
import app.order.ui.OrderDetailsDialogUiModel
import app.order.ui.OrderDetailsDialogUiModel.OrderDetailsDialogType
import app.res2.DrawableIds
import app.res3.StringResources

class DialogUiModelFactory @Inject constructor() {

    /**
     * The when has no else branch, so a new dialog type must get its own entry here before the
     * code compiles.
     */
    fun create(dialogType: OrderDetailsDialogType, action: () -> Unit): OrderDetailsDialogUiModel =
        when(dialogType){
            OrderDetailsDialogType.THANKS_FOR_YOUR_REVIEW ->
                OrderDetailsDialogUiModel(
                    illustrationId = DrawableIds.img_pie_celebrate_6_large,
                    title = StringResources.orders_dialog_review_order_success_title,
                    body = StringResources.orders_dialog_review_order_success_body,
                    action = OrderDetailsDialogUiModel.DialogAction(StringResources.orders_dialog_close_button, action)
                )
            OrderDetailsDialogType.MARKETPLACE_ORDER_INFO ->
                OrderDetailsDialogUiModel(
                    illustrationId = DrawableIds.img_pie_courier_using_app_2_large,
                    title = StringResources.orders_delivery_status_processing_title_non_trackable_order,
                    body = StringResources.orders_dialog_non_trackable_order_body,
                    action = OrderDetailsDialogUiModel.DialogAction(StringResources.orders_dialog_close_button, action)
                )

            // Shares illustration and title with the marketplace order case and differs only in
            // the body text.
            OrderDetailsDialogType.MARKETPLACE_GROCERY_ORDER_INFO ->
                OrderDetailsDialogUiModel(
                    illustrationId = DrawableIds.img_pie_courier_using_app_2_large,
                    title = StringResources.orders_delivery_status_processing_title_non_trackable_order,
                    body = StringResources.orders_dialog_non_trackable_grocery_order_body,
                    action = OrderDetailsDialogUiModel.DialogAction(StringResources.orders_dialog_close_button, action)
                )
        }
}
