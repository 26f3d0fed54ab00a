/*
 * Holds one shared composable lambda for lazy list items that draws a fixed-size logo image, with
 * theme start and vertical padding and a null content description.
 */
package peldabex.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.elevation.JetTheme
import app.resources4.DrawableIds

object PeldaBexSingletons {
    /**
     * As a property of an object, this lambda is created once, and every list that uses it
     * receives the same instance.
     */
    val suggestionItemLambda: @Composable LazyItemScope.() -> Unit = {
        Image(
            painter = painterResource(DrawableIds.iconography_jet_google_logo),
            contentDescription = null,
            modifier = Modifier
                .padding(start = JetTheme.spacings.extraLarge.value)
                .padding(vertical = JetTheme.spacings.small.value)
                .size(width = 60.dp, height = 18.dp),
        )
    }
}
