/*
 * Supplies one shared composable lambda for a row-scoped tag that shows a tinted plus icon beside
 * the free-delivery text. Both children read the same loading flag from
 * CuisineUniqueName.localIsLoading().current. As a result they turn into shimmering placeholders
 * together and return to real content together.
 */
package restaurantcard

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.elevation.JetTheme
import app.plusresources.DrawableIds
import app.resources12.Strings
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer

internal object ServiceTypeSingletons {
    /**
     * The RowScope receiver means callers must invoke this inside a Row. It adds its own nested
     * Row, vertically centred, with only vertical theme padding.
     */
    val content: @Composable RowScope.() -> Unit = {
        Row(
            modifier = Modifier.padding(
                horizontal = 0.dp,
                vertical = JetTheme.spacings.tagVertical.value,
            ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The placeholder modifier comes before padding, so the shimmer covers the start
            // padding as well as the icon. The colour filter tints the drawable with the theme's
            // plus colour.
            Image(
                painter = painterResource(DrawableIds.ic_jet_plus),
                contentDescription = null,
                modifier = Modifier
                    .placeholder(
                        visible = CuisineUniqueName.localIsLoading().current,
                        highlight = PlaceholderHighlight.shimmer(),
                    )
                    .padding(
                        start = JetTheme.spacings.tagHorizontal.value,
                    ),
                colorFilter = ColorFilter.tint(JetTheme.colors.plusIconTint),
            )
            // This Text is padded on both sides, unlike the icon, which leaves a tag-width gap
            // after the text.
            Text(
                text = stringResource(Strings.restaurant_card_free_delivery_available),
                modifier = Modifier
                    .placeholder(
                        visible = CuisineUniqueName.localIsLoading().current,
                        highlight = PlaceholderHighlight.shimmer(),
                    )
                    .padding(
                        horizontal = JetTheme.spacings.tagHorizontal.value,
                        vertical = 0.dp,
                    ),
                color = JetTheme.colors.freeDeliveryContent,
                style = JetTheme.typography.freeDeliveryLabel,
            )
        }
    }
}
