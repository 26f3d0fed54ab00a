/*
 * Shows a full-screen error state built from a GenericErrorData: an illustration, a title, a
 * message and a retry button that calls the caller's onRetry. genericErrorScreen fills the screen
 * with the theme background and reads the current orientation. In portrait it stacks the
 * illustration above centered text; in any other orientation it sets the illustration to the left
 * of start-aligned text. errorContent is shared by both layouts, and its errorImage slot lets
 * portrait draw the illustration inside the column while landscape draws it outside in a Row.
 * somethingWentWrongError fills the data from fixed drawable and string resources.
 */
package app.error.ui

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import jet.ui.compose.PrimaryButton
import app.res2.DrawableIds
import app.rewards.RewardsErrorStrings
import app.elevation.AppTheme
import ui.compose.dropdown.ComponentSize

/**
 * The errorImage slot defaults to an empty lambda, so a caller that draws the illustration
 * elsewhere gets only the two texts and the button.
 */
@Composable
private fun errorContent(
    data: GenericErrorData,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Center,
    errorImage: @Composable () -> Unit = {}
) {
    // The padding comes after widthIn, so it sits inside the 360dp cap. At full width that leaves
    // 360 - 2 × 16 = 328dp for the content.
    Column(
        modifier = modifier
            .widthIn(max = 360.dp)
            .padding(horizontal = 16.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        errorImage.invoke()
        Text(
            text = data.title,
            modifier = Modifier.fillMaxWidth(),
            color = AppTheme.colors.foreground,
            textAlign = textAlign,
            style = AppTheme.typography.titleStyle
        )
        Text(
            text = data.message,
            modifier = Modifier.fillMaxWidth(),
            color = AppTheme.colors.foreground,
            textAlign = textAlign,
            style = AppTheme.typography.bodyStyle
        )
        // The button fills the column width, so it lines up with the text block instead of
        // shrinking to its label.
        PrimaryButton(
            size = ComponentSize.SMALL,
            text = data.button,
            onClick = onRetry,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

@Composable
private fun errorIllustration(
    data: GenericErrorData
) {
    // A null contentDescription marks the image as decorative, so accessibility services skip it
    // and rely on the title and message.
    Image(
        painter = painterResource(id = data.illustration),
        contentDescription = null,
        modifier = Modifier.size(140.dp)
    )
}

@Composable
private fun errorLandscape(
    data: GenericErrorData,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        errorIllustration(data)
        // No modifier is passed here, so inside the Row the column keeps only its own width cap
        // and padding.
        errorContent(data, onRetry, textAlign = TextAlign.Start)
    }
}

@Composable
fun genericErrorScreen(
    data: GenericErrorData,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Each child overrides TopStart with align(TopCenter), so the error block is centered
    // horizontally at the top.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(AppTheme.colors.background),
        contentAlignment = Alignment.TopStart
    ) {
        // Portrait stacks the illustration above the text; other orientations place it beside the text
        when (LocalConfiguration.current.orientation) {
            // Passing the illustration through the slot makes it the column's first item, so it
            // shares the column's 8dp spacing.
            Configuration.ORIENTATION_PORTRAIT -> 
                errorContent(
                    data = data,
                    onRetry = onRetry,
                    modifier = Modifier.align(Alignment.TopCenter),
                    errorImage = { errorIllustration(data) }
                )
            else -> errorLandscape(
                data = data,
                onRetry = onRetry,
                modifier = Modifier.align(Alignment.TopCenter)
            )
        }
    }
}

/** Default "something went wrong" error screen. */
@Composable
fun somethingWentWrongError(onRetry: () -> Unit, modifier: Modifier = Modifier) {
    // The strings are resolved here during composition, so they follow the current configuration
    // when it changes.
    genericErrorScreen(
        data = GenericErrorData(
            illustration = DrawableIds.img_pie_something_went_wrong_2_large,
            title = stringResource(RewardsErrorStrings.rewards_shared_error_api_title),
            message = stringResource(RewardsErrorStrings.rewards_shared_error_api_message),
            button = stringResource(RewardsErrorStrings.rewards_shared_error_retry)
        ),
        onRetry = onRetry,
        modifier = modifier
    )
}
