/*
 * Shows a bottom sheet whose Compose content displays a small-order fee text passed in through
 * fragment arguments. newInstance stores the value in a Bundle, and onCreateView reads it back and
 * renders SmallOrderFeeInfoContent inside the inflated layout's compose view. The content's close
 * callback dismisses the sheet. The view binding exists only between onCreateView and
 * onDestroyView.
 */
package com.renvalio.menu.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import basket.SmallOrderFeeInfoContent
import com.renvalio.widgets.SmoothBottomSheetDialogFragment
import databinding.BasketSmallOrderFeeInfoSheetBinding
import app.resources3.ColorRes
import app.elevation.AppTheme

/**
 * newInstance and onCreateView must use this same key, or the fee text is never found and no
 * content is set.
 */
private const val TAG_SMALL_ORDER_FEE_VALUE = "TAG_SMALL_ORDER_FEE_VALUE"

internal class BasketSmallOrderFeeInfoSheetFragment : SmoothBottomSheetDialogFragment() {

    private var _binding: BasketSmallOrderFeeInfoSheetBinding? = null

    private val backgroundColor = ColorRes.transparent

    private var subtitle = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BasketSmallOrderFeeInfoSheetBinding.inflate(inflater, container, false)

        // If the argument is missing, the compose view gets no content and the sheet shows only
        // the bare inflated layout.
        arguments?.getString(TAG_SMALL_ORDER_FEE_VALUE)?.let { feeValue ->
            binding.composeView.apply {
                // Ties disposal of the composition to the view's lifecycle, so it ends together
                // with the binding in onDestroyView.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    AppTheme {
                        SmallOrderFeeInfoContent(text = feeValue) { dismiss() }
                    }
                }
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null
    }

    override fun getBackgroundColor(): Int? {
        return backgroundColor
    }

    override fun getTitle(): String {
        return subtitle
    }

    /**
     * Non-null accessor that throws a NullPointerException if it is read before onCreateView or
     * after onDestroyView.
     */
    private val binding: BasketSmallOrderFeeInfoSheetBinding get() = _binding!!

    companion object {

        fun newInstance(feeValue: String): BasketSmallOrderFeeInfoSheetFragment {
            val fragment = BasketSmallOrderFeeInfoSheetFragment()

            val bundle = Bundle()
            bundle.putString(TAG_SMALL_ORDER_FEE_VALUE, feeValue)
            fragment.arguments = bundle

            return fragment
        }
    }
}
