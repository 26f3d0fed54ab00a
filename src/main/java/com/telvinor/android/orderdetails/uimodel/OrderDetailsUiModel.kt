package com.telvinor.android.orderdetails.uimodel

/**
 * The order details screen's state: its header, the list's rows and, once the order has loaded,
 * the data of its customer support button.
 */
data class OrderDetailsUiModel(
    val header: HeaderUiModel,
    val list: List<ListItemUiModel>,
    val customerSupport: CustomerSupportUiModel?,
)
