/*
 * Concrete promotion modal wired the same way as the bottom sheet variant: the arguments carry a
 * Params built from the content name and referral screen under "args", and the feature component
 * injects viewModelFactory right after the base onCreate.
 */
package com.telvinor.android.activity.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.analytics.AnalyticsCampaignBanner
import com.telvinor.android.promotions.modal.PromotionModalFragment
import javax.inject.Inject

class PromotionModalFragmentImpl : PromotionModalFragment() {

    @Inject
    override lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is a null-safe call: with no feature component, injection is skipped, and reading
        // viewModelFactory would then throw.
        TakeawayApplication.getFeatureComponent()?.inject(this)
    }

    companion object {
        fun newInstance(
            contentName: String,
            referralScreen: AnalyticsCampaignBanner.BannerReferralScreen
        ): PromotionModalFragmentImpl {
            return PromotionModalFragmentImpl().apply {
                arguments = Bundle(1).apply {
                    putParcelable(
                        "args",
                        Params(contentName, referralScreen)
                    )
                }
            }
        }
    }
}
