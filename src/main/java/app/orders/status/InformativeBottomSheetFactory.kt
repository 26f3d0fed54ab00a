/*
 * Maps each informative bottom sheet kind to a fixed illustration, title and body resource, with
 * no other input or state. The two marketplace kinds share the courier illustration and the
 * non-trackable title, and differ only in body text. The two pooled kinds share the delivery-area
 * illustration and differ in both title and body.
 */
package app.orders.status

import javax.inject.Inject
import app.order.ui.InformativeBottomSheetUiModel
import app.order.ui.InformativeBottomSheetUiModel.InformativeBottomSheetKind
import app.res2.DrawableIds
import app.res3.StringResources

class InformativeBottomSheetFactory @Inject constructor() {
    /**
     * The when has no else branch, so it compiles only while every kind has a branch here. A new
     * kind needs its own entry before this builds again.
     */
    fun createBottomSheet(
        informativeBottomSheetType: InformativeBottomSheetKind,
    ): InformativeBottomSheetUiModel = when (informativeBottomSheetType) {
        InformativeBottomSheetKind.MARKETPLACE_ORDER_INFO -> InformativeBottomSheetUiModel(
            illustrationId = DrawableIds.img_pie_courier_using_app_2_large,
            title = StringResources.orders_delivery_status_processing_title_non_trackable_order,
            body = StringResources.orders_dialog_non_trackable_order_body,
        )
        InformativeBottomSheetKind.MARKETPLACE_GROCERY_ORDER_INFO -> InformativeBottomSheetUiModel(
            illustrationId = DrawableIds.img_pie_courier_using_app_2_large,
            title = StringResources.orders_delivery_status_processing_title_non_trackable_order,
            body = StringResources.orders_dialog_non_trackable_grocery_order_body,
        )
        InformativeBottomSheetKind.POOLED_ORDER_INFO_YOUR_ORDER -> InformativeBottomSheetUiModel(
            illustrationId = DrawableIds.img_pie_delivery_area_1_large,
            title = StringResources.orders_bottom_sheet_pooled_order_your_order_title,
            body = StringResources.orders_bottom_sheet_pooled_order_your_order_body,
        )
        InformativeBottomSheetKind.POOLED_ORDER_INFO_ANOTHER_ORDER -> InformativeBottomSheetUiModel(
            illustrationId = DrawableIds.img_pie_delivery_area_1_large,
            title = StringResources.orders_bottom_sheet_pooled_order_another_order_title,
            body = StringResources.orders_bottom_sheet_pooled_order_another_order_body,
        )
    }
}
