/*
 * Places an order for the view model's restaurant and sends the outcome to the view model's
 * observable state. On success it clears the newsletter opt-in cache and posts a mapped payment
 * status. An OrderPlacementError can instead send the user to password entry or start Google Pay.
 * Any other failure posts a mapped error for the UI to show.
 */
package com.telvinor.android.checkout.overview

import androidx.annotation.VisibleForTesting
import com.telvinor.android.checkout.overview.uimodel.GooglePayRequestUiModel
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.core.placeorder.usecase.PlaceOrder
import com.telvinor.android.domain.placeorder.OrderPlacementError
import com.telvinor.android.domain.placeorder.OrderPlacementError.GooglePayDataRequired
import com.telvinor.android.domain.placeorder.OrderPlacementError.RecurringPaymentAuthenticationRequired
import com.telvinor.android.repository.placeorder.GooglePayRequestDomainModel
import com.telvinor.android.util.Result

@VisibleForTesting
internal suspend fun CheckoutOverviewViewModel.placeOrderCoroutine(
    googlePayRequest: GooglePayRequestUiModel?,
    recurringPaymentPassword: String?
) {

    // A null Google Pay request gives a null domain model, so the order is placed without Google
    // Pay data.
    val googlePayRequestDomainModel = googlePayRequest?.run { GooglePayRequestDomainModel(token, accountVerified, cardHolderAuthenticated) }
    val parameters = PlaceOrder.Parameters(
        restaurantId,
        recurringPaymentPassword,
        googlePayRequestDomainModel,
        selectedOrderTime.value
    )
    when (val result = placeOrder.execute(parameters)) {
        is Result.Success -> {
            clearNewsletterOptInCache.execute()
            val model = paymentStatusUiMapper.mapToUiModel(result.value)
            paymentStatus.mutable().postValue(model)
        }
        is Result.Error -> {
            // Any cause that is not an OrderPlacementError becomes null, so it falls to the else
            // branch below and is mapped as a generic error.
            val error = if (result.cause is OrderPlacementError) {
                result.cause as OrderPlacementError
            } else {
                null
            }
            when (error) {
                is RecurringPaymentAuthenticationRequired -> {
                    navigateToPasswordFragment.invoke(error.paymentMethodId)
                }
                is GooglePayDataRequired -> {
                    initiateGooglePay(error)
                }
                else -> {
                    orderPlacementError.mutable().postValue(
                        orderPlacementErrorUiMapper.map(
                            error = error,
                            country = country,
                            language = language,
                            isFullForm = isFullForm()
                        )
                    )
                }
            }
            // The result message is logged on every failure, whichever branch handled it.
            result.message?.let { TakeawayLog.log(message = it) }
        }
    }
}
