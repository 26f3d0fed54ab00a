/*
 * Draws one Material Icon for a password field, picking both the vector and its localized content
 * description from showPassword. Every input is a private val, so a changed visibility state needs
 * a new instance. invoke only delegates to the private render method, so it must be called from
 * inside composition.
 */
package jet.ui.compose

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.resources4.R
import ui.compose.dropdown.TextInputColors

/**
 * Renders a password visibility toggle icon, swapping between the two icons
 * and their content descriptions based on the provided [showPassword] state.
 */
internal class PasswordVisibilityIcon(
    private val showPassword: Boolean,
    private val showIcon: ImageVector,
    private val hideIcon: ImageVector,
    private val iconTint: TextInputColors,
    private val enabled: Boolean,
    private val isError: Boolean
) {
    @Composable
    operator fun invoke() =
        renderPasswordIcon()

    @Composable
    private fun renderPasswordIcon() {
        val iconId = if (showPassword) showIcon else hideIcon
        val iconResource = rememberVectorPainter(iconId)
        // The description pairs with the flag the other way round: a visible password (true) gets
        // the hide-password text, and a hidden one gets the show-password text.
        val iconDescription = if (showPassword) {
            stringResource(R.string.pie_compose_hide_password_content_description)
        } else {
            stringResource(R.string.pie_compose_show_password_content_description)
        }
        // The tint comes from the text input colours for the current enabled and error flags, read
        // through .value. The test tag lets UI tests find the icon.
        Icon(
            iconResource,
            iconDescription,
            Modifier.testTag("password_icon_tag"),
            iconTint.iconColor(enabled, isError).value
        )
    }
}
