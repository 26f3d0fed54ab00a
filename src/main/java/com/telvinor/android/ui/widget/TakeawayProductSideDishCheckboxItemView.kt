/*
 * Side dish row with a checkbox, a name and a food-information icon; a click anywhere on the row
 * toggles the checkbox, and icon clicks go to a listener read at click time.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.telvinor.android.ui.R
import kotlinx.android.synthetic.main.product_sidedish_checkbox_item.view.*

class TakeawayProductSideDishCheckboxItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // No backing field: reads and writes go straight to the checkbox, so the value always matches
    // what is shown.
    var checked: Boolean
        get() = checkBoxSidedish.isChecked
        set(value) {
            checkBoxSidedish.isChecked = value
        }

    var text: String? = null
        set(value) {
            field = value
            sidedishName.text = value
        }

    var showFoodInfoImage: Boolean = false
        set(value) {
            field = value
            // The initial false does not run this setter, so the icon keeps its inflated
            // visibility until the property is first assigned.
            additivesImage.visibility = if (value) View.VISIBLE else View.GONE
        }

    var onFoodInformationClickListener: ((View) -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.product_sidedish_checkbox_item, this)

        additivesImage.setOnClickListener {
            onFoodInformationClickListener?.invoke(it)
        }
        sidedishItem.setOnClickListener { checkBoxSidedish.toggle() }
    }
}
