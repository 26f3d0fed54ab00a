/*
 * Renders a submitted order review: a heading, the reviewer's name and review date joined by a
 * middle dot, one row per category score with a five-star bar, and optional comment text.
 * OrderReviewContent holds a shared label width. Each ReviewScore row uses it as its label's
 * minimum width and reports its measured size back after layout. Because sizes arrive only after a
 * layout pass, the rows can first appear at the starting width and then widen to match.
 */
package orderdetails.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import pie.extensions.pxToDp
import jet.ui.compose.RatingsConfig
import jet.ui.compose.JetRatingBar
import app.elevation.AppTheme
import app.order.ui.OrderReviewUiModel
import app.res3.StringResources as Strings

@Suppress("LongMethod")
@Composable
fun OrderReviewContent(
    uiModel: OrderReviewUiModel,
    modifier: Modifier = Modifier,
    largeSpacing: Boolean = true,
) {
    // The top padding depends on largeSpacing, while the bottom always uses the large spacing.
    Column(
        modifier = modifier
            .background(AppTheme.colors.backgroundDefault)
            .fillMaxWidth()
            .padding(
                start = AppTheme.spacings.horizontal.size,
                top = if (largeSpacing) AppTheme.spacings.large.size else AppTheme.spacings.small.size,
                end = AppTheme.spacings.horizontal.size,
                bottom = AppTheme.spacings.large.size
            ),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(Strings.orders_label_your_review),
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("order_review_title"),
                style = AppTheme.typography.heading,
                color = AppTheme.colors.contentDefault
            )
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                Text(
                    text = uiModel.reviewerName,
                    modifier = Modifier.testTag("order_reviewer_name"),
                    color = AppTheme.colors.contentDefault,
                    style = AppTheme.typography.bodyBold,
                )
                Text(
                    "\u00B7",
                    color = AppTheme.colors.contentDefault,
                    style = AppTheme.typography.body
                )
                Text(
                    text = uiModel.reviewDate,
                    color = AppTheme.colors.contentDefault,
                    style = AppTheme.typography.body,
                    modifier = Modifier.testTag("order_review_date")
                )
            }
        }

        // Widest category label seen so far, shared so all score rows line up
        val maxWidth = remember {
            // The starting value of 52 is compared against IntSize.width, so it and every later
            // value are pixel counts rather than dp. Labels narrower than this still take at least
            // this width.
            mutableStateOf(52)
        }
        // Each callback is remembered at its position in the loop, so a row keeps the same lambda
        // across recompositions. The callback only ever raises the value: reported widths 40, 70
        // and 60 leave it at 70, and it never shrinks.
        uiModel.scores.forEach { score ->
            ReviewScore(
                score = score,
                width = maxWidth.value,
                onWidthChanged = remember {
                    { size: IntSize ->
                        if (maxWidth.value < size.width) {
                            // Writing the state recomposes this function, which reads
                            // maxWidth.value, so every row receives the new minimum, not just the
                            // row that reported.
                            maxWidth.value = size.width
                        }
                    }
                }
            )
        }

        // When comments is null, no text is emitted and no space is reserved below the scores.
        uiModel.comments?.let {
            Text(
                text = it,
                style = AppTheme.typography.body,
                color = AppTheme.colors.contentDefault,
                modifier = Modifier.testTag("order_review_comments"),
            )
        }
    }
}

/**
 * Lays out one category label and its rating bar side by side, with a 24dp gap, centred
 * vertically.
 */
@Composable
private fun ReviewScore(score: OrderReviewUiModel.ReviewScoreUiModel,
                        width: Int,
                        onWidthChanged: (IntSize) -> Unit) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(24.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(score.category),
            color = AppTheme.colors.contentDefault,
            style = AppTheme.typography.body,
            modifier = Modifier
                .widthIn(min = pxToDp(width, LocalDensity.current))
                .testTag("order_review_category")
                .onGloballyPositioned {
                    // This fires after each placement, including ones caused by the width change
                    // itself; a report that is not larger leaves the state unchanged.
                    onWidthChanged(it.size)
                }
        )
        // The bar is drawn on a five-point scale from score.score.
        JetRatingBar(
            rating = score.score,
            modifier = Modifier
                .height(32.dp)
                .testTag("order_review_score"),
            config = RatingsConfig(maxRating = 5),
        )
    }
}
