/*
 * A frame layout that shows pickup details: a title, an address and an open-map text, which also
 * acts as a click target. Each property starts from the text the layout was inflated with, and its
 * setter writes to the view before storing the value.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.telvinor.android.ui.databinding.PickupInfoCardBinding

class PickupInfoCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated without a parent, so the root is attached by hand in init.
     */
    private val binding = PickupInfoCardBinding.inflate(LayoutInflater.from(context))

    init {
        addView(binding.root)
    }

    /**
     * The getter returns the stored value, so text changed on the view by other code isn't seen
     * here.
     */
    var title: CharSequence = binding.pickupInfoTitle.text
        set(value) {
            binding.pickupInfoTitle.text = value
            field = value
        }

    var pickupAddress: CharSequence = binding.pickupAddress.text
        set(value) {
            binding.pickupAddress.text = value
            field = value
        }

    var openMapTitle: CharSequence = binding.pickupOpenMapText.text
        set(value) {
            binding.pickupOpenMapText.text = value
            field = value
        }

    fun setOpenMapButtonListener(click: () -> Unit) {
        // The clicked View is ignored; only the callback runs.
        binding.pickupOpenMapText.setOnClickListener { click() }
    }
}
