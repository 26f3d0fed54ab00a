/*
 * Shows tipping information in a bottom sheet that opens fully expanded and is sized from a
 * dimension resource on each resume. Once the view exists, the fragment starts observing the view
 * model and then calls init, so the mapped state fills the toolbar, body and footer. A footer tap
 * runs the action carried in the state, and a close event dismisses the sheet.
 */
package com.telvinor.android.tipping.revamp

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telvinor.android.orderdetails.R
import com.telvinor.android.orderdetails.databinding.BottomsheetFragmentTippingInfoBinding

abstract class RevampedTipDriverInfoFragment : BottomSheetDialogFragment() {
    private lateinit var binding: BottomsheetFragmentTippingInfoBinding
    /**
     * Supplied by the subclass and read lazily the first time viewModel is touched, so it must be
     * set before onViewCreated.
     */
    abstract var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so this instance and its LiveData outlive the fragment and are
     * shared with anything else that uses the same activity and factory.
     */
    private val viewModel: RevampedTipDriverInfoViewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory)
            .get(RevampedTipDriverInfoViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomsheetFragmentTippingInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        if (dialog is BottomSheetDialog) {
            // The behavior is adjusted on show, once the sheet container exists. A zero peek
            // height with skipCollapsed means dragging down hides the sheet instead of leaving a
            // collapsed strip.
            dialog.setOnShowListener { _ ->
                val bottomSheet =
                    dialog
                        .findViewById<FrameLayout?>(com.google.android.material.R.id.design_bottom_sheet)
                bottomSheet?.let {
                    BottomSheetBehavior.from(it).apply {
                        isHideable = true
                        skipCollapsed = true
                        peekHeight = 0
                        state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
            }
        }

        return dialog
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        observeState()
        viewModel.init()
    }

    override fun onResume() {
        super.onResume()
        activity?.resources?.let {
            // The width is bottomsheet_width in pixels and the height fills the window, reapplied
            // on every resume.
            val dimension = resources.getDimensionPixelSize(R.dimen.bottomsheet_width)
            dialog?.window?.setLayout(dimension, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    private fun observeState() {
        // Each emission rebinds all the text and both listeners, so the footer always runs the
        // footerAction of the latest state.
        viewModel.uiState.observe(viewLifecycleOwner) {
            binding.tippingInfoToolbar.setNavigationOnClickListener { dismiss() }
            binding.tippingInfoToolbar.title = it.toolbarTitle
            binding.tippingInfoBody.text = it.body
            binding.tippingInfoFooter.text = it.footer
            binding.tippingInfoFooter.setOnClickListener { _ -> it.footerAction() }
        }

        viewModel.close.observe(viewLifecycleOwner) { dismiss() }
    }
}
