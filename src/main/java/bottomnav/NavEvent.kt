/*
 * Models two events: navigating to an IntentDestination, or a selection click.
 */
package bottomnav

import app.nav.destination.IntentDestination

internal sealed class NavEvent {
    data class Navigation(val destination: IntentDestination) : NavEvent()
    data object OnSelectionClicked : NavEvent()
}
