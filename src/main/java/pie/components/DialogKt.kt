package pie.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.window.Dialog
import app.brirelin.BrireLinLayout
import app.brirelin.BrireLinLayoutData
import com.privomex.pie.utils.applyShadows

/**
 * A composable function that renders a Pie dialog.
 *
 * This function displays a modal dialog with a title, optional body text,
 * optional illustration, and action buttons.
 *
 * @param actions The actions associated with the dialog, including primary and optional secondary actions.
 * @param title The title text displayed at the top of the dialog.
 * @param modifier Modifier for the dialog body container.
 * @param alignment The horizontal alignment of the title and body text. Defaults to Alignment.Start.
 *                  Note: side-by-side actions can only be used with Start alignment.
 * @param body Optional main content text of the dialog.
 * @param illustration Optional image displayed above the title. Only valid with Center alignment.
 * @param onDismissRequest Callback for when the user requests to dismiss the dialog (e.g., clicking outside or pressing back).
 */
@Composable
fun PieDialog(
    actions: DialogActions,
    title: String,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Start,
    body: String? = null,
    illustration: Painter? = null,
    onDismissRequest: () -> Unit = {},
) {
    // This fails with IllegalArgumentException during composition whenever an illustration is
    // paired with Start alignment. A null illustration passes with either alignment.
    require((illustration != null && alignment == Alignment.Center) || illustration == null) {
        "Illustration can only be used with Center alignment"
    }

    // SideBySide with Center alignment throws here, before the Dialog window is shown. Stacked
    // actions are accepted with either alignment.
    require((actions.style == DialogActions.Style.SideBySide && alignment == Alignment.Start) || actions.style != DialogActions.Style.SideBySide){
        "Side-by-side actions can only be used with Start alignment"
    }

    // The checks above run first, so invalid arguments throw before any window opens. Dismissal is
    // left to the caller: this only forwards the request, so the dialog stays open unless the
    // caller stops composing it.
    Dialog(onDismissRequest = onDismissRequest) {
        DialogBody(title, actions, modifier, alignment, body, illustration)
    }
}

/**
 * The internal body of the Pie dialog.
 *
 * This composable represents the actual visual content of the dialog,
 * including the title, body, illustration, and actions.
 *
 * @param title The title text.
 * @param actions The actions for the dialog.
 * @param modifier The modifier to apply to this layout.
 * @param alignment The alignment of the title and body text. Defaults to Alignment.Start.
 * @param body The main content text.
 * @param illustration The image to display above the title.
 */
@Composable
private fun DialogBody(
    title: String,
    actions: DialogActions,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Start,
    body: String? = null,
    illustration: Painter? = null,
){
    // The same DialogTokens.shape is given to both the shadow and the Surface, so the shadow
    // outline matches the clipped corners.
    Surface(
        modifier = modifier.fillMaxWidth()
            .applyShadows(DialogTokens.shadow, DialogTokens.shape)
            .testTag("Pie::Dialog::Modal"),
        shape = DialogTokens.shape,
    ){
        // Scrolling is on the inner Column so that a long title or body scrolls inside the dialog
        // instead of growing past the window. The Surface keeps the shape and shadow fixed around
        // it.
        Column(modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState())
            .padding(DialogTokens.dialogPaddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = androidx.compose.ui.Alignment.Start
        ){
            // Omitting the illustration removes its Box and padding entirely, so no blank space is
            // left above the title.
            if( illustration != null ){
                // The illustration is centred in a full-width Box, independent of the Column's
                // Start alignment. This is why Center text alignment is required to keep it
                // visually aligned with the text.
                Box(modifier = Modifier.fillMaxWidth().padding(DialogTokens.illustrationPaddingValues),
                    contentAlignment = androidx.compose.ui.Alignment.Center
                ){
                    Image(painter = illustration,
                        contentDescription = null,
                        modifier = Modifier.width(DialogTokens.dialogWidth).testTag("Pie::Dialog::Illustration")
                    )
                }
            }

            // Alignment has only two cases here, so this when is exhaustive without an else.
            // Adding a case will fail to compile until it is mapped.
            val textAlignment = when(alignment){
                Alignment.Start ->  TextAlign.Start
                Alignment.Center ->  TextAlign.Center
            }

            Text(
                text = title,
                modifier = Modifier.fillMaxWidth()
                    .padding(DialogTokens.titlePaddingValues)
                    .testTag("Pie::Dialog::Title"),
                color = DialogTokens.contentColor,
                textAlign = textAlignment,
                style = DialogTokens.titleTextStyles,
            )

            // A null body renders nothing, including its padding. An empty string still renders a
            // Text with bodyPaddingValues.
            body?.let { text ->
                Text(
                    text = text,
                    modifier = Modifier.fillMaxWidth()
                        .padding(DialogTokens.bodyPaddingValues)
                        .testTag("Pie::Dialog::Body"),
                    color = DialogTokens.contentColor,
                    textAlign = textAlignment,
                    style = DialogTokens.bodyTextStyles,
                )
            }

            // Actions are always the last child, after the text, so in a long dialog they scroll
            // with the content rather than staying pinned.
            Actions(actions)
        }
    }
}

/**
 * Renders the actions for the dialog, using either BrireLinLayout or a vertical Column depending on the style.
 *
 * This composable abstracts away the differences in layout between "Side-by-side" and "Stacked" actions,
 * providing a unified API for button placement.
 *
 * @param actions The dialog actions to render.
 */
@Composable
private fun Actions(
    actions: DialogActions
){
    // One modifier is shared by both layouts so the action area has the same width and padding in
    // either style.
    val modifier = Modifier.fillMaxWidth()
        .padding(DialogTokens.actionPaddingValues)

    when(actions.style){
        DialogActions.Style.SideBySide -> {
            val primaryAction = actions.mainAction.let { action ->
                BrireLinLayoutData.ButtonData(
                    action = action,
                    variant = DialogTokens.confirmButtonVariant,
                    modifier = Modifier.testTag("Pie::Dialog::MainAction")
                )
            }

            // A null secondary action is passed as null, leaving BrireLinLayout with the main
            // button only.
            val secondaryAction = actions.secondaryAction?.let { action ->
                BrireLinLayoutData.ButtonData(
                    action = action,
                    variant = DialogTokens.cancelButtonVariant,
                    modifier = Modifier.testTag("Pie::Dialog::SecondaryAction")
                )
            }
            
            BrireLinLayout(
                layoutData = BrireLinLayoutData(
                    mainButton = primaryAction,
                    secondaryButton = secondaryAction,
                    buttonsSize = DialogTokens.buttonSize,
                    horizontalArrangement = BrireLinLayoutData.HorizontalArrangement.HorizontalEnd(
                        DialogTokens.actionSpacing
                    ),
                    verticalArrangement = BrireLinLayoutData.VerticalArrangement.VerticalTop(
                        DialogTokens.actionSpacing
                    )
                ),
                modifier = modifier,
            )
        }
        // Stacked places the main action above the secondary one. Both fill the width through
        // SizeMode.Fluid.
        DialogActions.Style.Stacked -> {
            Column(modifier = modifier,
                horizontalAlignment = androidx.compose.ui.Alignment.Start,
                verticalArrangement = Arrangement.spacedBy(DialogTokens.actionSpacing)){
                PieButton(
                    text = actions.mainAction.label,
                    variant = DialogTokens.confirmButtonVariant,
                    modifier = Modifier.testTag("Pie::Dialog::MainAction"),
                    size = DialogTokens.buttonSize,
                    sizeMode = SizeMode.Fluid,
                    onClick = actions.mainAction.onClick
                )

                // The secondary button uses cancelButtonSize, while the main one uses buttonSize.
                // In SideBySide, both share buttonSize.
                actions.secondaryAction?.let { action ->
                    PieButton(
                        text = action.label,
                        variant = DialogTokens.cancelButtonVariant,
                        modifier = Modifier.testTag("Pie::Dialog::SecondaryAction"),
                        size = DialogTokens.cancelButtonSize,
                        sizeMode = SizeMode.Fluid,
                        onClick = action.onClick
                    )
                }
            }
        }
    }
}
