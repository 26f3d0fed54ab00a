/*
 * Bundles the checkout use cases into one injectable holder, so a consumer takes a single
 * constructor dependency; it adds no logic and exposes each use case as a public property.
 */
package app.checkout6

import javax.inject.Inject
import idverification.IdVerificationStatusUseCase
import location.resolution.LocationResolutionUseCase

class CheckoutUseCases @Inject constructor(
    val locationResolutionUseCase: LocationResolutionUseCase,
    val validationUseCase: CustomerDetailsInputHandler,
    val stateUpdateUseCase: StateUpdateUseCase,
    val paypalPaymentUseCase: PayPalController,
    val basketQueryUseCase: BasketDisplayUseCase,
    val marketingCheckboxUseCase: MarketingCheckboxUseCase,
    val vouchersUseCase: UnlimitedFreeDeliveryVouchersUseCase,
    val idVerificationStatusUseCase: IdVerificationStatusUseCase,
)
