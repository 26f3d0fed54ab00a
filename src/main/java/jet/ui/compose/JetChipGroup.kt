package jet.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FilterChip
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList

/**
 * A row of selectable chips showing each item's text; a tap reports the item's id through
 * [onLabelSelect].
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun JetChipGroup(
    items: ImmutableList<ChipItem<Painter>>,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(),
    chipHeight: Dp = 32.dp,
    onLabelSelect: (String) -> Unit,
) {
    Row(modifier = modifier.padding(contentPadding), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        items.forEach { item ->
            FilterChip(
                selected = item.isSelected,
                onClick = { onLabelSelect(item.id) },
                modifier = Modifier.height(chipHeight),
                enabled = item.isEnabled,
            ) {
                Text(text = item.text, maxLines = 1)
            }
        }
    }
}
