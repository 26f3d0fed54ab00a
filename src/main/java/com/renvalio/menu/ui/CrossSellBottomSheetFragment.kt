package com.renvalio.menu.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import com.renvalio.imageprovider.ImageProvider
import com.renvalio.menu.viewmodel.CrossSellViewModel
import crosssell.CrossSellContent
import dagger.hilt.android.AndroidEntryPoint
import databinding.CrossSellBottomSheetBinding
import design.Colors
import javax.inject.Inject
import app.elevation.AppTheme

@AndroidEntryPoint
public class CrossSellBottomSheetFragment : Hilt_CrossSellBottomSheetFragment() {

    @Inject
    lateinit var imageProvider: ImageProvider

    // Shared with the hosting activity
    private val viewModel: CrossSellViewModel by activityViewModels()

    private val backgroundColor = Colors.transparent

    private var subtitle = ""

    private var _binding: CrossSellBottomSheetBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CrossSellBottomSheetBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Cleared so the destroyed view hierarchy is not retained; binding must not be read after
        // this.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Content is set after the view exists, so binding is already inflated here.
        binding.composeView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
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

    override fun getSubtitle(): String {
        return subtitle
    }

    /**
     * Throws if read outside the view lifecycle.
     */
    private val binding: CrossSellBottomSheetBinding get() = _binding!!

    @Composable
    private fun CrossSellBottomSheetScreen(
        viewModel: CrossSellViewModel,
        imageProvider: ImageProvider,
        onClose: () -> Unit
    ) {
        // Until the LiveData emits, uiModel is null and nothing is drawn.
        val uiModel by viewModel.getCrossSellScreenState().observeAsState()

        uiModel?.let { viewModelState ->
            CrossSellContent(
                uiModel = viewModelState,
                imageMapper = imageProvider::dishImageUri,
                onProductClick = onClose
            )
        }
    }

    companion object
}
