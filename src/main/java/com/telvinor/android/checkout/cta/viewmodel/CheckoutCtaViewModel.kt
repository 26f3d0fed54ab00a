/*
 * Builds the checkout call-to-action model for one restaurant. update() reads the order total and
 * the selected payment method for the stored id, passes them with the country and language through
 * CheckoutCtaUiMapper, and posts the result to cta.
 */
package com.telvinor.android.checkout.cta.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.checkout.overview.uimapper.CheckoutCtaUiMapper
import com.telvinor.android.checkout.overview.uimodel.CheckoutCtaUiModel
import com.telvinor.android.repositories.CoroutineContextProvider
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.cart.GetOrderTotal
import com.telvinor.android.core.payment.GetPaymentComposition
import com.telvinor.android.repositories.config.ConfigRepository
import java.math.BigDecimal
import javax.inject.Inject

class CheckoutCtaViewModel @Inject constructor(
    configRepository: ConfigRepository,
    private val getOrderTotal: GetOrderTotal,
    private val getPaymentComposition: GetPaymentComposition,
    private val ctaMapper: CheckoutCtaUiMapper,
    dispatchers: CoroutineContextProvider
) : BaseViewModel(configRepository, dispatchers) {

    /**
     * Must be set through setRestaurantId before update() is called, because reading an unset
     * lateinit throws inside update()'s block.
     */
    private lateinit var restaurantId: String

    /**
     * Created as MutableLiveData but exposed as read-only LiveData, and it stays empty until the
     * first update() posts a value.
     */
    val cta: LiveData<CheckoutCtaUiModel> = MutableLiveData()

    fun setRestaurantId(restaurantId: String) {
        this.restaurantId = restaurantId
    }

    fun update() {
        launch {
            // A missing or failed total becomes zero, so the mapper never receives a null total.
            val total = getOrderTotal.execute(GetOrderTotal.Parameters(restaurantId)).successValue() ?: BigDecimal.ZERO
            val paymentComposition =
                getPaymentComposition.execute(GetPaymentComposition.Parameters(restaurantId)).successValue()
            val selectedPaymentMethod = paymentComposition?.selectedPaymentMethod?.paymentMethod

            // postValue works from any thread, and observers see only the last of several posts
            // made in quick succession.
            this@CheckoutCtaViewModel.cta.mutable().postValue(
                ctaMapper.mapFromDomain(
                    CheckoutCtaUiMapper.Models(
                        total,
                        selectedPaymentMethod,
                        country,
                        getLanguage()
                    )
                )
            )
        }
    }
}
