/*
 * Shows the pharmacy license card in a list row. showLicenseCard hands the icon resource and the
 * click callback to the card wrapper and only then makes the wrapper visible, so the card is
 * configured before it appears.
 */
package app.menu.holders

import android.view.View
import androidx.annotation.DrawableRes
import app.resources13.ViewIds
import app.spans.setVisible
import com.renvalio.menu.ui.adapter.composable.PharmacyLicenseCardWrapper

data class PharmacyLicenseCardViewHolder(
    private val view: View
) : BaseViewHolder(view) {

    private val licenseCardWrapper: PharmacyLicenseCardWrapper =
        itemView.findViewById(ViewIds.pharmacyLicenseCardWrapper)

    fun showLicenseCard(@DrawableRes icon: Int, clickListener: () -> Unit) {
        licenseCardWrapper.icon = icon
        licenseCardWrapper.clickListener = clickListener
        licenseCardWrapper.setVisible()
    }
}
