package com.telvinor.android.repositories.deeplink.repository

import com.telvinor.android.domain.deeplink.DeepLink
import com.telvinor.android.repositories.deeplink.datasource.DeepLinkDataSource
import javax.inject.Inject

/** The pending deep link: set where a link arrives, read and cleared by the screen that handles it. */
class DeepLinkRepository @Inject constructor(private val dataSource: DeepLinkDataSource) {

    var deepLink: DeepLink?
        get() = dataSource.deepLink
        set(value) {
            dataSource.deepLink = value
        }

    fun clearDeepLink() {
        dataSource.deepLink = null
    }
}
