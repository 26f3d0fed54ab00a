/*
 * Exposes composable lambdas, each of which calls a private object whose single function renders
 * one sample dialog or layout. Four of them call showJetDialogScaffold with fixed strings and
 * click handlers that do nothing. They differ only in whether a cancel button is shown, whether an
 * article list is passed and what the buttons say. customLayoutLambda builds a centred column of
 * text and a tinted icon. surfaceLambda draws that same layout on a themed Surface by calling
 * customLayoutLambda, so it must be initialised first.
 */
package jet.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.elevation.JetTheme
import app.elevation.JetTypography
import app.res2.DrawableIds
import app.sources.sources

object DialogPreviews {
    private object PlainDialogPreview {
        @Composable
        public fun renderContent() {
            // Empty content
        }
    }

    val plainDialogLambda: @Composable () -> Unit = { PlainDialogPreview.renderContent() }

    private object BodyDialogPreview {
        @Composable
        public fun renderContent() {
            // There is no cancel button, and the body has inline b and i tags. articlesList is
            // left out here and passed in the link variants, so the scaffold must give it a
            // default value.
            showJetDialogScaffold(
                hasCancelButton = false,
                titleText = "Some title",
                bodyText = "Some <b>blah</b> <i>blah</i> body",
                okBtnText = "yes",
                onOkBtnClick = { },
                cancelText = "no",
                onCancelClick = { },
                dialogContent = sampleContent()
            )
        }
    }

    val bodyDialogLambda: @Composable () -> Unit = { BodyDialogPreview.renderContent() }

    private object LinkDialogPreview {
        @Composable
        public fun renderContent() {
            // This matches the body preview except that the body is plain text and the imported
            // sources list is passed as articlesList.
            showJetDialogScaffold(
                hasCancelButton = false,
                titleText = "Some title",
                bodyText = "I love BBC and NHS and BoJo",
                articlesList = sources,
                okBtnText = "yes",
                onOkBtnClick = { },
                cancelText = "no",
                onCancelClick = { },
                dialogContent = sampleContent()
            )
        }
    }

    val linkDialogLambda: @Composable () -> Unit = { LinkDialogPreview.renderContent() }

    private object ConfirmDialogPreview {
        @Composable
        public fun renderContent() {
            // hasCancelButton is true and the buttons read Confirm and Deny. Both click lambdas
            // are empty, so pressing either button does nothing.
            showJetDialogScaffold(
                hasCancelButton = true,
                titleText = "Some title",
                bodyText = "Some <b>blah</b> <i>blah</i> body",
                okBtnText = "Confirm",
                onOkBtnClick = { },
                cancelText = "Deny",
                onCancelClick = { },
                dialogContent = sampleContent()
            )
        }
    }

    val confirmDialogLambda: @Composable () -> Unit = { ConfirmDialogPreview.renderContent() }

    private object ConfirmLinkDialogPreview {
        @Composable
        public fun renderContent() {
            // This combines the confirm settings with articlesList = sources, so one preview
            // covers the cancel button and the article list together.
            showJetDialogScaffold(
                hasCancelButton = true,
                titleText = "Some title",
                bodyText = "I love BBC and NHS and BoJo",
                articlesList = sources,
                okBtnText = "Confirm",
                onOkBtnClick = { },
                cancelText = "Deny",
                onCancelClick = { },
                dialogContent = sampleContent()
            )
        }
    }

    val confirmLinkDialogLambda: @Composable () -> Unit = { ConfirmLinkDialogPreview.renderContent() }

    private object CustomLayoutPreview {
        @Composable
        public fun renderCustomLayout() {
            // The column fills the width inside 8 dp of padding, stacks its children from the top
            // and centres them horizontally.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The text fills the column width and is centre-aligned, so wrapped lines stay
                // centred. Its colour follows the theme's onSurface.
                Text(
                    text = "I am a custom layout passed as argument to the dialog",
                    modifier = Modifier.fillMaxWidth(),
                    color = JetTheme.colors.onSurface,
                    textAlign = TextAlign.Center,
                    style = JetTypography.displayMedium
                )
                // A fixed 16 dp gap separates the text from the icon.
                Spacer(modifier = Modifier.height(16.dp))
                // contentDescription is null, so accessibility services treat the image as
                // decorative. The tint uses onSurface to match the text colour.
                androidx.compose.foundation.Image(
                    painter = painterResource(DrawableIds.ic_pie_bag_basket_bag_large),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(JetTheme.colors.onSurface)
                )
            }
        }
    }

    val customLayoutLambda: @Composable () -> Unit = { CustomLayoutPreview.renderCustomLayout() }

    private object SurfacePreview {
        @Composable
        public fun renderSurface() {
            // The content calls customLayoutLambda, so this preview always shows the same column,
            // with the theme background colour behind it.
            Surface(
                modifier = Modifier,
                color = JetTheme.colors.background,
                content = { customLayoutLambda() }
            )
        }
    }

    val surfaceLambda: @Composable () -> Unit = { SurfacePreview.renderSurface() }
}
