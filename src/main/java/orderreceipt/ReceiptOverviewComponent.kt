/*
 * Renders a receipt overview card with Jetpack Compose, choosing between real content and a
 * shimmer placeholder based on the variant of the ui model passed in. Loaded content stacks an
 * order summary, an optional notice and a body with the total paid and a receipt button. All
 * colours, spacings, shapes and type styles come from AppTheme, so the loaded and loading layouts
 * share the same outer padding and gaps. No state is held here: each recomposition rebuilds the
 * layout from the ui model, and the only way out is the onOpenReceipt callback.
 */
package orderreceipt

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.elevation.AppTheme
import app.order.ui.ReceiptOverviewUiModel
import orderdetails.composable.shimmerBrush
import orders.R

@Composable
fun ReceiptOverviewComponent(
    uiModel: ReceiptOverviewUiModel,
    modifier: Modifier = Modifier,
    onOpenReceipt: (String) -> Unit,
) {
    // The type check also smart-casts uiModel to Loaded for the call below; every other subtype of
    // ReceiptOverviewUiModel falls through to the placeholder.
    if (uiModel is ReceiptOverviewUiModel.Loaded) {
        ReceiptOverviewContent(
            uiModel = uiModel,
            modifier = modifier,
            onOpenReceipt = onOpenReceipt,
        )
    } else {
        ReceiptLoading(
            modifier = modifier,
        )
    }
}

@Composable
private fun ReceiptOverviewContent(
    uiModel: ReceiptOverviewUiModel.Loaded,
    modifier: Modifier = Modifier,
    onOpenReceipt: (String) -> Unit,
) {
    // Background comes before padding so the colour also covers the padded margin, while
    // fillMaxSize then fills the space inside that padding.
    Column(
        modifier = modifier
            .background(AppTheme.colors.backgroundDefault)
            .padding(
                horizontal = AppTheme.spacings.medium.size,
                vertical = AppTheme.spacings.large.size,
            )
            .fillMaxSize()
            .testTag("order_overview_content"),
        verticalArrangement = Arrangement.spacedBy(
            AppTheme.spacings.medium.size,
        ),
    ) {
        ReceiptOrderSummary(uiModel)
        // Reading the property into a local lets Kotlin smart-cast it to non-null for the call
        // inside the check.
        val notice = uiModel.notice
        if (notice != null) {
            ReceiptOverviewNotice(notice)
        }
        ReceiptOverviewBody(
            overview = uiModel,
            onOpenReceipt = onOpenReceipt,
        )
    }
}

// Shimmer placeholder shown while the receipt overview is not loaded yet
@Composable
private fun ReceiptLoading(
    modifier: Modifier = Modifier,
) {
    // Unlike the loaded column this one uses fillMaxWidth, so the placeholder is only as tall as
    // its two rows plus padding.
    Column(
        modifier = modifier
            .background(AppTheme.colors.backgroundDefault)
            .padding(
                horizontal = AppTheme.spacings.medium.size,
                vertical = AppTheme.spacings.large.size,
            )
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(
            AppTheme.spacings.medium.size,
        ),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppTheme.colors.backgroundDefault),
            horizontalArrangement = Arrangement.spacedBy(
                AppTheme.spacings.medium.size,
            ),
        ) {
            // The weight gives this column whatever width remains after the 48dp square and the
            // medium gap, so the 250dp bar is capped at that width on narrow screens.
            Column(
                modifier = Modifier.weight(1.0f),
                verticalArrangement = Arrangement.spacedBy(
                    AppTheme.spacings.small.size,
                ),
            ) {
                Spacer(
                    modifier = Modifier
                        .height(36.dp)
                        .width(250.dp)
                        .background(shimmerBrush(), AppTheme.shapes.small),
                )
                Spacer(
                    modifier = Modifier
                        .height(24.dp)
                        .width(180.dp)
                        .background(shimmerBrush(), AppTheme.shapes.small),
                )
            }
            // Padding is applied after background, so the shimmer covers the padding too: the
            // square measures 48dp plus twice the extraSmall spacing on each side.
            Spacer(
                modifier = Modifier
                    .background(shimmerBrush(), AppTheme.shapes.medium)
                    .padding(AppTheme.spacings.extraSmall.size)
                    .size(48.dp),
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(
                AppTheme.spacings.medium.size,
            ),
        ) {
            // Because of the weight, this bar stretches over the width left after the fixed 68dp
            // bar and the gap, rather than staying at 230dp.
            Spacer(
                modifier = Modifier
                    .height(24.dp)
                    .width(230.dp)
                    .weight(1.0f)
                    .background(shimmerBrush(), AppTheme.shapes.small),
            )
            Spacer(
                modifier = Modifier
                    .height(24.dp)
                    .width(68.dp)
                    .background(shimmerBrush(), AppTheme.shapes.small),
            )
        }
    }
}

@Composable
private fun ReceiptOverviewBody(
    overview: ReceiptOverviewUiModel.Loaded,
    modifier: Modifier = Modifier,
    onOpenReceipt: (String) -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth(),
    ) {
        ReceiptHeader(
            header = overview,
        )
        // Zero horizontal padding keeps the divider full width; the 12dp vertical padding
        // separates the header from the total row.
        Divider(
            modifier = Modifier
                .padding(
                    horizontal = 0.dp,
                    vertical = 12.dp,
                ),
        )
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weighted label takes the free space, pushing the amount to the end of the row.
            Text(
                text = stringResource(R.string.orders_label_total_paid),
                modifier = Modifier
                    .weight(1.0f)
                    .testTag("order_overview_total_text"),
                color = AppTheme.colors.contentDefault,
                style = AppTheme.typography.bodyStrong,
            )
            Text(
                text = overview.total.amount,
                modifier = Modifier
                    .testTag("order_overview_total_price"),
                color = AppTheme.colors.contentDefault,
                textDecoration = if (!overview.total.isValid) TextDecoration.LineThrough else null,
                textAlign = TextAlign.End,
                style = AppTheme.typography.bodyStrong,
            )
        }
        // Zero content padding keeps the button label aligned with the left edge of the text
        // above; the click passes receiptUrl to the caller unchanged.
        TextButton(
            onClick = {
                onOpenReceipt(overview.receiptUrl)
            },
            contentPadding = PaddingValues(0.dp),
        ) {
            Text(
                text = stringResource(R.string.orders_label_view_receipt),
            )
        }
    }
}
