/*
 * Draws the LanraLia payment option on the checkout customer details screen: a title, an icon, a
 * label with an optional balance, an on/off switch and, when hasLanraLia is true, either the saved
 * reference code with a trash icon or a prompt to add one. Whether the option is usable (credits)
 * is worked out from displayCustomerDetails on each composition and drives the content colours,
 * the switch's enabled flag and the click handlers. The switch position lives in saveable local
 * state seeded from checked, and each change goes up through onCheckedChange before it is stored.
 * Taps on the code or the add prompt call onTypeSelected and onToggle, then show the sheet and
 * hide the keyboard in a coroutine.
 */
package checkout.customerdetails.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.checkout.model2.EditSection
import checkout.customerdetails.colors.ContentColors
import jet.ui.compose.jetSwitch
import app.res2.DrawableIds
import app.resources7.StringIds
import app.elevation.JetTheme
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Scale
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.renvalio.checkout.customerdetails.model.DisplayCustomerDetails
import com.renvalio.utilities.text.asString
import kotlinx.coroutines.launch
import androidx.compose.material.ModalBottomSheetState

/**
 * Only displayCustomerDetails and checked are required; every callback defaults to a no-op and
 * both suspendAction and onDone default to null, in which case the click handlers simply skip
 * showing the sheet or hiding the keyboard.
 */
@Composable
internal fun LanraLiaToggle(
    displayCustomerDetails: DisplayCustomerDetails,
    checked: Boolean,
    suspendAction: ModalBottomSheetState? = null,
    onDone: SoftwareKeyboardController? = null,
    onCheckedChange: (Boolean) -> Unit = {},
    onClick: () -> Unit = {},
    onTypeSelected: (EditSection) -> Unit = {},
    onToggle: (Boolean) -> Unit = {},
) {
    // This scope is tied to this composable's place in the composition, so a sheet animation
    // started from a click is cancelled if the toggle leaves the screen.
    val coroutineScope = rememberCoroutineScope()
    // LanraLia is usable when checkout is enabled and the payment selection is an online payment or not yet chosen
    val credits = displayCustomerDetails.isCheckoutEnabled &&
        (displayCustomerDetails.displayPaymentSelection.isOnlinePayment ||
            displayCustomerDetails.displayPaymentSelection.selectedPaymentType.isEmpty())

    // The initializer runs only when there is no saved value. It reports the starting state to the
    // parent once, then holds it. For example, checked = true with isCheckoutEnabled = false gives
    // credits = false, so the parent is told false and the switch starts off. After a restore from
    // saved state the initializer is skipped, so onCheckedChange is not called again. Because
    // there is no key, a later change of checked alone does not move the switch.
    val lanraLiaChecked = rememberSaveable {
        onCheckedChange(checked && credits)
        mutableStateOf(checked && credits)
    }
    // Text and icons follow credits, so the whole row dims when LanraLia cannot be used; the trash
    // icon starts from the onSurface colour.
    val colour = ContentColors.contentColor(credits)
    val trashColour = ContentColors.contentColor(credits, JetTheme.colors.onSurface)
    // Remembered without a key, so the icon URL is read once from the first
    // displayCustomerDetails; a later map change does not update the image. The key is the
    // lowercased "lanralia", and a null map or missing entry leaves the placeholder drawable.
    val iconUrl by remember {
        mutableStateOf(displayCustomerDetails.paymentTypeIconMap?.get("LanraLia".lowercase()))
    }
    val imagePainter = rememberAsyncImagePainter(
        model = ImageRequest.Builder(LocalContext.current)
            .data(iconUrl)
            .placeholder(DrawableIds.ic_pie_pay_wallet_large)
            .scale(Scale.FILL)
            .build(),
    )
    // The resource is resolved here in composable scope so that the add-reference branch further
    // down can use the ready string.
    val addReferenceCodeText = stringResource(StringIds.checkout_details_add_jet_pay_reference_code)
    ColumnDetails {
        SectionTitleText(
            text = with(displayCustomerDetails.displayLanraLiaPaymentOption.lanraLiaTitleText) {
                val label = asString()
                if (label.isEmpty()) stringResource(StringIds.checkout_details_jet_pay_just_eat_label) else label
            }
        )
        Row {
            Column(modifier = Modifier.padding(top = 8.dp)) {
                IconCheckout(
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .placeholder(
                            visible = LocalShowPlaceholder.current,
                            highlight = PlaceholderHighlight.shimmer()
                        )
                        .testTag("icon_jet_pay_tag"),
                    painter = imagePainter,
                    tint = colour
                )
            }
            // Weight 1 makes this column take all the width left after the icon column, so the
            // label row and the reference row below stretch to the right edge.
            Column(modifier = Modifier.weight(1f)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = stringResource(StringIds.checkout_details_jet_pay_label),
                        modifier = Modifier
                            .placeholder(
                                visible = LocalShowPlaceholder.current,
                                highlight = PlaceholderHighlight.shimmer()
                            )
                            .testTag("text_jet_pay_tag"),
                        color = colour,
                        style = JetTheme.typography.label,
                    )
                    // The balance is shown only when the formatted text is non-empty; its weight
                    // then pushes the spacer and switch to the end of the row, and without it the
                    // switch sits right after the label.
                    if (displayCustomerDetails.displayLanraLiaPaymentOption.lanraLiaBalanceFormatted.length > 0) {
                        Text(
                            text = displayCustomerDetails.displayLanraLiaPaymentOption.lanraLiaBalanceFormatted,
                            modifier = Modifier
                                .placeholder(
                                    visible = LocalShowPlaceholder.current,
                                    highlight = PlaceholderHighlight.shimmer()
                                )
                                .weight(1f)
                                .testTag("text_jet_pay_balance_tag"),
                            color = colour,
                            style = JetTheme.typography.caption,
                        )
                    }
                    Spacer(modifier = Modifier.width(8.dp))
                    // onCheckedChange is called before the local state changes, so the parent sees
                    // the new value first. With enabled = credits the user cannot flip the switch
                    // while LanraLia is unusable, though it keeps whatever position the local
                    // state holds.
                    jetSwitch(
                        modifier = Modifier
                            .placeholder(
                                visible = LocalShowPlaceholder.current,
                                highlight = PlaceholderHighlight.shimmer()
                            )
                            .testTag("switch_jet_pay_tag"),
                        checked = lanraLiaChecked.value,
                        onCheckedChange = {
                            onCheckedChange(it)
                            lanraLiaChecked.value = it
                        },
                        enabled = credits
                    )
                }
                // Three outcomes: without hasLanraLia nothing is drawn below the label; with a
                // non-blank reference code that code is shown with a trash icon; otherwise an
                // add-reference prompt with a plus icon is shown.
                if (displayCustomerDetails.displayLanraLiaPaymentOption.hasLanraLia) {
                    if (displayCustomerDetails.displayLanraLiaPaymentOption.referenceCodeLanraLia.isNotBlank()) {
                        Row(
                            modifier = Modifier.padding(top = 8.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = displayCustomerDetails.displayLanraLiaPaymentOption.referenceCodeLanraLia,
                                modifier = Modifier
                                    .semantics(mergeDescendants = false) {
                                        contentDescription = displayCustomerDetails.displayLanraLiaPaymentOption.referenceCodeLanraLia
                                    }
                                    .placeholder(
                                        visible = LocalShowPlaceholder.current,
                                        highlight = PlaceholderHighlight.shimmer()
                                    )
                                    .weight(1f)
                                    .clickable(enabled = credits) {
                                        // Opens the JET_PAY edit section and reports
                                        // onToggle(true) before the sheet is shown.
                                        onTypeSelected(EditSection.JET_PAY)
                                        onToggle(true)
                                        // show() on a ModalBottomSheetState suspends until the
                                        // sheet is shown, so inside this coroutine the keyboard is
                                        // hidden only after that call returns.
                                        coroutineScope.launch {
                                            suspendAction?.show()
                                            onDone?.hide()
                                        }
                                    }
                                    .testTag("text_jet_pay_masked_tag"),
                                color = colour,
                                style = JetTheme.typography.label,
                            )
                            // The trash icon only forwards the tap to onClick; unlike the code
                            // text it does not touch the edit section, onToggle or the sheet.
                            IconCheckout(
                                modifier = Modifier
                                    .padding(4.dp)
                                    .placeholder(
                                        visible = LocalShowPlaceholder.current,
                                        highlight = PlaceholderHighlight.shimmer()
                                    )
                                    .clickable(enabled = credits) { onClick() }
                                    .testTag("icon_jet_pay_trash_tag"),
                                icon = ImageVector.vectorResource(id = DrawableIds.ic_pie_functionality_trash_large),
                                tint = trashColour
                            )
                        }
                    } else {
                        // The whole row is clickable, so the prompt text and the plus icon both
                        // start the same steps as tapping a saved code: select JET_PAY,
                        // onToggle(true), then show the sheet and hide the keyboard.
                        Row(
                            modifier = Modifier
                                .padding(top = 8.dp)
                                .clickable(enabled = credits) {
                                    if (credits) {
                                        onTypeSelected.invoke(EditSection.JET_PAY)
                                        onToggle.invoke(true)
                                        coroutineScope.launch {
                                            suspendAction?.show()
                                            onDone?.hide()
                                        }
                                    }
                                },
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = addReferenceCodeText,
                                modifier = Modifier
                                    .placeholder(
                                        visible = LocalShowPlaceholder.current,
                                        highlight = PlaceholderHighlight.shimmer()
                                    )
                                    .semantics {
                                        // The prompt text carries the Button role for
                                        // accessibility, even though the click handler sits on the
                                        // enclosing Row.
                                        role = Role.Button
                                        contentDescription = ""
                                    }
                                    .weight(1f)
                                    .testTag("button_jet_pay_project_code_tag"),
                                color = colour,
                                style = JetTheme.typography.label,
                            )
                            IconCheckout(
                                modifier = Modifier
                                    .padding(4.dp)
                                    .placeholder(
                                        visible = LocalShowPlaceholder.current,
                                        highlight = PlaceholderHighlight.shimmer()
                                    )
                                    .testTag("icon_jet_pay_trash_tag"),
                                icon = ImageVector.vectorResource(id = DrawableIds.ic_pie_functionality_plus_circle_large),
                                tint = colour
                            )
                        }
                    }
                }
            }
        }
    }
    // Keyed on hasLanraLia, this runs on first composition and again whenever that flag changes,
    // reading credits as computed in the composition that triggered it.
    LaunchedEffect(displayCustomerDetails.displayLanraLiaPaymentOption.hasLanraLia) {
        // Only when LanraLia is absent and not usable is the local switch forced off; in every
        // other case the saved position is kept.
        if (!displayCustomerDetails.displayLanraLiaPaymentOption.hasLanraLia && !credits) {
            lanraLiaChecked.value = false
        }
    }
}
