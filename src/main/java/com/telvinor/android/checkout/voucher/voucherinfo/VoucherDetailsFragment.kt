package com.telvinor.android.checkout.voucher.voucherinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.telvinor.android.checkout.R
import com.telvinor.android.common.uimodel.ImageUiModel
import com.telvinor.android.ui.widget.PaymentMethodInfoCard
import com.telvinor.android.ui.widget.PaymentMethodInfoCard.ButtonType

/**
 * The checkout's page of the voucher already added: what it is worth, a warning while the basket is below its minimum,
 * and a button that removes it and leads back to the overview.
 */
abstract class VoucherDetailsFragment : Fragment() {

    abstract var factory: ViewModelProvider.Factory

    abstract val checkoutOverviewDestinationId: Int

    private val viewModel: VoucherDetailsViewModel by lazy {
        ViewModelProvider(this, factory)[VoucherDetailsViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_payment_method_info, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val card = view.findViewById<PaymentMethodInfoCard>(R.id.paymentMethodInfoCard)
        card.setHeaderType(PaymentMethodInfoCard.HeaderType.COMPLEX)
        card.setInputFieldType(null)
        card.setButtonVisible(ButtonType.PRIMARY, false)
        card.setButtonVisible(ButtonType.SECONDARY, false)
        card.setButtonClickListener(ButtonType.DESTRUCTIVE) { viewModel.removeVoucher() }

        viewModel.uiModel.observe(viewLifecycleOwner) {
            requireActivity().title = it.toolbarTitle
            card.setHeaderTitle(it.cardTitle)
            card.setHeaderIcon(ImageUiModel.Resource(it.cardIcon))
            card.setContentText(it.cardDescription)
            card.setExtraContentText(
                it.cardInfo?.text,
                if (it.cardInfo?.isWarning == true) PaymentMethodInfoCard.ExtraContentType.WARNING
                else PaymentMethodInfoCard.ExtraContentType.PLAIN_TEXT
            )
            card.setButtonText(ButtonType.DESTRUCTIVE, it.buttonText)
        }
        viewModel.isLoading.observe(viewLifecycleOwner) { card.setButtonLoading(ButtonType.DESTRUCTIVE, it) }
        viewModel.navigateUpToOverview.observe(viewLifecycleOwner) {
            findNavController().popBackStack(checkoutOverviewDestinationId, false)
        }

        viewModel.setRestaurantId(requireArguments().getString("restaurant_id")!!)
        viewModel.loadInitialData()
        viewModel.trackVoucherScreenName()
    }
}
