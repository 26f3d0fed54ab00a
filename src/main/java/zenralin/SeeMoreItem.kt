/*
 * Draws a fixed-size 134 by 88 dp tile with a themed, localized title, and reports the caller's
 * index back when tapped. Modifier order matters: clickable comes before padding, so the whole 134
 * by 88 area is tappable, while the background and border are drawn inside the 12 dp top and
 * bottom padding, making the visible tile 64 dp tall.
 */
package zenralin

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.elevation.AppTheme
import app.resources12.StringRes
import androidx.compose.material.Text

/**
 * The index is not used for layout; it is only handed back through seeMoreItemSelected so the
 * parent knows which list slot was tapped.
 */
@Composable
public fun SeeMoreItem(
    index: Int,
    seeMoreItemSelected: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The border is chained after the background with the same theme shape, so the outline traces
    // the filled area exactly.
    Column(
        modifier = modifier
            .width(134.dp)
            .height(88.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClickLabel = stringResource(StringRes.see_more_item_cd),
            ) {
                // Runs once per tap. The interaction source is remembered so one instance survives
                // recomposition. With indication set to null, no ripple is drawn, and onClickLabel
                // gives accessibility services a description of the action.
                seeMoreItemSelected(index)
            }
            .padding(top = 12.dp, bottom = 12.dp)
            .background(
                color = AppTheme.colors.tileBackground,
                shape = AppTheme.shapes.tile,
            )
            .then(
                Modifier
                    .border(
                        width = 1.dp,
                        color = AppTheme.colors.tileBorder,
                        shape = AppTheme.shapes.tile,
                    ),
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        content = {
            Text(
                text = stringResource(StringRes.serp_carousel_see_more_tile_title),
                color = AppTheme.colors.tileContent,
                style = AppTheme.typography.tileTitle,
            )
        },
    )
}
