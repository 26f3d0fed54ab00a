/*
 * A clickable toggle that inflates two children, show-more and show-less, and starts COLLAPSED.
 * Each click flips state, shows the matching child and then notifies onShowMoreLessListener.
 * setViewState applies a state without notifying. Assigning state directly leaves the children's
 * visibility unchanged.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.telvinor.android.ui.R

class ShowMoreShowLess @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle), View.OnClickListener {

    enum class STATE(val value: Int) {
        EXPANDED(0), COLLAPSED(1)
    }

    var state = STATE.COLLAPSED
    var onShowMoreLessListener: ((state: STATE) -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(
            R.layout.takeaway_show_more_view,
            this
        )
        this.setOnClickListener(this)
    }

    /**
     * COLLAPSED shows show-more and EXPANDED shows show-less. The listener receives the new state,
     * after it has been applied.
     */
    override fun onClick(v: View) {
        if (state == STATE.EXPANDED) {
            state = STATE.COLLAPSED
            findViewById<ConstraintLayout>(R.id.parentShowMore).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.parentShowLess).visibility = View.GONE
        } else {
            state = STATE.EXPANDED
            findViewById<ConstraintLayout>(R.id.parentShowMore).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.parentShowLess).visibility = View.VISIBLE
        }

        onShowMoreLessListener?.invoke(state)
    }

    /**
     * Unlike a click, this never calls the listener. It also reapplies visibility when value
     * already equals the current state.
     */
    fun setViewState(value: STATE) {
        if (value == STATE.EXPANDED) {
            state = STATE.EXPANDED
            findViewById<ConstraintLayout>(R.id.parentShowMore).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.parentShowLess).visibility = View.VISIBLE
        } else {
            state = STATE.COLLAPSED
            findViewById<ConstraintLayout>(R.id.parentShowMore).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.parentShowLess).visibility = View.GONE
        }
    }
}
