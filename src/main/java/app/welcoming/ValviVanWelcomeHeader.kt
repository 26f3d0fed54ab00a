/*
 * Draws the top of a welcome screen: a navigate-up button in the top-start corner and a large
 * illustration centred along the bottom edge, both on the surface colour. The button only forwards
 * taps to onNavigateUp, and the caller handles the navigation itself.
 */
package app.welcoming

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.elevation.JetTheme as DesignTheme
import app.res2.DrawableIds

@Composable
fun ValviVanWelcomeHeader(
    onNavigateUp: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Bottom padding is left out so the illustration sits flush against whatever is placed below
    // the header.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(color = DesignTheme.colors.surface)
            .padding(start = DesignTheme.spacings.medium.size, top = DesignTheme.spacings.medium.size, end = DesignTheme.spacings.medium.size),
        contentAlignment = Alignment.Center,
    ) {
        // The 40dp size is set before the background, so the large shape is drawn at 40dp. The
        // test tag lets UI tests find the button.
        IconButton(
            onClick = onNavigateUp,
            modifier = Modifier
                .size(40.dp)
                .background(color = DesignTheme.colors.background, shape = DesignTheme.shapes.large)
                .align(Alignment.TopStart)
                .testTag("tag_group_ordering_header_navigate_up_button"),
            content = WelcomeHeaderLambdas.welcomeHeader,
        )
        val image = painterResource(
            DrawableIds.img_pie_celebrate_6_large,
        )
        // The Box takes its height from its tallest child. The image is 160dp plus mediumSmall top
        // padding, well above the 40dp button, so the image sets the header height.
        // ContentScale.Fit keeps the picture's aspect ratio inside the 245 by 160dp slot.
        Image(
            painter = image,
            contentDescription = null,
            modifier = Modifier
                .padding(top = DesignTheme.spacings.mediumSmall.size)
                .width(245.dp)
                .height(160.dp)
                .align(Alignment.BottomCenter),
            alignment = Alignment.Center,
            contentScale = ContentScale.Fit,
        )
    }
}
