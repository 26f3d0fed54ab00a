/*
 * Builds a static loading placeholder for a menu landing page out of fixed-size PieSkeleton blocks
 * placed with Compose Row, Column, Box and Spacer layouts. MenuLandingPageShimmer is the only
 * public entry point; it stacks the private section composables top to bottom in one Column, and
 * MenuItemShimmer repeats the menu item layout. There is no state or input beyond the caller's
 * modifier. Block sizes and most gaps are fixed dp values, while insets, shapes and colours come
 * from JetTheme tokens, so theme changes move those but not the block sizes.
 */
package app.menu.shimmer

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import app.elevation.JetTheme
import app.resources.R
import com.privomex.pie.components.PieSkeleton
import com.privomex.pie.components.SkeletonVariant
import pie.components.PieDivider
import app.design.TagName

/**
 * A single 213 by 20 dp block inset by the medium start spacing, the same inset the header rows
 * use, so its left edge lines up with theirs.
 */
@Composable
private fun CaloriesShimmer() {
    PieSkeleton(
        size = DpSize(213.dp, 20.dp),
        true,
        modifier = Modifier.padding(start = JetTheme.spacings.medium.value),
        tag = TagName.Strong,
        skeletonVariant = SkeletonVariant.BoxVariant(shape = JetTheme.shapes.large)
    )
}

/**
 * The outer Box fills the full width and paints the surface colour behind the title block, so the
 * band spans edge to edge while the 213 by 20 dp skeleton keeps the medium start inset.
 */
@Composable
private fun CategoryTitleShimmer() {
    Box(
        modifier = Modifier.fillMaxWidth().background(color = JetTheme.colors.surface),
        contentAlignment = Alignment.TopStart,
        content = {
            PieSkeleton(
                size = DpSize(213.dp, 20.dp),
                true,
                modifier = Modifier.padding(
                    start = JetTheme.spacings.medium.value,
                    top = JetTheme.spacings.small.value,
                    bottom = JetTheme.spacings.medium.value
                ),
                tag = TagName.Strong,
                skeletonVariant = SkeletonVariant.BoxVariant(shape = JetTheme.shapes.large)
            )
        }
    )
}

/**
 * Two skeletons overlap in one Box: the first fills the width, and the second is drawn after it
 * and so on top of it, in the bottom-start corner. Removing fillMaxWidth would leave the banner at
 * whatever width PieSkeleton gives the 500 dp size.
 */
@Composable
private fun HeaderImageShimmer() {
    Box(
        modifier = Modifier.padding(
            top = JetTheme.spacings.large.value,
            start = JetTheme.spacings.medium.value,
            end = JetTheme.spacings.medium.value
        ),
        contentAlignment = Alignment.TopStart,
        content = {
            PieSkeleton(
                size = DpSize(500.dp, 190.dp),
                true,
                modifier = Modifier.align(Alignment.TopStart).fillMaxWidth(),
                tag = TagName.Strong,
                skeletonVariant = SkeletonVariant.BoxVariant(shape = JetTheme.shapes.medium)
            )
            PieSkeleton(
                size = DpSize(56.dp, 56.dp),
                true,
                modifier = Modifier.align(Alignment.BottomStart)
                    .padding(JetTheme.spacings.xlarge.value)
                    .border(1.dp, JetTheme.colors.divider, RoundedCornerShape(JetTheme.spacings.large.value)),
                tag = TagName.Strong,
                skeletonVariant = SkeletonVariant.BoxVariant(shape = JetTheme.shapes.small)
            )
        }
    )
}

/**
 * Three rows and a final block are stacked with 4 dp gaps, each inset by medium spacing on both
 * sides so they align with the header image above.
 */
@Composable
private fun HeaderInformationShimmer() {
    Column {
        Row(
            modifier = Modifier.padding(
                start = JetTheme.spacings.medium.value,
                end = JetTheme.spacings.medium.value
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            content = {
                PieSkeleton(
                    size = DpSize(212.dp, 32.dp),
                    true,
                    tag = TagName.Strong,
                    skeletonVariant = SkeletonVariant.BoxVariant(shape = JetTheme.shapes.large)
                )
                Spacer(modifier = Modifier.weight(1f))
                PieSkeleton(
                    size = DpSize(32.dp, 32.dp),
                    true,
                    tag = TagName.Strong,
                    skeletonVariant = SkeletonVariant.CircleVariant
                )
            }
        )
        Spacer(modifier = Modifier.height(4.dp))
        // Block, 8 dp gap, 2 dp dot, 8 dp gap, block: about 68 + 8 + 2 + 8 + 218 = 304 dp before
        // the dot's own xxsmall padding. The dot is centred vertically against the 20 dp blocks by
        // its own align, overriding the row's Top alignment.
        Row(
            modifier = Modifier.padding(
                start = JetTheme.spacings.medium.value,
                end = JetTheme.spacings.medium.value
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            content = {
                PieSkeleton(
                    size = DpSize(68.dp, 20.dp),
                    true,
                    tag = TagName.Strong,
                    skeletonVariant = SkeletonVariant.BoxVariant(shape = JetTheme.shapes.large)
                )
                Spacer(modifier = Modifier.width(8.dp))
                PieSkeleton(
                    size = DpSize(2.dp, 2.dp),
                    true,
                    modifier = Modifier.padding(JetTheme.spacings.xxsmall.value).align(Alignment.CenterVertically),
                    tag = TagName.Strong,
                    skeletonVariant = SkeletonVariant.CircleVariant
                )
                Spacer(modifier = Modifier.width(8.dp))
                PieSkeleton(
                    size = DpSize(218.dp, 20.dp),
                    true,
                    tag = TagName.Strong,
                    skeletonVariant = SkeletonVariant.BoxVariant(shape = JetTheme.shapes.large)
                )
            }
        )
        Spacer(modifier = Modifier.height(4.dp))
        // Same dot-separated pattern as the row above, with 178 and 108 dp blocks.
        Row(
            modifier = Modifier.padding(
                start = JetTheme.spacings.medium.value,
                end = JetTheme.spacings.medium.value
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            content = {
                PieSkeleton(
                    size = DpSize(178.dp, 20.dp),
                    true,
                    tag = TagName.Strong,
                    skeletonVariant = SkeletonVariant.BoxVariant(shape = JetTheme.shapes.large)
                )
                Spacer(modifier = Modifier.width(8.dp))
                PieSkeleton(
                    size = DpSize(2.dp, 2.dp),
                    true,
                    modifier = Modifier.padding(JetTheme.spacings.xxsmall.value).align(Alignment.CenterVertically),
                    tag = TagName.Strong,
                    skeletonVariant = SkeletonVariant.CircleVariant
                )
                Spacer(modifier = Modifier.width(8.dp))
                PieSkeleton(
                    size = DpSize(108.dp, 20.dp),
                    true,
                    tag = TagName.Strong,
                    skeletonVariant = SkeletonVariant.BoxVariant(shape = JetTheme.shapes.large)
                )
            }
        )
        Spacer(modifier = Modifier.height(4.dp))
        PieSkeleton(
            size = DpSize(98.dp, 20.dp),
            true,
            modifier = Modifier.padding(
                start = JetTheme.spacings.medium.value,
                end = JetTheme.spacings.medium.value
            ),
            tag = TagName.Strong,
            skeletonVariant = SkeletonVariant.BoxVariant(shape = JetTheme.shapes.large)
        )
    }
}

/**
 * The left Column gets weight 1f, so it is measured after the image Box and takes whatever width
 * remains. Its content height is 6 × 20 dp of blocks plus 12 + 4 + 8 + 4 + 16 = 44 dp of gaps, 164
 * dp in all.
 */
@Composable
private fun MenuItemDetailsShimmer() {
    Row(
        modifier = Modifier.padding(
            start = JetTheme.spacings.medium.value,
            end = JetTheme.spacings.large.value
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        content = {
            Column(modifier = Modifier.weight(1f)) {
                PieSkeleton(
                    size = DpSize(91.dp, 20.dp),
                    true,
                    tag = TagName.Strong,
                    skeletonVariant = SkeletonVariant.BoxVariant(shape = JetTheme.shapes.large)
                )
                Spacer(modifier = Modifier.height(12.dp))
                PieSkeleton(
                    size = DpSize(105.dp, 20.dp),
                    true,
                    tag = TagName.Strong,
                    skeletonVariant = SkeletonVariant.BoxVariant(shape = JetTheme.shapes.large)
                )
                Spacer(modifier = Modifier.height(4.dp))
                PieSkeleton(
                    size = DpSize(163.dp, 20.dp),
                    true,
                    tag = TagName.Strong,
                    skeletonVariant = SkeletonVariant.BoxVariant(shape = JetTheme.shapes.large)
                )
                Spacer(modifier = Modifier.height(8.dp))
                PieSkeleton(
                    size = DpSize(198.dp, 20.dp),
                    true,
                    tag = TagName.Strong,
                    skeletonVariant = SkeletonVariant.BoxVariant(shape = JetTheme.shapes.large)
                )
                Spacer(modifier = Modifier.height(4.dp))
                PieSkeleton(
                    size = DpSize(204.dp, 20.dp),
                    true,
                    tag = TagName.Strong,
                    skeletonVariant = SkeletonVariant.BoxVariant(shape = JetTheme.shapes.large)
                )
                Spacer(modifier = Modifier.height(16.dp))
                PieSkeleton(
                    size = DpSize(59.dp, 20.dp),
                    true,
                    tag = TagName.Strong,
                    skeletonVariant = SkeletonVariant.BoxVariant(shape = JetTheme.shapes.large)
                )
            }
            Box(
                contentAlignment = Alignment.TopStart,
                content = {
                    PieSkeleton(
                        size = DpSize(120.dp, 89.dp),
                        true,
                        modifier = Modifier.wrapContentWidth()
                            .align(Alignment.TopStart)
                            .padding(end = JetTheme.spacings.medium.value),
                        tag = TagName.Strong,
                        skeletonVariant = SkeletonVariant.BoxVariant(shape = JetTheme.shapes.extraLarge)
                    )
                    PieSkeleton(
                        size = DpSize(32.dp, 32.dp),
                        true,
                        modifier = Modifier.align(Alignment.TopEnd)
                            .offset(y = (-9).dp)
                            .border(1.dp, JetTheme.colors.border, CircleShape),
                        tag = TagName.Subtle,
                        skeletonVariant = SkeletonVariant.CircleVariant
                    )
                }
            )
        }
    )
}

/**
 * The divider comes before the details, so when this is repeated every item, the first one
 * included, starts with its own divider.
 */
@Composable
private fun MenuItemShimmer() {
    Column {
        PieDivider(modifier = Modifier.padding(bottom = JetTheme.spacings.xsmall.value))
        MenuItemDetailsShimmer()
        Spacer(modifier = Modifier.height(JetTheme.spacings.xsmall.value))
    }
}

/**
 * A single 343 by 48 dp block with the extraLarge shape; it is the repeated unit of
 * TelleNiaListShimmer.
 */
@Composable
private fun WeldeTorShimmer() {
    PieSkeleton(
        size = DpSize(343.dp, 48.dp),
        true,
        tag = TagName.Strong,
        skeletonVariant = SkeletonVariant.BoxVariant(shape = JetTheme.shapes.extraLarge)
    )
}

/**
 * Three 343 dp blocks with 8 dp gaps total 3 × (343 + 8) = 1053 dp, wider than most phone screens.
 * With unbounded = true, wrapContentWidth measures the row at that full width and pins it to the
 * start, so the blocks run off the end instead of being squeezed.
 */
@Composable
private fun TelleNiaListShimmer() {
    Row(
        modifier = Modifier.wrapContentWidth(Alignment.Start, unbounded = true)
            .padding(start = JetTheme.spacings.medium.value)
    ) {
        // Each pass adds a spacer after its block, so the row ends with a trailing 8 dp gap after
        // the third block.
        repeat(3) {
            WeldeTorShimmer()
            Spacer(modifier = Modifier.width(8.dp))
        }
    }
}

/**
 * The caller's modifier is applied before the semantics modifier. The whole column carries one
 * content description, so accessibility services get a loading status for the placeholder.
 */
@Composable
fun MenuLandingPageShimmer(modifier: Modifier = Modifier) {
    // stringResource is a composable call, so it is resolved here; the semantics lambda below is
    // not a composable scope and cannot call it.
    val loadingStatus = stringResource(R.string.menu_landing_page_loading_status)
    Column(
        modifier = modifier.semantics {
            contentDescription = loadingStatus
        }
    ) {
        // The order of these calls is the visual order from top to bottom. The 12 dp spacers set
        // the gaps between the header, information, list and calories sections.
        HeaderImageShimmer()
        Spacer(Modifier.height(12.dp))
        HeaderInformationShimmer()
        Spacer(Modifier.height(12.dp))
        TelleNiaListShimmer()
        Spacer(Modifier.height(12.dp))
        CaloriesShimmer()
        // The divider's medium top and xxlarge bottom padding separate the calories block from the
        // category title below it.
        PieDivider(
            modifier = Modifier.padding(
                top = JetTheme.spacings.medium.value,
                bottom = JetTheme.spacings.xxlarge.value
            )
        )
        CategoryTitleShimmer()
        // Five placeholder items follow the category title. The count is fixed and does not depend
        // on any data.
        repeat(5) { MenuItemShimmer() }
    }
}
