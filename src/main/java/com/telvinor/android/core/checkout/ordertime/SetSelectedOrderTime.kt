/*
 * Stores the chosen order time for a restaurant in the checkout order-time repository and always
 * reports completion.
 */
package com.telvinor.android.core.checkout.ordertime

import com.telvinor.android.base.CompletableUseCase
import com.telvinor.android.repositories.checkout.ordertime.repository.CheckoutOrderTimeRepository
import com.telvinor.android.util.CompletableResult

import dagger.Reusable

import javax.inject.Inject

/**
 * Dagger may share one instance, since the only state is the injected repository.
 */
@Reusable
class SetSelectedOrderTime @Inject constructor(
    private val checkoutOrderTimeRepository: CheckoutOrderTimeRepository
) : CompletableUseCase<SetSelectedOrderTime.Params>() {

    data class Params(val restaurantId: String, val time: String?)

    override suspend fun execute(params: Params): CompletableResult {
        /**
         * The time is forwarded as given, including null, with no validation here.
         */
        checkoutOrderTimeRepository.setCurrentOrderTime(params.restaurantId, params.time)

        return CompletableResult.Completed
    }
}
