/*
 * Footer row with a single alcohol license button; setClickListener replaces any earlier listener
 * and passes the clicked view to the callback.
 */
package app.menu.holders

import android.view.View
import android.widget.Button
import app.resources13.ViewIds

data class FooterViewHolder(private val view: View) : BaseViewHolder(view) {

    private val alcoholLicenseButton: Button =
        itemView.findViewById(ViewIds.alcoholLicenseFooterButton)

    fun setClickListener(clickListener: (view: View) -> Unit) {
        alcoholLicenseButton.setOnClickListener(clickListener)
    }
}
