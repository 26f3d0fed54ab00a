/*
 * Body section of the order-details screen. Each part starts as null or a loading placeholder, so
 * sections can be filled in one by one with copy.
 */
package app.order.ui

data class OrderDetailsBodySuccessUiModel(
    val orderReviewUiModel: OrderReviewUiModel? = null,
    val orderAddressUiModel: AddressUiModel = AddressUiModel.Loading,
    val postOrderActionsUiModel: PostOrderActionsUiModel? = null,
    val receiptOverviewUiModel: ReceiptUiModel = ReceiptUiModel.ReceiptLoading,
    val receiptDetailedUiModel: ReceiptUiModel = ReceiptUiModel.ReceiptLoading,
    val helpCenterUiModel: HelpCenterUiModel? = null
)
