/*
 * Builds a two-tab screen whose header is a collapsing toolbar, with a horizontal pager of the two
 * supplied tab contents below it. The scaffold's collapse progress runs from 1 when expanded to 0
 * when collapsed, and it drives the title, tagline, doodle and tab row positions, sizes and fade.
 * The selected page lives in the saved `toolbarPage` state and is kept in step with the pager both
 * ways. Tab taps and back presses write it and then animate the pager, while swipes write it
 * through an effect keyed on the pager's current page. Each change of the selected page is
 * reported to `onTabRendered`.
 */
package app.tellenia.composable

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import kotlin.math.pow
import kotlinx.coroutines.launch
import me.onebone.toolbar.CollapsingToolbarScaffold
import me.onebone.toolbar.CollapsingToolbarScope
import me.onebone.toolbar.ScrollStrategy
import me.onebone.toolbar.rememberCollapsingToolbarScaffoldState
import insets.insetsPadding

import app.elevation.JetTheme
import app.res2.DrawableIds
import app.selrotra.WeldeTorStrings

@OptIn(ExperimentalPagerApi::class)
@Composable
fun TelleNiaScreen(
    telleNiaTab: @Composable () -> Unit,
    howItWorksTab: @Composable () -> Unit,
    onTabRendered: (TelleNiaTabKind) -> Unit,
    onUpPressed: () -> Unit,
) {
    // Top inset of the status bar, added to both toolbar heights so the toolbar content starts
    // below it.
    val statusBarHeight = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
    // Saved across recreation, so the selected tab survives configuration changes; it also seeds
    // the pager's initial page.
    val toolbarPage = rememberSaveable { mutableStateOf(0) }

    // Expanded and collapsed toolbar heights, both including the status bar
    val height = ExpandedToolbarHeight + statusBarHeight
    // The collapsed height keeps two button-sized rows, one for the up button and one for the tab
    // row; with a 24dp status bar this is 56*2+24 = 136dp, against 228+24 = 252dp expanded.
    val toolbarHeight = ToolbarButtonSize * 2 + statusBarHeight
    val toolbarState = rememberCollapsingToolbarScaffoldState()
    // `initialPage` is only read when the pager state is first created; later page changes go
    // through `animateScrollToPage`.
    val pagerState = rememberPagerState(initialPage = toolbarPage.value)
    val scope = rememberCoroutineScope()

    // Back first steps one tab to the left and only calls `onUpPressed` from page 0; with two
    // pages, a back press from page 1 returns to page 0.
    BackHandler {
        if (toolbarPage.value == 0) {
            onUpPressed()
        } else {
            toolbarPage.value--
            scope.launch { pagerState.animateScrollToPage(toolbarPage.value) }
        }
    }

    CollapsingToolbarScaffold(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding()
            .background(JetTheme.colors.background)
            .testTag("tellenia_main_layout"),
        state = toolbarState,
        scrollStrategy = ScrollStrategy.ExitUntilCollapsed,
        toolbar = {
            val progress = toolbarState.toolbarState.progress
            Spacer(modifier = Modifier.height(toolbarHeight))
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(height)
                    .statusBarsPadding()
                    .pin(),
            ) {
                ToolbarUpButton(onClick = onUpPressed)
                ToolbarTitle(progress = progress)
                ToolbarTagline(progress = progress)
                ToolbarDoodle(
                    expandedHeight = height,
                    statusBarHeight = statusBarHeight,
                    progress = progress,
                )
                // The index is written before the scroll starts, so the tab row highlight moves at
                // once. When the pager settles, the currentPage effect writes the same value,
                // which does not restart the `onTabRendered` effect.
                ToolbarTabRow(
                    selectedIndex = toolbarPage.value,
                    expandedHeight = height,
                    collapsedHeight = toolbarHeight,
                    progress = progress,
                    onTabSelected = { index ->
                        toolbarPage.value = index
                        scope.launch { pagerState.animateScrollToPage(toolbarPage.value) }
                    },
                )
            }
        },
    ) {
        // Page 0 shows `telleNiaTab` and every other index shows `howItWorksTab`; `count` of 2
        // matches the two tabs in the tab row.
        HorizontalPager(
            count = 2,
            modifier = Modifier.insetsPadding(bottom = true),
            state = pagerState,
            verticalAlignment = Alignment.Top,
        ) { page ->
            if (page == 0) {
                telleNiaTab()
            } else {
                howItWorksTab()
            }
        }
    }

    // Follow the pager when the user swipes between pages.
    LaunchedEffect(pagerState.currentPage) {
        toolbarPage.value = pagerState.currentPage
    }

    // Keyed on the page index, so onTabRendered fires once on first composition and again only
    // when the selected tab changes, whether by tap, swipe or back press.
    LaunchedEffect(toolbarPage.value) {
        onTabRendered(TelleNiaTabKind.fromIndex(toolbarPage.value))
    }

    // Snap the toolbar back to expanded whenever the status bar height changes
    LaunchedEffect(statusBarHeight) {
        // A duration of 0 makes the expansion immediate rather than animated.
        toolbarState.toolbarState.expand(0)
    }
}

@Composable
private fun TabView(selected: Boolean, text: Int, onClick: () -> Unit) {
    // The label colour marks the selection: primary when selected, onSurface otherwise.
    Tab(
        selected = selected,
        onClick = onClick,
        text = {
            val label = stringResource(text)
            val tabTextColor = if (selected) JetTheme.colors.primary else JetTheme.colors.onSurface
            Text(
                text = label,
                color = tabTextColor,
                style = JetTheme.typography.title,
            )
        },
    )
}

@Composable
private fun ToolbarUpButton(onClick: () -> Unit) {
    val iconHeight = ToolbarButtonSize
    // A full-width row one button tall keeps the up button at the top start, inside the row that
    // stays visible when collapsed.
    Box(modifier = Modifier.fillMaxWidth().height(iconHeight)) {
        IconButton(
            onClick = { onClick() },
            modifier = Modifier.size(iconHeight),
        ) {
            Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
        }
    }
}

@Composable
private fun CollapsingToolbarScope.ToolbarTitle(progress: Float) {
    // Traced at progress 1 (expanded), the title gets start 16dp, top 56dp and 24sp. At progress 0
    // (collapsed) it gets start 60dp, which clears the 56dp up button, top 16dp and 20sp.
    Text(
        text = stringResource(WeldeTorStrings.stamp_cards_page_title),
        modifier = Modifier
            .road(whenCollapsed = Alignment.TopStart, whenExpanded = Alignment.TopStart)
            .padding(
                start = CollapsedTitlePadding * (1f - progress) + ContentPadding,
                top = ExpandedTitlePadding * progress + ContentPadding,
                end = ContentPadding,
                bottom = ContentPadding,
            ),
        color = JetTheme.colors.primary,
        fontSize = (20 + 4 * progress).sp,
        style = JetTheme.typography.headline,
    )
}

@Composable
private fun ToolbarTagline(progress: Float) {
    // Squaring the progress fades the tagline faster than it collapses; at half collapse the alpha
    // is 0.25. The 88dp end padding keeps the text clear of the doodle, which is 88dp wide.
    Text(
        text = stringResource(WeldeTorStrings.stamp_cards_activity_tagline),
        modifier = Modifier
            .alpha(progress.pow(2))
            .padding(
                start = ContentPadding,
                top = TaglineTopOffset * progress,
                end = DoodleOffset,
                bottom = ContentPadding,
            ),
        color = JetTheme.colors.primary,
        fontSize = 18.sp,
        style = JetTheme.typography.body,
    )
}

@Composable
private fun CollapsingToolbarScope.ToolbarDoodle(
    expandedHeight: Dp,
    statusBarHeight: Dp,
    progress: Float,
) {
    Box(
        modifier = Modifier.parallax(1.2f).fillMaxSize(),
        contentAlignment = Alignment.TopEnd,
    ) {
        // With a 24dp status bar and a 252dp expanded height, the y offset is (252+88)/2*1-88-24 =
        // 58dp when expanded. At progress 0 it is -112dp, placing the image above the toolbar's
        // top.
        Image(
            painter = painterResource(DrawableIds.img_pie_tellenia_small),
            contentDescription = null,
            modifier = Modifier
                .size(DoodleOffset)
                .padding(end = ContentPadding)
                // Slides the doodle up out of view as the toolbar collapses
                .offset(y = (expandedHeight + DoodleOffset) / 2 * progress - DoodleOffset - statusBarHeight),
        )
    }
}

@Composable
private fun CollapsingToolbarScope.ToolbarTabRow(
    selectedIndex: Int,
    expandedHeight: Dp,
    collapsedHeight: Dp,
    progress: Float,
    onTabSelected: (Int) -> Unit,
) {
    // The top padding moves the tab row between rows. Expanded with a 24dp status bar it is
    // (252-136)*1+56 = 172dp, and collapsed it is 56dp, directly under the up-button row. The
    // indicator indexes `tabPositions` with `selectedIndex`, so that index must be 0 or 1.
    TabRow(
        selectedTabIndex = selectedIndex,
        modifier = Modifier
            .padding(top = (expandedHeight - collapsedHeight) * progress + ToolbarButtonSize)
            .height(ToolbarButtonSize)
            .pin(),
        backgroundColor = JetTheme.colors.background,
        indicator = { tabPositions ->
            TabRowDefaults.Indicator(
                modifier = Modifier.tabIndicatorOffset(tabPositions[selectedIndex]),
                color = JetTheme.colors.accent,
            )
        },
    ) {
        // Tab indices 0 and 1 are the same indices the pager and `toolbarPage` use.
        TabView(
            selected = selectedIndex == 0,
            text = WeldeTorStrings.stamp_main_page_title,
            onClick = { onTabSelected(0) },
        )
        TabView(
            selected = selectedIndex == 1,
            text = WeldeTorStrings.stamp_help_page_title,
            onClick = { onTabSelected(1) },
        )
    }
}

private val ExpandedToolbarHeight = 228.dp
/**
 * Used as the up button size, the tab row height, the tab row's base top padding and the unit of
 * the collapsed height.
 */
private val ToolbarButtonSize = 56.dp
private val ExpandedTitlePadding = 40.dp
private val CollapsedTitlePadding = 44.dp
private val TaglineTopOffset = 96.dp
/**
 * Serves as both the doodle's size and the tagline's end padding, so the two stay aligned.
 */
private val DoodleOffset = 88.dp
private val ContentPadding = 16.dp
