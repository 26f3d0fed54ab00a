/*
 * Builds a Compose screen that lists the conditions of unlimited free delivery and lets the user
 * unlink their account for a given brand, with privacy and terms links at the bottom. The public
 * FreeDeliveryUnlinkingScreen wraps a Scaffold with a toolbar. It picks a column count and a
 * maximum width from the window width size class, then hands everything to a lazy grid. The grid
 * shows the conditions card and the unlink card as separate cells, and the legal links span every
 * column. No state is kept here; each tap is passed up through the callbacks the caller supplies.
 */
package app.delivery.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.privomex.pie.utils.applyShadows
import pie.components.ButtonVariant2
import pie.components.PieButton
import app.res2.DrawableIds
import app.resids.UnlimitedFreeDeliveryStringIds
import app.elevation.JetTheme

/**
 * Width cap used only for Expanded windows, so that content on very wide screens is centered
 * instead of stretched edge to edge.
 */
private fun maxContentWidth() = 1000.dp

/**
 * One condition line: an icon and a text, with a divider under the text unless showDivider is
 * false.
 */
@Composable
private fun FreeDeliveryConditionItem(
    @DrawableRes iconRes: Int,
    text: String,
    showDivider: Boolean = true
) = Row(
    modifier = Modifier
        .fillMaxWidth()
        .padding(start = JetTheme.spacings.large.size)
        .heightIn(min = 48.dp)
) {
    // takeIf gives the large spacing when a divider is shown and null otherwise, which becomes
    // 0.dp below. An item without a divider reserves no extra space under its icon.
    val iconBottomPadding = JetTheme.spacings.large.size.takeIf { showDivider }
    Icon(
        painter = painterResource(iconRes),
        contentDescription = "",
        modifier = Modifier
            .padding(bottom = iconBottomPadding ?: 0.dp)
            .size(24.dp),
        tint = JetTheme.colors.iconDefault
    )

    // Takes the rest of the row's width after the icon and centers the text vertically within the
    // 48.dp minimum row height.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = JetTheme.spacings.large.size),
        verticalArrangement = Arrangement.Center
    ) {
        Text(
            text = text,
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = JetTheme.spacings.large.size),
            color = JetTheme.colors.contentDefault,
            style = JetTheme.typography.bodyLarge
        )
        // The small spacer is always added, so an item without a divider still keeps a small gap
        // under its text.
        Spacer(modifier = Modifier.height(JetTheme.spacings.small.size))
        if (showDivider) {
            Divider()
        }
    }
}

/**
 * Conditions card: a tinted header image, three fixed condition items and a help button that calls
 * onGetHelpClicked. In the modifier chain, clip comes after background and border, so it applies
 * to the children. This cuts the header's highlight background to the card's rounded corners.
 */
@Composable
private fun FreeDeliveryConditions(
    @DrawableRes iconRes: Int,
    onGetHelpClicked: () -> Unit
) = Column(
    modifier = Modifier
        .fillMaxWidth()
        .background(JetTheme.colors.containerDefault, JetTheme.shapes.medium)
        .border(1.dp, JetTheme.colors.borderDefault, JetTheme.shapes.medium)
        .clip(JetTheme.shapes.medium)
) {
    // The height is fixed at 52.dp and the vertical padding is extraLarge. Because the image uses
    // fillMaxHeight, its height is 52.dp minus twice that spacing.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(52.dp)
            .background(JetTheme.colors.containerHighlight)
            .padding(vertical = JetTheme.spacings.extraLarge.size),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The tint replaces the drawable's own colors with the theme highlight color. A null
        // description marks the image as decorative.
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.fillMaxHeight(),
            colorFilter = ColorFilter.tint(JetTheme.colors.iconHighlight)
        )
    }
    Spacer(modifier = Modifier.height(JetTheme.spacings.small.size))
    FreeDeliveryConditionItem(
        DrawableIds.ic_pie_thumbs_thumbs_up,
        stringResource(UnlimitedFreeDeliveryStringIds.unlimited_free_delivery_condition_min_order_value)
    )
    FreeDeliveryConditionItem(
        DrawableIds.ic_pie_app_app_restaurant,
        stringResource(UnlimitedFreeDeliveryStringIds.unlimited_free_delivery_condition_restaurant)
    )
    // The last item passes false, so no divider sits between it and the button below.
    FreeDeliveryConditionItem(
        DrawableIds.ic_pie_people_user_partnership,
        stringResource(UnlimitedFreeDeliveryStringIds.unlimited_free_delivery_condition_membership),
        false
    )

    PieButton(
        text = stringResource(UnlimitedFreeDeliveryStringIds.unlimited_free_delivery_get_help),
        variant = ButtonVariant2.Primary,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = JetTheme.spacings.large.size)
            .padding(bottom = JetTheme.spacings.large.size),
        onClick = onGetHelpClicked
    )
}

/**
 * Top bar with a back button and two lines of text: a fixed title and a subtitle formatted with
 * brandName. It is raised with applyShadows at the theme's getElevation01 level.
 */
@Composable
private fun FreeDeliveryToolbar(
    brandName: String,
    onUpPressed: () -> Unit
) = Surface(
    modifier = Modifier
        .fillMaxWidth()
        .applyShadows(JetTheme.elevations.getElevation01)
) {
    // Only end padding is set, so the IconButton sits at the start edge. Large spacing separates
    // the button from the texts.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 56.dp)
            .padding(end = JetTheme.spacings.large.size),
        horizontalArrangement = Arrangement.spacedBy(JetTheme.spacings.large.size),
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconButton(
            onClick = onUpPressed
        ) {
            Icon(
                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                contentDescription = null
            )
        }
        Column {
            Text(
                text = stringResource(UnlimitedFreeDeliveryStringIds.unlimited_free_delivery_screen_title),
                modifier = Modifier.fillMaxWidth(),
                color = JetTheme.colors.contentDefault,
                style = JetTheme.typography.headingSmall
            )
            // brandName is passed as the format argument of the subtitle string resource.
            Text(
                text = stringResource(
                    UnlimitedFreeDeliveryStringIds.unlimited_free_delivery_screen_subtitle,
                    brandName
                ),
                modifier = Modifier.fillMaxWidth(),
                color = JetTheme.colors.contentDefault,
                style = JetTheme.typography.bodySmall
            )
        }
    }
}

/**
 * Lays out the two cards and the legal links in a fixed-column lazy grid. With columnCount 2, the
 * conditions card and the unlink card share the first row and the links take the second row. With
 * columnCount 1, all three stack in three rows.
 */
@Composable
private fun FreeDeliveryUnlinkingContent(
    brandName: String,
    @DrawableRes iconRes: Int,
    columnCount: Int,
    onGetHelpClicked: () -> Unit,
    onUnlinkClicked: () -> Unit,
    onPrivacyStatementClicked: () -> Unit,
    onTermsAndConditionsClicked: () -> Unit,
    modifier: Modifier = Modifier
) = LazyVerticalGrid(
    columns = GridCells.Fixed(columnCount),
    modifier = modifier,
    contentPadding = PaddingValues(JetTheme.spacings.large.size),
    verticalArrangement = Arrangement.spacedBy(JetTheme.spacings.large.size),
    horizontalArrangement = Arrangement.spacedBy(JetTheme.spacings.large.size),
) {
    item {
        FreeDeliveryConditions(
            iconRes,
            onGetHelpClicked
        )
    }
    item {
        UnlinkYourAccount(
            brandName,
            onUnlinkClicked
        )
    }
    // The span uses the same columnCount as GridCells.Fixed, so the legal links always fill a
    // whole row whatever the column count.
    item(span = { GridItemSpan(columnCount) }) {
        LegalLinks(
            onPrivacyStatementClicked,
            onTermsAndConditionsClicked
        )
    }
}

/**
 * Public entry point. The caller supplies the brand name, the header icon, the window width size
 * class and one callback per action.
 */
@Composable
fun FreeDeliveryUnlinkingScreen(
    brandName: String,
    @DrawableRes iconRes: Int,
    windowWidthSizeClass: WindowWidthSizeClass,
    onUpPressed: () -> Unit,
    onGetHelpClicked: () -> Unit,
    onUnlinkClicked: () -> Unit,
    onPrivacyStatementClicked: () -> Unit,
    onTermsAndConditionsClicked: () -> Unit,
    modifier: Modifier = Modifier
) = Scaffold(
    modifier = modifier.fillMaxWidth(),
    backgroundColor = JetTheme.colors.backgroundDefault,
    topBar = {
        FreeDeliveryToolbar(brandName, onUpPressed)
    },
    content = { paddingValues ->
        // Column count and maximum content width depend on the window width
        val (columnCount, contentMaxWidth) = when (windowWidthSizeClass) {
            // Expanded gives two columns capped at 1000.dp. Medium gives two columns with no cap.
            // Compact, and any other class, gives one column. Dp.Unspecified as the max in widthIn
            // leaves the width unbounded.
            WindowWidthSizeClass.Expanded -> 2 to maxContentWidth()
            WindowWidthSizeClass.Medium -> 2 to Dp.Unspecified
            else -> 1 to Dp.Unspecified
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(paddingValues)
        ) {
            // padding(paddingValues) on the Box keeps the grid below the top bar. On an Expanded
            // window wider than 1000.dp, widthIn limits the grid to 1000.dp and align(Center)
            // centers it inside the full-width Box.
            FreeDeliveryUnlinkingContent(
                brandName = brandName,
                iconRes = iconRes,
                columnCount = columnCount,
                onGetHelpClicked = onGetHelpClicked,
                onUnlinkClicked = onUnlinkClicked,
                onPrivacyStatementClicked = onPrivacyStatementClicked,
                onTermsAndConditionsClicked = onTermsAndConditionsClicked,
                modifier = Modifier
                    .widthIn(max = contentMaxWidth)
                    .align(Alignment.Center),
            )
        }
    }
)

/**
 * Centered row with two underlined, clickable link texts separated by a bullet. Each link triggers
 * its own callback.
 */
@Composable
private fun LegalLinks(
    onPrivacyStatementClicked: () -> Unit,
    onTermsAndConditionsClicked: () -> Unit
) = Row(
    modifier = Modifier.fillMaxWidth(),
    horizontalArrangement = Arrangement.Center
) {
    Text(
        text = stringResource(UnlimitedFreeDeliveryStringIds.unlimited_free_delivery_privacy_statement),
        modifier = Modifier.clickable(onClick = onPrivacyStatementClicked),
        color = JetTheme.colors.contentDefault,
        textDecoration = TextDecoration.Underline,
        style = JetTheme.typography.linkSmall
    )
    // The bullet has a fixed width equal to the large spacing and is centered in it, so the gap on
    // each side of it is the same.
    Text(
        text = "•",
        modifier = Modifier.width(JetTheme.spacings.large.size),
        color = JetTheme.colors.contentDefault,
        textAlign = TextAlign.Center,
        style = JetTheme.typography.bodySmall
    )
    Text(
        text = stringResource(UnlimitedFreeDeliveryStringIds.unlimited_free_delivery_terms_and_conditions),
        modifier = Modifier.clickable(onClick = onTermsAndConditionsClicked),
        color = JetTheme.colors.contentDefault,
        textDecoration = TextDecoration.Underline,
        style = JetTheme.typography.linkSmall
    )
}

/**
 * Unlink card: a guide text formatted with brandName, followed by a link that calls
 * onUnlinkClicked.
 */
@Composable
private fun UnlinkYourAccount(
    brandName: String,
    onUnlinkClicked: () -> Unit
) = Column(
    modifier = Modifier
        .fillMaxWidth()
        .background(JetTheme.colors.containerSubtle, JetTheme.shapes.medium)
        .padding(JetTheme.spacings.large.size)
) {
    Text(
        text = stringResource(
            UnlimitedFreeDeliveryStringIds.unlimited_free_delivery_unlinking_guide,
            brandName
        ),
        modifier = Modifier
            .padding(bottom = JetTheme.spacings.medium.size)
            .fillMaxWidth(),
        color = JetTheme.colors.contentDefault,
        style = JetTheme.typography.bodySmall
    )
    // This text has no fillMaxWidth, so its clickable area covers only the text itself, not the
    // card's full width.
    Text(
        text = stringResource(UnlimitedFreeDeliveryStringIds.unlimited_free_delivery_unlink_account),
        modifier = Modifier.clickable(onClick = onUnlinkClicked),
        color = JetTheme.colors.contentDefault,
        textDecoration = TextDecoration.Underline,
        style = JetTheme.typography.linkSmall
    )
}
