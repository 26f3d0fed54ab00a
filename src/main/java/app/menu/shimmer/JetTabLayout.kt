/*
 * Draws a row of tabs, each with an icon, a title and an optional subtitle, and a shadowed
 * indicator that slides to the selected tab. JetTabLayout gets one selected index from
 * findSelectedTabIndex and uses it both for the indicator and for each Tab's selected flag. The
 * indicator's place and width come from jetTabLayoutIndicatorOffset, which animates toward that
 * tab's TabPosition. A tab is enabled only when its tabState is DELIVERY or COLLECTION, and the
 * same rule decides which tab can be selected.
 */
package app.menu.shimmer

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Tab
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.elevation.AppTheme
import app.ui.TabStyle

/**
 * Fixed row height; the indicator fills this height through fillMaxSize.
 */
private val tabRowHeight = 48.dp

/**
 * Built with composed so the animation state is remembered separately at each place the modifier
 * is used.
 */
fun Modifier.jetTabLayoutIndicatorOffset(
    currentTabPosition: TabPosition
) = this.composed {
    // Width and offset animate separately but with the same 250 ms tween, so the indicator slides
    // and resizes together when the selection moves.
    val width by animateDpAsState(
        targetValue = currentTabPosition.width,
        animationSpec = tween(250, easing = LinearOutSlowInEasing),
        label = "currentTabWidth"
    )
    val offset by animateDpAsState(
        targetValue = currentTabPosition.left,
        animationSpec = tween(250, easing = LinearOutSlowInEasing),
        label = "indicatorOffset"
    )

    // Aligning to CenterStart pins the indicator to the row's left edge, so the offset is measured
    // from there. For example, the second of two equal tabs in a 360dp row gets offset 180dp and
    // width 180dp.
    wrapContentSize(Alignment.CenterStart)
        .offset(x = offset)
        .width(width)
}

@Composable
private fun JetTabText(text: String, color: Color, style: TextStyle, testTag: String? = null) {
    // The test tag is applied only when one is passed, which in this file happens only for the
    // subtitle.
    val modifier = if(testTag == null) Modifier else Modifier.testTag(testTag)
    // Limited to one line and cut with an ellipsis, so long titles cannot grow the fixed-height
    // row.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = style
    )
}

@Composable
private fun JetTabIcon(icon: ImageVector, tint: Color) {
    // The null content description marks the icon as decorative.
    Image(
        rememberVectorPainter(icon),
        null,
        modifier = Modifier.size(AppTheme.spacings.medium.value),
        colorFilter = ColorFilter.tint(tint)
    )
}

@Composable
fun JetTabContent(jetTabData: JetTabData, modifier: Modifier = Modifier) {
    val icon = ImageVector.vectorResource(jetTabData.iconResId)
    // Icon and text colours depend on both the tab's state and whether it is selected.
    val iconColor = TabStyle.tabIconColor(jetTabData.tabState, jetTabData.isSelected).value
    val title = jetTabData.title
    val subtitle = jetTabData.details
    val textColor = TabStyle.tabTextColor(jetTabData.tabState, jetTabData.isSelected).value
    Row(
        modifier = modifier.wrapContentWidth(),
        horizontalArrangement = Arrangement.spacedBy(TabStyle.tabIndicatorHeight()),
        verticalAlignment = Alignment.CenterVertically
    ) {
        JetTabIcon(
            icon,
            iconColor
        )
        Spacer(modifier = Modifier.width(AppTheme.spacings.small.value))
        Column(verticalArrangement = Arrangement.Center) {
            JetTabText(title, textColor, TabStyle.tabTextStyle(jetTabData.tabState, jetTabData.isSelected))
            // The subtitle line is drawn only when details is non-null, using caption style and
            // the title's colour.
            if (subtitle != null) {
                JetTabText(
                    subtitle,
                    textColor,
                    AppTheme.typography.caption,
                    "jet_tab_subtitle_tag"
                )
            }
        }
    }
}

@Composable
fun JetTabIndicator(selectedTabState: FulfilmentStatus, modifier: Modifier = Modifier) {
    // The Column is empty and serves only as the indicator surface. The padding insets it inside
    // the tab bounds, and shadow comes before background so the shadow is drawn around the shape.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(TabStyle.tabIndicatorHeight())
            .shadow(TabStyle.tabIndicatorElevation(selectedTabState).value, TabStyle.tabShape())
            .background(TabStyle.tabIndicatorColor(selectedTabState), TabStyle.tabShape())
            .testTag("jet_tab_thumb_tag"),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {}
}

@Composable
fun JetTabLayout(
    tabs: List<JetTabData>,
    modifier: Modifier = Modifier,
    onTabClick: (tabData: JetTabData) -> Unit = {}
) {
    // Returning early matters because with an empty list tabs[selectedIndex] in the indicator
    // would throw.
    if (tabs.isEmpty()) return

    val selectedIndex = findSelectedTabIndex(tabs)

    // Transparent row colours let the surface background show, so the indicator is the only
    // coloured fill.
    TabRow(
        selectedTabIndex = selectedIndex,
        modifier = Modifier
            .fillMaxWidth()
            .height(tabRowHeight)
            .clip(TabStyle.tabShape())
            .background(AppTheme.colors.surface, TabStyle.tabShape())
            .then(modifier),
        backgroundColor = Color.Transparent,
        contentColor = Color.Transparent,
        indicator = { tabsList: List<TabPosition> ->
            JetTabIndicator(
                selectedTabState = tabs[selectedIndex].tabState,
                modifier = Modifier.jetTabLayoutIndicatorOffset(currentTabPosition = tabsList[selectedIndex])
            )
        },
        divider = {}
    ) {
        tabs.forEachIndexed { index, tabData ->
            val isSelected = selectedIndex == index

            // Tabs in other states are still drawn but ignore clicks.
            val isEnabled = tabData.tabState in listOf(FulfilmentStatus.DELIVERY, FulfilmentStatus.COLLECTION)

            Tab(
                selected = isSelected,
                onClick = { onTabClick(tabData) },
                modifier = Modifier
                    .clip(TabStyle.tabShape())
                    .zIndex(2f),
                enabled = isEnabled,
            ) {
                JetTabContent(tabData)
            }
        }
    }
}

/**
 * A lone tab is always selected, whatever its state. For example, [COLLECTION unselected, DELIVERY
 * selected] gives 1.
 */
fun findSelectedTabIndex(tabs: List<JetTabData>): Int {
    if (tabs.size == 1) return 0

    // Falls back to the first tab when no selected delivery or collection tab exists.
    return tabs.indexOfFirst { tab ->
        tab.isSelected && tab.tabState in listOf(FulfilmentStatus.DELIVERY, FulfilmentStatus.COLLECTION)
    }.takeIf { it != -1 } ?: 0
}
