package com.telvinor.android.checkout.voucher.addvoucher

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.telvinor.android.checkout.R
import com.telvinor.android.ui.widget.PaymentMethodInfoCard
import com.telvinor.android.ui.widget.PaymentMethodInfoCard.ButtonType

/**
 * The checkout's add-voucher page: the voucher payment method's card with a field for the code. A code that the
 * restaurant takes leads back to the checkout overview; one it refuses shows why under the field.
 */
abstract class AddVoucherFragment : Fragment() {

    abstract var factory: ViewModelProvider.Factory

    abstract val checkoutOverviewDestinationId: Int

    private val viewModel: AddVoucherViewModel by lazy {
        ViewModelProvider(this, factory)[AddVoucherViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_payment_method_info, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val card = view.findViewById<PaymentMethodInfoCard>(R.id.paymentMethodInfoCard)
        card.setHeaderType(PaymentMethodInfoCard.HeaderType.COMPLEX)
        card.setInputFieldType(PaymentMethodInfoCard.InputFieldType.EDITABLE)
        card.setButtonVisible(ButtonType.SECONDARY, false)
        card.setButtonVisible(ButtonType.DESTRUCTIVE, false)
        card.setInputFieldChangeListener { viewModel.onInputTextChanged(it.toString()) }
        card.setButtonClickListener(ButtonType.PRIMARY) { viewModel.addVoucher(card.getInputFieldText()) }

        viewModel.initialData.observe(viewLifecycleOwner) {
            requireActivity().title = it.toolbarTitle
            card.setHeaderTitle(it.header)
            card.setHeaderIcon(it.icon)
            card.setContentText(it.explanation)
            card.setInputFieldLabel(it.inputTitle)
            card.setButtonText(ButtonType.PRIMARY, it.buttonText)
            card.focusInputField()
        }
        viewModel.voucherError.observe(viewLifecycleOwner) { card.setInputFieldErrorText(it?.message) }
        viewModel.isLoading.observe(viewLifecycleOwner) { card.setButtonLoading(ButtonType.PRIMARY, it) }
        viewModel.buttonEnabled.observe(viewLifecycleOwner) { card.setButtonEnabled(ButtonType.PRIMARY, it) }
        viewModel.navigateUpToOverview.observe(viewLifecycleOwner) {
            findNavController().popBackStack(checkoutOverviewDestinationId, false)
        }

        viewModel.setRestaurantId(requireArguments().getString(RESTAURANT_ID)!!)
        viewModel.setPaymentMethodId(requireArguments().getString(PAYMENT_METHOD_ID)!!)
        viewModel.loadInitialData()
        viewModel.trackVoucherScreenName()
    }

    private companion object {
        const val RESTAURANT_ID = "restaurant_id"
        const val PAYMENT_METHOD_ID = "payment_method_id"
    }
}
