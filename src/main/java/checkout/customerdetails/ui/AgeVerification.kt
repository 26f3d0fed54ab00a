/*
 * Shows an age check screen with an illustration, a title and text, a read-only date field, a
 * warning box and a Continue button. The date lives in three saved integer states plus a display
 * string. Tapping the field's calendar icon opens a Material date picker seeded from those states,
 * and a DateSelectionListener writes the confirmed date back into them. Continue formats the
 * stored year, month and day through a string resource and passes the result to
 * onDateOfBirthChanged, while the error text and loading flag come from DisplayCustomerDetails.
 */
package checkout.customerdetails.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager

import pie.components.PieButton
import pie.components.AvatarState
import pie.components.ButtonSize
import pie.components.ButtonVariant2

import checkout.R

import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size

import com.google.android.material.datepicker.MaterialDatePicker
import com.renvalio.checkout.customerdetails.model.DisplayCustomerDetails
import com.renvalio.utilities.text.resolve

import fields.DeliveryTimeField

import infobox.InfoBox

import locals.LocalShineEnabled

import pie.R as PieR

import shine.ShineStyle
import shinemodifier.defaultStyle
import shinemodifier.shineOnLoad

import app.elevation.JetTheme as HazeTheme

import java.util.Calendar

/**
 * fragmentManagerProvider is a function, so the manager is looked up only when the picker opens,
 * not during composition.
 */
@Composable
fun AgeVerification(
    displayCustomerDetails: DisplayCustomerDetails,
    modifier: Modifier = Modifier,
    fragmentManagerProvider: () -> FragmentManager? = { null },
    onDateOfBirthChanged: (String) -> Unit = {},
) {
    // This is read on every composition, but only the first value of each saved state below uses
    // it, so recomposing does not reset a picked date.
    val now = Calendar.getInstance()

    // rememberSaveable keeps the date across activity recreation. Until a pick is made, these hold
    // today's year, Calendar month and day, and Continue sends those values.
    val yearState = rememberSaveable { mutableStateOf(now.get(Calendar.YEAR)) }
    val monthState = rememberSaveable { mutableStateOf(now.get(Calendar.MONTH)) }
    val dayState = rememberSaveable { mutableStateOf(now.get(Calendar.DAY_OF_MONTH)) }
    // This is the text shown in the field, and it stays empty until the picker's positive button
    // fires.
    val dateTextValue = rememberSaveable { mutableStateOf("") }
    val scrollState = rememberScrollState()
    val context = LocalContext.current
    // The illustration is loaded at its original size instead of being scaled to the layout's
    // constraints.
    val painter = rememberAsyncImagePainter(
        ImageRequest.Builder(context)
            .data(R.drawable.ic_age_verification)
            .size(Size.ORIGINAL)
            .build(),
    )
    // Both strings are resolved here in composable scope, because stringResource cannot be called
    // inside the click lambdas that use them.
    val placeholder = stringResource(R.string.checkout_age_verification_date_utc_format)
    val buttonText = stringResource(R.string.checkout_age_verification_one_app_dob_label)

    // The inner column takes the remaining height through weight(1f), which keeps the Continue
    // button below the scrolling content.
    Column(
        modifier = modifier.fillMaxSize().padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp),
    ) {
        Column(
            modifier = Modifier.weight(1f).verticalScroll(scrollState),
        ) {
            // The shine plays only when reduced motion is off. A null content description marks
            // the image as decorative for accessibility.
            Image(
                painter = painter,
                null,
                modifier = Modifier
                    .padding(end = 16.dp)
                    .shineOnLoad(
                        isVisible = !LocalReducedMotion.current,
                        style = ShineStyle.defaultStyle(),
                    )
                    .align(Alignment.CenterHorizontally)
                    .testTag("image_age_verification_tag"),
            )
            Text(
                text = stringResource(id = R.string.checkout_age_verification_one_app_title),
                style = HazeTheme.typography.headingM,
            )

            Spacer(modifier = Modifier.height(8.dp))

            Text(
                text = stringResource(id = R.string.checkout_age_verification_one_app_text),
                style = HazeTheme.typography.paragraphM,
                color = HazeTheme.colors.textTertiary,
            )

            Spacer(modifier = Modifier.height(8.dp))

            // onValueChanged ignores typing, so the text changes only through the picker listener.
            // The error state shows whenever the resolved error text is not blank. The icon builds
            // a picker whose initial selection comes from the three saved states, then attaches
            // the listener that writes the confirmed date back.
            DeliveryTimeField(
                value = TextFieldValue(dateTextValue.value),
                onValueChanged = {},
                labelText = buttonText,
                displayAccessoryIcon = true,
                accessoryIcon = ImageVector.vectorResource(PieR.drawable.ic_pie_calendar_calendar_day_large),
                placeholderText = displayCustomerDetails.ageVerificationErrorText.resolve(),
                showErrorState = displayCustomerDetails.ageVerificationErrorText.resolve().isNotBlank(),
                onActionIconClicked = {
                    val picker = MaterialDatePicker.Builder.datePicker()
                        .setTitleText(buttonText)
                        .setSelection(
                            Calendar.getInstance().apply {
                                set(Calendar.YEAR, yearState.value)
                                set(Calendar.MONTH, monthState.value)
                                set(Calendar.DAY_OF_MONTH, dayState.value)
                            }.timeInMillis,
                        )
                        .build()
                    picker.addOnPositiveButtonClickListener(
                        DateSelectionListener(
                            dateText = dateTextValue,
                            yearState = yearState,
                            monthState = monthState,
                            dayState = dayState,
                        ),
                    )
                    picker.show(fragmentManagerProvider()!!, "")
                },
            )

            Spacer(modifier = Modifier.height(16.dp))

            // The expandable warning gets the same reduced-motion flag that controls the image
            // shine.
            InfoBox(
                message = stringResource(id = R.string.checkout_age_verification_one_app_warning_text),
                expandable = true,
                title = stringResource(id = R.string.checkout_age_verification_one_app_warning_title),
                iconRes = PieR.drawable.ic_pie_alert_info_alert_triangle_large,
                backgroundColor = HazeTheme.colors.notificationWarningBackground,
                textColor = HazeTheme.colors.notificationWarningText,
                isReducedMotion = LocalReducedMotion.current,
                iconAlignment = Alignment.Top,
            )
        }

        // While isAgeVerificationLoading is true, the button shows a loading state. onClick fills
        // the format pattern with year, month and day in that order.
        PieButton(
            text = stringResource(id = R.string.checkout_age_verification_continue),
            variant = ButtonVariant2.Primary,
            modifier = Modifier
                .fillMaxWidth()
                .shineOnLoad(
                    isVisible = LocalShineEnabled.current,
                    shape = RoundedCornerShape(size = 32.dp),
                    style = ShineStyle.defaultStyle(),
                )
                .testTag(tag = "button_continue_age_check_tag"),
            state = if (displayCustomerDetails.isAgeVerificationLoading) AvatarState.LoadingState() else AvatarState.EnabledState,
            onClick = {
                onDateOfBirthChanged(String.format(placeholder, yearState.value, monthState.value, dayState.value))
            },
            size = ButtonSize.Large,
        )
    }
}
