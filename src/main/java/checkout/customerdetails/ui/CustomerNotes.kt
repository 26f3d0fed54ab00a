/*
 * Renders one row for the note of the given party: a type icon, the note text or a placeholder,
 * and an action icon that adds or removes the note. The row reads its state from the note whose
 * type matches noteType in DisplayCustomerDetails, and it reports edits only through the
 * callbacks. Starting an edit always runs the same sequence: select the edit section, flag editing
 * as true, then show the bottom sheet from a coroutine. All taps are disabled while checkout is
 * not enabled.
 */
package checkout.customerdetails.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import checkout.customerdetails.theme.CustomerDetailsColors
import com.renvalio.checkout.customerdetails.model.DisplayCustomerDetails
import app.res2.DrawableIds as JetIcons
import kotlinx.coroutines.launch
import androidx.compose.material.ModalBottomSheetState
import app.checkout2.OrderParty
import app.checkout.model2.EditSection
import app.resources7.StringIds
import app.elevation.JetTheme

@Composable
fun Notes(
    displayCustomerDetails: DisplayCustomerDetails,
    noteType: OrderParty,
    focus: SoftwareKeyboardController? = null,
    suspendAction: ModalBottomSheetState? = null,
    onEditSection: (EditSection) -> Unit = {},
    onEditingChange: (Boolean) -> Unit = {},
    onRemoveNote: (OrderParty) -> Unit = {}
) {
    // Scope is tied to this composition, so a pending sheet show is cancelled when the row leaves
    // the screen; it is needed because show() suspends.
    val coroutineScope = rememberCoroutineScope()
    val checkoutEnabledColor =
        CustomerDetailsColors.textColor(displayCustomerDetails.isCheckoutEnabled)
    val iconTextColor = CustomerDetailsColors.textColor(
        displayCustomerDetails.isCheckoutEnabled, JetTheme.colors.textPrimary
    )
    // Takes the first note of this type; a missing note or a null note string both give an empty
    // text.
    val customerNote = displayCustomerDetails.notes.find {
        it.type == noteType
    }
    val customerNoteText = customerNote?.note.orEmpty()
    // Blank text, including whitespace only, shows a placeholder; COURIER has its own label, while
    // ORDER and KITCHEN share the order label.
    val notesText =
        if (customerNoteText.isBlank()) (if (noteType == OrderParty.COURIER) {
            stringResource(
                StringIds.checkout_details_notes_courier_blank_label
            )
        } else {
            stringResource(StringIds.checkout_details_notes_order_blank_label)
        }) else {
            customerNoteText
        }
    val iconLeftPainter = if (noteType == OrderParty.COURIER) {
        ImageVector.vectorResource(
            JetIcons.ic_pie_restaurant_order
        )
    } else {
        ImageVector.vectorResource(
            JetIcons.ic_pie_food_food
        )
    }
    // Exhaustive when, so adding an OrderParty value breaks compilation until it is mapped to an
    // edit section.
    val editSectionTarget: EditSection = when (noteType) {
        OrderParty.ORDER -> EditSection.ORDER_NOTES
        OrderParty.COURIER -> EditSection.COURIER_NOTES
        OrderParty.KITCHEN -> EditSection.KITCHEN_NOTES
    }
    // The icon choice follows the same blank test that picks the click branch below, so plus
    // always opens the editor and trash always removes.
    val iconRightId: Int = if (customerNoteText.isBlank()) {
        JetIcons.ic_pie_functionality_plus_circle_large
    } else {
        JetIcons.ic_pie_functionality_trash_large
    }

    val iconRightColor =
        CustomerDetailsColors.textColor(displayCustomerDetails.isCheckoutEnabled,
            JetTheme.colors.textSecondary)

    // An empty slot tints the plus icon like the placeholder text; an existing note gets the
    // textSecondary variant for the trash icon.
    val iconRightColorFinal = if (customerNoteText.isBlank()) checkoutEnabledColor
    else iconRightColor
    // If suspendAction is null, the section and editing flag are still set but no sheet appears.
    Column(
        modifier = Modifier
            .clickable(enabled = displayCustomerDetails.isCheckoutEnabled) {
                onEditSection(editSectionTarget)
                onEditingChange(true)
                coroutineScope.launch {
                    suspendAction?.show()
                }
            }
            .testTag("button_notes_tag"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconCheckout(modifier = Modifier.padding(end = 16.dp),
                icon = iconLeftPainter, tint = iconTextColor)
            // weight(1f) gives the text all the width left over, so the action icon stays at the
            // end and long notes are cut to one line with an ellipsis.
            FirstLineText(
                modifier = Modifier.weight(1f).padding(end = 8.dp),
                text = notesText,
                color = checkoutEnabledColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // Adds a note while none is set, otherwise removes the current one
            IconCheckout(
                modifier = Modifier.clickable(enabled = displayCustomerDetails.isCheckoutEnabled) {
                    // This inner clickable takes the tap itself; the add branch repeats the
                    // column's edit sequence, while remove hands back only noteType and opens no
                    // sheet.
                    if (customerNoteText.isBlank()) {
                        onEditSection(editSectionTarget)
                        onEditingChange(true)
                        coroutineScope.launch {
                            suspendAction?.show()
                        }
                    } else onRemoveNote(noteType)
                }, icon = ImageVector.vectorResource(iconRightId), tint = iconRightColorFinal
            )
        }
    }
}
