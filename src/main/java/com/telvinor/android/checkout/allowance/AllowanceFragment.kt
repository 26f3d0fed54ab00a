package com.telvinor.android.checkout.allowance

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
 * The checkout's allowance page: the selected allowance (amount, company, removable) and the reference that is sent
 * with the order, typed once and then locked until removed.
 */
abstract class AllowanceFragment : Fragment() {

    abstract var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: AllowanceViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[AllowanceViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_allowance, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val summaryCard = view.findViewById<PaymentMethodInfoCard>(R.id.allowanceSummaryCard)
        val referenceCard = view.findViewById<PaymentMethodInfoCard>(R.id.allowanceReferenceCard)
        summaryCard.setHeaderType(PaymentMethodInfoCard.HeaderType.COMPLEX)
        summaryCard.setInputFieldType(null)
        summaryCard.setButtonVisible(ButtonType.PRIMARY, false)
        summaryCard.setButtonVisible(ButtonType.SECONDARY, false)
        summaryCard.setButtonClickListener(ButtonType.DESTRUCTIVE) { viewModel.removeAllowance() }
        referenceCard.setHeaderType(PaymentMethodInfoCard.HeaderType.BASIC)
        referenceCard.setButtonVisible(ButtonType.SECONDARY, false)
        referenceCard.setInputFieldChangeListener { viewModel.onReferenceInputTextChanged(it) }
        referenceCard.setButtonClickListener(ButtonType.PRIMARY) { viewModel.setAllowanceReference(referenceCard.getInputFieldText()) }
        referenceCard.setButtonClickListener(ButtonType.DESTRUCTIVE) { viewModel.removeAllowanceReference() }

        viewModel.allowanceFragmentTitle.observe(viewLifecycleOwner) { requireActivity().title = it }
        viewModel.allowanceCard.observe(viewLifecycleOwner) {
            summaryCard.setHeaderIcon(it.iconImage)
            summaryCard.setHeaderTitle(it.allowanceTitleText)
            summaryCard.setHeaderSubtitle(it.allowanceAmount)
            summaryCard.setContentText(it.allowanceDescriptionText)
            summaryCard.setExtraContentText(it.allowanceDetailsText, PaymentMethodInfoCard.ExtraContentType.INFORMATIVE)
            summaryCard.setButtonText(ButtonType.DESTRUCTIVE, it.removeText)
        }
        viewModel.allowanceReferenceCard.observe(viewLifecycleOwner) {
            referenceCard.setHeaderTitle(it.titleText)
            referenceCard.setContentText(it.descriptionText)
            referenceCard.setButtonText(ButtonType.PRIMARY, it.addText)
            referenceCard.setButtonText(ButtonType.DESTRUCTIVE, it.removeText)
        }
        viewModel.allowanceReferenceInputFieldState.observe(viewLifecycleOwner) {
            referenceCard.setInputFieldType(
                if (it.editable) PaymentMethodInfoCard.InputFieldType.EDITABLE else PaymentMethodInfoCard.InputFieldType.LOCKED
            )
            referenceCard.setInputFieldLabel(it.label)
            referenceCard.setInputFieldPlaceholder(it.placeholder)
            referenceCard.setInputFieldText(it.value)
            referenceCard.setLockedInputFieldText(it.value)
        }
        viewModel.allowanceReferenceButtonState.observe(viewLifecycleOwner) {
            referenceCard.setButtonVisible(ButtonType.DESTRUCTIVE, it.isDestructive)
            referenceCard.setButtonVisible(ButtonType.PRIMARY, !it.isDestructive)
            referenceCard.setButtonEnabled(ButtonType.PRIMARY, it.isEnabled)
        }
        viewModel.closeFragment.observe(viewLifecycleOwner) { findNavController().popBackStack() }

        viewModel.setRestaurantId(requireArguments().getString("restaurant_id")!!)
        viewModel.loadInitialData()
    }
}
