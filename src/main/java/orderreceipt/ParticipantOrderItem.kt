/*
 * Renders one receipt block per participant, each with a one-letter avatar, the participant's name
 * (wrapped in an initiator label when flagged), that participant's items drawn with
 * ReceiptOrderItem, and a closing divider. Every item row across all participants shares one
 * remembered width. Each row reports its measured column width through a callback, the shared
 * value only ever grows, and it is fed back to every row as horizontalPadding so the item columns
 * line up.
 */
package orderreceipt

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import resources.StringResources
import app.elevation.AppTheme
import app.order.ui.ReceiptUiModel

@Composable
internal fun ParticipantOrderItem(
    uiModel: List<ReceiptUiModel.ParticipantItemUiModel>,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Widest item column measured so far, shared by all rows to align them
        var itemColumnMaxWidth by remember { mutableStateOf(16) }
        // Each participant gets its own column with a small top gap, so blocks are separated even
        // though the outer column uses no spacing.
        uiModel.forEach { participantItemUiModel ->
            Column(
                modifier = Modifier.padding(top = AppTheme.spacings.small.size),
                verticalArrangement = Arrangement.spacedBy(AppTheme.spacings.itemGap.size),
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(AppTheme.spacings.inlineGap.size),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The avatar shows only the first character of the name; first() throws on an
                    // empty string, so participantName must be non-empty. sizeIn guarantees a 32dp
                    // minimum box. The background is applied before wrapContentSize, so it fills
                    // that box while the letter is centred inside it.
                    Text(
                        text = participantItemUiModel.participantName.first().toString(),
                        modifier = Modifier
                            .sizeIn(minWidth = 32.dp, minHeight = 32.dp)
                            .background(
                                color = AppTheme.colors.avatarBackground,
                                shape = AppTheme.shapes.small
                            )
                            .wrapContentSize(),
                        textAlign = TextAlign.Center,
                        style = AppTheme.typography.avatarLabel
                    )
                    // For the initiator, the name is formatted into a localized string resource;
                    // other participants show the raw name.
                    Text(
                        text = if (participantItemUiModel.isInitiator) {
                            stringResource(
                                StringResources.orders_group_ordering_initiator_item_name,
                                participantItemUiModel.participantName
                            )
                        } else {
                            participantItemUiModel.participantName
                        },
                        color = AppTheme.colors.contentDefault,
                        style = AppTheme.typography.bodyMedium
                    )
                }
                // The index restarts at 0 for each participant. Every row is rendered collapsed,
                // because expanded is fixed to false.
                participantItemUiModel.items.forEachIndexed { index, receiptMenuItemUiModel ->
                    ReceiptOrderItem(
                        uiModel = receiptMenuItemUiModel,
                        index = index,
                        expanded = false,
                        calculateMinWidth = remember {
                            { columnWidth: IntSize ->
                                if (itemColumnMaxWidth < columnWidth.width) {
                                    // The stored width only increases. For example, if rows report
                                    // 40, 64 and 52, the value ends at 64, and the state write
                                    // recomposes all rows with 64. Since it starts at 16, reports
                                    // of 16 or less change nothing. remember keeps one callback
                                    // instance per row, and it stays current because it reads and
                                    // writes the shared state rather than a copied value.
                                    itemColumnMaxWidth = columnWidth.width
                                }
                            }
                        },
                        horizontalPadding = itemColumnMaxWidth
                    )
                }
                // A divider follows every participant's block, including the last one.
                Divider(
                    modifier = Modifier
                        .fillMaxWidth(),
                    color = AppTheme.colors.divider,
                    thickness = 1.dp
                )
            }
        }
    }
}
