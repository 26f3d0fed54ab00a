package legal

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle

/**
 * Legal disclaimer whose terms and privacy spans, marked with the "TAG_WELCOME_TERMS_URL" and
 * "TAG_WELCOME_PRIVACY_URL" annotations, call their click callbacks.
 */
@Composable
fun LegalText(
    text: AnnotatedString,
    modifier: Modifier,
    style: TextStyle,
    onTermsAndConditionsClicked: () -> Unit,
    onPrivacyPolicyClicked: () -> Unit,
) {
    ClickableText(text = text, modifier = modifier, style = style) { offset ->
        when (text.getStringAnnotations(offset, offset).firstOrNull()?.tag) {
            "TAG_WELCOME_TERMS_URL" -> onTermsAndConditionsClicked()
            "TAG_WELCOME_PRIVACY_URL" -> onPrivacyPolicyClicked()
        }
    }
}
