/*
 * Draws an assistant chat bubble as an elevated card with padded, top-start aligned content. Its
 * width is a fraction of the parent, and its start-side corners depend on where the bubble sits in
 * a run of messages.
 */
package assistant.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.elevation.AppTheme

@Composable
fun AssistantMessageBubble(
    modifier: Modifier = Modifier,
    fraction: Float = 0.9f,
    position: ItemPosition = ItemPosition.SINGLE,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Picks the top-start and bottom-start radii, while both end corners stay 16dp. FIRST and
    // SINGLE round only the top-start corner, LAST rounds only the bottom-start corner, and MIDDLE
    // squares both.
    val (first, last) = when (position) {
        ItemPosition.FIRST -> 16.dp to 0.dp
        ItemPosition.MIDDLE -> 0.dp to 0.dp
        ItemPosition.LAST -> 0.dp to 16.dp
        ItemPosition.SINGLE -> 16.dp to 0.dp
    }
    ElevatedCard(
        modifier = when {
            // A fraction of zero or less drops the width cap so the card wraps its content. The
            // default 0.9 fills 90% of the available width.
            fraction > 0f -> modifier.fillMaxWidth(fraction)
            else -> modifier.wrapContentWidth()
        }, shape = AppTheme.shapes.medium.copy(
            topStart = CornerSize(first),
            topEnd = CornerSize(16.dp),
            bottomEnd = CornerSize(16.dp),
            bottomStart = CornerSize(last)
        ), colors = CardDefaults.elevatedCardColors(
            containerColor = AppTheme.colors.cardContainer
        )
    ) {
        Column(
            Modifier.padding(12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            content()
        }
    }
}
