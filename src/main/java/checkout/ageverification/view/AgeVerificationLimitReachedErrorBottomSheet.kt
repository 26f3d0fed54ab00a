/*
 * Shows a fixed-height bottom sheet telling the user that the age verification limit was reached,
 * with a picture, a title, a scrolling body text and a button back to the basket. One composable
 * builds the whole layout. Both the close icon and the button hide the optional sheet state
 * through a coroutine scope remembered with the composition. Only the button also runs the
 * caller's back-to-basket callback.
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
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.elevation.JetTheme
import app.resources7.DrawableResources
import app.resources7.StringIds
import bottomsheet.SheetState
import jet.ui.compose.PrimaryButton
import kotlinx.coroutines.launch
import ui.compose.dropdown.ComponentSize

/**
 * Both parameters after the modifier are optional: with no sheet state the sheet is never hidden
 * from here, and the default callback does nothing.
 */
@Composable
fun AgeVerificationLimitReachedErrorBottomSheet(
    modifier: Modifier = Modifier,
    sheetState: SheetState? = null,
    backToBasket: () -> Unit = {}
) {

    // Clicks are not suspending contexts, so hiding the sheet is launched here, and the scope is
    // cancelled when this composable leaves the composition.
    val scope = rememberCoroutineScope()
    // Remembered so the body's scroll position survives recomposition.
    val scrollState = rememberScrollState()

    // The 420dp height is fixed and includes the 8dp padding on each side, so the content gets
    // 404dp; clipping to the theme's bottom sheet shape trims the children's corners.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(8.dp)
            .height(420.dp)
            .clip(shape = JetTheme.shapes.bottomSheet),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The weight gives this column whatever height the 32dp spacer and the button row leave,
        // which keeps the button at the bottom however long the text is.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(bottom = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Both children are overlaid in this box, so its height is the taller child's, the
            // 120dp image, and the 32dp close button sits in its top-right corner.
            Box(modifier = Modifier.fillMaxWidth()) {
                Box(
                    modifier = Modifier
                        .size(32.dp)
                        .background(color = JetTheme.colors.containerDefault, shape = RectangleShape)
                        .align(alignment = Alignment.TopEnd),
                    contentAlignment = Alignment.Center
                ) {
                    IconButton(
                        onClick = {
                            scope.launch {
                                // The sheet state is optional, so with null the close click does
                                // nothing.
                                sheetState?.hide()
                            }
                        },
                        modifier = Modifier.size(32.dp)
                    ) {
                        Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                    }
                }
                // Centered in the box, so the close button at the top end does not shift it.
                Image(
                    painter = painterResource(DrawableResources.age_verification_limit_reached_img),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .width(120.dp)
                        .height(120.dp)
                )
            }

            // Spacer
            Spacer(modifier = Modifier.height(32.dp).fillMaxWidth())

            // Title
            Text(
                text = stringResource(StringIds.age_verification_limit_error_title),
                modifier = Modifier.fillMaxWidth(),
                style = JetTheme.typography.headline,
                textAlign = TextAlign.Center
            )

            // Spacer
            Spacer(modifier = Modifier.height(8.dp))

            // Description
            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // This text scrolls inside the weighted column, so a long body does not push the
                // button out of the fixed 420dp height.
                Text(
                    text = stringResource(StringIds.age_verification_limit_error_body),
                    modifier = Modifier.fillMaxWidth(),
                    style = JetTheme.typography.body,
                    textAlign = TextAlign.Center
                )
            }

            // Spacer
            Spacer(modifier = Modifier.height(8.dp))
        }

        // Spacer
        Spacer(modifier = Modifier.height(32.dp).fillMaxWidth())

        // Back to basket button
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            PrimaryButton(
                onClick = {
                    scope.launch {
                        // Launching returns at once, so the callback below runs straight away and
                        // does not wait for the sheet to finish hiding.
                        sheetState?.hide()
                    }
                    backToBasket()
                },
                size = ComponentSize.MEDIUM,
                modifier = Modifier
                    .fillMaxWidth(),
                text = stringResource(StringIds.age_verification_back_to_basket_button)
            )
        }
    }
}
