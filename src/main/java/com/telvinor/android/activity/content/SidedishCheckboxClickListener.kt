/*
 * Lets a click on any view flip the given toggle button's checked state.
 */
package com.telvinor.android.activity.content

import android.view.View
import android.widget.ToggleButton

internal class SidedishCheckboxClickListener(private val checkbox: ToggleButton) : View.OnClickListener {
    override fun onClick(view: View) {
        checkbox.toggle()
    }
}
