package com.telvinor.android.repositories.newsletter.model

import com.telvinor.android.repositories.shared.request.result.RequestResult
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * The "preferences" reply: the customer id and the newsletter setting.
 */
@Root(name = "prf", strict = false)
class NewsletterSubscriptionData : RequestResult() {
    @field:Element(name = "co", required = false)
    var customerId: String? = null

    @field:Element(name = "nl", required = false)
    var newsletter: Int? = null

    // Newsletter values 1 and 3 both count as subscribed
    val isSubscribed: Boolean
        get() = newsletter == 1 || newsletter == 3
}
