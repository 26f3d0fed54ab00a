/*
 * Shows a bottom sheet that renders cross-sell products from state held by the menu view model,
 * which is scoped to the hosting activity. onAttach injects the image provider and view model
 * factory before any view exists. onCreateView only inflates the layout, and onViewCreated then
 * sets Compose content that observes the view model's cross-sell state. Nothing is drawn until
 * that state has a value. A product click dismisses the sheet. The binding is valid only between
 * onCreateView and onDestroyView.
 */
package com.renvalio.menu.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.savedstate.SavedStateRegistryOwner
import app.imageprovider.ImageUrlProvider
import app.menu.viewmodel.MenuViewModel
import app.menu.viewmodel.MenuViewModelFactory
import app.resources3.ColorRes
import app.viewmodel.SavedStateViewModelFactory
import com.renvalio.widgets.SmoothBottomSheetDialogFragment
import crosssell.CrossSellContent
import databinding.CrossSellBottomSheetBinding
import javax.inject.Inject
import app.elevation.AppTheme

public class CrossSellBottomSheetFragment : SmoothBottomSheetDialogFragment() {

    @Inject
    lateinit var imageProvider: ImageUrlProvider

    @Inject
    lateinit var menuViewModelFactory: MenuViewModelFactory

    // Shared with the hosting activity
    private val viewModel by activityViewModels<MenuViewModel> {
        // This factory runs lazily on first access to viewModel, which happens during composition,
        // after onAttach has injected menuViewModelFactory. The activity must be a
        // SavedStateRegistryOwner, or the cast throws.
        SavedStateViewModelFactory(activity as SavedStateRegistryOwner, viewModelFactory = { menuViewModelFactory })
    }

    private val backgroundColor = ColorRes.transparent

    private var subtitle = ""

    private var _binding: CrossSellBottomSheetBinding? = null

    /** Injected from the menu screen's component, as the menu's other sheets are. */
    override fun onAttach(context: Context) {
        // Injection follows the base attach. The cast throws a ClassCastException if the sheet is
        // hosted by any activity other than MenuActivity.
        super.onAttach(context)
        (activity as MenuActivity).component.injectCrossSellBottomSheet(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Only inflation happens here, because the Compose content is set later in onViewCreated,
        // once the view exists.
        _binding = CrossSellBottomSheetBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Releases the binding so the destroyed view hierarchy is not retained. Any later read of
        // binding will throw.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.composeView.apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, in step with
            // clearing the binding.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    // Passing dismiss as onClose means that clicking a product closes the sheet.
                    CrossSellBottomSheetScreen(
                        viewModel = viewModel,
                        imageProvider = imageProvider,
                        onClose = this@CrossSellBottomSheetFragment::dismiss
                    )
                }
            }
        }
    }

    override fun getBackgroundColor(): Int? {
        return backgroundColor
    }

    override fun getTitle(): String {
        return subtitle
    }

    private val binding: CrossSellBottomSheetBinding get() = _binding!!

    @Composable
    private fun CrossSellBottomSheetScreen(
        viewModel: MenuViewModel,
        imageProvider: ImageUrlProvider,
        onClose: () -> Unit
    ) {
        // observeAsState yields null until the LiveData emits, and each new emission triggers a
        // recomposition.
        val uiModel by viewModel.getCrossSellScreenState().observeAsState()

        // While the state is null, the sheet renders no content.
        uiModel?.let { viewModelState ->
            CrossSellContent(
                uiModel = viewModelState,
                imageMapper = imageProvider::dishImageUrl,
                onProductClick = onClose
            )
        }
    }

    companion object
}
