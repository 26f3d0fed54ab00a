/*
 * Inflates a fixed layout for a dine-in order number, filling its label and title from
 * TextProvider once in init and leaving the number, the description and the full-screen button
 * action to setters.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.telvinor.android.common.TextProvider
import com.telvinor.android.ui.R

class OrderNumberView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.order_number_view, this)
        findViewById<TakeawayTextView>(R.id.orderNumberLabel).text = TextProvider.get("order_details" , "dine_in", "order_number_label")
        findViewById<TakeawayTextView>(R.id.orderNumberTitle).text = TextProvider.get("order_details" , "dine_in", "title")
    }

    fun setOrderNumber(orderNumber: String) {
        findViewById<TakeawayTextView>(R.id.orderNumberText).text = orderNumber
    }

    fun setDescription(restaurantName: String) {
        findViewById<TakeawayTextView>(R.id.orderNumberDescription).apply {
            // The backslash escapes Kotlin's template sign, so the literal text $restaurant_name
            // in the translation is replaced; with a name such as Pizza Place, every occurrence
            // becomes Pizza Place.
            text = TextProvider.get("order_details" , "dine_in", "description")
                .replace("\$restaurant_name", restaurantName)
        }
    }

    fun setFullScreenButtonListener(click: () -> Unit) {
        // The caller's lambda runs on each tap of the full-screen button.
        findViewById<ImageView>(R.id.orderNumberFullScreenButton).setOnClickListener { click() }
    }
}
