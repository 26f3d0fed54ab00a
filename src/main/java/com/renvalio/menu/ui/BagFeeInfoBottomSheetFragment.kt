/*
 * A bottom sheet shows an explanation of a bag fee, drawn with Compose inside a view-binding
 * layout. The fee name goes into the arguments through writeAdjustmentName in newInstance and is
 * read back with readAdjustmentName when the content is composed. The explanation text comes from
 * a string resource. The title is empty and the background transparent.
 */
package com.renvalio.menu.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.elevation.JetTheme
import app.menu.binding2.BagFeeInfoBinding
import app.menu.shimmer.BagFeeInfo
import app.menu.ui.readAdjustmentName
import app.menu.ui.writeAdjustmentName
import app.resources13.StringResourceIds
import app.resources3.ColorRes
import com.renvalio.widgets.SmoothBottomSheetDialogFragment

class BagFeeInfoBottomSheetFragment : SmoothBottomSheetDialogFragment() {

    private var _binding: BagFeeInfoBinding? = null
    private val binding: BagFeeInfoBinding get() = _binding!!

    /**
     * Never reassigned, so getTitle always returns an empty string.
     */
    private var title = ""
    private val backgroundColor = ColorRes.transparent

    companion object {

        fun newInstance(name: String): BagFeeInfoBottomSheetFragment {
            return BagFeeInfoBottomSheetFragment().apply {
                val args = Bundle()
                writeAdjustmentName(args, name)
                arguments = args
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = BagFeeInfoBinding.inflate(inflater, container, false)
        val composeView = binding.bagFeeInfo
        // The composition is disposed when the view leaves the window rather than following the
        // fragment lifecycle.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
        composeView.setContent {
            JetTheme {
                // Missing arguments give an empty name rather than an error.
                val bagFeeInfoName = arguments?.let { readAdjustmentName(it) } ?: ""
                val bagFeeInfoDescription = composeView.context.getString(StringResourceIds.menu_bag_fee_explanation)
                BagFeeInfo(bagFeeInfoName, bagFeeInfoDescription)
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view is not kept alive.
        _binding = null
    }

    override fun getBackgroundColor(): Int? = backgroundColor

    override fun getTitle() = title
}
