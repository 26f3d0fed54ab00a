/*
 * A dine-in info card that inflates its binding without a parent and attaches the root in init.
 * The property initialisers read the layout's default text into their backing fields before that
 * attach happens. Only notes treats null specially, by hiding its view.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.telvinor.android.ui.databinding.DineinInfoCardBinding

class DineInInfoCard @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle) {

    private val binding = DineinInfoCardBinding.inflate(LayoutInflater.from(context))

    var title: CharSequence = binding.dineInInfoTitle.text
        set(value) {
            binding.dineInInfoTitle.text = value
            field = value
        }

    var location: CharSequence = binding.dineInLocation.text
        set(value) {
            binding.dineInLocation.text = value
            field = value
        }

    var notes: CharSequence? = binding.dineInNotes.text
        set(value) {
            // Null hides the view but keeps its old text. A later non-null value sets the text
            // without restoring visibility, so the notes stay hidden once they have been cleared.
            if (value == null)
                binding.dineInNotes.visibility = View.GONE
            else
                binding.dineInNotes.text = value
            field = value
        }

    init {
        addView(binding.root)
    }

}
