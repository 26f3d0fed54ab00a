package app.navigationui

import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController

/**
 * Sets up a [Toolbar] for use with a [NavController]. By calling this method, the title in the
 * Toolbar will be automatically updated when the destination changes (assuming there is a
 * valid label).
 *
 * If an {[Openable]} layout is provided via the {[AppBarConfiguration]} and the currently
 * displayed destination is a top level destination, the Toolbars navigation icon will be
 * presented as a Drawer icon.
 *
 * If an {[Openable]} layout isn't provided and it is a top level destination, the navigation
 * icon is removed. Otherwise the Toolbars navigation icon will be displayed as an Up button.
 * If navigating up fails and a [OnNavigateUpListener] is provided, clicking the navigation icon
 * calls [OnNavigateUpListener.onNavigateUp].
 *
 * @param toolbar The toolbar to use with your Navigation Controller.
 * @param navController The navigation controller.
 * @param configuration Additional configuration for top level destinations and Open/Up button
 * handling.
 */
object ToolbarNavigation {

    /**
     * Engages the Up button: opens the [Openable] on a top level destination, otherwise
     * navigates up a level in the application structure.
     *
     * @param navController The controller that can handle the up press
     * @param configuration Additional configuration for top level destinations and Open/Up button
     * handling. If using a custom [Openable], it must be added via
     * [AppBarConfiguration.Builder.setOpenableLayout].
     * @return True if the layout was opened or up navigation was handled.
     */
    @JvmStatic
    fun navigateUp(
        navController: NavController,
        configuration: AppBarConfiguration
    ): Boolean {
        val openableLayout = configuration.openableLayout
        val currentDestination = navController.currentDestination
        // Order matters: at a top level destination, opening the layout takes precedence over
        // navigating up. The fallback listener runs only after navigateUp returns false, and its
        // result is returned as is.
        if (openableLayout != null &&
            currentDestination != null &&
            configuration.isTopLevelDestination(currentDestination)
        ) {
            openableLayout.open()
            return true
        } else if (navController.navigateUp()) {
            return true
        } else if (configuration.fallbackOnNavigateUpListener != null) {
            return configuration.fallbackOnNavigateUpListener.onNavigateUp()
        }
        return false
    }

    @JvmStatic
    fun setupWithNavController(
        toolbar: Toolbar,
        navController: NavController,
        configuration: AppBarConfiguration
    ) {
        // The listener holds the toolbar weakly and unregisters itself on the first destination
        // change after the toolbar is gone.
        val listener = ToolbarNavigationListener(
            toolbar = toolbar,
            configuration = configuration
        )
        navController.addOnDestinationChangedListener(listener)

        // The Boolean from navigateUp is dropped, because a click listener has no result to
        // report.
        toolbar.setNavigationOnClickListener {
            navigateUp(
                navController = navController,
                configuration = configuration
            )
        }
    }
}
