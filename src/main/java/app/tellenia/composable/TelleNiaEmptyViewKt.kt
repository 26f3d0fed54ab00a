/*
 * Shows an empty-state screen with an image, a title and a body text, and picks a portrait or
 * landscape arrangement from the current configuration's orientation. Both layouts pad by 16dp,
 * fill the width and scroll vertically with their own remembered scroll state. Landscape puts the
 * image beside a column of title and body, while portrait puts the title beside the image and the
 * body below both.
 */
package app.tellenia.composable

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.elevation.JetTheme
import app.res2.DrawableIds
import app.selrotra.WeldeTorStrings

@Composable
fun TelleNiaEmptyView() {
    // Reading the configuration here makes this recompose when it changes, so a rotation swaps the
    // layout.
    val configuration = LocalConfiguration.current

    // Any orientation that is not portrait, including an undefined one, falls through to the
    // landscape layout.
    return if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
        TelleNiaEmptyViewPortraitLayout()
    } else {
        TelleNiaEmptyViewLandscapeLayout()
    }
}

@Composable
private fun TelleNiaEmptyViewLandscapeLayout() {
    val scrollState = rememberScrollState()

    // Padding comes before verticalScroll, so the 16dp margin stays fixed outside the scrolling
    // content.
    val modifier = Modifier
        .padding(16.dp)
        .fillMaxWidth()
        .verticalScroll(state = scrollState)

    Row(
        modifier = modifier
    ) {
        // A null content description marks the image as decorative. The end padding sits inside
        // the 96dp size, so the painted area is 80dp wide by 96dp tall.
        Image(
            painter = painterResource(id = DrawableIds.img_pie_looking_2_large),
            contentDescription = null,
            modifier = Modifier
                .size(96.dp)
                .padding(end = 16.dp)
        )

        Column(
            modifier = Modifier,
        ) {
            // The bottom padding gives the 16dp gap between title and body.
            Text(
                text = stringResource(WeldeTorStrings.stamp_no_cards_title),
                modifier = Modifier.padding(bottom = 16.dp),
                color = JetTheme.colors.textPrimary,
                style = JetTheme.typography.h5,
            )

            Text(
                text = stringResource(WeldeTorStrings.stamp_no_cards_body),
                color = JetTheme.colors.textPrimary,
                style = JetTheme.typography.body1,
            )
        }
    }
}

@Composable
private fun TelleNiaEmptyViewPortraitLayout() {
    val scrollState = rememberScrollState()

    val modifier = Modifier
        .padding(16.dp)
        .fillMaxWidth()
        .verticalScroll(state = scrollState)

    Column(
        modifier = modifier
    ) {
        Row {
            Image(
                painter = painterResource(id = DrawableIds.img_pie_looking_2_large),
                contentDescription = null,
                modifier = Modifier
                    .size(96.dp)
                    .padding(end = 16.dp)
            )

            // Centering vertically lines the title up with the middle of the 96dp image row.
            Text(
                text = stringResource(WeldeTorStrings.stamp_no_cards_title),
                modifier = Modifier.align(Alignment.CenterVertically),
                color = JetTheme.colors.textPrimary,
                style = JetTheme.typography.h5,
            )
        }

        // The body sits below the row and spans the column's full width.
        Text(
            text = stringResource(WeldeTorStrings.stamp_no_cards_body),
            color = JetTheme.colors.textPrimary,
            style = JetTheme.typography.body1,
        )
    }
}
