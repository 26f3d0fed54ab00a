/*
 * Builds a full-width, vertically scrollable error screen with an illustration, a title and a
 * body, all chosen from the UIError variant. The when expression picks all three values together
 * so that every variant gets matching content. Because it is used as an expression with no else
 * branch, the compiler requires a branch for each variant, so a new UIError forces an edit here.
 * Only the unsupported-country case adds an outlined button, and that button is the single place
 * where onTrailingIconClicked is called.
 */
package peldabex.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import button.JetButton
import button.JetButtonStyle
import iconography.R as IconographyR
import illustrations.R as IllustrationsR
import model.UIError
import strings.R
import app.elevation.JetTheme

/**
 * onTrailingIconClicked is reachable only through the UnsupportedCountry button; the other
 * variants never call it.
 */
@Composable
public fun UIErrorScreen(
    error: UIError,
    onTrailingIconClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Both paddings come before verticalScroll, so they sit outside the scrolling area and do not
    // scroll with the content.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
            .padding(top = JetTheme.spacings.large.size)
            .padding(defaultContentPadding())
            .verticalScroll(rememberScrollState())
            .testTag("TAG_UI_ERROR_SCREEN")
            .fillMaxWidth()
    ) {
        // The Triple is destructured into painter, title and body, in that order.
        val (image, title, body) = when (error) {
            is UIError.NoResults -> Triple(
                painterResource(IconographyR.drawable.iconography_jet_looking_glass),
                stringResource(R.string.one_address_autocomplete_no_results_title),
                stringResource(R.string.one_address_autocomplete_no_results_subtitle)
            )
            is UIError.Generic -> Triple(
                painterResource(IconographyR.drawable.iconography_jet_something_went_wrong),
                stringResource(R.string.location_error_generic_title),
                stringResource(R.string.location_error_generic_description)
            )
            is UIError.NoConnection -> Triple(
                painterResource(IconographyR.drawable.iconography_jet_no_internet),
                stringResource(R.string.connection_error_dialog_title),
                stringResource(R.string.connection_error_dialog_body)
            )
            // This branch compares by equality with the UnsupportedCountry value instead of a type
            // check. Its image also comes from the illustrations resources rather than the
            // iconography ones.
            UIError.UnsupportedCountry -> Triple(
                painterResource(IllustrationsR.drawable.img_pie_delivery_area_1_small),
                stringResource(R.string.connection_unsupported_country_error_title),
                stringResource(R.string.connection_unsupported_country_error_body)
            )
        }

        // With a null contentDescription, accessibility services skip the image. It is fixed at
        // 120dp, with extra-large spacing below it.
        Image(
            painter = image,
            contentDescription = null,
            modifier = Modifier.padding(bottom = JetTheme.spacings.extraLarge.size)
                .size(120.dp)
                .testTag("TAG_ERROR_IMAGE"),
        )

        // The title and body are centered to line up with the horizontally centered column.
        Text(
            text = title,
            style = JetTheme.typography.title,
            modifier = Modifier
                .padding(bottom = JetTheme.spacings.medium.size)
                .testTag("TAG_ERROR_TITLE"),
            color = JetTheme.colors.contentDefault,
            textAlign = TextAlign.Center
        )
        Text(
            text = body,
            style = JetTheme.typography.body,
            modifier = Modifier
                .testTag("TAG_ERROR_DESCRIPTION"),
            color = JetTheme.colors.contentDefault,
            textAlign = TextAlign.Center
        )

        // This uses the same equality check as the when branch, so only the UnsupportedCountry
        // value shows the button.
        if (error == UIError.UnsupportedCountry) {
            // The button's action is the caller's onTrailingIconClicked, passed straight through.
            JetButton(
                label = stringResource(R.string.connection_unsupported_country_error_button),
                style = JetButtonStyle.Outline,
                modifier = Modifier
                    .padding(top = JetTheme.spacings.extraLarge.size)
                    .testTag("TAG_ERROR_BUTTON"),
                action = onTrailingIconClicked
            )
        }
    }
}
