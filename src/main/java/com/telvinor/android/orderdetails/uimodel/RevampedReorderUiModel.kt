/*
 * Closed set of outcomes for a reorder attempt. Success carries the reorder data, ConsentRequired
 * carries a consent model, and the other cases carry display text. Because the class is sealed, a
 * when over it can cover every case without an else branch.
 */
package com.telvinor.android.orderdetails.uimodel

import com.telvinor.android.ageverification.uimodel.ConsentRequiredUiModel
import com.telvinor.android.repositories.reorder.model.ReorderData

sealed class RevampedReorderUiModel {
    data class Success(val reorderData: ReorderData) : RevampedReorderUiModel()
    data class ConsentRequired(val consentRequiredUiModel: ConsentRequiredUiModel) : RevampedReorderUiModel()
    /**
     * Has both a positive and a negative action title, unlike the single-action RestaurantClosed
     * and GeneralError cases.
     */
    data class ProductsUnavailable(
        val title: String,
        val message: String,
        val positiveActionTitle: String,
        val negativeActionTitle: String,
    ) : RevampedReorderUiModel()

    data class RestaurantClosed(
        val title: String,
        val message: String,
        val actionTitle: String,
    ) : RevampedReorderUiModel()

    data class GeneralError(
        val title: String,
        val message: String,
        val actionTitle: String,
    ) : RevampedReorderUiModel()
}
