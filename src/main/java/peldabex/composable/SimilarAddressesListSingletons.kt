/*
 * Provides two fixed composable lambdas for a similar-addresses section in a lazy list: a heading
 * and a logo image. They take no input, and as properties of an object they are created once and
 * shared by every caller.
 */
package peldabex.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources4.DrawableIds
import resources.StringRes
import app.elevation.JetTheme

internal object SimilarAddressesListSingletons {

    /**
     * The heading uses only resource text and theme tokens, so it renders the same wherever it is
     * placed.
     */
    val similarAddressesHeaderItem: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(StringRes.one_address_autocomplete_similar_addresses_title),
            modifier = Modifier
                .padding(vertical = JetTheme.spacing.extraSmall.size),
            color = JetTheme.colors.contentDefault,
            style = JetTheme.typography.headingS
        )
    }

    /**
     * The null content description makes accessibility services skip the logo, which is drawn at a
     * fixed 60 by 18 dp.
     */
    val similarAddressesLogoItem: @Composable LazyItemScope.() -> Unit = {
        Image(
            painter = painterResource(DrawableIds.iconography_jet_google_logo),
            contentDescription = null,
            modifier = Modifier
                .padding(vertical = JetTheme.spacing.medium.size)
                .size(60.dp, 18.dp)
        )
    }
}
