/*
 * Shows a bottom sheet with a logo, a title, body text and a negative and a positive button,
 * filled from a TakeawayBottomSheetUiModel. The layout is inflated into this FrameLayout during
 * construction, so setModel and the listener setters work from then on. setModel rewrites all five
 * views on each call and leaves the click handlers alone. Each listener setter replaces only the
 * handler on its own button.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.telvinor.android.ui.databinding.BottomSheetViewBinding
import com.telvinor.android.ui.widget.model.TakeawayBottomSheetUiModel

open class BottomSheetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    context,
    attrs,
    defStyleAttr
) {

    /**
     * attachToParent is true, so the inflated views become children of this FrameLayout at once.
     */
    val binding = BottomSheetViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setModel(model: TakeawayBottomSheetUiModel) {
        binding.apply {
            bottomSheetViewLogo.setImageResource(model.image)
            bottomSheetViewTitleText.setText(model.titleText)
            bottomSheetViewBodyText.setMarkdownText(model.bodyText)
            bottomSheetViewNegativeButton.setText(model.buttonNegativeText)
            bottomSheetViewPositiveButton.setText(model.buttonPositiveText)
        }
    }

    fun setOnCancelButtonClickListener(onClickListener: View.OnClickListener) {
        binding.bottomSheetViewNegativeButton.setOnClickListener(onClickListener)
    }

    fun setOnPositiveButtonClickListener(onClickListener: View.OnClickListener) {
        binding.bottomSheetViewPositiveButton.setOnClickListener(onClickListener)
    }
}
