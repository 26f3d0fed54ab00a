/*
 * Card for one past order. Each setter fills one inflated child view and hides it with GONE when
 * given null, so callers set only the fields they have. The logo is loaded by URL. The food
 * tracker row builds an HTML message from two TextProvider strings, with the tracker text tinted
 * in a colour resource.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.telvinor.android.common.TextProvider
import com.telvinor.android.common.isValidUrl
import com.telvinor.android.ui.R
import com.telvinor.android.ui.util.isValidForGlide
import com.telvinor.android.ui.util.loadImage
import kotlinx.android.synthetic.main.history_order_item.view.*
import java.util.Date
import java.util.Locale

class TakeawayHistoryOrderCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    init {
        // Inflating with this as the root puts the layout's views directly under the card, where
        // the historyOrder view references are looked up.
        LayoutInflater
            .from(context)
            .inflate(R.layout.history_order_item, this)
    }

    fun setRestaurantName(restaurantName: String?) {
        // Only null hides the view; an empty string keeps it visible with no text.
        historyOrderRestaurantName.visibility = if (restaurantName == null) View.GONE else View.VISIBLE
        historyOrderRestaurantName.text = restaurantName
    }

    fun setOrderDate(orderDate: Date?, locale: Locale = Locale.getDefault()) {
        historyOrderDateTime.visibility = if (orderDate == null) View.GONE else View.VISIBLE
        historyOrderDateTime.setDate(orderDate, locale)
    }

    fun setOrderAddress(address: String?) {
        historyOrderAddress.visibility = if (address == null) View.GONE else View.VISIBLE
        historyOrderAddress.text = address
    }

    fun setOrderPrice(price: String?) {
        historyOrderPrice.visibility = if (price == null) View.GONE else View.VISIBLE
        historyOrderPrice.text = price
    }

    fun setRestaurantLogo(logoUrl: String?) {
        // A null URL clears the logo; a non-null URL that fails either check leaves whatever image
        // the view already had.
        logoUrl?.also { url ->
            if (context.isValidForGlide() && url.isValidUrl()) {
                historyOrderRestaurantLogo.loadImage(url)
            }
        } ?: historyOrderRestaurantLogo.setImageDrawable(null)
    }

    fun setFoodTrackerEnabled(isEnabled: Boolean) {
        historyOrderFoodTrackerContainer.visibility = if (isEnabled) View.VISIBLE else View.GONE
        // Color as RRGGBB, dropping the alpha byte
        val hexColor = Integer.toHexString(ContextCompat.getColor(context, R.color.jet_digital_blue)).substring(2)
        val foodTrackerString = TextProvider.get("takeaway", "order_history_dialog", "food_tracker")
        val foodTrackerTemplate = TextProvider.get("orders", "item", "tracking_message")
        // Every % in the template becomes the bold coloured tracker text, so "Use % now" turns
        // into "Use <strong><font color="#1a2b3c">…</font></strong> now".
        val formattedMessage = foodTrackerTemplate.replace("%", "<strong><font color=\"#$hexColor\">$foodTrackerString</font></strong>")
        historyOrderFoodTrackerMessage.text = formattedMessage.fromHTML()
    }
}
