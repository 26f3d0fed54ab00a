/*
 * Draws the tipping section: a title row with an info icon, a subtitle, and a chip group of tip
 * amounts with heart animations laid over it. Tipping maps the model's chips to ChipItems and
 * wires chip taps to ChipLabelListener and icon clicks to TippingInfoClickAction. A chip tap
 * writes a per-index flag into the shared hearts map. Animations plays one AnimationItem per
 * entry, and each item clears its own flag when it finishes. CoordinatesCaptureListener captures
 * the chip group's size, which sets the row height and the heart spacing.
 */
package checkout.customerdetails.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import app.elevation.JetTheme
import app.res2.DrawableIds
import app.resources7.StringIds
import pie.extensions.pxToDp
import checkout.customerdetails.colors.ContentColors
import app.checkout.model2.EditSection
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.renvalio.checkout.customerdetails.model.DisplayCustomerDetails
import com.renvalio.checkout.customerdetails.model.TipUpdateDetails
import com.renvalio.utilities.text.asString
import jet.ui.compose.ChipItem
import jet.ui.compose.JetChipGroup
import kotlinx.collections.immutable.toImmutableList

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun Tipping(
    displayCustomerDetails: DisplayCustomerDetails,
    modifier: Modifier = Modifier,
    infoClickScope: ModalBottomSheetState? = null,
    onInfoClick: (EditSection) -> Unit = NoOpInfoCallback,
    onToggle: (Boolean) -> Unit = NoOpToggleCallback,
    onTipUpdated: (TipUpdateDetails) -> Unit = NoOpTipUpdateCallback,
) {
    val coroutineScope = rememberCoroutineScope()

    // Example: with checkout enabled, hasCash false and hasPayPal true, the section is enabled;
    // with hasCash and hasPayPal both false, it is disabled.
    val isEnabled =
        displayCustomerDetails.isCheckoutEnabled && (displayCustomerDetails.hasCash || displayCustomerDetails.hasPayPal)
    val textColor = ContentColors.contentColor(isEnabled)
    val iconColor = ContentColors.contentColor(isEnabled, JetTheme.colors.textLink)
    val tipChips = displayCustomerDetails.displayTipping.tipDisplayChips
    // The custom chip shows its own label, the others their formatted amount; every chip is
    // identified by its formatted amount.
    val chipList = tipChips.map {
        // The list is rebuilt on every composition and handed to a new ChipLabelListener, so the
        // isSelected values it reads come from the latest composition.
        ChipItem<Painter>(
            id = it.tipAmountFormatted.asString(),
            text = if (it.isCustomChip) it.customTipChipLabel.asString() else it.tipAmountFormatted.asString(),
            isSelected = it.isSelected,
            isEnabled = isEnabled,
            closeAction = it.closeAction
        )
    }.toImmutableList()

    // Size of the chip group, used to place the heart animations above the chips
    val sizeState = remember { mutableStateOf(IntSize(Int.MAX_VALUE, Int.MAX_VALUE)) }
    // lottie stays null until the asset has loaded, and AnimationItem receives that null
    // meanwhile.
    val lottie by rememberLottieComposition(LottieCompositionSpec.Asset("animation/heart_tipping.lottie"))
    // Holds heart flags keyed by chip index. ChipLabelListener sets an entry and AnimationItem
    // sets it back to false. remember keeps the map across recompositions but not across
    // configuration changes.
    val hearts = remember { mutableStateMapOf<Int, Boolean>() }

    ColumnDetails(modifier = modifier) {
        Row(
            modifier = Modifier.padding(bottom = JetTheme.spacing.medium.size),
            verticalAlignment = Alignment.CenterVertically
        ) {
            SectionTitleText(
                modifier = Modifier.padding(end = JetTheme.spacing.medium.size),
                text = stringResource(id = StringIds.customer_details_form_label_tipping)
            )

            // The click is disabled along with the chips, so the info handler cannot run while
            // isEnabled is false.
            IconCheckout(
                modifier = Modifier.clickable(
                    enabled = isEnabled,
                    onClick = TippingInfoClickAction(
                        onInfo = onInfoClick,
                        onToggle = onToggle,
                        coroutineScope = coroutineScope,
                        scope = infoClickScope
                    )
                ),
                icon = ImageVector.vectorResource(id = DrawableIds.ic_pie_alert_info_info_circle),
                tint = iconColor
            )
        }

        // The subtitle and the chip group show a shimmer placeholder while LocalShowPlaceholder is
        // true.
        Text(
            text = stringResource(id = StringIds.customer_details_form_label_tipping_subtitle),
            modifier = Modifier
                .padding(bottom = JetTheme.spacing.large.size)
                .placeholder(
                    visible = LocalShowPlaceholder.current,
                    highlight = PlaceholderHighlight.shimmer()
                ),
            color = textColor,
            style = JetTheme.typography.bodyS
        )

        // The row takes the chip group's measured height. Until the group is first positioned,
        // sizeState still holds Int.MAX_VALUE, and the capture then recomposes with the real size.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(pxToDp(sizeState.value.height, LocalDensity.current))
        ) {
            Box {
                // ChipLabelListener resolves each chip's amount against these resources when it
                // matches a tapped label.
                val resources = LocalContext.current.resources
                // Remembered without keys, so one listener instance stays attached across
                // recompositions.
                val coordinatesListener = remember { CoordinatesCaptureListener(sizeState) }
                JetChipGroup(
                    items = chipList,
                    modifier = Modifier
                        .onGloballyPositioned(coordinatesListener)
                        .placeholder(
                            visible = LocalShowPlaceholder.current,
                            highlight = PlaceholderHighlight.shimmer()
                        ),
                    contentPadding = PaddingValues(
                        horizontal = JetTheme.spacing.small.size,
                        vertical = JetTheme.spacing.medium.size
                    ),
                    chipHeight = 20.dp,
                    onLabelSelect = ChipLabelListener(
                        chips = tipChips,
                        onInfo = onInfoClick,
                        onToggle = onToggle,
                        coroutineScope = coroutineScope,
                        state = hearts,
                        items = chipList,
                        onTipUpdated = onTipUpdated,
                        resources = resources,
                        scope = infoClickScope
                    )
                )
                // Placed after the chip group in the same Box, so the hearts are drawn over the
                // chips.
                Animations(
                    animationMap = hearts,
                    composition = lottie,
                    size = sizeState.value,
                    count = chipList.size
                )
            }
        }
    }
}

@Composable
fun AnimationItem(
    isActive: Boolean,
    composition: LottieComposition?,
    progress: IntOffset,
    modifier: Modifier = Modifier,
    onAnimationFinished: () -> Unit
) {
    // progress serves as the pixel offset of a 64dp box; the offset lambda applies it at
    // placement.
    Box(
        modifier = modifier
            .size(64.dp)
            .offset { progress }
    ) {
        if (isActive) {
            // This state exists only inside the isActive branch. When the flag turns false it is
            // dropped, so the next activation plays from the start.
            val animationValue by animateLottieCompositionAsState(composition)
            // Plays the animation once, then reports that it has finished
            if (animationValue < 1f) {
                LottieAnimation(
                    composition = composition,
                    progress = { animationValue }
                )
            } else {
                // In Animations this sets the flag to false, which recomposes the item as an empty
                // box.
                onAnimationFinished()
            }
        }
    }
}

@Composable
fun Animations(
    animationMap: SnapshotStateMap<Int, Boolean>,
    composition: LottieComposition?,
    size: IntSize,
    count: Int
) {
    // With zero or one chip no hearts are drawn, which also keeps the division below from dividing
    // by zero.
    if (count <= 1) return
    // Integer division gives each chip an equal slot. For example, a 1000px group with 4 chips
    // gives 250px, so chip 2's heart sits at x = 500 plus the 4dp offset.
    val spacing = size.width / count
    val horizontalOffset = with(LocalDensity.current) { 4.dp.roundToPx() }
    // The heart is lifted 32dp above the group's top edge; at density 3 that puts it at y = -96px.
    val verticalOffset = with(LocalDensity.current) { 32.dp.roundToPx() }
    // One heart per chip index, drawn above the matching chip
    for ((key, active) in animationMap) {
        // Finished entries stay in the map as false, so every index ever tapped keeps one inactive
        // item.
        AnimationItem(
            isActive = active,
            composition = composition,
            progress = IntOffset(key * spacing + horizontalOffset, -verticalOffset),
            onAnimationFinished = { animationMap[key] = false }
        )
    }
}
