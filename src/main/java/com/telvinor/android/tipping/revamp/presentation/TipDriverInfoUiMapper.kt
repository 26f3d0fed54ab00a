/*
 * Builds the texts for the driver tipping explanation screen and the support email it links to,
 * with all copy looked up through TextProvider by section, group and key. map fills in the title
 * and the body, puts the country's platform name into the body, and underlines the footer.
 * mapCustomerService builds a subject that carries a random case number and packs it into a mailto
 * URI.
 */
package com.telvinor.android.tipping.revamp.presentation

import android.net.Uri
import android.text.SpannableString
import android.text.style.UnderlineSpan
import com.telvinor.android.common.RandomStringGenerator
import com.telvinor.android.common.TextProvider
import com.telvinor.android.domain.country.Country
import javax.inject.Inject

class TipDriverInfoUiMapper @Inject constructor() {

    /**
     * The footer action is passed through unchanged, so the caller decides what tapping the footer
     * does.
     */
    fun map(
        country: Country,
        footerAction: () -> Unit,
    ): TipDriverInfoUiModel {
        return TipDriverInfoUiModel(
            toolbarTitle = TextProvider.get("order_details", "tipping", "explanation_pop_up_title"),
            body = TextProvider.get("order_details", "tipping", "explanation_pop_up_body")
                .replace("\$brand", country.platformName),
            footer = TextProvider.get("order_details", "tipping", "explanation_pop_up_footer")
                .underlineText(),
            footerAction = footerAction
        )
    }

    fun mapCustomerService(country: Country): TipDriverInfoUiModel.CustomerService {
        // The subject is built as: the tipping subject, " -[", the case label, " #", eight random
        // characters, then "]".
        val emailSubject = TextProvider.get("order_details", "tipping", "tipping_info_email_subject") +
                " -[" + TextProvider.get("takeaway", "sidebar", "mail_subject_case") + " #" +
                RandomStringGenerator.generateRandomString(CaseNumberLength) + "]"

        return TipDriverInfoUiModel.CustomerService(
            emailSubject = emailSubject,
            uri = "mailto:" + country.customerSupportEmail + "?subject=" + Uri.encode(emailSubject),
            chooserTitle = TextProvider.get("takeaway", "sidebar", "email_client_selector")
        )
    }

    // Underlines the text between the first and the last "__" marker and drops all markers
    private fun String.underlineText(): SpannableString {
        val start = indexOf("__")
        val end = lastIndexOf("__")
        val spannable = SpannableString(this.replace("__", ""))
        if (start != -1 && start != end) {
            // With exactly two markers, "a __b__" gives start 2 and end 5, and the text becomes "a
            // b"; the span 2..3 then covers "b", because end drops by 2 for the removed first
            // marker.
            spannable.setSpan(
                UnderlineSpan(), start, end - 2, 0
            )
        }
        return spannable
    }

    companion object {
        private const val CaseNumberLength = 8
    }
}
