/*
 * Defines two composable lambdas that render the "Email" and "Password" labels in the theme's
 * primary text colour and label style, plus one shared instance of the class.
 */
package assistant.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.elevation.AppTheme

class LoginMessageComposables {
    companion object {
        /**
         * Created once when the companion object initialises; the class itself declares no members
         * outside its companion.
         */
        val instance = LoginMessageComposables()

        val emailFieldComposable: @Composable () -> Unit = {
            Text(
                "Email",
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.label,
            )
        }
        val passwordFieldComposable: @Composable () -> Unit ={
            Text(
                "Password",
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.label,
            )
        }
    }
}
