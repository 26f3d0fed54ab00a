/*
 * Requests the payment methods of the MenuViewModel's restaurant.
 */
package com.telvinor.android.menu

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.domain.payment.model.PaymentMethod
import com.telvinor.android.usecase.GetRestaurantPaymentMethods

internal suspend fun MenuViewModel.paymentMethodsRequest(): TResult<List<PaymentMethod>, CommonError> {
    // A null restaurantId throws UninitializedPropertyAccessException; otherwise the use case's
    // TResult, either the method list or a CommonError, is returned unchanged.
    return GetRestaurantPaymentMethods.Parameters(restaurantId ?: throw UninitializedPropertyAccessException("restaurantId"))
        .let { getRestaurantPaymentMethods.execute(it) }
}
