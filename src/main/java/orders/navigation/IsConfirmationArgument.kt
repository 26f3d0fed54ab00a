/*
 * Declares the receipt route's isConfirmationScreen argument as a non-nullable boolean.
 * OrdersNavHost passes its one shared instance to navArgument.
 */
package orders.navigation

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal class IsConfirmationArgument : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        builder.configureArgument()
    }

    private fun NavArgumentBuilder.configureArgument() {
        type = NavType.BoolType
        nullable = false
    }

    companion object {
        val instance = IsConfirmationArgument()
    }
}
