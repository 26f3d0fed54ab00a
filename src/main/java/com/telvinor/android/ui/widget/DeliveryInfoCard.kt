/*
 * A delivery summary card whose binding is inflated without a parent and added as a child in the
 * init block. Properties are initialised in declaration order, so each backing field first holds
 * the layout's default text, read before the binding is attached. Each setter writes to the view
 * first and then stores the value.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.telvinor.android.ui.databinding.DeliveryInfoCardBinding

class DeliveryInfoCard @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle) {
    private val binding = DeliveryInfoCardBinding.inflate(LayoutInflater.from(context))

    var title: CharSequence? = binding.deliveryInfoTitle.text
        set(value) {
            binding.deliveryInfoTitle.text = value
            field = value
        }

    var deliveryAddress: CharSequence? = binding.deliveryAddress.text
        set(value) {
            binding.deliveryAddress.text = value
            field = value
        }

    var deliveryNotes: CharSequence? = binding.deliveryNotes.text
        set(value) {
            binding.deliveryNotes.text = value
            field = value
        }

    /**
     * Nothing here makes the notes visible again, so assigning deliveryNotes afterwards updates
     * text that stays hidden.
     */
    fun hideNotes() {
        binding.deliveryNotes.visibility = View.GONE
    }

    init {
        addView(binding.root)
    }
}
