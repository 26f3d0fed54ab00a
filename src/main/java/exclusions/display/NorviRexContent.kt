/*
 * Draws a scrollable screen with a description, a list of selectable rows with radio buttons, an
 * optional save confirmation dialog and a save button. Every tap is passed to a
 * ContentClickActions callback; the function itself holds no state apart from the scroll position.
 * What it shows comes from ScreenContent: the rows, whether the dialog is open, whether saving is
 * allowed, and whether an update is running. While the composition local LocalShowLoadingSkeleton
 * is true, the text, radio buttons and button are covered by shimmering placeholders. While an
 * update runs, all rows are disabled.
 */
package exclusions.display

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.renvalio.utilities.text.resolveString
import jet.ui.compose.PrimaryButton
import jet.ui.compose.JetRadioButton
import app.norvirex.NorviRexItem
import app.norvirex.ContentClickActions
import app.norvirex.ScreenState.ScreenContent
import ui.compose.dropdown.ComponentSize
import app.exclusions2.ExclusionsStrings
import app.elevation.JetTheme

/**
 * The disclaimer string resource is used in two places: it fills the top description and it is
 * passed to the confirmation dialog. Both therefore show the same wording.
 */
@Composable
internal fun NorviRexContent(
    content: ScreenContent,
    contentClickActions: ContentClickActions,
    @StringRes disclaimerText: Int,
    modifier: Modifier = Modifier
) {
    // Remembering the scroll state keeps the scroll offset when the content recomposes, for
    // example after a row is selected.
    val scrollState = rememberScrollState()
    // The scroll modifier is on the outer column, so the description, the list and the save button
    // all scroll together as one block.
    Column(
        modifier = modifier
            .background(color = JetTheme.colors.background)
            .fillMaxSize()
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        Column(modifier = Modifier.background(color = JetTheme.colors.background)) {
            // The disclaimer text is resolved first and then passed as a format argument to the
            // description string.
            Text(
                text = stringResource(
                    id = ExclusionsStrings.exclusions_top_description,
                    stringResource(disclaimerText)
                ),
                modifier = Modifier
                    .padding(
                        start = 16.dp,
                        top = 24.dp,
                        end = 16.dp,
                        bottom = 12.dp
                    )
                    .displayInLoadingSkeleton(),
                color = JetTheme.colors.textPrimary,
                style = JetTheme.typography.body
            )

            // Only the selected item is sent to the callback. A row changes only when the caller
            // supplies a new ScreenContent with updated isSelected flags.
            ItemsList(
                content = content,
                onItemSelected = contentClickActions.onItemSelected,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp)
            )
        }

        // Whether the dialog shows depends only on this flag. To close it, the dialog actions must
        // lead to a ScreenContent where the flag is false.
        if (content.showSaveConfirmationDialog) {
            SaveConfirmationDialog(
                clickActions = contentClickActions.saveConfirmationDialogActions,
                disclaimerText
            )
        }

        // The save callback is wired directly here. Whether the button can be pressed comes from
        // isSaveButtonEnabled, and its progress indicator follows isUpdating.
        PrimaryButton(
            onClick = contentClickActions.onSaveButtonPressed,
            size = ComponentSize.MEDIUM,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(horizontal = 16.dp, vertical = 12.dp)
                .widthIn(max = 400.dp)
                .fillMaxWidth()
                .displayInLoadingSkeleton { JetTheme.shapes.control }
                .testTag("SAVE_BUTTON"),
            text = stringResource(id = ExclusionsStrings.exclusions_bottom_button_text),
            enabled = content.isSaveButtonEnabled,
            showLoadingProgressIndicator = content.isUpdating,
        )
    }
}

/**
 * Draws one row per entry of displayNorviRexItems, keeping their order.
 */
@Composable
private fun ItemsList(
    content: ScreenContent,
    onItemSelected: (NorviRexItem) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .background(JetTheme.colors.background)
            .wrapContentHeight()
            .testTag("ITEMS_LIST"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The index is ignored; rows follow the order of the list returned by
        // getDisplayNorviRexItems.
        content
            .displayNorviRexItems
            .forEachIndexed { _, item ->
                Row(
                    modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth()
                        .background(JetTheme.colors.background)
                        .padding(
                            vertical = 6.dp
                        )
                        .selectable(
                            selected = item.isSelected,
                            enabled = isItemEnabled(item, content),
                            onClick = { onItemSelected(item) }
                        )
                ) {

                    // The click handler is null, so the radio button does not handle taps itself;
                    // the selectable Row does. The whole row is the touch target, and the radio
                    // button's enabled state matches the row's.
                    JetRadioButton(
                        selected = item.isSelected,
                        onClick = null,
                        modifier = Modifier
                            .wrapContentSize()
                            .wrapContentHeight()
                            .padding(end = 8.dp)
                            .displayInLoadingSkeleton { JetTheme.shapes.control }
                            .testTag("ITEM_RADIO_BUTTON"),
                        enabled = isItemEnabled(item, content)
                    )
                    // One placeholder covers the title and the subtitle together, not each text on
                    // its own.
                    Column(modifier = Modifier.displayInLoadingSkeleton()) {
                        Text(
                            text = item.title.resolveString(LocalContext.current.resources),
                            modifier = Modifier
                                .padding(top = 2.dp)
                                .testTag("ITEM_TEXT"),
                            color = JetTheme.colors.textPrimary,
                            style = JetTheme.typography.body
                        )
                        // The subtitle line appears only when a subtitle exists. Without one, the
                        // row shows the title alone.
                        item.subtitle?.let {
                            Text(
                                modifier = Modifier.testTag("ITEM_SUBTITLE"),
                                text = it.resolveString(LocalContext.current.resources),
                                color = JetTheme.colors.textSecondary,
                                style = JetTheme.typography.body
                            )
                        }
                    }
                }
            }
    }
}

/**
 * Covers the element with a shimmering placeholder while the loading skeleton is shown.
 */
private fun Modifier.displayInLoadingSkeleton(
    shape: @Composable () -> Shape = { JetTheme.shapes.base },
): Modifier = composed {
    // The modifier is built inside composed because it reads a composition local and calls the
    // composable shape lambda, and both need a composition. Each element can pass its own shape;
    // the default is the base shape.
    placeholder(
        visible = LocalShowLoadingSkeleton.current,
        shape = shape(),
        highlight = PlaceholderHighlight.shimmer(),
    )
}

/**
 * A row can be selected only when the item allows it and no update is running. For example, an
 * item with isEnabled true while isUpdating is true is disabled, which blocks any change of
 * selection during a save.
 */
private fun isItemEnabled(item: NorviRexItem, content: ScreenContent) =
    item.isEnabled && !content.isUpdating
