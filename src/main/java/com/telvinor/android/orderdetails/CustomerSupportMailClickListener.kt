/*
 * Sends an email to customer support when the view is clicked. It uses the address, case number
 * and order number from the CustomerSupportData given at construction, and fetches every piece of
 * text from TextProvider by three keys. The user then picks a mail app from a chooser.
 */
package com.telvinor.android.orderdetails

import android.content.Intent
import android.net.Uri
import android.view.View

import com.telvinor.android.common.TextProvider

internal class CustomerSupportMailClickListener(
    private val activity: OrderDetailsActivity,
    private val data: CustomerSupportData
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // ACTION_SENDTO with a mailto: URI lets only apps that handle the mailto scheme receive
        // the intent. The address goes into the URI as it is.
        val sendIntent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:${data.emailAddress}"))
        // The subject has the form "<cs text> - [<case text> #<caseNumber>]". For case number 42
        // it ends in "#42]".
        sendIntent.putExtra(
            Intent.EXTRA_SUBJECT,
            "${TextProvider.get(
                "takeaway",
                "sidebar",
                "mail_subject_cs_and"
            )} - [${TextProvider.get(
                "takeaway",
                "sidebar",
                "mail_subject_case"
            )} #${data.caseNumber}]"
        )
        // The body is the mail_body text, a blank line, then the order-number text. The escaped
        // "\$order" is the literal placeholder in that text, and every occurrence is replaced with
        // data.orderNumber.
        sendIntent.putExtra(
            Intent.EXTRA_TEXT,
            "${TextProvider.get(
                "foodtracker",
                "popup",
                "mail_body"
            )}\n\n${TextProvider.get(
                "takeaway",
                "sidebar",
                "mail_order_number"
            ).replace("\$order", data.orderNumber)}"
        )

        // The chooser is titled with the email_client_selector text and is started from the
        // activity.
        activity.startActivity(
            Intent.createChooser(
                sendIntent, TextProvider.get(
                    "takeaway", "sidebar", "email_client_selector"
                )
            )
        )
    }
}
