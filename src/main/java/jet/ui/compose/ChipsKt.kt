/*
 * Builds horizontally scrolling rows of selectable, pill-shaped chips with Jetpack Compose.
 * TrailingChips and VectorChips turn vector icons into painters and pass the list to PainterChips,
 * while Chips treats each item's payload as a suspend loader for its label. Both row builders
 * place items in a keyed LazyRow and draw each one through the private Chip. Chip picks the
 * selected or normal colors and forwards to BasicChip, which does the drawing. A tap reports the
 * chip id through onSelect and then its list position through onItemSelected, and after the row is
 * laid out, scrollWithAction scrolls it to the first selected item.
 */
package jet.ui.compose

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import app.elevation.AppTheme
import app.elevation.JetTypography
import app.res2.DrawableIds
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Resolves selection into one color from each pair (background, icon tint and text) and forwards
 * everything else, so BasicChip never sees the unselected or selected alternative.
 */
@Composable
private fun Chip(
    item: ChipItem<Painter>,
    size: DpSize,
    contentAlignment: Alignment,
    padding: PaddingValues,
    contentPadding: PaddingValues,
    spacing: Dp,
    cornerPercent: Int,
    selectedBackgroundColor: Color,
    backgroundColor: Color,
    selectedIconTint: Color,
    iconTint: Color,
    iconSize: Dp,
    closeIconSize: Dp = 24.dp,
    selectedTextColor: Color,
    textColor: Color,
    textStyle: TextStyle,
    overflow: TextOverflow,
    isLoading: Boolean,
    onSelect: (String) -> Unit,
) {
    // A null closeAction in the item means BasicChip draws no close icon, and the item's isEnabled
    // becomes the enabled flag for the chip's own click.
    BasicChip(
        id = item.id,
        text = item.text,
        modifier = if (size == DpSize.Unspecified) {
            // DpSize.Unspecified leaves both sides unfixed, so the chip takes its size from its
            // content and the incoming constraints. Any other value pins width and height exactly.
            Modifier.size(Dp.Unspecified, Dp.Unspecified)
        } else {
            Modifier.size(size.width, size.height)
        },
        contentAlignment = contentAlignment,
        icon = item.icon,
        padding = padding,
        contentPadding = contentPadding,
        spacing = spacing,
        cornerPercent = cornerPercent,
        backgroundColor = when (item.isSelected) {
            true -> selectedBackgroundColor
            false -> backgroundColor
        },
        iconTint = when (item.isSelected) {
            true -> selectedIconTint
            false -> iconTint
        },
        iconSize = iconSize,
        closeIconSize = closeIconSize,
        textColor = when (item.isSelected) {
            true -> selectedTextColor
            false -> textColor
        },
        textStyle = textStyle,
        overflow = overflow,
        enabled = item.isEnabled,
        isLoading = isLoading,
        isSelected = item.isSelected,
        onClose = item.closeAction,
        closeContentDescription = item.closeActionContentDescription,
        onSelect = onSelect,
    )
}

/**
 * Draws one chip: a rounded Box holding an optional leading icon, a single-line label and an
 * optional trailing close icon. A tap on the chip body reports id through onSelect, but only while
 * enabled is true.
 */
@Composable
fun BasicChip(
    id: String,
    text: String,
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.CenterStart,
    icon: Painter? = null,
    padding: PaddingValues = PaddingValues(),
    contentPadding: PaddingValues = PaddingValues(6.dp),
    spacing: Dp = 6.dp,
    cornerPercent: Int = 60,
    backgroundColor: Color = AppTheme.colors.background,
    iconTint: Color = AppTheme.colors.content,
    iconSize: Dp = 24.dp,
    closeIconSize: Dp = 24.dp,
    textColor: Color = AppTheme.colors.content,
    textStyle: TextStyle = JetTypography.labelLarge,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    isSelected: Boolean = false,
    onClose: (() -> Unit)? = null,
    closeContentDescription: String? = null,
    onSelect: (String) -> Unit = { },
) {
    // Modifier order matters here. Padding comes before background, so it stays outside the
    // painted shape. Clip and placeholder follow background, so the shimmer stays inside the
    // rounded outline. Clickable is last, so its ripple is clipped too. The corner value is a
    // percentage of the shorter side: 60 on a chip 40 dp high asks for 24 dp corners.
    Box(
        modifier = modifier
            // keeps a loading chip wide enough for the shimmer to be visible
            .defaultMinSize(minWidth = if (isLoading) 80.dp else 0.dp)
            .padding(padding)
            .background(backgroundColor, RoundedCornerShape(cornerPercent))
            .clip(RoundedCornerShape(cornerPercent))
            .placeholder(visible = isLoading, highlight = PlaceholderHighlight.shimmer())
            .clickable(enabled = enabled, onClick = { onSelect(id) }),
        contentAlignment = contentAlignment,
    ) {
        // contentPadding applies inside the painted background, unlike padding on the Box, which
        // sits outside it.
        Row(
            modifier = Modifier.padding(contentPadding),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (icon != null) {
                // The icon reuses the label as its content description, and the tint filter
                // replaces the painter's own colors with iconTint.
                Image(
                    painter = icon,
                    contentDescription = text,
                    modifier = Modifier
                        .padding(end = spacing)
                        .size(iconSize),
                    colorFilter = ColorFilter.tint(iconTint),
                )
            }

            // Only fontSize and fontWeight are taken from textStyle; other style properties are
            // not applied. maxLines of 1 with the overflow mode, which is ellipsis by default,
            // keeps long labels on one line.
            Text(
                text = text,
                color = textColor,
                fontSize = textStyle.fontSize,
                fontWeight = textStyle.fontWeight,
                overflow = overflow,
                maxLines = 1,
            )

            // The close icon's tint comes from the theme by isSelected, not from the iconTint
            // parameter. Its own clickable takes taps on it, so pressing it runs onClose rather
            // than the chip's onSelect. It stays clickable even when enabled is false.
            if (onClose != null) {
                val closeIconTint = if (isSelected) {
                    AppTheme.colors.contentSelected
                } else {
                    AppTheme.colors.content
                }
                Image(
                    painter = vectorToPainter(
                        ImageVector.vectorResource(DrawableIds.ic_pie_functionality_close_circle_filled)
                    ),
                    contentDescription = closeContentDescription,
                    modifier = Modifier
                        .padding(start = spacing)
                        .size(closeIconSize)
                        .clickable(onClick = { onClose() }),
                    colorFilter = ColorFilter.tint(closeIconTint),
                )
            }
        }
    }
}

/**
 * Rebuilds each item in painter form, copying every field including the close action and its
 * description, and renders the result with PainterChips using the same styling, scrolling and
 * callback parameters.
 */
@Composable
fun TrailingChips(
    trailingItems: ImmutableList<ChipItem<Nothing>>,
    modifier: Modifier = Modifier,
    padding: PaddingValues = PaddingValues(6.dp),
    arrangement: Arrangement.Horizontal = Arrangement.spacedBy(6.dp),
    chipSize: DpSize = DpSize.Unspecified,
    chipPadding: PaddingValues = PaddingValues(),
    chipContentPadding: PaddingValues = PaddingValues(6.dp),
    itemPadding: PaddingValues = PaddingValues(),
    contentAlignment: Alignment = Alignment.CenterStart,
    spacing: Dp = 6.dp,
    cornerPercent: Int = 60,
    selectedBackgroundColor: Color = AppTheme.colors.backgroundSelected,
    backgroundColor: Color = AppTheme.colors.background,
    selectedIconTint: Color = AppTheme.colors.contentSelected,
    iconTint: Color = AppTheme.colors.content,
    iconSize: Dp = 24.dp,
    closeIconSize: Dp = 24.dp,
    selectedTextColor: Color = AppTheme.colors.contentSelected,
    textColor: Color = AppTheme.colors.content,
    textStyle: TextStyle = JetTypography.labelLarge,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    scrollAction: ScrollAction = ScrollAction.ScrollTo(),
    isLoading: Boolean = false,
    delayMillis: Long = 500L,
    onItemSelected: (String, Int) -> Unit = { _, _ -> },
    onSelect: (String) -> Unit,
) {
    // Icons go through rememberVectorPainter inside composition, so this mapping runs on each
    // recomposition of TrailingChips. The list is made immutable again to match PainterChips'
    // parameter type.
    val painterItems = trailingItems.map { item ->
        ChipItem(
            id = item.id,
            text = item.text,
            icon = item.icon?.let { vectorToPainter(it) },
            isSelected = item.isSelected,
            closeAction = item.closeAction,
            isEnabled = item.isEnabled,
            closeActionContentDescription = item.closeActionContentDescription,
        )
    }.toImmutableList()

    PainterChips(
        painterItems = painterItems,
        modifier = modifier,
        padding = padding,
        arrangement = arrangement,
        chipSize = chipSize,
        chipPadding = chipPadding,
        chipContentPadding = chipContentPadding,
        itemPadding = itemPadding,
        contentAlignment = contentAlignment,
        spacing = spacing,
        cornerPercent = cornerPercent,
        selectedBackgroundColor = selectedBackgroundColor,
        backgroundColor = backgroundColor,
        selectedIconTint = selectedIconTint,
        iconTint = iconTint,
        iconSize = iconSize,
        closeIconSize = closeIconSize,
        selectedTextColor = selectedTextColor,
        textColor = textColor,
        textStyle = textStyle,
        overflow = overflow,
        scrollAction = scrollAction,
        isLoading = isLoading,
        delayMillis = delayMillis,
        onItemSelected = onItemSelected,
        onSelect = onSelect,
    )
}

/**
 * Follows the same path as TrailingChips, but only id, text, icon and isSelected are copied into
 * the painter items. So closeAction, isEnabled and the close description are not carried over, and
 * closeIconSize stays at PainterChips' default.
 */
@Composable
fun VectorChips(
    vectorItems: ImmutableList<ChipItem<ImageVector>>,
    modifier: Modifier = Modifier,
    padding: PaddingValues = PaddingValues(6.dp),
    arrangement: Arrangement.Horizontal = Arrangement.spacedBy(6.dp),
    chipSize: DpSize = DpSize.Unspecified,
    chipPadding: PaddingValues = PaddingValues(),
    chipContentPadding: PaddingValues = PaddingValues(6.dp),
    itemPadding: PaddingValues = PaddingValues(),
    contentAlignment: Alignment = Alignment.CenterStart,
    spacing: Dp = 6.dp,
    cornerPercent: Int = 60,
    selectedBackgroundColor: Color = AppTheme.colors.backgroundSelected,
    backgroundColor: Color = AppTheme.colors.background,
    selectedIconTint: Color = AppTheme.colors.contentSelected,
    iconTint: Color = AppTheme.colors.content,
    iconSize: Dp = 24.dp,
    selectedTextColor: Color = AppTheme.colors.contentSelected,
    textColor: Color = AppTheme.colors.content,
    textStyle: TextStyle = JetTypography.labelLarge,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    scrollAction: ScrollAction = ScrollAction.ScrollTo(),
    isLoading: Boolean = false,
    delayMillis: Long = 500L,
    onItemSelected: (String, Int) -> Unit = { _, _ -> },
    onSelect: (String) -> Unit,
) {
    val painterItems = vectorItems.map { item ->
        ChipItem(
            id = item.id,
            text = item.text,
            icon = item.icon?.let { vectorToPainter(it) },
            isSelected = item.isSelected,
        )
    }.toImmutableList()

    PainterChips(
        painterItems = painterItems,
        modifier = modifier,
        padding = padding,
        arrangement = arrangement,
        chipSize = chipSize,
        chipPadding = chipPadding,
        chipContentPadding = chipContentPadding,
        itemPadding = itemPadding,
        contentAlignment = contentAlignment,
        spacing = spacing,
        cornerPercent = cornerPercent,
        selectedBackgroundColor = selectedBackgroundColor,
        backgroundColor = backgroundColor,
        selectedIconTint = selectedIconTint,
        iconTint = iconTint,
        iconSize = iconSize,
        selectedTextColor = selectedTextColor,
        textColor = textColor,
        textStyle = textStyle,
        overflow = overflow,
        scrollAction = scrollAction,
        isLoading = isLoading,
        delayMillis = delayMillis,
        onItemSelected = onItemSelected,
        onSelect = onSelect,
    )
}

/**
 * Here the item's payload is a suspend function that produces the label rather than an icon. Each
 * chip is therefore drawn without an icon or a close action.
 */
@Composable
fun Chips(
    chips: ImmutableList<ChipItem<suspend () -> String>>,
    modifier: Modifier = Modifier,
    padding: PaddingValues = PaddingValues(6.dp),
    arrangement: Arrangement.Horizontal = Arrangement.spacedBy(6.dp),
    chipSize: DpSize = DpSize.Unspecified,
    chipPadding: PaddingValues = PaddingValues(),
    chipContentPadding: PaddingValues = PaddingValues(6.dp),
    itemPadding: PaddingValues = PaddingValues(),
    contentAlignment: Alignment = Alignment.CenterStart,
    spacing: Dp = 6.dp,
    cornerPercent: Int = 60,
    selectedBackgroundColor: Color = AppTheme.colors.backgroundSelected,
    backgroundColor: Color = AppTheme.colors.background,
    selectedIconTint: Color = AppTheme.colors.contentSelected,
    iconTint: Color = AppTheme.colors.content,
    iconSize: Dp = 24.dp,
    selectedTextColor: Color = AppTheme.colors.contentSelected,
    textColor: Color = AppTheme.colors.content,
    textStyle: TextStyle = JetTypography.labelLarge,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    refreshKey: Int? = null,
    onItemSelected: (String, Int) -> Unit = { _, _ -> },
    onSelect: (String) -> Unit,
    scrollAction: ScrollAction = ScrollAction.ScrollTo(),
    isLoading: Boolean = false,
    delayMillis: Long = 500L,
    keepInitialText: Boolean = false,
) {
    // This list state is remembered here and shared with scrollWithAction, which drives it to the
    // selected item.
    val chipListState = rememberLazyListState()
    LazyRow(
        modifier = modifier.padding(padding),
        state = chipListState,
        horizontalArrangement = arrangement,
    ) {
        // Items are keyed by id, so each chip's remembered text and running load stay with that
        // chip when the list reorders. Ids must be unique within the list, because LazyRow rejects
        // duplicate keys.
        items(chips, key = { it.id }) { item ->
            var text by remember { mutableStateOf(item.text) }
            // The text state is seeded once per key from item.text. With keepInitialText set, the
            // loader is never called and that seeded text is shown as is.
            if (!keepInitialText) {
                // the chip's payload loads the text to show
                LaunchedEffect(item.id, refreshKey) {
                    // The effect restarts whenever id or refreshKey changes, so changing
                    // refreshKey reloads the label of every composed chip. A null payload leaves
                    // the seeded text in place.
                    item.icon?.let { loadText -> text = loadText() }
                }
            }
            Box(modifier = Modifier.padding(itemPadding)) {
                // A fresh ChipItem carries the current text, passes no icon and leaves closeAction
                // unset. The onSelect wrapper reports the id first, then the position that indexOf
                // finds in chips at tap time.
                Chip(
                    item = ChipItem(
                        id = item.id,
                        text = text,
                        icon = null,
                        isSelected = item.isSelected,
                        isEnabled = item.isEnabled,
                    ),
                    size = chipSize,
                    contentAlignment = contentAlignment,
                    padding = chipPadding,
                    contentPadding = chipContentPadding,
                    spacing = spacing,
                    cornerPercent = cornerPercent,
                    selectedBackgroundColor = selectedBackgroundColor,
                    backgroundColor = backgroundColor,
                    selectedIconTint = selectedIconTint,
                    iconTint = iconTint,
                    iconSize = iconSize,
                    selectedTextColor = selectedTextColor,
                    textColor = textColor,
                    textStyle = textStyle,
                    overflow = overflow,
                    isLoading = isLoading,
                    onSelect = { id ->
                        onSelect(id)
                        onItemSelected(id, chips.indexOf(item))
                    },
                )
            }
        }
    }
    // indexOfFirst targets the first selected chip, even when several are selected. It returns -1
    // when none is selected, and scrollWithAction then does nothing.
    val selectedIndex = chips.indexOfFirst { it.isSelected }
    scrollWithAction(
        state = chipListState,
        index = selectedIndex,
        action = scrollAction,
    )
}

@Composable
fun PainterChips(
    painterItems: ImmutableList<ChipItem<Painter>>,
    modifier: Modifier = Modifier,
    padding: PaddingValues = PaddingValues(6.dp),
    arrangement: Arrangement.Horizontal = Arrangement.spacedBy(6.dp),
    chipSize: DpSize = DpSize.Unspecified,
    chipPadding: PaddingValues = PaddingValues(),
    chipContentPadding: PaddingValues = PaddingValues(6.dp),
    itemPadding: PaddingValues = PaddingValues(),
    contentAlignment: Alignment = Alignment.CenterStart,
    spacing: Dp = 6.dp,
    cornerPercent: Int = 60,
    selectedBackgroundColor: Color = AppTheme.colors.backgroundSelected,
    backgroundColor: Color = AppTheme.colors.background,
    selectedIconTint: Color = AppTheme.colors.contentSelected,
    iconTint: Color = AppTheme.colors.content,
    iconSize: Dp = 24.dp,
    closeIconSize: Dp = 24.dp,
    selectedTextColor: Color = AppTheme.colors.contentSelected,
    textColor: Color = AppTheme.colors.content,
    textStyle: TextStyle = JetTypography.labelLarge,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    scrollAction: ScrollAction = ScrollAction.ScrollTo(),
    isLoading: Boolean = false,
    delayMillis: Long = 500L,
    onItemSelected: (String, Int) -> Unit = { _, _ -> },
    onSelect: (String) -> Unit,
) {
    // The layout matches Chips, but items already hold painters and reach Chip unchanged. So
    // icons, close actions, close descriptions and enabled flags all take effect.
    val chipListState = rememberLazyListState()
    LazyRow(
        modifier = modifier.padding(padding),
        state = chipListState,
        horizontalArrangement = arrangement,
    ) {
        // onItemSelected receives the position found by indexOf when the tap happens; tapping the
        // third item reports 2, for example. indexOf compares by equality, so an equal item
        // earlier in the list would report that earlier position instead.
        items(painterItems, key = { it.id }) { item ->
            Box(modifier = Modifier.padding(itemPadding)) {
                Chip(
                    item = item,
                    size = chipSize,
                    contentAlignment = contentAlignment,
                    padding = chipPadding,
                    contentPadding = chipContentPadding,
                    spacing = spacing,
                    cornerPercent = cornerPercent,
                    selectedBackgroundColor = selectedBackgroundColor,
                    backgroundColor = backgroundColor,
                    selectedIconTint = selectedIconTint,
                    iconTint = iconTint,
                    iconSize = iconSize,
                    closeIconSize = closeIconSize,
                    selectedTextColor = selectedTextColor,
                    textColor = textColor,
                    textStyle = textStyle,
                    overflow = overflow,
                    isLoading = isLoading,
                    onSelect = { id ->
                        onSelect(id)
                        onItemSelected(id, painterItems.indexOf(item))
                    },
                )
            }
        }
    }
    // As in Chips, a list with no selected item yields -1, and no scroll follows.
    val selectedIndex = painterItems.indexOfFirst { it.isSelected }
    scrollWithAction(
        state = chipListState,
        index = selectedIndex,
        action = scrollAction,
    )
}

// Scrolls the row to the given item once per index; a negative index means nothing is selected.
@SuppressLint("ComposableNaming")
@Composable
private fun scrollWithAction(
    state: LazyListState,
    index: Int,
    action: ScrollAction,
) {
    // Only ScrollTo causes a scroll, and only for a real index; any other ScrollAction is ignored
    // here.
    if (action is ScrollAction.ScrollTo && index >= 0) {
        // The dp offset becomes whole pixels through the current density, truncating: 8 dp at
        // density 2.75 gives 22 px.
        val itemOffsetPx = with(LocalDensity.current) { action.offset.toPx() }.toInt()
        // The effect is keyed on index alone, so a new offset or list with the same index does not
        // scroll again. If the index turns negative or the action changes, the effect leaves
        // composition, and a later return to the same index scrolls once more.
        LaunchedEffect(index) {
            // scrollToItem jumps without animation, placing the item that many pixels past the
            // start of the row.
            state.scrollToItem(index, itemOffsetPx)
        }
    }
}

@Composable
private fun vectorToPainter(vector: ImageVector): Painter {
    // rememberVectorPainter keeps the painter at this call's position in composition, so
    // recompositions reuse it for the same vector.
    return rememberVectorPainter(vector)
}
