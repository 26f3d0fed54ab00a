/*
 * Shows a deposit section made of a title and a body paragraph that ends in a styled link phrase,
 * which opens a given URL when tapped. getDepositInfoText builds the annotated text and marks only
 * the link phrase with a string annotation. The click handler in DepositInfo checks whether the
 * tapped character offset falls inside that annotation, and only then opens infoUrl through the
 * platform URI handler.
 */
package app.menu.shimmer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import app.elevation.JetSpacings
import app.elevation.JetTheme
import app.menu.R

@Composable
fun DepositInfo(
    bodyText: String,
    bodyUrlText: String,
    infoUrl: String,
    modifier: Modifier = Modifier
) {
    val uriHandler = LocalUriHandler.current

    Column(
        modifier
            .padding(horizontal = JetSpacings.large.size),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Text(
            text = stringResource(id = R.string.menu_deposit),
            modifier = Modifier.padding(
                top = JetSpacings.xLarge.size,
                bottom = JetSpacings.large.size
            ),
            color = JetTheme.colors.contentDefault,
            style = JetTheme.typography.title
        )

        val text = getDepositInfoText(
            bodyText = bodyText,
            bodyUrlText = bodyUrlText
        )

        // A tap outside the annotated link phrase finds no annotation and does nothing; the URL
        // opened comes from infoUrl, not from the annotation.
        ClickableText(
            text = text,
            modifier = Modifier
                .padding(bottom = JetSpacings.xLarge.size)
                .testTag(TAG_DEPOSIT_INFO_BODY),
            style = JetTheme.typography.body.copy(color = JetTheme.colors.contentDefault)
        ) { offset ->
            text.getStringAnnotations(TAG_DEPOSIT_INFO_LINK, offset, offset).firstOrNull()?.also {
                uriHandler.openUri(infoUrl)
            }
        }
    }
}

@Composable
private fun getDepositInfoText(
    bodyText: String,
    bodyUrlText: String
) = buildAnnotatedString {
    // The result reads: body, a space, the link phrase, then a period.
    append(bodyText)
    append(" ")

    // The annotation covers only the link phrase because pop() follows it directly; withStyle
    // closes its own style span.
    pushStringAnnotation(TAG_DEPOSIT_INFO_LINK, TAG_DEPOSIT_INFO_LINK)
    withStyle(
        SpanStyle(
            color = JetTheme.colors.contentLink,
            fontWeight = FontWeight.Bold,
            textDecoration = TextDecoration.Underline
        )
    ) {
        append(bodyUrlText)
    }

    pop()
    append(".")
}

/**
 * Test tag for finding the body text in UI tests.
 */
private const val TAG_DEPOSIT_INFO_BODY = "TAG_DEPOSIT_INFO_BODY"
private const val TAG_DEPOSIT_INFO_LINK = "TAG_DEPOSIT_INFO_LINK"
