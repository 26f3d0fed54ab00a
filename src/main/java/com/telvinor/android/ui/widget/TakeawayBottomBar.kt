/*
 * A fixed bottom bar that inflates three image buttons (filter, search, map) and passes each click
 * to an optional callback property. Three state setters then change how those buttons look. Each
 * setter finds its button again with findViewById, which depends on init having already inflated
 * the layout into the bar.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.telvinor.android.ui.R

class TakeawayBottomBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Each callback is null until a caller assigns one. A click with no callback set does nothing.
     */
    var onFilterButtonClicked: (() -> Unit)? = null
    var onSearchButtonClicked: (() -> Unit)? = null
    var onMapButtonClicked: (() -> Unit)? = null

    /**
     * The initializer writes the backing field without running this setter. Until the property is
     * assigned, the filter icon is whatever the inflated layout declares.
     */
    var filtersSelected: Boolean = false
        set(value) {
            field = value
            val icon = if (value) R.drawable.ic_bottombar_filterorange else R.drawable.ic_bottombar_filterblue
            findViewById<TakeawayImageView>(R.id.bottomBarFilterButton).setImageResource(icon)
        }

    var enableSearch: Boolean = true
        set(value) {
            field = value
            // Disabling tints the icon with a colour filter and also sets isEnabled to false, so
            // the click listener registered in init stops receiving clicks.
            val colorId = if (value) R.color.spruce else R.color.very_light_pink
            findViewById<TakeawayImageView>(R.id.bottomBarSearchButton).setColorFilter(ContextCompat.getColor(context, colorId), PorterDuff.Mode.SRC_IN)
            findViewById<TakeawayImageView>(R.id.bottomBarSearchButton).isEnabled = value
        }

    var mapViewSelected: Boolean = false
        set(value) {
            field = value
            // The selected state shows the list icon and the unselected state shows the map icon.
            val icon = if (value) R.drawable.ic_bottombar_list else R.drawable.ic_bottombar_map
            findViewById<TakeawayImageView>(R.id.bottomBarMapViewButton).setImageResource(icon)
        }

    // Consume every touch so it does not reach the views beneath the bar
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        super.onTouchEvent(event)
        return true
    }

    init {
        // Passing this as the root attaches the layout's views as children of the bar. That is why
        // the findViewById lookups below and in the setters resolve.
        setBackgroundResource(android.R.color.white)
        LayoutInflater.from(context).inflate(R.layout.bottombar_component, this)

        findViewById<TakeawayImageView>(R.id.bottomBarFilterButton).setOnClickListener {
            onFilterButtonClicked?.invoke()
        }
        findViewById<TakeawayImageView>(R.id.bottomBarMapViewButton).setOnClickListener {
            onMapButtonClicked?.invoke()
        }
        findViewById<TakeawayImageView>(R.id.bottomBarSearchButton).setOnClickListener {
            onSearchButtonClicked?.invoke()
        }
    }
}
