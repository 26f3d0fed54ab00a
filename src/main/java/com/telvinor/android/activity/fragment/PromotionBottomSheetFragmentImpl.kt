/*
 * Supplies the concrete promotion bottom sheet: newInstance puts the content name and referral
 * screen into the arguments, and onCreate fills viewModelFactory from the feature component after
 * the base class has run its own onCreate.
 */
package com.telvinor.android.activity.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.analytics.AnalyticsCampaignBanner
import com.telvinor.android.promotions.bottomsheet.PromotionBottomSheetFragment
import javax.inject.Inject

class PromotionBottomSheetFragmentImpl : PromotionBottomSheetFragment() {

    @Inject override lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no feature component the call is skipped, and viewModelFactory stays uninitialized,
        // so reading it later would throw.
        TakeawayApplication.getFeatureComponent()?.inject(this)
    }

    companion object {
        fun newInstance(
            contentName: String,
            referralScreen: AnalyticsCampaignBanner.BannerReferralScreen
        ): PromotionBottomSheetFragmentImpl {
            return PromotionBottomSheetFragmentImpl().apply {
                // The Bundle capacity of 1 matches the single Params entry stored under "args".
                arguments = Bundle(1).apply {
                    putParcelable(
                        "args",
                        PromotionBottomSheetFragment.Params(contentName, referralScreen)
                    )
                }
            }
        }
    }
}
