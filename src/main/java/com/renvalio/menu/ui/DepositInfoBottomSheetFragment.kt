/*
 * Shows a bottom sheet whose body is a Compose `DepositInfo` view, hosted in an inflated binding
 * and filled with texts from an injected config. Injection runs in `onAttach`, so the config is
 * set before `onCreateView` reads it. The binding exists only between `onCreateView` and
 * `onDestroyView`.
 */
package com.renvalio.menu.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.elevation.JetTheme
import app.menu.binding2.DepositInfoBinding
import app.deposit.DepositInfoTextConfig
import app.menu.shimmer.DepositInfo
import app.resources3.ColorRes
import com.renvalio.widgets.SmoothBottomSheetDialogFragment
import javax.inject.Inject

class DepositInfoBottomSheetFragment : SmoothBottomSheetDialogFragment() {

    private var _binding: DepositInfoBinding? = null
    /**
     * Throws if read outside the window from `onCreateView` to `onDestroyView`, because `_binding`
     * is null there.
     */
    private val binding get() = _binding!!

    override fun getTitle(): String = ""

    override fun getBackgroundColor(): Int? = ColorRes.transparent

    @Inject
    lateinit var depositInfoTextConfig: DepositInfoTextConfig

    override fun onAttach(context: Context) {
        // Runs before `super.onAttach`, so the injected fields are set before any later callback
        // uses them.
        injectDependencies()
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DepositInfoBinding.inflate(inflater, container, false)

        binding.depositInfo.apply {
            // The texts are read once per view creation and captured by the composable content.
            val text = depositInfoTextConfig.textConfig()
            // Disposes the composition when the view tree's lifecycle is destroyed, which ties it
            // to the same span as the binding.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                JetTheme {
                    DepositInfo(bodyText = text.depositInfoText, bodyUrlText = text.depositInfoUrlText, infoUrl = text.depositInfoUrl)
                }
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no destroyed views.
        _binding = null
    }

    private fun injectDependencies() {
        (activity as MenuActivity).component.injectDepositInfoBottomSheet(this)
    }

    companion object
}
