/*
 * Gives the promotion dialog fragment an injected view-model factory. newInstance wraps the
 * content name and referral screen in Params and stores it under "args" in a one-entry bundle.
 */
package com.telvinor.android.activity.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.analytics.AnalyticsCampaignBanner
import com.telvinor.android.promotions.PromotionModalDialogFragment
import javax.inject.Inject

class PromotionModalDialogFragmentImpl : PromotionModalDialogFragment() {

    @Inject
    override lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs after the base onCreate, so the factory is not yet set while super.onCreate
        // executes.
        TakeawayApplication.getFeatureComponent()?.inject(this)
    }

    companion object {
        fun newInstance(
            contentName: String,
            referralScreen: AnalyticsCampaignBanner.BannerReferralScreen) = PromotionModalDialogFragmentImpl().apply {
            val params = Params(contentName, referralScreen)
            arguments = Bundle(1).apply { putParcelable("args", params) }
        }
    }
}
