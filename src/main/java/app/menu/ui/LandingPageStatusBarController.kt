/*
 * Styles the activity status bar for the menu landing page, depending on whether the page is
 * collapsed. The collapsed flag and the fragment are stored by attachFragment, and
 * applyCollapseState reapplies them later.
 */
package app.menu.ui

import android.view.Window
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.res2.ThemeAttributes
import app.resources2.StatusBarStyler
import app.resources3.ColorRes
import com.renvalio.menu.ui.MenuLandingPageFragment
import io.resolveAttributeResourceId

class LandingPageStatusBarController : LandingCollapseListener {

    private var isCollapsedState = false
    /**
     * Set only by attachFragment. Calling applyCollapseState first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var fragment: Fragment

    /**
     * colorRes is a colour resource id, turned into a colour value with the activity's context.
     * requireActivity throws if the fragment is not attached.
     */
    private fun applyStatusBarColor(colorRes: Int) {
        val backgroundColor = ContextCompat.getColor(fragment.requireActivity(), colorRes)
        val window: Window = fragment.requireActivity().window
        StatusBarStyler.applyStatusBar(backgroundColor, window)
    }

    private fun updateLandingPageState(isLandingPageCollapsed: Boolean) {
        // Collapsed shows light icons on the theme's container colour. Expanded clears them over a
        // transparent bar.
        if (isLandingPageCollapsed) {
            StatusBarStyler.setLightStatusIcons(fragment.requireActivity())
            applyStatusBarColor(fragment.requireActivity().resolveAttributeResourceId(ThemeAttributes.jetColorContainerDefault))
        } else {
            StatusBarStyler.clearLightStatusIcons(fragment.requireActivity())
            applyStatusBarColor(ColorRes.transparent)
        }
    }

    fun attachFragment(fragment: MenuLandingPageFragment, isCollapsedState: Boolean) {
        this.fragment = fragment
        this.isCollapsedState = isCollapsedState
    }

    override fun applyCollapseState() {
        updateLandingPageState(isCollapsedState)
    }
}
