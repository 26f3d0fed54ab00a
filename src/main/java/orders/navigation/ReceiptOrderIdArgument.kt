/*
 * Declares the receipt route's orderId argument as a non-nullable string. OrdersNavHost passes its
 * shared instance to navArgument alongside the boolean isConfirmationScreen argument.
 */
package orders.navigation

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal class ReceiptOrderIdArgument : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        builder.configureArgument()
    }

    private fun NavArgumentBuilder.configureArgument() {
        type = NavType.StringType
        nullable = false
    }

    companion object {
        val instance = ReceiptOrderIdArgument()
    }
}
