/*
 * Shows a bottom sheet dialog that hosts a Compose screen of basket products for one substitution
 * preference. newInstance puts the preference into the fragment arguments, and onCreateView reads
 * it back. The products come from a view model scoped to the activity. When the screen reports
 * basket changes, they are sent to that view model as an UpdateBasketEvent and the sheet closes.
 * The dialog opens expanded, and its sheet container becomes transparent once the dialog is shown.
 */
package com.renvalio.menu.ui.basketsubstitutions

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.menu.viewmodel.BasketSubstitutionsViewModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentBasketSubstitutionsBottomSheetBinding
import events.UpdateBasketEvent
import app.basket.ListingSort as SubstitutionPreference
import res.MaterialIds
import app.menu.shimmer.BasketSubstitutionsScreen
import app.elevation.AppTheme

/**
 * Fragment that displays the substitution options of the basket products in a bottom sheet dialog.
 */
@AndroidEntryPoint
internal class BasketSubstitutionsBottomSheetFragment : Hilt_BasketSubstitutionsBottomSheetFragment() {

    /**
     * The binding is non-null only from onCreateView until onDestroyView, and requiredBinding
     * throws outside that window.
     */
    private var binding: FragmentBasketSubstitutionsBottomSheetBinding? = null
    private var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null
    /**
     * The view model is scoped to the activity, so this sheet and the host activity share one
     * instance and one copy of the basket data.
     */
    private val viewModel by activityViewModels<BasketSubstitutionsViewModel>()

    private val requiredBinding: FragmentBasketSubstitutionsBottomSheetBinding
        get() = binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The state is set before the dialog is shown, so the sheet opens fully rather than at its
        // peek height.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetBehavior = dialog.behavior
        // The sheet container can only be found after the dialog is shown, so the background is
        // changed in the show listener.
        dialog.setOnShowListener { applyTransparentBackground(it) }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = run {
        binding = FragmentBasketSubstitutionsBottomSheetBinding.inflate(inflater, container, false)
        // The cast to a non-null type throws if the argument is missing, so the fragment must be
        // created through newInstance.
        val preference = arguments?.getSerializable("EXTRA_CATEGORIES_LIST") as SubstitutionPreference

        requiredBinding.composeView.run {
            // The composition is disposed when the view's lifecycle is destroyed, which matches
            // the binding being released in onDestroyView.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    // Reads the current basket value. A null value or null products give an empty
                    // list.
                    val basket = viewModel.displayBasketData
                        .value
                        ?.products.orEmpty()

                    BasketSubstitutionsScreen(basket, preference, { basketChanges ->
                        viewModel.dispatchUiEvent(UpdateBasketEvent(basketChanges))
                        // Closes the sheet only after the changes have been dispatched.
                        dismiss()
                    })
                }
            }
        }

        requiredBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive while the fragment
        // lives on.
        binding = null
    }

    private fun applyTransparentBackground(di: DialogInterface) {
        // Returns without change if the sheet container is not found.
        val view = (di as BottomSheetDialog).findViewById<FrameLayout>(MaterialIds.design_bottom_sheet) ?: return
        view.setBackgroundColor(ContextCompat.getColor(requireContext(), android.R.color.transparent))
    }

    internal companion object {
        /**
         * Creates new instance of [BasketSubstitutionsBottomSheetFragment].
         * @param substitutionPreference the selected substitution preference type.
         * @return [BasketSubstitutionsBottomSheetFragment].
         */
        fun newInstance(substitutionPreference: SubstitutionPreference): BasketSubstitutionsBottomSheetFragment {
            return BasketSubstitutionsBottomSheetFragment().apply {
                val bundle = Bundle()
                // This key must match the one read in onCreateView.
                bundle.putSerializable("EXTRA_CATEGORIES_LIST", substitutionPreference)
                arguments = bundle
            }
        }
    }
}
