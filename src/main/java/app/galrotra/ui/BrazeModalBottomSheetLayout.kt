/*
 * Lays out a scrollable card with an optional banner image above a themed block holding the title,
 * an optional subtitle and a button area. BottomButtons uses the combined length of the two labels
 * to choose between a right-aligned row and a full-width stacked column. The caller supplies all
 * text and click handlers, and the only state held here is the scroll position.
 */
package app.galrotra.ui

import android.graphics.drawable.ColorDrawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import pie.components.ButtonVariant2
import pie.components.PieButton
import app.elevation.AppTheme

@Composable
fun BrazeModalBottomSheetLayout(
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    imageUrl: String? = null,
    primaryButtonText: String? = null,
    secondaryButtonText: String? = null,
    onPrimaryClick: () -> Unit = {},
    onSecondaryClick: () -> Unit = {},
) {
    // The scroll position is remembered across recompositions, and the outer column scrolls so
    // that a tall image plus long text still fits on short screens.
    val scrollState = rememberScrollState()
    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(scrollState),
    ) {
        if (imageUrl != null) {
            // A blue placeholder fills the slot while the image loads. The 21:9 ratio sets the
            // height from the width, so a 360 dp width gives about 154 dp. FillBounds stretches
            // the picture to that box and ignores its own proportions.
            Image(
                painter = rememberAsyncImagePainter(
                    ImageRequest.Builder(LocalContext.current)
                        .data(imageUrl)
                        .placeholder(ColorDrawable(Color.Blue.toArgb()))
                        .build(),
                ),
                contentDescription = null,
                modifier = Modifier.aspectRatio(21 / 9f),
                contentScale = ContentScale.FillBounds,
            )
        }
        // The background and padding apply only to the text and buttons, not to the image above,
        // and the children are spaced by the same content size.
        Column(
            verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.content.size),
            modifier = Modifier
                .wrapContentHeight()
                .background(AppTheme.colors.container)
                .padding(AppTheme.spacing.content.size)
                .fillMaxWidth(),
        ) {
            Text(text = title, style = AppTheme.typography.heading)
            if (subtitle != null) {
                Text(text = subtitle, style = AppTheme.typography.body)
            }
            // The arguments are passed by position in BottomButtons' order: primary text, primary
            // click, secondary text, secondary click.
            BottomButtons(
                primaryButtonText,
                onPrimaryClick,
                secondaryButtonText,
                onSecondaryClick,
            )
        }
    }
}

@Composable
private fun BottomButtons(
    primaryText: String?,
    onPrimaryClick: () -> Unit,
    secondaryText: String? = null,
    onSecondaryClick: () -> Unit = {},
) {
    // Short labels fit side by side; longer ones are stacked full width.
    val totalCharLength = (primaryText?.length ?: 0) + (secondaryText?.length ?: 0)
    // A null label counts as 0. "Order" plus "Later" is 10, so they sit in a row; a single
    // 14-character label also stays in the row, while a total of 15 stacks.
    if (totalCharLength <= 14) {
        Row(
            horizontalArrangement = Arrangement.End,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = AppTheme.spacing.section.size),
        ) {
            // In the row the secondary button comes first, so with End arrangement the primary
            // button sits at the right edge, and the end padding keeps a gap between them.
            if (secondaryText != null) {
                PieButton(
                    text = secondaryText,
                    variant = ButtonVariant2.Ghost,
                    onClick = onSecondaryClick,
                    modifier = Modifier.padding(end = AppTheme.spacing.content.size),
                )
            }
            if (primaryText != null) {
                PieButton(
                    text = primaryText,
                    variant = ButtonVariant2.Primary,
                    onClick = onPrimaryClick,
                )
            }
        }
    } else {
        // The stacked layout reverses the order and puts the primary button on top, with both
        // buttons stretched to the full width.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = AppTheme.spacing.section.size),
        ) {
            if (primaryText != null) {
                PieButton(
                    text = primaryText,
                    variant = ButtonVariant2.Primary,
                    onClick = onPrimaryClick,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
            if (secondaryText != null) {
                PieButton(
                    text = secondaryText,
                    variant = ButtonVariant2.Ghost,
                    onClick = onSecondaryClick,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
    }
}
