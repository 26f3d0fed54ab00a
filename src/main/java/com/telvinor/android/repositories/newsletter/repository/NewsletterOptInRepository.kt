package com.telvinor.android.repositories.newsletter.repository

import com.telvinor.android.repositories.newsletter.datasource.NewsletterOptInLocalDataSource
import javax.inject.Inject

class NewsletterOptInRepository @Inject constructor(
    private val localDataSource: NewsletterOptInLocalDataSource
) {
    fun getOptInState(): Boolean? = localDataSource.optInState

    fun setOptInState(optedIn: Boolean) {
        localDataSource.optInState = optedIn
    }

    fun clearOptInState() {
        localDataSource.optInState = null
    }
}
