/*
 * Resets per-order state once an order completes. It first resolves the current country and the
 * selected location's delivery area, and returns an Error before clearing anything if either is
 * missing. With both known, it clears checkout form mode and the in-memory delivery note by
 * country code and delivery area. It clears loyalty points and recurring payment status caches and
 * resets the order flow timeout. Order time, selected allowance, voucher and basket are reset for
 * the given restaurant. Steps run in sequence in one suspend call, which ends with Completed.
 */
package com.telvinor.android.core.successpage.usecase

import com.telvinor.android.base.CompletableUseCase
import com.telvinor.android.deprecateddata.Basket
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository
import com.telvinor.android.repositories.allowance.AllowanceRepository
import com.telvinor.android.repositories.basket.BasketRepository
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryNoteRepository
import com.telvinor.android.repositories.checkout.formmode.repository.CheckoutFormModeRepository
import com.telvinor.android.repositories.checkout.ordertime.repository.CheckoutOrderTimeRepository
import com.telvinor.android.repositories.loyaltypoints.LoyaltyPointsRepository
import com.telvinor.android.repositories.orderflowtimeout.repository.OrderFlowTimeoutRepository
import com.telvinor.android.repositories.recurringpayment.repository.RecurringPaymentRepository
import com.telvinor.android.repositories.voucher.repository.VoucherRepository
import com.telvinor.android.throwable.NoCountrySelectedException
import com.telvinor.android.throwable.NoLocationSelectedException
import com.telvinor.android.util.CompletableResult
import javax.inject.Inject

/**
 * Country and location repositories are only read; every other injected repository has state reset
 * in execute.
 */
class ClearCompletedOrderData @Inject constructor(
    private val checkoutFormModeRepository: CheckoutFormModeRepository,
    private val selectedLocationRepository: SelectedLocationRepository,
    private val deliveryNoteRepository: DeliveryNoteRepository,
    private val loyaltyPointsRepository: LoyaltyPointsRepository,
    private val orderTimeRepository: CheckoutOrderTimeRepository,
    private val countryRepository: CountryRepository,
    private val allowanceRepository: AllowanceRepository,
    private val basketRepository: BasketRepository,
    private val recurringPaymentRepository: RecurringPaymentRepository,
    private val voucherRepository: VoucherRepository,
    private val orderFlowTimeoutRepository: OrderFlowTimeoutRepository
) : CompletableUseCase<ClearCompletedOrderData.Parameters>() {

    override suspend fun execute(params: Parameters): CompletableResult {
        // A missing country becomes an Error result carrying NoCountrySelectedException rather
        // than a thrown exception.
        val country = countryRepository.getCountry() ?: return CompletableResult.Error(
            NoCountrySelectedException()
        )
        // A selected location with no deliveryAreaId is handled the same as no selected location.
        val deliveryAreaId = selectedLocationRepository.getSelectedLocation()?.deliveryAreaId
            ?: return CompletableResult.Error(NoLocationSelectedException())
        // Argument order differs between these two calls: remove takes the country code first,
        // clearNoteInMemory takes the delivery area first.
        checkoutFormModeRepository.remove(country.isoCode, deliveryAreaId)
        deliveryNoteRepository.clearNoteInMemory(deliveryAreaId, country.isoCode)
        loyaltyPointsRepository.clearCache()
        // Passing null clears the stored order time only for this restaurant.
        orderTimeRepository.setCurrentOrderTime(params.restaurantId, null)
        // Only when this restaurant has a selected allowance is its reference removed and then all
        // selected allowances cleared; otherwise both calls are skipped.
        allowanceRepository.getSelectedAllowance(params.restaurantId)?.let {
            allowanceRepository.removeAllowanceReference(it.allowanceId)
            allowanceRepository.clearSelectedAllowances()
        }
        voucherRepository.removeVoucher(params.restaurantId)
        // The restaurant's basket is replaced with a new empty Basket rather than removed.
        basketRepository.setBasket(params.restaurantId, Basket())
        recurringPaymentRepository.clearRecurringPaymentsStatusCache()
        orderFlowTimeoutRepository.reset()

        return CompletableResult.Completed
    }

    /**
     * restaurantId scopes the order time, allowance, voucher and basket resets; the other resets
     * use country and area or no key.
     */
    data class Parameters(
        val restaurantId: String
    )
}
