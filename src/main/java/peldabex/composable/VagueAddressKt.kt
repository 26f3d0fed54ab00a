/*
 * Shows a scrollable screen that asks for a building number to go with a known location. It shows
 * a title, a description that highlights the part of vagueLocation before its first comma, a
 * single-line text field and a confirm button. The caller owns the field value and the loading
 * flag. This composable reports each edit through onValueChange, and reports confirmation through
 * onConfirmAddressButtonClicked from either the keyboard Done action or the button.
 * VagueAddressText formats a string resource around the location and restyles the span where the
 * location landed.
 */
package peldabex.composable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.TextFieldValue

import peldabex.R
import pie.components.PieButton
import pie.components.ButtonSize
import pie.components.AvatarState
import pie.components.ButtonVariant2
import pie.components.SizeMode
import jet.ui.compose.JetTextField
import app.elevation.AppTheme

@Composable
fun VagueAddress(
    paddingValues: PaddingValues,
    onConfirmAddressButtonClicked: () -> Unit,
    vagueLocation: String,
    buildingNumber: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    isLoading: Boolean,
    modifier: Modifier = Modifier,
) {
    // remember keeps one FocusRequester across recompositions, so the field's focusRequester
    // modifier and the effect below both use the same instance.
    val focusRequester = remember { FocusRequester() }

    // Focus the building number field when the screen is shown
    LaunchedEffect(Unit) {
        // With Unit as its key, the effect runs once when the screen enters composition. Effects
        // run after composition, so the text field's modifier is already attached when focus is
        // requested.
        focusRequester.requestFocus()
    }

    // The caller's paddingValues are applied before verticalScroll, so those insets stay outside
    // the scrolling area. The later padding is inside the scrolled content.
    Column(
        modifier = modifier
            .padding(paddingValues)
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(
                start = AppTheme.dimensions.screenEdge.size,
                top = AppTheme.dimensions.contentSpacing.size,
                end = AppTheme.dimensions.screenEdge.size,
            ),
    ) {
        Text(
            text = stringResource(R.string.one_address_autocomplete_vague_address_title),
            modifier = Modifier.testTag("TAG_VAGUE_ADDRESS_TITLE"),
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.headline,
        )
        // substringBefore returns the whole string when there is no comma. For example, "Main
        // Street, Springfield" becomes "Main Street", and "Main Street" stays unchanged.
        VagueAddressText(
            R.string.one_address_autocomplete_vague_address_description,
            vagueLocation.substringBefore(","),
            Modifier
                .padding(
                    top = AppTheme.dimensions.textSpacing.size,
                    bottom = AppTheme.dimensions.contentSpacing.size,
                )
                .testTag("TAG_VAGUE_ADDRESS_DESCRIPTION"),
        )

        // Trimming makes whitespace-only input count as empty: "  " becomes "", so the button is
        // disabled and Done does nothing. The value is recomputed on every recomposition as
        // buildingNumber changes.
        val hasBuildingNumber = buildingNumber.text.trim().isNotEmpty()

        JetTextField(
            value = buildingNumber,
            onValueChange = onValueChange,
            modifier = Modifier
                .focusRequester(focusRequester)
                .testTag("TAG_VAGUE_ADDRESS_BUILDING_NUMBER_TEXT"),
            label = stringResource(R.string.one_address_autocomplete_vague_address_text_input_label),
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Sentences,
                imeAction = ImeAction.Done,
            ),
            keyboardActions = KeyboardActions(onDone = {
                if (hasBuildingNumber) {
                    // Done confirms only when the field is not blank, the same rule that enables
                    // the button.
                    onConfirmAddressButtonClicked()
                }
            }),
            singleLine = true,
        )
        PieButton(
            text = stringResource(R.string.one_address_autocomplete_vague_address_button_text),
            variant = ButtonVariant2.Primary,
            modifier = Modifier
                .padding(top = AppTheme.dimensions.sectionSpacing.size)
                .fillMaxWidth()
                .testTag("TAG_VAGUE_ADDRESS_CONFIRM_BUTTON"),
            size = ButtonSize.Medium,
            state = when {
                // The loading branch is checked first, so the button shows loading even when a
                // building number is present.
                isLoading -> AvatarState.LoadingState()
                hasBuildingNumber -> AvatarState.EnabledState
                else -> AvatarState.DisabledState
            },
            sizeMode = SizeMode.Fluid,
            onClick = { onConfirmAddressButtonClicked() },
        )
    }
}

/**
 * Inserts vagueLocation into the formatted resource text and gives that span the headline style
 * over the body text.
 */
@Composable
fun VagueAddressText(
    textRes: Int,
    vagueLocation: String,
    modifier: Modifier = Modifier,
) {
    // Wrap the location in markers so its position in the formatted text can be found
    val boldLocation = "\u0000" + vagueLocation + "\u0000"
    // The marked location is passed as the format argument, so it replaces the resource's
    // placeholder.
    val description = stringResource(textRes, boldLocation)
    // indexOf returns the first match, or -1 when the resource has no placeholder. In that case no
    // style is added.
    val boldStartIndex = description.indexOf(boldLocation)

    val annotatedText = AnnotatedString.Builder(description).run {
        if (boldStartIndex >= 0) {
            // The end index is exclusive. With a start of 10 and a marked length of 13, the style
            // covers 10 until 23, including both markers.
            addStyle(
                spanStyleOf(AppTheme.typography.headline, AppTheme.colors.textPrimary),
                boldStartIndex,
                boldLocation.length + boldStartIndex,
            )
        }
        // run uses the builder as its receiver, and its result is the built AnnotatedString.
        toAnnotatedString()
    }

    Text(
        text = annotatedText,
        modifier = modifier,
        color = AppTheme.colors.textPrimary,
        style = AppTheme.typography.body,
    )
}
