/*
 * Draws one menu category header as a full-width column. The title and an optional offer pill sit
 * in a flow row, and the description, when there is one, follows below. The selected flag only
 * chooses between two spacing tokens for the top gap, while a non-empty description switches the
 * row's bottom gap. Test tags mark the container, the title and the offer for UI tests.
 */
package menu.ui.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.elevation.JetTheme
import com.google.accompanist.flowlayout.FlowCrossAxisAlignment
import com.google.accompanist.flowlayout.FlowRow
import com.renvalio.menu.model.DisplayCategory

@Composable
fun renderCategory(displayCategory: DisplayCategory, offerText: String, selected: Boolean, modifier: Modifier = Modifier) {
    JetTheme {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(
                    color = JetTheme.colors.background,
                )
                .testTag("MENU_LANDING_CATEGORY_CONTAINER"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // One check drives both the row's bottom padding and whether the description is drawn,
            // which keeps the two in step.
            val hasDesc = displayCategory.description.isNotEmpty()
            // With a description the row ends with k and the description adds i below it; without
            // one the row itself ends with i. Either way the block's last gap is spacing i.
            val bottomPadding = if (hasDesc) JetTheme.spacings.k.size else JetTheme.spacings.i.size
            // Selection affects nothing in the header except this top inset: g when selected, c
            // otherwise.
            val topPadding = if (selected) JetTheme.spacings.g.size else JetTheme.spacings.c.size
            // FlowRow lets the offer pill wrap under the title when both do not fit. Items on one
            // line are spaced by f, and wrapped lines are spaced by k.
            FlowRow(
                modifier = Modifier.padding(
                    top = topPadding,
                    bottom = bottomPadding,
                    start = JetTheme.spacings.i.size
                ),
                mainAxisSpacing = JetTheme.spacings.f.size,
                crossAxisAlignment = FlowCrossAxisAlignment.Center,
                crossAxisSpacing = JetTheme.spacings.k.size
            ) {
                Text(
                    modifier = Modifier.testTag("MENU_LANDING_CATEGORY_TITLE"),
                    text = displayCategory.title,
                    style = JetTheme.typography.title,
                    color = JetTheme.colors.primaryText
                )
                // An empty offerText shows no pill at all, rather than an empty coloured shape.
                if (offerText.isNotEmpty()) {
                    // Clip comes before background so the colour fills only the pill shape.
                    // Padding comes after it so the inset stays inside the coloured area.
                    Text(
                        modifier = Modifier
                            .clip(shape = JetTheme.shapes.pill)
                            .background(JetTheme.colors.offerBackground)
                            .padding(
                                start = JetTheme.spacings.k.size,
                                top = 2.dp,
                                end = JetTheme.spacings.k.size,
                                bottom = 2.dp
                            )
                            .testTag("MENU_LANDING_CATEGORY_OFFER"),
                        text = offerText,
                        style = JetTheme.typography.offer,
                        color = JetTheme.colors.primaryText
                    )
                }
            }
            // Start padding i lines the description up with the row's start inset, and its bottom
            // padding i closes the block.
            if (hasDesc) {
                Text(
                    modifier = Modifier.padding(
                        start = JetTheme.spacings.i.size,
                        end = JetTheme.spacings.i.size,
                        bottom = JetTheme.spacings.i.size
                    ),
                    text = displayCategory.description,
                    style = JetTheme.typography.description,
                    color = JetTheme.colors.primaryText
                )
            }
        }
    }
}
