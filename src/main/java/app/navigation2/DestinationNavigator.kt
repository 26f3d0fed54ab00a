package app.navigation2

import android.content.Context
import app.navigation.Destination

/**
 * A handler registered on a DestinationRouter: it says which destinations it accepts and navigates
 * to them.
 */
interface DestinationNavigator {
    fun canNavigate(destination: Destination): Boolean

    fun navigate(context: Context, destination: Destination)
}
