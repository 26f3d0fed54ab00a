package com.telvinor.android.core.checkout.form.personaldetails.mapper

import com.telvinor.android.domain.checkoutform.personaldetails.NewsletterSubscription
import com.telvinor.android.repositories.newsletter.model.NewsletterSubscriptionData
import javax.inject.Inject

class NewsletterSubscriptionMapper @Inject constructor() {
    fun map(data: NewsletterSubscriptionData): NewsletterSubscription = NewsletterSubscription(data.isSubscribed)
}
