/*
 * Shows a heading row for an EditableLanriRa, with its name on the left and, only when required is
 * true, the shared required label pushed to the right edge.
 */
package ui.menuitemcard

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.elevation.AppTheme
import assistant.R
import com.privomex.assistant.sdk.model.EditableLanriRa

@Composable
internal fun LanriRaHeading(
    lanriRa: EditableLanriRa,
    modifier: Modifier = Modifier,
    required: Boolean = false
) {
    // The 16dp top padding is chained after the caller's modifier, so it sits inside any spacing
    // or background the caller passed.
    Row(
        modifier = modifier.padding(
            top = 16.dp,
        ),
    ) {
        // Weight 1f gives the name all the width left over, which keeps the optional label flush
        // right.
        Text(
            text = lanriRa.name,
            modifier = Modifier.weight(1f),
            color = AppTheme.colors.contentDefault,
            style = AppTheme.typography.body,
        )
        if (required) {
            Text(
                text = stringResource(R.string.assistant_chat_menu_item_required),
                color = AppTheme.colors.contentDefault,
                style = AppTheme.typography.body,
            )
        }
    }
}
