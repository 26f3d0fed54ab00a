/*
 * Connects the shared destination-change logic to an AppCompat Toolbar held through a weak
 * reference. It unregisters itself once the toolbar is collected, and applies icons and titles
 * only while the toolbar still exists.
 */
package app.navigationui

import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import java.lang.ref.WeakReference
import toolbar.ToolbarHelper

internal class ToolbarNavigationListener(
    toolbar: Toolbar,
    configuration: AppBarConfiguration,
) : AbstractToolbarNavigationListener(toolbar.context, configuration) {

    /**
     * A weak reference, so that the NavController's listener list does not keep the toolbar alive.
     */
    private val toolbarRef = WeakReference(toolbar)

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // Checked before the base class runs, so a collected toolbar stops all further updates.
        if (toolbarRef.get() == null) {
            controller.removeOnDestinationChangedListener(this)
            return
        }

        super.onDestinationChanged(controller, destination, arguments)
    }

    override fun applyNavigationIcon(icon: Drawable?, contentDescription: Int) {
        toolbarRef.get()?.also { toolbar ->
            val shouldClearIcon = icon == null && toolbar.navigationIcon != null
            toolbar.navigationIcon = icon
            toolbar.setNavigationContentDescription(contentDescription)

            if (shouldClearIcon) {
                // Called only on a change from an icon to no icon, not when the icon was already
                // absent.
                ToolbarHelper.onNavigationIconCleared(toolbar)
            }
        }
    }

    override fun applyTitle(title: CharSequence) {
        toolbarRef.get()?.also { toolbar ->
            toolbar.title = title
        }
    }
}
