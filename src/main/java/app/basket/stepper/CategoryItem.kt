/*
 * Draws one row of a category picker: a title with an optional one-line preview, a check icon when
 * the row is the selected one, and a divider underneath. Tapping the row only reports the category
 * id through clickListener. Which row is selected is held by the caller and comes back in as
 * selectedCategoryId, so the check mark moves only after the caller recomposes with the new id.
 */
package app.basket.stepper

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.res2.DrawableIds
import app.resources13.StringResourceIds
import app.elevation.JetTheme
import com.renvalio.menu.model.DisplayCategory

@Composable
fun CategoryItem(
    category: DisplayCategory,
    selectedCategoryId: String,
    clickListener: (String) -> Unit
) {
    // The click modifier sits on the outer column, so the padding and the divider respond to taps
    // as well as the text.
    Column(
        modifier = Modifier
            .clickable {
                clickListener(category.id)
            }
    ) {
        Row(
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                    top = 12.dp,
                    bottom = 12.dp
                )
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon has no weight and is measured first. This column is the only weighted
            // child, so it takes all remaining width whatever the 0.9 value is.
            Column(
                modifier = Modifier
                    .weight(0.9f, fill = true)
            ) {
                // The id "highlights" gets its title from string resources instead of
                // category.title. The lookup runs for every row, even when the result is not used.
                val highlightsTitle = stringResource(id = StringResourceIds.menu_highlights)
                Text(
                    text = if (category.id != "highlights") category.title else highlightsTitle,
                    style = JetTheme.typography.subtitle1,
                    color = JetTheme.colors.primary
                )
                // An empty preview drops the second line completely. A long preview is cut to one
                // line with an ellipsis.
                if (category.preview.isNotEmpty()) {
                    Text(
                        text = category.preview,
                        style = JetTheme.typography.caption,
                        color = JetTheme.colors.primary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }

            // Selection is an exact string match on ids. The test tag includes the id so that
            // tests can find the icon of a given row.
            if (category.id == selectedCategoryId) {
                Icon(
                    painter = rememberVectorPainter(
                        ImageVector.vectorResource(id = DrawableIds.ic_pie_functionality_check_large)
                    ),
                    contentDescription = stringResource(id = StringResourceIds.selected),
                    tint = JetTheme.colors.primary,
                    modifier = Modifier.testTag("CATEGORY_ICON_" + category.id)
                )
            }
        }

        // The divider lies inside the clickable column, so it belongs to this row's tap area.
        Divider(color = JetTheme.colors.divider, thickness = 1.dp)
    }
}
