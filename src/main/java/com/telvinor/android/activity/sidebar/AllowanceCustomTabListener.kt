/*
 * Click handler that closes the drawer, then opens the country registration URL of a supported pay
 * status in a custom tab.
 */
package com.telvinor.android.activity.sidebar

import android.view.View
import com.telvinor.android.LegacyTools
import com.telvinor.android.core.allowanceoverview.models.TakeawayPayStatusUiModel
import com.telvinor.android.ui.browser.ChromeCustomTabsTools

internal class AllowanceCustomTabListener(
    private val sidebar: RedesignedSidebar,
    private val status: TakeawayPayStatusUiModel
) : (View) -> Unit {
    override fun invoke(unused: View) {
        LegacyTools.getInstance().closeDrawer(sidebar.activity)
        // status must be Supported; any other subtype makes this cast throw ClassCastException on
        // click.
        ChromeCustomTabsTools.openCustomTab(
            sidebar.requireContext(),
            (status as TakeawayPayStatusUiModel.Supported).countryRegistrationUrl,
            null
        )
    }
}
