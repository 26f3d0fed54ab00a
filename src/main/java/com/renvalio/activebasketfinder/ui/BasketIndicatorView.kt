package com.renvalio.activebasketfinder.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The active basket indicator: shows how many items the basket holds and grows into view when it
 * appears.
 */
class BasketIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    fun setCount(count: Int) {
        text = count.toString()
    }

    fun playEntryAnimation() {
        scaleX = 0f
        scaleY = 0f
        animate().scaleX(1f).scaleY(1f).start()
    }
}
