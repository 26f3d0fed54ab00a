/*
 * Shows a group-ordering error in a bottom sheet whose body is drawn with Compose. newInstance
 * puts the error into the arguments bundle, and onViewCreated reads it back. It then passes the
 * error, the activity-scoped MenuViewModel and the injected assisted factory to
 * ValviVanErrorScreen. That composable builds a ValviVanErrorViewModel for the error and draws its
 * ui model. It also turns one-shot navigation events into MenuViewModel events followed by
 * dismissal. Injection runs in onAttach, so both lateinit factories must be set before the view
 * model or the composition is first used.
 */
package com.renvalio.menu.valvivan

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.savedstate.SavedStateRegistryOwner
import app.elevation.JetTheme
import app.menu.binding2.ValviVanErrorBinding
import app.menu.viewmodel.MenuViewModel
import app.menu.viewmodel.MenuViewModelFactory
import app.resources3.ColorRes
import app.viewmodel.SavedStateViewModelFactory
import com.renvalio.menu.model.ValviVanError
import com.renvalio.menu.ui.MenuActivity
import com.renvalio.widgets.SmoothBottomSheetDialogFragment
import javax.inject.Inject
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renvalio.menu.model.ValviVanDialogActions
import app.menu.event.CloseUiEvent
import app.menu.event.DismissNavigation
import app.menu.event.GoToStartNewGroupOrderScreen
import app.menu.event.OrderCompletedNavigation
import app.menu.event.StartNewGroupOrderDialogUiEvent
import menu.valvivan.basket.ValviVanBasketErrorContent

class ValviVanErrorBottomSheetFragment : SmoothBottomSheetDialogFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; getBinding throws if it is called
     * outside that window.
     */
    private var binding: ValviVanErrorBinding? = null

    @Inject
    lateinit var menuViewModelFactory: MenuViewModelFactory

    @Inject
    lateinit var valviVanErrorViewModelFactory: ValviVanErrorViewModel.ValviVanErrorViewModelAssistedFactory

    override fun getBackgroundColor(): Int? = ColorRes.transparent

    override fun getTitle(): String = ""

    private fun getBinding(): ValviVanErrorBinding {
        return binding!!
    }

    /**
     * Scoped to the host activity, so events sent here reach the same MenuViewModel instance the
     * activity holds; it is created lazily through the injected factory, so first access must come
     * after onAttach.
     */
    private val viewModel: MenuViewModel by activityViewModels { SavedStateViewModelFactory(activity as SavedStateRegistryOwner, viewModelFactory = { menuViewModelFactory }) }

    override fun onAttach(context: Context) {
        (activity as MenuActivity).component.injectValviVanErrorBottomSheet(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ValviVanErrorBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment keeps no reference to a destroyed view hierarchy.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Asserted non-null, so a fragment built without newInstance crashes here.
        val errorModel = arguments?.getParcelable<ValviVanError>(EXTRA_GROUP_ORDERING_ERROR)!!
        getBinding().composeView.setContent {
            JetTheme {
                ValviVanErrorScreen(
                    error = errorModel,
                    menuViewModel = viewModel,
                    factory = valviVanErrorViewModelFactory,
                    onDismiss = this::dismiss
                )
            }
        }
    }

    companion object {
        private const val EXTRA_GROUP_ORDERING_ERROR = "extra_group_ordering_error"

        fun newInstance(error: ValviVanError): ValviVanErrorBottomSheetFragment =
            ValviVanErrorBottomSheetFragment().apply {
                // Kept in arguments so the error survives fragment recreation.
                arguments = bundleOf(EXTRA_GROUP_ORDERING_ERROR to error)
            }
    }
}

@Composable
private fun ValviVanErrorScreen(
    error: ValviVanError,
    menuViewModel: MenuViewModel,
    factory: ValviVanErrorViewModel.ValviVanErrorViewModelAssistedFactory,
    errorViewModel: ValviVanErrorViewModel = viewModel(
        factory = ValviVanErrorViewModel.factory(factory, error)
    ),
    onDismiss: () -> Unit = {},
) {
    val uiModel by errorViewModel.uiModelStateReadOnly
    val uiEvent by errorViewModel.uiEvents.observeAsState()
    // Restarts whenever a new pending event arrives; the event is consumed inside.
    val value = uiEvent?.peekContent()
    LaunchedEffect(value) {
        // The event is consumed here rather than by peekContent, so acting on it happens inside
        // the effect and not during composition.
        val value = uiEvent?.getContentIfNotHandled()
        when (value) {
            // Asks the menu to open its start-new-group-order flow before this sheet closes.
            GoToStartNewGroupOrderScreen -> {
                menuViewModel.handleEvent(
                    StartNewGroupOrderDialogUiEvent(ValviVanDialogActions.StartNewGroupOrder)
                )
                onDismiss()
            }
            OrderCompletedNavigation -> {
                // The shared menu view model receives CloseUiEvent first, then the sheet dismisses
                // itself.
                menuViewModel.handleEvent(CloseUiEvent)
                onDismiss()
            }
            DismissNavigation -> {
                onDismiss()
            }
            else -> Unit
        }
    }
    // Nothing is drawn until the view model publishes a ui model.
    uiModel?.let {
        ValviVanBasketErrorContent(uiModel = it)
    }
}
