/*
 * Declares the confirmation route's orderId argument as a non-nullable string. OrdersNavHost
 * passes the one shared instance to navArgument when it registers that destination.
 */
package orders.navigation

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal class ConfirmationOrderIdArgument : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        builder.configureArgument()
    }

    private fun NavArgumentBuilder.configureArgument() {
        type = NavType.StringType
        nullable = false
    }

    companion object {
        val instance = ConfirmationOrderIdArgument()
    }
}
