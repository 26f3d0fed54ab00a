package com.telvinor.android.checkout.recurringpayment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.telvinor.android.checkout.R
import com.telvinor.android.common.TextProvider
import com.telvinor.android.ui.widget.PaymentMethodInfoCard
import com.telvinor.android.ui.widget.PaymentMethodInfoCard.ButtonType

/**
 * The checkout's page of a payment method with saved credentials: removing them keeps the method selected and leads
 * back to the checkout overview.
 */
abstract class RecurringPaymentInformationFragment : Fragment() {

    abstract var factory: ViewModelProvider.Factory

    abstract val checkoutOverviewDestinationId: Int

    private val viewModel: RecurringPaymentInformationViewModel by lazy {
        ViewModelProvider(this, factory)[RecurringPaymentInformationViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_payment_method_info, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val card = view.findViewById<PaymentMethodInfoCard>(R.id.paymentMethodInfoCard)
        card.setHeaderType(PaymentMethodInfoCard.HeaderType.COMPLEX)
        card.setInputFieldType(null)
        card.setButtonVisible(ButtonType.PRIMARY, false)
        card.setButtonVisible(ButtonType.SECONDARY, false)
        card.setButtonClickListener(ButtonType.DESTRUCTIVE) { viewModel.deleteSavedCredentials() }

        viewModel.uiModel.observe(viewLifecycleOwner) {
            requireActivity().title = it.title
            card.setHeaderTitle(it.title)
            card.setHeaderIcon(it.icon)
            card.setContentText(it.description)
            card.setButtonText(ButtonType.DESTRUCTIVE, it.deleteButtonText)
        }
        viewModel.deletionLoading.observe(viewLifecycleOwner) { card.setButtonLoading(ButtonType.DESTRUCTIVE, it) }
        viewModel.error.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), TextProvider.get("takeaway", "general", "connection_error_description"), Toast.LENGTH_LONG)
                .show()
        }
        viewModel.navigateUp.observe(viewLifecycleOwner) {
            findNavController().popBackStack(checkoutOverviewDestinationId, false)
        }

        viewModel.setRestaurantId(requireArguments().getString("restaurant_id")!!)
        viewModel.setPaymentMethodId(requireArguments().getString("payment_method_id")!!)
        viewModel.loadInitialData()
    }
}
