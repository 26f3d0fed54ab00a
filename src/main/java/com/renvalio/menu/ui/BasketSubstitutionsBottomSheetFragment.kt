/*
 * Shows a bottom sheet that opens fully expanded with a transparent sheet container and hosts a
 * Compose screen for choosing basket substitutions. Basket items come from the activity-scoped
 * MenuViewModel's LiveData, and the substitution preference comes from the serializable argument
 * that newInstance stores. Dependencies are injected in onAttach before the base call, so both
 * injected factories exist before the view model is first read or the composable is built. When
 * the screen reports changes, they go to the menu view model as a BasketChangedEvent and the sheet
 * then dismisses itself.
 */
package com.renvalio.menu.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.savedstate.SavedStateRegistryOwner
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.basket.ListingSort as SubstitutionPreference
import app.menu.shimmer.BasketSubstitutionsScreen
import app.menu.binding2.BasketSubstitutionsBinding
import app.menu.event.BasketChangedEvent
import javax.inject.Inject
import app.elevation.JetTheme
import app.menu.viewmodel.BasketSubstitutionsViewModel
import app.menu.viewmodel.MenuViewModel
import app.menu.viewmodel.MenuViewModelFactory
import app.viewmodel.SavedStateViewModelFactory

class BasketSubstitutionsBottomSheetFragment : BottomSheetDialogFragment() {
    /**
     * Scoped to the host activity, so the fragment shares this instance with the activity. The
     * factory lambda reads menuViewModelFactory only on first access, which must come after
     * injection. It also requires the activity to be a SavedStateRegistryOwner, or the cast
     * throws.
     */
    private val viewModel by activityViewModels<MenuViewModel> {
        SavedStateViewModelFactory(activity as SavedStateRegistryOwner) { menuViewModelFactory }
    }

    @Inject
    lateinit var viewModelFactory: BasketSubstitutionsViewModel.BasketSubstitutionsFactory

    @Inject
    lateinit var menuViewModelFactory: MenuViewModelFactory

    private var binding: BasketSubstitutionsBinding? = null

    /**
     * Captured from the dialog in onCreateDialog.
     */
    private lateinit var behavior: BottomSheetBehavior<FrameLayout>

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            (this as BottomSheetDialog).behavior.apply {
                // Starts expanded instead of at the collapsed peek height.
                state = BottomSheetBehavior.STATE_EXPANDED
                this@BasketSubstitutionsBottomSheetFragment.behavior = this
            }
            // Makes the sheet container transparent once the dialog is shown
            this.setOnShowListener { dialogInterface ->
                val bottomSheetDialog = dialogInterface as BottomSheetDialog
                // R is Material's R here, so this is the view id of the sheet's container
                // FrameLayout, not a colour value.
                val backgroundColor = R.id.design_bottom_sheet
                val sheetFragment: FrameLayout? =
                    bottomSheetDialog.findViewById(backgroundColor)
                // The container is looked up inside the show listener, after the dialog's views
                // exist; if it is not found, the null-safe call leaves the background as it was.
                sheetFragment?.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        android.R.color.transparent
                    )
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = BasketSubstitutionsBinding.inflate(inflater, container, false).also {
            this.binding = it
        }

        // The cast is to a non-null type, so a missing argument throws here; the fragment must be
        // created through newInstance, which uses the same key.
        val substitutionPreference =
            arguments?.getSerializable("EXTRA_CATEGORIES_LIST") as SubstitutionPreference

        with(binding.basketSubstitutions) {
            // Disposes the composition when the view leaves the window, matching the fragment's
            // view lifecycle.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
            setContent {
                JetTheme {
                    // Null until the LiveData emits a value, in which case the screen gets an
                    // empty list.
                    val basket = viewModel.basketUiModel.observeAsState().value
                    BasketSubstitutionsScreen(
                        basket?.basketItems ?: emptyList(),
                        viewModelFactory,
                        substitutionPreference,
                        this@BasketSubstitutionsBottomSheetFragment,
                        { basketChanges ->
                            viewModel.handleEvent(BasketChangedEvent(basketChanges))
                            // Dismisses only after the event is handed to the menu view model, so
                            // the changes are dispatched before the sheet closes.
                            dismiss()
                        }
                    )
                }
            }
        }
        return binding.root
    }

    override fun onAttach(context: Context) {
        // Runs before super.onAttach, so the injected fields are set before any later lifecycle
        // step reads them.
        injectDependencies()
        super.onAttach(context)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no views between onDestroyView and a later
        // onCreateView.
        binding = null
    }

    private fun injectDependencies() {
        (activity as MenuActivity).component.injectBasketSubstitutionsBottomSheet(this)
    }

    companion object {
        /**
         * Stores the preference under the same key that onCreateView reads back.
         */
        internal fun newInstance(
            substitutionPreference: SubstitutionPreference
        ): BasketSubstitutionsBottomSheetFragment {
            return BasketSubstitutionsBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(
                        "EXTRA_CATEGORIES_LIST",
                        substitutionPreference
                    )
                }
            }
        }
    }
}
