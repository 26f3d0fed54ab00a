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
 * @param navController The navigation controller.
 * @param configuration Additional configuration for top level destinations and Open/Up button
 * handling.
 */
fun Toolbar.setupWithNavController(
    navController: NavController,
    configuration: AppBarConfiguration
) =
    ToolbarNavigation.setupWithNavController(
        toolbar = this,
        navController = navController,
        configuration = configuration
    )
