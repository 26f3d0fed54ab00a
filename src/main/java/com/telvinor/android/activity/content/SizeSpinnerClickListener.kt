package com.telvinor.android.activity.content

import android.view.View
import android.widget.Spinner

/**
 * Lets a tap on the surrounding view open the size spinner.
 */
internal class SizeSpinnerClickListener(private val spinner: Spinner) : View.OnClickListener{
    override fun onClick(view: View) {
        spinner.performClick()
    }
}
