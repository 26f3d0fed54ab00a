/*
 * Draws a full-width selector of one or two options, with a shadowed highlight behind the chosen
 * option that slides when the choice changes. JetMenuServiceTypeControl copies its inputs into a
 * remembered VariableWidthSegmentedControlState on every recomposition. A custom Layout then
 * measures the option row first and sizes the highlight to the width the state records for the
 * selected index. Taps reach the caller only through state.onSegmentSelected, which each option's
 * click action invokes with its index. waitForUpOrCancellation is a standalone pointer helper that
 * waits for every pointer to lift inside a given rectangle.
 */
package app.menu.shimmer

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import app.elevation.JetSpacings
import app.elevation.JetTheme
import app.menu.theme.ServiceTypeControlDefaults

/**
 * Selection is matched by title, not by identity: with two segments, a selectedSegment whose title
 * equals firstSegment.title picks index 0, and anything else, including null, picks index 1. The
 * callback maps an index back to firstSegment or secondSegment and is skipped when
 * onSegmentSelected is null.
 */
@Composable
fun JetMenuServiceTypeControl(
    firstSegment: SegmentData,
    modifier: Modifier = Modifier,
    secondSegment: SegmentData? = null,
    selectedSegment: SegmentData? = null,
    onSegmentSelected: ((SegmentData) -> Unit)? = null
) {
    // Remembered without keys, so one state object lives for the whole composition and each
    // recomposition overwrites its fields from the current arguments.
    val state = remember {
        VariableWidthSegmentedControlState()
    }
    // Reassigned on every recomposition from the current layout direction.
    state.dragging = LocalLayoutDirection.current == LayoutDirection.Rtl
    state.segmentCount = if (secondSegment == null) 1 else 2
    // With a single segment, neither selectedIndex nor onSegmentSelected is assigned here, so both
    // keep whatever the state already holds.
    secondSegment?.let { secondSegment ->
        state.selectedIndex = if (firstSegment.title == selectedSegment?.title) 0 else 1
        state.onSegmentSelected = { index ->
            onSegmentSelected?.invoke(if (index == 0) firstSegment else secondSegment)
        }
    }

    // Animates between 0f and 1f. Layout multiplies this fraction by the free width, so the
    // highlight glides instead of jumping.
    val selectedIndexOffset by animateFloatAsState(
        targetValue = state.selectedIndex.toFloat(),
        label = "selectedIndexOffset"
    )

    // The caller's modifier is chained after the background and padding, so it applies inside the
    // padded area rather than to the outer box.
    Layout(
        modifier = Modifier
            .fillMaxWidth()
            .height(segmentHeight)
            .then(state.inputModifier)
            .background(JetTheme.colors.backgroundSubtle, ServiceTypeControlDefaults.shape)
            .padding(ServiceTypeControlDefaults.padding)
            .then(modifier),
        measurePolicy =
        MeasurePolicy { measurables, constraints ->
            val thumb = measurables[0]
            // Index 1 is the Segments row, because content emits Thumb before it. Swapping that
            // order would break both indexes.
            val thumbMeasurable = measurables[1]
            val thumbPlaceable = thumbMeasurable.measure(constraints)
            // Runs before segmentWidths is read, so the widths reflect this measure pass of the
            // row.
            state.updateSegmentWidths(thumbPlaceable.width)
            // The segment row carries the selected index as its layout id
            val thumbTargetWidth = state.segmentWidths[thumbMeasurable.layoutId as Int]
            // The highlight gets the selected option's width and the row's height, whatever the
            // incoming constraints allow.
            val thumbConstraints = Constraints.fixed(
                width = thumbTargetWidth,
                height = thumbPlaceable.height
            )
            val thumbItemPlaceable = thumb.measure(thumbConstraints)
            // The control takes exactly the row's measured size.
            layout(thumbPlaceable.width, thumbPlaceable.height) {
                //Place option thumb
                val thumbOffset: Int =
                    (selectedIndexOffset * (thumbPlaceable.width - thumbTargetWidth)).toInt()
                // Offset is progress times the width left over. Example: row 300 px and selected
                // width 120 px; at index 1 the offset is 1 × 180 = 180, so the highlight's right
                // edge meets the row's. Halfway through the animation it sits at 90.
                thumbItemPlaceable.place(thumbOffset, 0)
                //Place content
                thumbPlaceable.place(IntOffset.Zero)
            }
        },
        content = {
            Thumb()
            Segments(state, firstSegment, secondSegment)
        }
    )
}

/**
 * Has no children, so its size comes only from the fixed constraints set in the Layout's measure
 * policy.
 */
@Composable
private fun Thumb() {
    Box(
        modifier = Modifier
            .shadow(elevation = JetTheme.spacings.xs.dp, shape = ServiceTypeControlDefaults.shape)
            .background(JetTheme.colors.backgroundDefault, ServiceTypeControlDefaults.shape)
            .testTag("jet_menu_st_thumb_tag")
    )
}

@Composable
private fun Segments(
    state: VariableWidthSegmentedControlState,
    firstSegment: SegmentData,
    secondSegment: SegmentData?,
) {
    // Bold weight is provided as the ambient text style for everything inside the row.
    CompositionLocalProvider(LocalTextStyle provides TextStyle(fontWeight = FontWeight.Bold)) {
        // The layoutId is read back by the parent's measure policy to choose the highlight width.
        // It is only a group of selectable items when two options exist.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .then(secondSegment?.let { Modifier.selectableGroup() } ?: Modifier)
                .testTag("jet_menu_st_segment_row_tag")
                .layoutId(state.selectedIndex),
            horizontalArrangement = Arrangement.spacedBy(ServiceTypeControlDefaults.padding),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both options use the same test for selected and enabled, so exactly one is fully
            // emphasised once selectedIndex is 0 or 1.
            secondSegment?.let { secondSegment ->
                val isFirstSegmentSelected = state.selectedIndex == 0
                // A segment counts as enabled only when its index equals state.selectedIndex,
                // which is the index derived from selectedSegment.
                val isFirstSegmentEnabled = state.selectedIndex == 0
                ComplexSegment(
                    segmentData = firstSegment,
                    isSelected = isFirstSegmentSelected,
                    isEnabled = isFirstSegmentEnabled,
                    onClick = {
                        state.onSegmentSelected.invoke(0)
                    },
                    nodeTag = "jet_menu_st_first_segment_node_tag",
                    imageTag = "jet_menu_st_first_segment_image_tag",
                )

                // Index 1 corresponds to secondSegment, matching the mapping set up in
                // JetMenuServiceTypeControl.
                val isSecondSegmentSelected = state.selectedIndex == 1
                val isSecondSegmentEnabled = state.selectedIndex == 1
                ComplexSegment(
                    segmentData = secondSegment,
                    isSelected = isSecondSegmentSelected,
                    isEnabled = isSecondSegmentEnabled,
                    onClick = {
                        state.onSegmentSelected.invoke(1)
                    },
                    nodeTag = "jet_menu_st_second_segment_node_tag",
                    imageTag = "jet_menu_st_second_segment_image_tag",
                )
            } ?: run {
                // A single option has no click action and is not placed in a selectable group.
                Segment(segmentData = firstSegment)
            }
        }
    }
}

/**
 * Fills the whole row and always reports itself to accessibility as selected, because it is the
 * only choice.
 */
@Composable
private fun RowScope.Segment(
    segmentData: SegmentData
) {
    Box(
        modifier = Modifier
            .weight(1f)
            .then(Modifier.semantics(mergeDescendants = true) {
                // mergeDescendants makes the icon and texts one accessibility node with this
                // state.
                selected = true
                contentDescription = "selected"
            })
            .alpha(1f)
            .wrapContentSize()
            .testTag("jet_menu_st_single_node_tag")
    ) {
        if (!segmentData.subtitle.isNullOrBlank()) {
            SegmentIconWithTextAndSubtitle(
                segmentData = segmentData,
                isEnabled = true,
                nodeTag = "jet_menu_st_first_segment_image_tag"
            )
        } else {
            SegmentIconAndText(
                segmentData = segmentData,
                isEnabled = true,
                nodeTag = "jet_menu_st_first_segment_image_tag"
            )
        }
    }
}

/**
 * Each of the two options takes half the row's free width. The inner content receives isSelected
 * as its enabled flag, so icon and text colours follow selection while the alpha also depends on
 * isEnabled.
 */
@Composable
private fun RowScope.ComplexSegment(
    segmentData: SegmentData,
    isSelected: Boolean,
    isEnabled: Boolean,
    onClick: () -> Unit,
    nodeTag: String,
    imageTag: String
) {
    Box(
        modifier = Modifier
            .weight(0.5f)
            .then(Modifier.semantics(mergeDescendants = true) {
                selected = isSelected
                role = Role.Tab
                // Returning true reports the action as handled to accessibility services.
                onClick {
                    onClick.invoke()
                    true
                }
                // The description is derived from isSelected, so it changes together with the
                // selected flag.
                contentDescription = if (isSelected) "selected" else "unselected"
            })
            .alpha(
                animateFloatAsState(
                    targetValue = ServiceTypeControlDefaults.alpha(isSelected, isEnabled),
                    label = "segmentAlfaLabel"
                ).value
            )
            .wrapContentSize()
            .testTag(nodeTag)
    ) {
        // A subtitle made only of whitespace counts as missing and uses the single-line layout.
        if (!segmentData.subtitle.isNullOrBlank()) {
            SegmentIconWithTextAndSubtitle(
                segmentData = segmentData,
                isEnabled = isSelected,
                nodeTag = imageTag
            )
        } else {
            SegmentIconAndText(
                segmentData = segmentData,
                isEnabled = isSelected,
                nodeTag = imageTag
            )
        }
    }
}

/**
 * Colours are read as State values from ServiceTypeControlDefaults, so a change there recomposes
 * this item.
 */
@Composable
private fun SegmentIconAndText(
    segmentData: SegmentData,
    isEnabled: Boolean,
    nodeTag: String
) {
    val imageVector = ImageVector.vectorResource(segmentData.iconResId)
    val iconColor = ServiceTypeControlDefaults.iconColor(isEnabled).value
    val title = segmentData.title
    val textColor = ServiceTypeControlDefaults.textColor(isEnabled).value
    Row(verticalAlignment = Alignment.CenterVertically) {
        Spacer(modifier = Modifier.width(JetTheme.spacings.xs.dp))
        // The icon gets the title as its description only when the item is not enabled. Otherwise
        // it has none.
        Image(
            painter = rememberVectorPainter(imageVector),
            contentDescription = if (!isEnabled) title else null,
            modifier = Modifier
                .size(JetTheme.spacings.large.dp)
                .testTag(nodeTag),
            colorFilter = ColorFilter.tint(iconColor)
        )
        Spacer(modifier = Modifier.width(JetTheme.spacings.xs.dp))
        Text(
            text = title,
            color = textColor,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = JetTheme.typography.body1
        )
    }
}

/**
 * Only called after subtitle was checked as neither null nor blank, which is what makes the cast
 * below succeed.
 */
@Composable
private fun SegmentIconWithTextAndSubtitle(
    segmentData: SegmentData,
    isEnabled: Boolean,
    nodeTag: String
) {
    val imageVector = ImageVector.vectorResource(segmentData.iconResId)
    val iconColor = ServiceTypeControlDefaults.iconColor(isEnabled).value
    val title = segmentData.title
    // The cast throws if subtitle is null; both callers rule that out with isNullOrBlank first.
    val subtitle = segmentData.subtitle as String
    val textColor = ServiceTypeControlDefaults.textColor(isEnabled).value
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Unlike the single-line variant, no spacer comes before the icon; the stacked title and
        // subtitle sit to its right.
        Image(
            painter = rememberVectorPainter(imageVector),
            contentDescription = if (!isEnabled) segmentData.title else null,
            modifier = Modifier
                .size(JetTheme.spacings.large.dp)
                .testTag(nodeTag),
            colorFilter = ColorFilter.tint(iconColor)
        )
        Spacer(modifier = Modifier.width(JetTheme.spacings.xs.dp))
        Column {
            Text(
                text = title,
                color = textColor,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = JetTheme.typography.body1
            )
            Text(
                text = subtitle,
                modifier = Modifier
                    .testTag("jet_menu_st_subtitle_tag"),
                color = textColor,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = JetTheme.typography.body2
            )
        }
    }
}

/**
 * A fixed height taken from the spacing scale; the container's padding is taken out of it.
 */
private val segmentHeight = JetSpacings.xxxLarge.dp

/**
 * Returns the first change once every pointer is released, or null if the gesture is cancelled.
 * Bounds are compared with each change's position, so they must use the same local coordinates.
 */
suspend fun AwaitPointerEventScope.waitForUpOrCancellation(inBounds: Rect): PointerInputChange? {
    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Main)
        // The release check comes before the bounds check, so a release outside inBounds still
        // returns a change. changedToUp ignores changes that were already consumed.
        if (event.changes.all { it.changedToUp() }) {
            return event.changes[0]
        }
        // Cancelled when consumed or moved outside the given bounds
        if (event.changes.any { it.isConsumed || !inBounds.contains(it.position) }) {
            return null
        }
        // Cancelled when a later pass consumed the event
        val finalEvent = awaitPointerEvent(PointerEventPass.Final)
        // The Final pass shows what other handlers did with the same event. If none consumed it,
        // the loop waits for the next event.
        if (finalEvent.changes.any { it.isConsumed }) {
            return null
        }
    }
}
