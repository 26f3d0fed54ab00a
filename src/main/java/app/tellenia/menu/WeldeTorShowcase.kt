/*
 * Renders a bordered card with a worked discount example: bag icons and a caption beside an order
 * total, a divider, then a discount row whose value sits in a column under the total.
 * WeldeTorShowcase places everything with one ConstraintLayout, and DiscountRow and
 * ExampleDiscountIllustration are stateless pieces it positions. The two values come from
 * WeldeTorShowcaseData as ready strings and are shown as given, each after "= ".
 */
package app.tellenia.menu

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import designsystem.R as DesignSystemR
import tellenia.R
import app.elevation.AppTheme
import tokens.BorderWidth

/**
 * Only orderTotal and discountValue are read from data, and no formatting is applied, so the
 * caller must supply display-ready text.
 */
@Composable
internal fun WeldeTorShowcase(
    data: WeldeTorShowcaseData,
) {
    // Clip comes last in the chain, so it trims the content inside the box to the extraLarge
    // shape.
    Box(
        modifier = Modifier
            .background(AppTheme.colors.surface)
            .border(
                width = BorderWidth.thin,
                color = AppTheme.colors.outline,
                shape = AppTheme.shapes.extraLarge,
            )
            .clip(AppTheme.shapes.extraLarge),
    ) {
        // Width is capped at 360dp. Horizontal margins come from each child's constraints rather
        // than padding, so the divider can run edge to edge.
        ConstraintLayout(
            modifier = Modifier
                .padding(vertical = 24.dp)
                .widthIn(max = 360.dp),
        ) {
            // The names do not match the roles. labelRef holds the illustration, discountRef the
            // divider, orderTotalRef the discount row, orderValueRef the total text and totalRef
            // the discount value text.
            val (labelRef, discountRef, orderTotalRef, orderValueRef, totalRef) = createRefs()

            // The illustration fills the space from the left margin to 8dp before the total text,
            // so a longer total narrows it and the FlowRow may wrap the icons.
            ExampleDiscountIllustration(
                modifier = Modifier.constrainAs(labelRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start, margin = 16.dp)
                    end.linkTo(orderValueRef.start, margin = 8.dp)
                    width = Dimension.fillToConstraints
                },
            )

            // The divider has no horizontal links, so fillMaxWidth stretches it across the whole
            // layout, 12dp below the illustration.
            Divider(
                modifier = Modifier
                    .constrainAs(discountRef) {
                        top.linkTo(labelRef.bottom, margin = 12.dp)
                    }
                    .fillMaxWidth(),
                color = AppTheme.colors.outline,
            )

            DiscountRow(
                modifier = Modifier.constrainAs(orderTotalRef) {
                    top.linkTo(discountRef.bottom, margin = 24.dp)
                    start.linkTo(parent.start, margin = 16.dp)
                    end.linkTo(totalRef.start, margin = 8.dp)
                    width = Dimension.fillToConstraints
                },
            )

            // Linking top and bottom to the illustration centers the total vertically against the
            // icons and caption.
            Text(
                text = "= ${data.orderTotal}",
                modifier = Modifier.constrainAs(orderValueRef) {
                    top.linkTo(labelRef.top)
                    bottom.linkTo(labelRef.bottom)
                    end.linkTo(parent.end, margin = 16.dp)
                    width = Dimension.fillToConstraints
                },
                color = AppTheme.colors.onSurface,
                style = AppTheme.typography.slabBold,
            )

            // Two span styles let one Text show "= " in onSurface and the value in primary, both
            // sized like slabBold so it matches the total above.
            Text(
                text = buildAnnotatedString {
                    withStyle(createDiscountSpanStyle(AppTheme.colors.onSurface)) {
                        append("= ")
                    }
                    withStyle(createDiscountSpanStyle(AppTheme.colors.primary)) {
                        append(data.discountValue)
                    }
                },
                modifier = Modifier.constrainAs(totalRef) {
                    centerVerticallyTo(orderTotalRef)
                    // Starting at orderValueRef's start puts both "=" signs in one column, so the
                    // discount value lines up under the total.
                    start.linkTo(orderValueRef.start)
                    end.linkTo(parent.end, margin = 16.dp)
                    width = Dimension.fillToConstraints
                },
            )
        }
    }
}

@Composable
private fun DiscountRow(
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Tinting with primary matches the icon to the color of the discount value.
        Image(
            painter = painterResource(DesignSystemR.drawable.ic_pie_weldetor_weldetor_filled_large),
            contentDescription = null,
            modifier = Modifier.padding(end = 16.dp),
            colorFilter = ColorFilter.tint(AppTheme.colors.primary),
        )
        Text(
            text = stringResource(R.string.stamp_card_menu_details_modal_example_discount),
            modifier = Modifier,
            color = AppTheme.colors.onSurface,
            textAlign = TextAlign.Start,
            style = AppTheme.typography.paragraph,
        )
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun ExampleDiscountIllustration(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        FlowRow(
            modifier = Modifier,
        ) {
            // A 2dp spacer follows each of the five icons, the last one included, so the row ends
            // with a trailing gap.
            repeat(5) {
                Image(
                    painter = painterResource(DesignSystemR.drawable.ic_pie_bag_basket_bag_large),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(AppTheme.colors.onSurface),
                )
                Spacer(modifier = Modifier.width(2.dp))
            }
        }

        // The 8dp start padding indents the caption from the first icon.
        Text(
            text = stringResource(R.string.stamp_card_menu_details_modal_example_5_orders_total),
            modifier = Modifier.padding(
                start = 8.dp,
                top = 2.dp,
            ),
            color = AppTheme.colors.onSurface,
            style = AppTheme.typography.paragraph,
        )
    }
}

// Span style taking size, weight and style from the slab bold typography, in the given color.
@Composable
private fun createDiscountSpanStyle(color: Color) = SpanStyle(
    color = color,
    fontSize = AppTheme.typography.slabBold.fontSize,
    fontWeight = AppTheme.typography.slabBold.fontWeight,
    fontStyle = AppTheme.typography.slabBold.fontStyle,
    fontFamily = AppTheme.typography.slabBold.fontFamily,
)
