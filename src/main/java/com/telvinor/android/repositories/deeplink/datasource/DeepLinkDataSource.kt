package com.telvinor.android.repositories.deeplink.datasource

import com.telvinor.android.domain.deeplink.DeepLink
import javax.inject.Inject
import javax.inject.Singleton

/** Keeps the deep link that is waiting to be handled, in memory for the life of the process. */
@Singleton
class DeepLinkDataSource @Inject constructor() {
    var deepLink: DeepLink? = null
}
