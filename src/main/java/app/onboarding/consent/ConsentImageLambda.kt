/*
 * Lays out the scrollable upper part of the consent screen. An illustration sits above the text
 * section, spread evenly in a column that fills the box. The image size comes from the box width
 * that BoxWithConstraintsScope provides. The caller owns the scroll state, which holds the
 * position across recompositions.
 */
package app.onboarding.consent

import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import iconography.R

internal class ConsentImageLambda(
    private val scrollState: ScrollState,
    private val onClick: () -> Unit
) {

    @Composable
    fun BoxWithConstraintsScope.composeImage() {
        // Two fixed sizes, split by width: a 480dp-wide box gets 208dp, while exactly 400dp or
        // narrower gets 104dp.
        val imageSize = if (maxWidth > 400.dp) 208.dp else 104.dp
        Column(
            modifier = Modifier
                .fillMaxSize()
                .align(Alignment.TopCenter)
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.SpaceEvenly,
        ) {
            // The image is decorative, so contentDescription is null; the test tag lets UI tests
            // find it.
            Image(
                painter = painterResource(R.drawable.iconography_jet_looking_for_cookie),
                contentDescription = null,
                modifier = Modifier
                    .size(imageSize)
                    .align(Alignment.CenterHorizontally)
                    .testTag("TAG_CONSENT_IMAGE"),
            )
            // onClick passes straight to the text section, and the bottom padding keeps the text
            // off the column's lower edge.
            showTextSection(
                onClick = onClick,
                modifier = Modifier
                    .padding(
                        start = 16.dp,
                        end = 16.dp,
                        bottom = 16.dp
                    )
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .align(Alignment.CenterHorizontally),
            )
        }
    }
}
