package com.telvinor.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.telvinor.android.ui.R

/** A side dish of one choice: the list picker's button, the food info icon and the chosen choice's notes. */
class TakeawayProductSideDishSpinnerItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // The choices' titles with their prices, as the list picker offers them.
    var items: List<String>? = null

    var showFoodInfoImage: Boolean = false
        set(value) {
            field = value
            findViewById<View>(R.id.additivesImage).visibility = if (value) View.VISIBLE else View.GONE
        }

    var onFoodInformationClickListener: ((View) -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.product_sidedish_spinner_item, this)
        findViewById<View>(R.id.additivesImage).setOnClickListener { onFoodInformationClickListener?.invoke(it) }
    }
}
