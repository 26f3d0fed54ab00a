/*
 * Shows a 500dp-tall sheet with an image, an age-verification error title and scrollable body
 * text, a round close button and two full-width action buttons. Every button click launches the
 * suspend call sheetState.hide() in a composition-bound coroutine scope, so a null sheetState
 * makes hiding a no-op. The two action buttons then call onBackToBasket or onTryAgain, while the
 * close button only hides the sheet.
 */
package checkout.ageverification.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.elevation.JetTheme
import app.resources7.DrawableResources
import app.resources7.StringIds
import bottomsheet.SheetState
import kotlinx.coroutines.launch
import ui.compose.dropdown.ComponentSize
import jet.ui.compose.OutlineButton
import jet.ui.compose.PrimaryButton

@Composable
fun InappropriateAgeErrorBottomSheet(
    modifier: Modifier = Modifier,
    sheetState: SheetState? = null,
    onBackToBasket: () -> Unit = {},
    onTryAgain: () -> Unit = {},
) {
    // Click handlers are not suspend functions, so hide() has to be launched in this scope, which
    // is cancelled when the composable leaves the composition.
    val coroutineScope = rememberCoroutineScope()
    // Remembered so the body text keeps its scroll position across recompositions.
    val scrollState = rememberScrollState()
    // The fixed 500dp height caps the whole sheet, and the clip with the sheet shape is applied
    // inside the 8dp padding.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(8.dp)
            .height(500.dp)
            .clip(JetTheme.shapes.bottomSheet),
    ) {
        // weight(1f) gives this column only the height left after the buttons and spacers below,
        // so the buttons stay pinned at the bottom of the 500dp.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(bottom = 8.dp),
        ) {
            // This box overlays its children: the close button sits in the top end corner and the
            // image is centred. The box is as tall as its taller child, the 120dp image.
            Box(
                modifier = Modifier.fillMaxWidth(),
            ) {
                // Round close button in the top end corner
                Box(
                    modifier = Modifier
                        .size(32.dp)
                        .background(JetTheme.colors.closeButtonBackground, CircleShape)
                        .align(Alignment.TopEnd),
                    contentAlignment = Alignment.Center,
                ) {
                    // Only hides the sheet and calls no callback. With a null sheetState the tap
                    // does nothing.
                    IconButton(
                        onClick = {
                            coroutineScope.launch {
                                sheetState?.hide()
                            }
                        },
                        modifier = Modifier.size(32.dp)
                    ) {
                        // The content description comes from a string resource, so screen readers
                        // can announce the close action.
                        Icon(
                            painter = painterResource(id = DrawableResources.jet_sheet_close_icon),
                            contentDescription = stringResource(id = StringIds.Buttons.action_sheet_close_button),
                            modifier = Modifier.size(32.dp)
                        )
                    }
                }

                // A null contentDescription marks the image as decorative, so accessibility
                // services skip it.
                Image(
                    painter = painterResource(
                        id = DrawableResources.age_verification_inpropriate_age_img
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .width(120.dp)
                        .height(120.dp),
                )
            }

            Spacer(modifier = Modifier.height(32.dp).fillMaxWidth())

            Text(
                text = stringResource(id = StringIds.age_verification_inappropriate_age_error_title),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = JetTheme.typography.title,
            )
            Spacer(modifier = Modifier.height(8.dp))
            // Long body text scrolls inside the weighted area instead of pushing the buttons out
            // of the fixed height.
            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .verticalScroll(scrollState),
            ) {
                Text(
                    text = stringResource(id = StringIds.age_verification_inappropriate_age_error_body),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = JetTheme.typography.body,
                )
            }

            Spacer(modifier = Modifier.height(8.dp))
        }

        Spacer(modifier = Modifier.height(32.dp).fillMaxWidth())

        Row(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // launch returns at once, so onBackToBasket runs while the hide animation is still
            // starting, not after it ends.
            PrimaryButton(
                onClick = {
                    coroutineScope.launch {
                        sheetState?.hide()
                    }
                    onBackToBasket()
                },
                size = ComponentSize.MEDIUM,
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = StringIds.age_verification_back_to_basket_button)
            )
        }
        Spacer(modifier = Modifier.height(16.dp))

        Row(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // The theme is forced to light mode for this button only, whatever mode the rest of
            // the sheet uses.
            JetTheme(
                isDarkMode = false
            ) {
                // Padding is applied before fillMaxWidth, so this button fills the row minus 8dp
                // at its end and is narrower than the primary button. Like the primary button,
                // onTryAgain is called without waiting for hide() to finish.
                OutlineButton(
                    onClick = {
                        coroutineScope.launch {
                            sheetState?.hide()
                        }
                        onTryAgain()
                    },
                    size = ComponentSize.MEDIUM,
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .fillMaxWidth(),
                    text = stringResource(id = StringIds.age_verification_try_again_button)
                )
            }
        }
    }
}
