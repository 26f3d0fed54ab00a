/*
 * Data for a basket snackbar: its type, an optional basket to restore, and two nullable flags
 * defaulting to null.
 */
package com.telvinor.android.activity.basket

import com.telvinor.android.deprecateddata.Basket

data class BasketSnackbarUiModel(
    val type: Type,
    val restorableBasket: Basket? = null,
    val isCurrentBasketEmpty: Boolean? = null,
    val scrollUpOnUndoClick: Boolean? = null
) {
    enum class Type { DELETE_PRODUCT, SWITCH_TO_DELIVERY }
}
