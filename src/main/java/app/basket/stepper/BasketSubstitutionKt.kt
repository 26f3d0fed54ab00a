/*
 * Renders a tappable card row for one substitution preference, wrapped in JetTheme. The row holds
 * an optional leading icon, a text label that takes the free width, and a trailing chevron. A tap
 * calls clickListener with the same substitutionPreference the card was given, so one handler can
 * serve several cards.
 */
package app.basket.stepper

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import app.basket.ListingSort
import app.elevation.JetSpacings
import app.elevation.JetTheme
import app.formatting.toAnnotatedString
import app.res2.DrawableIds

/**
 * If iconResId is null, the leading icon is left out. textResId is looked up as a string and
 * turned into an AnnotatedString before it is shown.
 */
@Composable
fun BasketSubstitution(
    iconResId: Int?,
    textResId: Int,
    substitutionPreference: ListingSort,
    clickListener: (ListingSort) -> Unit,
    modifier: Modifier = Modifier
) {
    JetTheme {
        // The order of the modifier chain shapes the card. The outer background fills the full
        // width, including the large side inset that the first padding makes. Clip then rounds the
        // corners with the xxLarge radius. The card background and the click area are applied
        // after the clip, so the tap area follows the rounded card and leaves out the outer inset.
        // The inner padding comes after clickable, so taps on the padding still count.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .background(JetTheme.colors.surfaceBackground)
                .padding(
                    start = JetSpacings.large.value,
                    end = JetSpacings.large.value,
                )
                .clip(RoundedCornerShape(JetSpacings.xxLarge.value))
                .background(JetTheme.colors.cardBackground)
                .clickable { clickListener(substitutionPreference) }
                .padding(JetSpacings.large.value)
                .testTag("TAG_SUBSTITUTION_PREFERENCE_CARD"),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // When there is no icon, the text starts at the card's inner padding.
            if (iconResId != null) {
                // The icon is fixed at 24 by 24dp, tinted with iconPrimary and centred vertically.
                // End padding separates it from the text.
                Image(
                    painter = painterResource(id = iconResId),
                    contentDescription = "",
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(
                            end = JetSpacings.large.value,
                        )
                        .width(24.dp)
                        .height(24.dp),
                    colorFilter = ColorFilter.tint(JetTheme.colors.iconPrimary)
                )
            }
            // weight(1f) makes the text take all width the icons leave. This pushes the chevron to
            // the end edge whatever the text length.
            Text(
                text = stringResource(id = textResId).toAnnotatedString(),
                modifier = Modifier
                    .padding(
                        end = JetSpacings.large.value,
                    )
                    .weight(1f),
                color = JetTheme.colors.contentPrimary,
            )
            // The chevron is always shown, at 24 by 24dp. It is tinted with iconSecondary, so it
            // looks lighter than the leading icon.
            Image(
                painter = painterResource(id = DrawableIds.ic_pie_chevron_chevron_right),
                contentDescription = "",
                modifier = Modifier
                    .width(24.dp)
                    .height(24.dp)
                    .align(Alignment.CenterVertically),
                colorFilter = ColorFilter.tint(JetTheme.colors.iconSecondary)
            )
        }
    }
}
