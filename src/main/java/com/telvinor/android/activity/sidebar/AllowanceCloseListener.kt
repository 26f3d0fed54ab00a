/*
 * Click handler that closes the drawer for the sidebar's activity, then opens the allowance page.
 */
package com.telvinor.android.activity.sidebar

import android.view.View
import com.telvinor.android.LegacyTools

internal class AllowanceCloseListener(private val sidebar: RedesignedSidebar) : (View) -> Unit {
    override fun invoke(unused: View) {
        LegacyTools.getInstance().closeDrawer(sidebar.activity)
        sidebar.openAllowancePage()
    }
}
