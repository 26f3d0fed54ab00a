package com.telvinor.android.repositories.newsletter.datasource

import com.telvinor.android.repositories.generic.KeyValueMemoryDataSource
import com.telvinor.android.repositories.newsletter.model.NewsletterSubscriptionData
import com.telvinor.android.repositories.newsletter.parameter.NewsletterSubscriptionParameters
import javax.inject.Inject

/** Newsletter subscriptions held in memory, one per set of request parameters. */
class NewsletterSubscriptionLocalDataSource @Inject constructor() :
    KeyValueMemoryDataSource<NewsletterSubscriptionParameters, NewsletterSubscriptionData>()
