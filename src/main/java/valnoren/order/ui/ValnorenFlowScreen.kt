/*
 * Draws the two non-content states of a flow screen in Compose: a shimmering skeleton while a step
 * loads, and a plain heading when it fails. Both use a padded, top-start Column sized to its
 * content and take colours and type from AppTheme. The skeleton draws one heading bar followed by
 * three body bars.
 */
package valnoren.order.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.elevation.AppTheme
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import kotlin.math.min
import kotlin.random.Random

@Composable
fun ValnorenFlowLoadingStep(
    modifier: Modifier = Modifier
) {
    Column(
        modifier.wrapContentSize().padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // An empty Text keeps the heading style while the placeholder modifier paints a full-width
        // shimmer block at least 48dp tall.
        Text(
            "",
            modifier = Modifier.fillMaxWidth().heightIn(min = 48.dp).placeholder(
                visible = true,
                shape = RectangleShape,
                highlight = PlaceholderHighlight.shimmer(),
            ),
            color = AppTheme.colors.textDefault,
            style = AppTheme.typography.heading,
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The range is inclusive, so three body bars are drawn.
        for (i in 0..2) {
            // The width fraction is Random.nextFloat() in [0,1) plus 0.4, capped at 1, so each bar
            // spans 40% to 100%; for example, 0.3 gives 70%. New values are drawn on every
            // recomposition.
            Text(
                "",
                // Random widths make the placeholder lines look like text of varying length
                modifier = Modifier.fillMaxWidth(min(1f, Random.nextFloat() + 0.4f)).heightIn(min = 32.dp).placeholder(
                    visible = true,
                    shape = RectangleShape,
                    highlight = PlaceholderHighlight.shimmer(),
                ),
                color = AppTheme.colors.textDefault,
                style = AppTheme.typography.body,
            )
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}

/**
 * Shows only the title in heading style, with the same padding and alignment as the loading
 * skeleton.
 */
@Composable
fun GarleRenFlowError(
    title: String,
    modifier: Modifier = Modifier
) {
    Column(
        modifier.wrapContentSize().padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = title,
            modifier = Modifier,
            color = AppTheme.colors.textDefault,
            style = AppTheme.typography.heading,
        )
    }
}
