/*
 * Keeps three composable lambdas as values on a shared object, so each call site reuses the same
 * instances. They are the localized add-quick-chip label, a 24 by 24 dp check icon, and a preview
 * of UserNewChipField built on sample state.
 */
package assistant.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.elevation.AppTheme
import app.res2.DrawableIds
import assistant.R

internal object UserNewChipFieldSingletons {
    val chipLabelLambda: @Composable () -> Unit =
        @Composable {
            Text(
                text = stringResource(R.string.assistant_chat_add_quick_chip),
                color = AppTheme.colors.onSurface,
                style = AppTheme.typography.labelLarge
            )
        }

    val checkIconLambda: @Composable () -> Unit =
        @Composable {
            // Because contentDescription is empty, accessibility services get no label for this
            // icon.
            Icon(
                painter = painterResource(DrawableIds.ic_pie_functionality_check),
                contentDescription = "",
                modifier = Modifier.size(width = 24.dp, height = 24.dp)
            )
        }

    val chipFieldPreviewLambda: @Composable () -> Unit =
        @Composable {
            // Both preview states are remembered, so typed text and chip-list changes survive
            // recomposition. The snapshot list also recomposes readers when items are added or
            // removed.
            val text = remember { mutableStateOf("") }
            val messageList =
                remember { mutableStateListOf("chip 1", "chip 2", "chip 3") }
            // A no-op lambda is passed as the third argument, so that action does nothing in the
            // preview.
            UserNewChipField(text, messageList, {})
        }
}
