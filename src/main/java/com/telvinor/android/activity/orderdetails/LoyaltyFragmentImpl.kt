/*
 * Injects the loyalty screen's ViewModel factory from the order flow component, and opens the
 * loyalty points shop when asked.
 */
package com.telvinor.android.activity.orderdetails

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.LoyaltyPointsActivity
import com.telvinor.android.analytics.AnalyticsCampaignBanner
import com.telvinor.android.loyalty.LoyaltyFragment
import javax.inject.Inject

class LoyaltyFragmentImpl : LoyaltyFragment() {
    @Inject
    override lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so factory is set first. A null component skips injection.
        TakeawayApplication.getOrderFlowComponent()?.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun openLoyaltyShop() {
        startActivity(Intent(requireContext(), LoyaltyPointsActivity::class.java).apply {
            // Tags the launch with the variant value of the campaign banner experiment.
            putExtra("EXPERIMENT_TRACKING_PARAMETER", AnalyticsCampaignBanner.Variation.VARIANT.value)
        })
    }
}
