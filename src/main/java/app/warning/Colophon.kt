/*
 * Builds a legal-notice section from a ColophonData and several caller-supplied strings. Its parts
 * are a title, an address block, email and fax lines, register and VAT lines, a dispute-resolution
 * link, a send-email link and a learn-more sentence. Optional fields that are null simply produce
 * no line. None of the links open anything themselves: each click only calls one of the caller's
 * callbacks with a string taken from the data. The dispute link and the learn-more sentence both
 * go through ClickableUrlText, which fires only when the clicked character carries the tag that
 * the caller attached.
 */
package app.warning

import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.platform.testTag
import app.resources2.StringIds
import carousel.contract.CarouselLabels
import carousel.contract.ColophonData
import app.elevation.JetSpacings
import app.elevation.JetTheme
import app.elevation.JetTheme as Theme
import pie.components.PieDivider
import androidx.compose.ui.res.stringResource

/**
 * Stacks the groups top to bottom with large spacers between them and a divider before the
 * learn-more text. The caller's modifier comes first in the chain, so full width, wrapped height
 * and background are added on top of it.
 */
@Composable
fun ColophonSection(
    displayColophon: ColophonData,
    brandResourceString: String,
    infoEmail: String,
    onEuCommissionLinkClick: (String) -> Unit,
    onSendEmailClick: (String) -> Unit,
    modifier: Modifier = Modifier,
    onLearnMoreClick: (String) -> Unit,
) {
    // Everything is built inside a JetTheme block; Theme below is the same JetTheme under an
    // import alias.
    JetTheme {
        // The bare names used below (restaurantName, legalName, faxNumber, and so on) are members of displayColophon
        // brought into scope by this block.
        with(displayColophon) {
            val backgroundColor = Theme.colors.background
            Column(
                modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(backgroundColor),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.height(JetSpacings.large.dp))

                Text(
                    text = stringResource(StringIds.colophon),
                    modifier = Modifier.padding(start = JetSpacings.medium.dp, bottom = JetSpacings.medium.dp),
                    color = Theme.colors.text,
                    style = Theme.typography.title,
                )

                AddressInformationText(
                    restaurantName,
                    legalName,
                    legalAddress,
                    legalRepresentative
                )

                Spacer(modifier = Modifier.height(JetSpacings.large.dp))

               // The email shown here comes from the infoEmail parameter, while the fax number
               // comes from displayColophon.
               EmailAndFaxText(infoEmail, faxNumber)


               Spacer(modifier = Modifier.height(JetSpacings.large.dp))
                // Each of the three values may be null and is then left out, so this group can
                // render no lines at all.
                VatInformationText(companyRegister, companyRegisterNumber, vatNumber)

                Spacer(modifier = Modifier.height(JetSpacings.large.dp))

                // The same disputeResolutionUrl value is both displayed and passed to the callback, so
                // the user opens exactly what they see.
                EUCommissionPlatformLink(disputeResolutionUrl) { onEuCommissionLinkClick(disputeResolutionUrl) }

                Spacer(modifier = Modifier.height(JetSpacings.large.dp))

                // The link text does not show the address. The click passes customerFacingEmail,
                // which is a different value from the infoEmail shown above.
                SendEmailUrlText { onSendEmailClick(customerFacingEmail) }

               Spacer(modifier = Modifier.height(JetSpacings.large.dp))

                PieDivider(modifier = Modifier.padding(vertical = JetSpacings.small.dp))

                Spacer(modifier = Modifier.height(JetSpacings.medium.dp))

                // The callback receives traderStatusLink, not the visible learn more label stored in
                // the annotation.
                LearnMoreText(brandResourceString = brandResourceString) { onLearnMoreClick(traderStatusLink) }

                Spacer(modifier = Modifier.height(JetSpacings.large.dp))
            }
        }
    }
}

/**
 * Clickable text that calls [onClick] only when the clicked offset lies inside
 * the part of [text] annotated with [tag].
 */
@Composable
private fun ClickableUrlText(
    text: AnnotatedString,
    tag: String,
    testTag: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    ClickableText(
        text = text,
        modifier = modifier
            .padding(horizontal = JetSpacings.medium.dp)
            .testTag(testTag),
        style = Theme.typography.body.copy(color = Theme.colors.text),
        onClick = { offset ->
            if (text.getStringAnnotations(tag, offset, offset).firstOrNull() != null) {
                // With start and end both at the click offset, getStringAnnotations returns only
                // annotations whose range covers that character. For the dispute link, clicking
                // inside the title prefix before ": " returns an empty list, so onClick is not
                // called.
                onClick()
            }
        }
    )
}

/**
 * Function to display an address information with its components
 */
@Composable
private fun AddressInformationText(
    name: String,
    address: String,
    labels: CarouselLabels?,
    legalRepresentative: String?,
    modifier: Modifier = Modifier
) {
    // A null labels object turns all three ids into empty strings, so the text below is still
    // built with the same number of lines.
    val componentTrackingId = labels?.componentTrackingId ?: ""
    val conversationId = labels?.conversationId ?: ""
    val componentId = labels?.componentId ?: ""
    Column(
        modifier
            .testTag("ADDRESS_INFORMATION_TEXT_TEST_TAG"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // With name "A", address "B" and labels null, this produces "A", "B", an empty line, and a
        // last line holding a single space.
        Text(
            text = "$name\n$address\n$componentTrackingId\n$conversationId $componentId",
            modifier = Modifier.padding(start = Theme.spacing.medium.dp),
            color = Theme.colors.text,
            style = Theme.typography.body,
        )
        // Without a legal representative, no representative line is shown at all rather than an
        // empty one.
        legalRepresentative?.let {
            SpannableText(
                title = stringResource(StringIds.colophon_legal_representative),
                value = it
            )
        }
    }
}

@Composable
private fun EmailAndFaxText(
    email: String,
    fax: String?,
    modifier: Modifier = Modifier
) {
    Column(
        modifier
            .testTag("EMAIL_AND_FAX_TEST_TAG"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SpannableText(
            title = stringResource(StringIds.colophon_email),
            value = email,
        )

        // The email line is always shown; the fax line appears only when fax is non-null.
        fax?.let {
            SpannableText(
                title = stringResource(StringIds.colophon_fax),
                value = it,
            )
        }
    }
}

/**
 * Displays a "title: value" line.
 */
@Composable
private fun SpannableText(
    title: String,
    value: String,
    modifier: Modifier = Modifier
) {
    val spannedText = titleValueText(title, value)
    Text(
        text = spannedText,
        modifier = modifier.padding(start = Theme.spacing.medium.dp),
        color = Theme.colors.text,
        style = Theme.typography.body,
    )
}

/**
 * Produces plain text with no span styles; for example, title "Fax" and value "123" give "Fax:
 * 123".
 */
private fun titleValueText(title: String, value: String): AnnotatedString = buildAnnotatedString {
    append(title)
    append(": ")
    append(value)
}

@Composable
private fun SendEmailUrlText(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {

    // Unlike ClickableUrlText, this does no annotation check and ignores the click offset, so a
    // click anywhere on the text calls onClick. The whole string is drawn in link colour and
    // underlined.
    ClickableText(
        text = AnnotatedString(text = stringResource(StringIds.colophon_send_us_an_email)),
        modifier = modifier.padding(start = JetSpacings.medium.dp),
        style = Theme.typography.body.copy(
            color = Theme.colors.link,
            textDecoration = TextDecoration.Underline
        ),
        onClick = { onClick() }
    )
}

@Composable
private fun EUCommissionPlatformLink(
    url: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    val text = buildAnnotatedString {
        append(stringResource(StringIds.colophon_dispute_resolution))
        append(": ")
        // The tag string here must match the tag passed to ClickableUrlText below; if one of them
        // changes, clicks on the URL stop calling onClick. The annotation starts after ": ", so
        // only the URL itself is clickable.
        pushStringAnnotation("TAG_EU_LINK", url)
        withStyle(style = SpanStyle(color = Theme.colors.link, textDecoration = TextDecoration.Underline)) {
            append(url)
        }
        // pop() closes the annotation opened by pushStringAnnotation, while withStyle closes its
        // own style.
        pop()
    }
    ClickableUrlText(
        text = text,
        tag = "TAG_EU_LINK",
        testTag = "EU_LINK_TEST_TAG",
        onClick = { onClick() }
    )
}

@Composable
private fun LearnMoreText(
    brandResourceString: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    val firstPart = stringResource(StringIds.colophon_first_part_description)
    val learnMore = stringResource(StringIds.colophon_learn_more)
    // The brand string is formatted into the second resource string, so only that part of the
    // sentence depends on it.
    val secondPart =
        stringResource(StringIds.colophon_second_part_description, brandResourceString)

    // The three parts are appended with no separators, so any spaces between them have to come
    // from the resource strings themselves.
    val text = buildAnnotatedString {
        append(firstPart)
        pushStringAnnotation("TAG_LEARN_MORE_LINK", learnMore)
        withStyle(style = SpanStyle(color = Theme.colors.link, textDecoration = TextDecoration.Underline)) {
            append(learnMore)
        }
        // Closing the annotation here keeps secondPart outside the tagged range; without this pop,
        // clicks on the trailing text would also call onClick.
        pop()
        append(secondPart)
    }
    ClickableUrlText(
        text = text,
        tag = "TAG_LEARN_MORE_LINK",
        testTag = "LEARN_MORE_TEST_TAG",
        onClick = { onClick() }
    )
}

@Composable
private fun VatInformationText(
    companyRegister: String?,
    companyRegisterNumber: String?,
    vatNumber: String?,
    modifier: Modifier = Modifier
) {
    Column(
        modifier
            .testTag("VAT_INFORMATION_TEST_TAG"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // When all three values are null, the column stays empty but keeps its test tag.
        companyRegister?.let {
            SpannableText(stringResource(StringIds.colophon_company_register), value = it)
        }

        companyRegisterNumber?.let {
            SpannableText(stringResource(StringIds.colophon_company_register_number), value = it)
        }

        vatNumber?.let {
            SpannableText(stringResource(StringIds.colophon_vat_number), value = it)
        }
    }
}
