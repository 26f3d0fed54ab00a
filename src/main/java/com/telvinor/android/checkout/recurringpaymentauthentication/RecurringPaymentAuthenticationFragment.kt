package com.telvinor.android.checkout.recurringpaymentauthentication

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.telvinor.android.checkout.R
import com.telvinor.android.checkout.overview.CheckoutOverviewViewModel
import com.telvinor.android.ui.widget.PaymentMethodInfoCard
import com.telvinor.android.ui.widget.PaymentMethodInfoCard.ButtonType

/**
 * Asks for the account's password before an order is paid with saved credentials that the server wants confirmed; the
 * password places the order again (the checkout's own view model) and the page closes.
 */
abstract class RecurringPaymentAuthenticationFragment : Fragment() {

    abstract var factory: ViewModelProvider.Factory

    abstract val forgotPasswordActivityType: Class<out Activity>

    private val viewModel: RecurringPaymentAuthenticationViewModel by lazy {
        ViewModelProvider(this, factory)[RecurringPaymentAuthenticationViewModel::class.java]
    }

    private val checkoutViewModel: CheckoutOverviewViewModel by lazy {
        ViewModelProvider(requireActivity(), factory)[CheckoutOverviewViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_payment_method_info, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val card = view.findViewById<PaymentMethodInfoCard>(R.id.paymentMethodInfoCard)
        card.setHeaderType(PaymentMethodInfoCard.HeaderType.COMPLEX)
        card.setInputFieldType(PaymentMethodInfoCard.InputFieldType.EDITABLE)
        card.setInputFieldInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
        card.setButtonVisible(ButtonType.DESTRUCTIVE, false)
        card.setButtonEnabled(ButtonType.PRIMARY, false)
        card.setInputFieldChangeListener { card.setButtonEnabled(ButtonType.PRIMARY, it.isNotEmpty()) }
        card.setButtonClickListener(ButtonType.PRIMARY) {
            checkoutViewModel.placeOrder(recurringPaymentPassword = card.getInputFieldText())
            findNavController().popBackStack()
        }
        card.setButtonClickListener(ButtonType.SECONDARY) {
            startActivity(Intent(requireContext(), forgotPasswordActivityType))
        }

        viewModel.uiModel.observe(viewLifecycleOwner) {
            requireActivity().title = it.title
            card.setHeaderTitle(it.title)
            card.setHeaderIcon(it.icon)
            card.setContentText(it.description)
            card.setInputFieldLabel(it.passwordLabel)
            card.setButtonText(ButtonType.PRIMARY, it.confirmButtonText)
            card.setButtonText(ButtonType.SECONDARY, it.forgotPasswordButtonText)
        }
        viewModel.loadInitialData(requireArguments().getString("paymentMethodId")!!)
    }
}
