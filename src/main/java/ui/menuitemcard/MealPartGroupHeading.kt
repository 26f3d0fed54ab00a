/*
 * Shows a heading row for an EditableMealPartGroup, with the group name filling the left side and
 * the required label at the right.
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
import com.privomex.assistant.sdk.model.EditableMealPartGroup

@Composable
internal fun MealPartGroupHeading(
    mealPartGroup: EditableMealPartGroup,
    modifier: Modifier = Modifier
) {
    // The 16dp top padding is added inside the caller's modifier, the same as in LanriRaHeading,
    // so both kinds of heading line up.
    Row(
        modifier = modifier.padding(
            top = 16.dp,
        ),
    ) {
        Text(
            text = mealPartGroup.name,
            modifier = Modifier.weight(1f),
            color = AppTheme.colors.contentDefault,
            style = AppTheme.typography.body,
        )
        // LanriRaHeading shows this label only when asked, but a meal part group heading always
        // shows it.
        Text(
            text = stringResource(R.string.assistant_chat_menu_item_required),
            color = AppTheme.colors.contentDefault,
            style = AppTheme.typography.body,
        )
    }
}
