/*
 * Defines the states the receipt screen renders: Loading carries no data, and Success carries
 * strings already formatted for display. Success nests its cost rows and an optional new-order
 * prompt that holds its own action lambda.
 */
package com.telvinor.android.receipt.presentation

import com.telvinor.android.common.uimodel.ImageUiModel
import com.telvinor.android.orderdetails.uimodel.ReceiptItemUiModel

sealed class ReceiptUiModel {

    object Loading : ReceiptUiModel()

    data class Success(
        val toolbarTitle: String,
        val restaurantName: String,
        val date: String,
        val items: List<ReceiptItemUiModel>,
        val costItems: List<ReceiptCostUiModel>,
        val totalLabel: String,
        val totalAmount: String,
        val paymentLabel: String,
        val paymentIcon: ImageUiModel,
        val newOrder: ReceiptNewOrderUiModel?,
    ) : ReceiptUiModel() {

        data class ReceiptCostUiModel(
            val label: String,
            val amount: String,
        )

        /**
         * When Success.newOrder is null, there is no prompt. The lambda does not define equals, so
         * two instances compare by reference.
         */
        data class ReceiptNewOrderUiModel(
            val label: String,
            val actionLabel: String,
            val action: () -> Unit,
        )
    }
}
