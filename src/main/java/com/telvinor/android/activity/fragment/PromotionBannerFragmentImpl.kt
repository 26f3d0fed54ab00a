/*
 * Supplies the promotion banner fragment with an injected view-model factory and builds instances
 * whose analytics parameters travel in the argument bundle. newInstance packs content name,
 * referral screen and banner type into Params under the key "args". onCreate injects the factory
 * only after the base onCreate has returned.
 */
package com.telvinor.android.activity.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.analytics.AnalyticsCampaignBanner
import com.telvinor.android.promotions.PromotionBannerFragment
import javax.inject.Inject

class PromotionBannerFragmentImpl : PromotionBannerFragment() {

    @Inject override lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TakeawayApplication.getFeatureComponent()?.inject(this)
    }

    companion object {
        fun newInstance(
            contentName: String,
            referralScreen: AnalyticsCampaignBanner.BannerReferralScreen,
            bannerType: AnalyticsCampaignBanner.BannerType)
            = PromotionBannerFragmentImpl().apply {
            val params = Params(contentName, referralScreen, bannerType)
            // A capacity of one fits the single "args" entry.
            arguments = Bundle(1).apply { putParcelable("args", params) }
        }
    }

}
