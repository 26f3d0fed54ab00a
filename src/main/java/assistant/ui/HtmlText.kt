package assistant.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.fromHtml

/**
 * Shows an assistant message's HTML as styled text; a tapped link's URL goes to [onLinkClick].
 */
@Composable
internal fun HtmlText(
    text: String,
    color: Color,
    style: TextStyle,
    onLinkClick: (String) -> Unit,
) {
    Text(
        text = AnnotatedString.fromHtml(
            htmlString = text,
            linkInteractionListener = { link -> (link as? LinkAnnotation.Url)?.let { onLinkClick(it.url) } },
        ),
        color = color,
        style = style,
    )
}
