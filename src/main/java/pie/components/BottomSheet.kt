/*
 * Draws a modal bottom sheet with a header, a scrollable lazy list and an optional footer pinned
 * to the bottom edge. PieBottomSheetModal owns the sheet state. It measures the footer's height
 * and feeds that height back into a spacer at the end of the list, so the last items can scroll
 * clear of the footer. The list's scroll position decides whether the header and footer get
 * shadows. Header places its contents, title and controls in a ConstraintLayout through three
 * helpers that share references: the controls sit at the top, the contents sit below the controls
 * (or at the very top for an Image), and the title sits below whichever comes before it.
 */
package pie.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pie.components.BottomSheetHeader.HeaderContents
import pie.components.BottomSheetHeader.HeaderControls
import pie.components.BottomSheetHeader.HeaderTitle
import pie.extensions.currentWindowSize
import pie.extensions.doNothing
import pie.extensions.onHeightChanged
import pie.extensions.pxToDp
import pie.extensions.toWindowSizeClass
import app.ui.screen.toJetScreenConfig
import com.privomex.pie.utils.applyShadows

/**
 * Pie Compose implementation of Bottom Sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PieBottomSheetModal(
    header: BottomSheetHeader,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    footer: BottomSheetFooter? = null,
    listState: LazyListState = rememberLazyListState(),
    content: LazyListScope.() -> Unit,
) {
    // The footer height is kept in pixels and starts at 0, so the spacer is zero until the footer
    // is first measured; the state is split into a value and a setter, and the setter is handed to
    // onHeightChanged.
    val (footerHeight, onFooterHeightChanged) = remember { mutableIntStateOf(0) }
    // Skipping the partially expanded state means the sheet moves only between hidden and
    // expanded; it starts hidden and is shown by the LaunchedEffect at the end.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    // Hides the sheet with its animation, then runs the given action followed by onDismiss;
    // invokeOnCompletion also fires when the job is cancelled, so both still run if the scope goes
    // away mid-animation.
    val closeBottomSheet: (() -> Unit) -> Unit = { action ->
        scope.launch { sheetState.hide() }
            .invokeOnCompletion {
                action()
                onDismiss()
            }
    }

    // The header shadow shows only once the list has scrolled away from its top, and the footer
    // shadow only while more items lie below.
    val showTopShadow = listState.canScrollBackward
    val showBottomShadow = listState.canScrollForward
    val bottomShadows = PieBottomSheetTokens.shadowBottom
    val windowSizeClass = currentWindowSize().toWindowSizeClass()
    val density = LocalDensity.current
    val statusBarHeight = pxToDp(WindowInsets.statusBars.getTop(density), density)
    // The bottom inset is halved before it is added back, so the cap can run past the status-bar
    // line. For example, a 800dp screen with a 24dp status bar and a 48dp navigation bar gives 800
    // - 24 + 24 = 800dp.
    val navigationBarHeight = pxToDp(WindowInsets.navigationBars.getBottom(density), density) / 2
    // Limit the sheet to the screen height below the status bar
    val maxHeight = LocalConfiguration.current.screenHeightDp.dp - statusBarHeight + navigationBarHeight

    // Only the top status-bar inset is applied to the content, and the width fraction follows the
    // window size class. A tonal elevation of 0 keeps the container colour exactly as the tokens
    // give it.
    ModalBottomSheet(
        modifier = modifier
            .heightIn(max = maxHeight)
            .fillMaxWidth(PieBottomSheetTokens.getWidthFraction(windowSizeClass.toJetScreenConfig()))
            .testTag("Pie::BottomSheet::Modal"),
        sheetState = sheetState,
        sheetMaxWidth = PieBottomSheetTokens.sheetMaxWidth,
        scrimColor = PieBottomSheetTokens.colors.scrimColor,
        tonalElevation = 0.dp,
        containerColor = PieBottomSheetTokens.colors.backgroundColor,
        contentColor = PieBottomSheetTokens.colors.contentColor,
        contentWindowInsets = { WindowInsets.statusBars.only(WindowInsetsSides.Top) },
        shape = PieBottomSheetTokens.shape,
        onDismissRequest = { onDismiss() },
        dragHandle = {
            Header(header, showTopShadow)
        },
    ) {
        // The footer is drawn on top of the list at the bottom of the Box instead of below it, so
        // the list keeps its full height and needs the trailing spacer.
        Box {
            LazyColumn(
                modifier = Modifier
                    .padding(PieBottomSheetTokens.contentPaddingValues())
                    .testTag("Pie::BottomSheet::Content"),
                state = listState,
            ) {
                // The caller's items come first and the spacer item is always appended last, so it
                // lands under the final item.
                content()
                // Reserve space below the list for the footer
                item {
                    // This is the footer's measured pixel height converted to dp, which lets the
                    // last real item scroll up above the overlaid footer.
                    Spacer(modifier = Modifier.height(pxToDp(footerHeight, density)))
                }
            }

            val footerModifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
            // The column is composed even when footer is null; it then has no children, so its
            // measured height and the spacer both stay at zero.
            Column(
                modifier = (if (showBottomShadow) footerModifier.applyShadows(bottomShadows) else footerModifier)
                    .background(PieBottomSheetTokens.colors.backgroundColor)
                    .onHeightChanged(onFooterHeightChanged)
            ) { footer?.content?.invoke() }
        }
    }

    // Show the sheet after a short delay
    LaunchedEffect(windowSizeClass.widthSizeClass) {
        // The effect is keyed on the width class, so a width class change restarts it and shows
        // the sheet again after the same delay.
        delay(300)
        sheetState.show()
    }
}

/**
 * Used as the sheet's drag handle, so this replaces the default handle. Its background comes from
 * the header contents, and it gets a shadow while the list is scrolled.
 */
@Composable
private fun Header(
    header: BottomSheetHeader,
    shouldHaveShadow: Boolean,
) {
    val shadows = PieBottomSheetTokens.shadowTop
    val headerDecorationModifier = Modifier
        .fillMaxWidth()
    val headerModifier = if (shouldHaveShadow) {
        headerDecorationModifier.applyShadows(shadows)
    } else headerDecorationModifier

    ConstraintLayout(
        modifier = headerModifier
            .background(header.backgroundColor)
            .testTag("Pie::BottomSheet::Header")
    ) {
        // The three references are shared by the helpers, and each helper constrains against the
        // others. The order of the calls below does not change the resulting constraints.
        val (contentBox, titleBox, controlsEnd) = createRefs()

        headerContent(header, contentBox, controlsEnd, titleBox)
        headerTitle(header, contentBox, controlsEnd, titleBox)
        headerControls(header, controlsEnd)
    }
}

/**
 * Places the illustration or image. An Image is pinned to the parent's top so it reaches the sheet
 * edge, while other contents sit under the controls. The bottom is always linked to the title's
 * top.
 */
@Composable
private fun ConstraintLayoutScope.headerContent(
    header: BottomSheetHeader,
    contentBox: ConstrainedLayoutReference,
    controlsEnd: ConstrainedLayoutReference,
    titleBox: ConstrainedLayoutReference,
) {
    val modifier = Modifier.constrainAs(contentBox) {
        if (header.contents is HeaderContents.Image) {
            top.linkTo(parent.top)
        } else {
            top.linkTo(controlsEnd.bottom)
        }
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        bottom.linkTo(titleBox.top)
    }

    // Unspecified and Empty compose nothing, so the constrained modifier goes unused for them.
    when (val contents = header.contents) {
        is HeaderContents.Unspecified, is HeaderContents.Empty -> doNothing()
        is HeaderContents.Image -> {
            Image(
                painter = contents.painter,
                contentDescription = null,
                modifier = modifier
                    .height(PieBottomSheetTokens.Contents.illustrationMediumHeight)
                    .fillMaxWidth()
                    .testTag("Pie::BottomSheet::Image"),
                contentScale = ContentScale.Crop,
            )
        }
        is HeaderContents.LargeIllustration -> {
            Box(
                contentAlignment = Alignment.Center,
                modifier = modifier
                    .fillMaxWidth()
                    .padding(PieBottomSheetTokens.Contents.illustrationPaddingValues)
                    .testTag("Pie::BottomSheet::LargeIllustration"),
            ) {
                Image(
                    painter = contents.painter,
                    contentDescription = null,
                    modifier = Modifier.size(PieBottomSheetTokens.Contents.illustrationLargeHeight)
                )
            }
        }
        is HeaderContents.SmallIllustration -> {
            Box(
                contentAlignment = Alignment.Center,
                modifier = modifier
                    .fillMaxWidth()
                    .padding(PieBottomSheetTokens.Contents.illustrationPaddingValues)
                    .testTag("Pie::BottomSheet::SmallIllustration"),
            ) {
                Image(
                    painter = contents.painter,
                    contentDescription = null,
                    modifier = Modifier.size(PieBottomSheetTokens.Contents.illustrationSmallHeight)
                )
            }
        }
    }
}

@Composable
private fun ConstraintLayoutScope.headerControls(
    header: BottomSheetHeader,
    controlsEnd: ConstrainedLayoutReference
) {
    // The controls reference is anchored to the top and centred across the full width; contents
    // and title hang below it.
    val modifier = Modifier.constrainAs(controlsEnd) {
        top.linkTo(parent.top)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }

    // A zero-size hairline box is composed only when controls is None. It still gives controlsEnd
    // a measurable anchor at the top of the header.
    if (header.controls is HeaderControls.None) {
        Box(modifier = modifier.size(Dp.Hairline))
    }
}

@Composable
private fun ConstraintLayoutScope.headerTitle(
    header: BottomSheetHeader,
    contentBox: ConstrainedLayoutReference,
    controlsEnd: ConstrainedLayoutReference,
    titleBox: ConstrainedLayoutReference,
) {
    // Empty contents suppress the title even when a title is set, and a None title composes
    // nothing.
    if (header.title is HeaderTitle.None || header.contents is HeaderContents.Empty) return

    val modifier = Modifier
        .background(PieBottomSheetTokens.colors.backgroundColor)
        .fillMaxWidth()
        .padding(PieBottomSheetTokens.Title.paddingValues(!header.shouldHaveSmallTitleTopMargin()))
        .constrainAs(titleBox) {
            // Unspecified places the title straight under the controls, and any illustration or
            // image places it under the contents. The Empty branch cannot be reached because of
            // the early return above.
            when (header.contents) {
                is HeaderContents.Unspecified -> top.linkTo(controlsEnd.bottom)
                is HeaderContents.Image,
                is HeaderContents.LargeIllustration,
                is HeaderContents.SmallIllustration -> top.linkTo(contentBox.bottom)
                is HeaderContents.Empty -> doNothing()
            }
            start.linkTo(parent.start)
        }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(PieBottomSheetTokens.Title.spacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is composed before the text, so it sits on the left, spaced from the text by
        // Title.spacing.
        if (header.title is HeaderTitle.TextWithIcon) {
            Icon(
                icon = AccessibilityIcon.DecorativeIcon((header.title as HeaderTitle.TextWithIcon).icon)
                    .tint(PieBottomSheetTokens.Title.color),
                modifier = Modifier
                    .size(PieBottomSheetTokens.Title.iconSize)
                    .testTag("Pie::BottomSheet::TitleIcon"),
            )
        }

        // Yields the text for Text and TextWithIcon and null otherwise, and a null result composes
        // no Text; the title is clipped to a single line.
        when (header.title) {
            is HeaderTitle.Text -> (header.title as HeaderTitle.Text).text
            is HeaderTitle.TextWithIcon -> (header.title as HeaderTitle.TextWithIcon).text
            else -> null
        }?.let {
            Text(
                text = it,
                modifier = Modifier.testTag("Pie::BottomSheet::Title"),
                color = PieBottomSheetTokens.Title.color,
                maxLines = 1,
                style = PieBottomSheetTokens.Title.textStyle,
            )
        }
    }
}

/**
 * Illustration variants may carry their own colour, and a null colour falls back to the sheet
 * background; all other contents always use the sheet background.
 */
private val BottomSheetHeader.backgroundColor: Color
    @Composable
    get() = when (val contents = this.contents) {
        is HeaderContents.Unspecified,
        is HeaderContents.Empty,
        is HeaderContents.Image -> PieBottomSheetTokens.colors.backgroundColor
        is HeaderContents.LargeIllustration -> contents.backgroundColor ?: PieBottomSheetTokens.colors.backgroundColor
        is HeaderContents.SmallIllustration -> contents.backgroundColor ?: PieBottomSheetTokens.colors.backgroundColor
    }

/**
 * True only when there are controls and no contents have been specified, which is the case where
 * the title follows the controls directly.
 */
private fun BottomSheetHeader.shouldHaveSmallTitleTopMargin() =
    controls != HeaderControls.None && contents is HeaderContents.Unspecified
