/*
 * Declares the details route's orderId argument as a non-nullable string. Its one shared instance
 * is handed to navArgument when OrdersNavHost registers the details destination.
 */
package orders.navigation

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal class DetailsOrderIdArgument : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        builder.configureArgument()
    }

    private fun NavArgumentBuilder.configureArgument() {
        type = NavType.StringType
        nullable = false
    }

    companion object {
        val instance = DetailsOrderIdArgument()
    }
}
