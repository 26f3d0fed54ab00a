/*
 * Provides the promotion bottom-sheet fragment with an injected view-model factory. A factory
 * method stores the content name and referral screen as a Params parcelable under "args".
 * Injection from the feature component happens only after super.onCreate has returned.
 */
package com.telvinor.android.activity.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.analytics.AnalyticsCampaignBanner
import com.telvinor.android.promotions.PromotionModalBottomSheetFragment
import javax.inject.Inject

class PromotionModalBottomSheetFragmentImpl : PromotionModalBottomSheetFragment() {

    @Inject
    override lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TakeawayApplication.getFeatureComponent()?.inject(this)
    }

    companion object {
        fun newInstance(
            contentName: String,
            referralScreen: AnalyticsCampaignBanner.BannerReferralScreen): PromotionModalBottomSheetFragmentImpl {
            val fragment = PromotionModalBottomSheetFragmentImpl()
            val params = Params(contentName, referralScreen)
            // The arguments are attached before the fragment is returned, so the framework keeps
            // them when it later recreates the fragment.
            fragment.arguments = Bundle(1).apply {
                putParcelable("args", params)
            }
            return fragment
        }
    }

}
