package com.telvinor.android.activity.sidebar.login

import com.telvinor.android.analytics.AnalyticsAuthMethod
import com.telvinor.android.domain.user.UserSocialType
import javax.inject.Inject

// Maps a UserSocialType id to the analytics sign-in method (email, facebook, google)

class AnalyticsLoginTypeMapper @Inject constructor() {

    /**
     * Any id other than Facebook or Google, including unknown ids, is reported as email sign-in.
     */
    fun map(socialType: Int) = when (socialType) {
        UserSocialType.FACEBOOK.id -> AnalyticsAuthMethod.FACEBOOK
        UserSocialType.GOOGLE.id -> AnalyticsAuthMethod.GOOGLE
        else -> AnalyticsAuthMethod.EMAIL
    }
}
