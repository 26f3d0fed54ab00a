/*
 * Shows a dine-in order confirmation with an order number, a thank-you title and a description
 * that names the restaurant. The layout is inflated into the view itself at construction, so the
 * setters can find the child views by id afterwards. Both labels are filled from TextProvider in
 * init, while the caller supplies the order number, the description and the full-screen click
 * action.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.telvinor.android.common.TextProvider
import com.telvinor.android.ui.R

class DineInOrderNumberView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attributeSet, defStyleAttr) {
    init {
        LayoutInflater.from(context).inflate(R.layout.dine_in_order_number, this)
        findViewById<TakeawayTextView>(R.id.orderNumberLabel).text = TextProvider.get("order_details", "dine_in", "order_number_label")
        findViewById<TakeawayTextView>(R.id.thankYouLabel).text = TextProvider.get("order_details", "dine_in", "title")
    }

    fun setOrderNumber(orderNumber: String) {
        findViewById<TakeawayTextView>(R.id.dineInOrderNumber).text = orderNumber
    }

    fun setDescription(restaurantName: String) {
        // Any literal "$restaurant_name" in the text is replaced with the name, and the backslash
        // stops Kotlin from reading it as a string template.
        findViewById<TakeawayTextView>(R.id.description).text =
            TextProvider.get("order_details", "dine_in", "description")
                .replace("\$restaurant_name", restaurantName)
    }

    /**
     * setOnClickListener keeps one listener, so each call replaces the one set before.
     */
    fun setFullScreenListener(click: () -> Unit) {
        findViewById<ImageButton>(R.id.fullscreen).setOnClickListener {
            click()
        }
    }
}
