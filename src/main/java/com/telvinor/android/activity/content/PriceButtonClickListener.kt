/*
 * Forwards a click from any view to the holder's price button, so that button's own click handling
 * runs.
 */
package com.telvinor.android.activity.content

import android.view.View

internal class PriceButtonClickListener(private val holder: MenuCardRVAdapter.MenuCardViewHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.priceButton.performClick()
    }
}
