package chips

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import app.elevation.AppTheme
import coil.compose.rememberAsyncImagePainter
import jet.ui.compose.ChipItem
import kotlinx.collections.immutable.ImmutableList

/** Where a chip's icon is drawn: [Offset] moves it by [x] along the chip. */
sealed class ChipIconPosition {
    data class Offset(val x: Dp) : ChipIconPosition()
}

/**
 * A scrollable row of chips, each an icon loaded from the URI its item's loader gives (the
 * placeholder until then) and a label cut to [labelMaxLength]. A chip reports itself to
 * [onChipVisible] with its position when first shown, and its id to [onChipClick] when tapped while
 * [enabled]; it is drawn selected only when the row is [selectable].
 */
@Composable
fun JetChips(
    chips: ImmutableList<ChipItem<suspend () -> String>>,
    contentPadding: PaddingValues,
    chipSize: DpSize,
    chipPadding: PaddingValues,
    labelPadding: PaddingValues,
    iconSpacing: Dp,
    labelMaxLength: Int,
    iconSize: Dp,
    textStyle: TextStyle,
    @DrawableRes placeholderIcon: Int,
    onChipVisible: (String, Int) -> Unit,
    onChipClick: (String) -> Unit,
    iconPosition: ChipIconPosition,
    selectable: Boolean = false,
    enabled: Boolean = false,
) {
    LazyRow(contentPadding = contentPadding, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        itemsIndexed(chips, key = { _, chip -> chip.id }) { index, chip ->
            var iconUri by remember(chip.id) { mutableStateOf<String?>(null) }
            LaunchedEffect(chip.id) {
                onChipVisible(chip.id, index)
                iconUri = chip.icon?.invoke()
            }
            val selected = selectable && chip.isSelected
            Row(
                modifier = Modifier
                    .size(chipSize)
                    .clip(RoundedCornerShape(50))
                    .background(if (selected) AppTheme.colors.backgroundSelected else AppTheme.colors.background)
                    .clickable(enabled = enabled) { onChipClick(chip.id) }
                    .padding(chipPadding),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(iconSpacing),
            ) {
                val placeholder = painterResource(placeholderIcon)
                Image(
                    painter = rememberAsyncImagePainter(model = iconUri, placeholder = placeholder, error = placeholder),
                    contentDescription = null,
                    modifier = Modifier
                        .size(iconSize)
                        .offset(x = (iconPosition as ChipIconPosition.Offset).x),
                )
                Text(text = chip.text.take(labelMaxLength), style = textStyle, maxLines = 1, modifier = Modifier.padding(labelPadding))
            }
        }
    }
}
