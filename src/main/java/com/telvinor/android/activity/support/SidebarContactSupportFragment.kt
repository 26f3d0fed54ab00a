package com.telvinor.android.activity.support

import android.os.Bundle
import androidx.core.os.bundleOf
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.analytics.AnalyticsClickedSupportLink
import com.telvinor.support.ContactSupportFragment

/**
 * The sidebar's "contact support": added when the user picks it, it starts the support at once
 * (chat, assistant or e-mail, as [ContactSupportFragment] decides). It has no view.
 */
class SidebarContactSupportFragment : ContactSupportFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) onSupportButtonClick()
    }

    override fun inject() {
        TakeawayApplication.getFeatureComponent()?.inject(this)
    }

    override fun onLoadingStarted() = Unit

    override fun onLoadingFinished() = Unit

    companion object {
        fun newInstance(referralScreen: AnalyticsClickedSupportLink.ReferralScreen) =
            SidebarContactSupportFragment().apply {
                arguments = bundleOf(ARGS to Params(referralScreen = referralScreen))
            }
    }
}
