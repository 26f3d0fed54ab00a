/*
 * Renders a labelled dropdown field that shows the current selection and opens a popup listing
 * every entry when tapped. JetDropdown keeps three pieces of state: the selected item, whether the
 * popup is open, and the measured size of the field, which sets the popup's width. Tapping an
 * enabled field toggles the popup. Choosing an entry stores it, closes the popup and then passes
 * it to onSelectionChanged. JetDropdownMenu turns a plain List into an immutable one and hands its
 * arguments on to JetDropdown.
 */
package jet.ui.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.unit.toSize
import app.ui.screen.toDpScaled
import icons.R
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import app.elevation.JetTheme
import com.privomex.ui.compose.DropdownData
import ui.compose.dropdown.PieDropdownFieldTokens
import ui.compose.dropdown.PieDropdownPopupTokens

/**
 * Leaving out data makes the default call list.first(), which throws NoSuchElementException when
 * list is empty.
 */
@Composable
fun JetDropdown(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    label: String = "",
    list: ImmutableList<DropdownData>,
    data: DropdownData = list.first(),
    onSelectionChanged: (DropdownData) -> Unit,

    ) {

    // rememberSaveable with no keys keeps the stored item once it exists, so a later change to the
    // data argument does not replace a selection already made.
    var selected by rememberSaveable { mutableStateOf(data) }
    // Plain remember, so the popup open state is not restored after the state is recreated; the
    // popup starts closed again.
    var isExpanded by remember { mutableStateOf(false) }

    // Stays Size.Zero until the Row below is first placed, so the popup width reads 0 until then.
    var fieldWidth by remember { mutableStateOf(Size.Zero) }

    // Reading isExpanded here means each toggle recomposes and swaps the chevron between up and
    // down.
    val chevronIcon = if (isExpanded) {
        // up chevron
        ImageVector.vectorResource(R.drawable.ic_pie_chevron_chevron_up)
    } else {
        // down chevron
        ImageVector.vectorResource(R.drawable.ic_pie_chevron_chevron_down)
    }



    // semantics
    val semantics = modifier.testTag("JetDropdown").semantics(mergeDescendants = true) {
        // When disabled, the merged node carries the list role and the disabled flag; when
        // enabled, the role comes from the field's own semantics further down.
        if (!enabled) {
            role = Role.DropdownList
            disabled()
        }
    }

    // the field's own modifier is applied again in front of the chain
    val fieldModifier = Modifier.testTag("JetDropdown::Field")
    // Only the enabled branch adds the click toggle and replaces the field's child semantics, so
    // accessibility services announce the label as the description and the selected name as the
    // state.
    val field = fieldModifier.then(
        if (enabled) {
            fieldModifier
                .clickable { isExpanded = !isExpanded }
                .clearAndSetSemantics {
                    role = Role.DropdownList
                    contentDescription = label
                    stateDescription = selected.name
                }
        } else {
            fieldModifier
        }
    )


    /**** Display ****/
    Column(modifier = semantics) {
        // The default label is empty, so by default no label Text is emitted and the field sits at
        // the top of the Column.
        if (label.isNotEmpty()) {
            Text(
                modifier = Modifier
                    .padding(PieDropdownFieldTokens.labelPadding)
                    .testTag("JetDropdown::Label"),
                text = label,
                color = PieDropdownFieldTokens.colors.labelColor(enabled).value,
                style = PieDropdownFieldTokens.styles.labelStyle().value,
            )
        }

        /* Text Field */
        Surface(
            modifier = field,
            shape = PieDropdownFieldTokens.shape,
            color = PieDropdownFieldTokens.colors.backgroundColor(enabled).value,
            border = BorderStroke(
                PieDropdownFieldTokens.borderWidth,
                PieDropdownFieldTokens.colors.borderColor(enabled).value
            ),
            elevation = PieDropdownFieldTokens.spacing
        ) {

            // onPlaced reports the Row's size in pixels, so each placement refreshes fieldWidth
            // and keeps the popup the same width as the field.
            Row(
                modifier = Modifier.onPlaced { layoutCoordinates ->
                    fieldWidth = layoutCoordinates.size.toSize()
                },
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // weight(1f) takes the width the icon leaves over, which keeps the chevron pinned
                // to the end of the Row.
                Text(
                    modifier = Modifier.weight(1f)
                        .padding(PieDropdownFieldTokens.contentPadding)
                        .testTag("JetDropdown::Content"),
                    text = selected.name,
                    color = PieDropdownFieldTokens.colors.contentColor(enabled).value,
                    style = PieDropdownFieldTokens.styles.contentStyle().value,

                    )
                // contentDescription is null because the field's semantics already describe the
                // label and selection.
                Icon(
                    modifier = Modifier.padding(PieDropdownFieldTokens.iconPadding),
                    tint = PieDropdownFieldTokens.colors.iconColor(enabled).value,
                    imageVector = chevronIcon,
                    contentDescription = null,
                )
                // The pixel width is passed to toDpScaled with the current density; with
                // fieldWidth at Size.Zero, 0 is passed.
                DropdownMenu(
                    expanded = isExpanded,
                    onDismissRequest = { isExpanded = false },
                    modifier = Modifier
                        .width(fieldWidth.width.toDpScaled(LocalDensity.current))
                        .padding(PieDropdownPopupTokens.containerPadding)
                        .testTag("JetDropdown::Popup")
                ) {
                    // In onClick, selected is assigned before the callback runs, so
                    // onSelectionChanged receives the newly chosen item and the popup is already
                    // closing.
                    list.forEach { item ->
                        DropdownMenuItem(
                            onClick = {
                                selected = item
                                isExpanded = false
                                onSelectionChanged(selected)
                            },
                            modifier = Modifier.fillMaxWidth()
                                .padding(PieDropdownPopupTokens.menuItemPadding)
                        ) {
                            // menuItemStyle gets selected == item, which uses DropdownData's
                            // equals, so every entry equal to the selection gets the selected
                            // style.
                            Text(
                                modifier = Modifier.fillMaxWidth(),
                                text = item.name,
                                color = PieDropdownPopupTokens.colors.menuItemColor().value,
                                style = PieDropdownPopupTokens.styles.menuItemStyle(selected == item).value,
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Accepts any List and converts it with toImmutableList before delegating.
 */
@Composable
fun JetDropdownMenu(
    modifier: Modifier = Modifier,
    label: String = "",
    list: List<DropdownData>,
    data: DropdownData = list.first(),
    shape: Shape = JetTheme.shapes.dropdown,
    onSelectionChanged: (DropdownData) -> Unit,

    ) {

    // Only modifier, label, list, data and onSelectionChanged are passed on, so enabled keeps its
    // default of true.
    JetDropdown(
        modifier = modifier,
        label = label,
        list = list.toImmutableList(),
        data = data,
        onSelectionChanged = onSelectionChanged,
    )
}
