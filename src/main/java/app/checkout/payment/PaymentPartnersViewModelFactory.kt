/*
 * Creates PaymentPartnersViewModel from injected dependencies, ignores modelClass and casts the
 * result to T, so it serves only that type. Each call passes a newly built, empty SavedStateHandle
 * instead of one from the framework. As a result, the partner model saved through it starts from
 * its default on every creation.
 */
package app.checkout.payment

import javax.inject.Inject
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.checkout.payment.mapper.PaymentProviderMapper
import app.payment.PaymentDataStore
import app.checkout.repository.CheckoutRepository
import checkout.tracking.CheckoutTracker

class PaymentPartnersViewModelFactory @Inject constructor(
    private val checkoutRepository: CheckoutRepository,
    private val paymentProviderMapper: PaymentProviderMapper,
    private val checkoutEventTracker: CheckoutTracker,
    private val paymentDataStore: PaymentDataStore
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return PaymentPartnersViewModel(
            SavedStateHandle(),
            checkoutRepository,
            paymentProviderMapper,
            checkoutEventTracker,
            paymentDataStore
        ) as T
    }
}
