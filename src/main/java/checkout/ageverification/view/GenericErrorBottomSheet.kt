/*
 * Shows the age-verification error sheet as a fixed-height card with a close icon, an
 * illustration, a title, a scrollable message and two full-width actions. Each of the three
 * buttons launches sheetState.hide() in a coroutine from the composable's own scope. The two
 * action buttons then call their callback at once, so the callback does not wait for the hide to
 * finish. When sheetState is null nothing is hidden, and only the callbacks run. The weighted
 * inner column takes whatever height the buttons and spacers leave, so a long message scrolls
 * instead of pushing the buttons out of the card.
 */
package checkout.ageverification.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import bottomsheet.SheetState
import jet.ui.compose.OutlineButton
import jet.ui.compose.PrimaryButton
import app.elevation.AppTheme
import kotlinx.coroutines.launch
import app.resources7.DrawableResources
import app.resources7.StringIds
import ui.compose.dropdown.ComponentSize

/**
 * Every parameter has a default, so with no arguments the sheet still draws, but its buttons have
 * no effect because sheetState is null and both callbacks are empty.
 */
@Composable
fun GenericErrorBottomSheet(
    modifier: Modifier = Modifier,
    sheetState: SheetState? = null,
    onRetry: () -> Unit = {},
    onBackToBasket: () -> Unit = {},
) {
    // The scope belongs to this composition, so a hide that is still running is cancelled if the
    // sheet leaves the composition.
    val scope = rememberCoroutineScope()
    // Remembered so the message keeps its scroll position across recompositions.
    val scrollState = rememberScrollState()
    // padding comes before height, so the 8dp margin lies outside the 420dp box, and clip rounds
    // only that inner box with the theme's large shape.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(8.dp)
            .height(420.dp)
            .clip(shape = AppTheme.shapes.large),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) makes this column measured last, and it gets only the height left after the
        // 32dp spacer, both button rows and the 16dp gap below.
        Column(
            Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(bottom = 8.dp)
        ) {
            // This Box takes its height from its tallest child, the 120dp image, and the 32dp
            // close button is laid over its top-end corner.
            Box(
                modifier = Modifier
                    .fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                Box(
                    modifier = Modifier
                        .size(32.dp)
                        .background(AppTheme.colors.background, CircleShape)
                        .align(Alignment.TopEnd),
                    contentAlignment = Alignment.Center
                ) {
                    // The close button only hides the sheet and calls neither onRetry nor
                    // onBackToBasket.
                    IconButton(
                        onClick = {
                            scope.launch {
                                sheetState?.hide()
                            }
                        },
                        modifier = Modifier
                            .size(32.dp)
                    ) {
                        Icon(Icons.Filled.Close, contentDescription = null)
                    }
                }
                Image(
                    painter = painterResource(DrawableResources.age_verification_generic_error_img),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .width(120.dp)
                        .height(120.dp)
                )
            }
            Spacer(Modifier.height(32.dp).fillMaxWidth())
            Text(
                text = stringResource(StringIds.age_verification_general_error_dialog_title),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = AppTheme.typography.title
            )
            Spacer(Modifier.height(8.dp))
            // The body text scrolls when it does not fit the fixed sheet height
            Column(
                Modifier
                    .wrapContentHeight()
                    .verticalScroll(scrollState)
            ) {
                Text(
                    text = stringResource(StringIds.age_verification_general_error_dialog_body),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.body
                )
            }
            Spacer(Modifier.height(8.dp))
        }
        // This spacer sits outside the weighted column, so it always keeps its full 32dp, however
        // little room the message gets.
        Spacer(
            modifier = Modifier.height(32.dp).fillMaxWidth()
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The hide is launched, not awaited, so onRetry runs during the same click, before the
            // sheet has finished hiding.
            PrimaryButton(
                onClick = {
                    scope.launch {
                        sheetState?.hide()
                    }
                    onRetry()
                },
                size = ComponentSize.MEDIUM,
                text = stringResource(StringIds.age_verification_try_again_button),
                modifier = Modifier.fillMaxWidth(),
            )
        }
        Spacer(Modifier.height(16.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The outlined button is rendered with AppTheme(false), whatever theme the rest
            // of the sheet uses.
            AppTheme(false) {
                // This button works like the retry button but calls onBackToBasket, and its 8dp
                // end padding makes it narrower than the primary button above.
                OutlineButton(
                    onClick = {
                        scope.launch {
                            sheetState?.hide()
                        }
                        onBackToBasket()
                    },
                    size = ComponentSize.MEDIUM,
                    text = stringResource(StringIds.age_verification_back_to_basket_button),
                    modifier = Modifier.padding(end = 8.dp).fillMaxWidth(),
                )
            }
        }
    }
}
