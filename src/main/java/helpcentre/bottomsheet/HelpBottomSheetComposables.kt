/*
 * Holds the fixed composable lambdas that HelpBottomSheet uses for its close button and its
 * background content.
 */
package helpcentre.bottomsheet

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.res2.R
import app.elevation.JetTheme

object HelpBottomSheetComposables {

    /**
     * Draws a Close icon in the theme's icon tint, described by the up-navigation string.
     */
    val UpIconComposable: @Composable () -> Unit = {
        Icon(
            modifier = Modifier,
            imageVector = Icons.Filled.Close,
            tint = JetTheme.colors.iconTint,
            contentDescription = stringResource(id = R.string.abc_action_bar_up_description),
        )
    }

    /**
     * Draws nothing, so the area behind the sheet shows only the scrim.
     */
    val ContentComposable: @Composable () -> Unit = {

    }

}
