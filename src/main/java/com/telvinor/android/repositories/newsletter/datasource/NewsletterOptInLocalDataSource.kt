package com.telvinor.android.repositories.newsletter.datasource

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The newsletter opt-in chosen on the checkout form, kept in memory for the session (null: not chosen).
 */
@Singleton
class NewsletterOptInLocalDataSource @Inject constructor() {
    var optInState: Boolean? = null
}
