package com.telvinor.android.domain.checkoutform.personaldetails

/**
 * Whether an e-mail address gets the newsletter.
 */
data class NewsletterSubscription(val subscribed: Boolean)
