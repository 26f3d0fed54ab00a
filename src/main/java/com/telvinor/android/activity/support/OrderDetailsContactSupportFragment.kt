package com.telvinor.android.activity.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.os.bundleOf
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.analytics.AnalyticsClickedSupportLink
import com.telvinor.android.common.TextProvider
import com.telvinor.support.ContactSupportFragment

/**
 * The order details' customer support button: a tap starts the support for this order (chat,
 * assistant or e-mail, as [ContactSupportFragment] decides); it is off while that loads.
 */
class OrderDetailsContactSupportFragment : ContactSupportFragment() {

    private var button: Button? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        Button(inflater.context).apply {
            text = TextProvider["foodtracker", "popup", "contact_us"]
            setOnClickListener { onSupportButtonClick() }
            button = this
        }

    override fun inject() {
        TakeawayApplication.getFeatureComponent()?.inject(this)
    }

    override fun onLoadingStarted() {
        button?.isEnabled = false
    }

    override fun onLoadingFinished() {
        button?.isEnabled = true
    }

    companion object {
        fun newInstance(
            orderNumber: String,
            restaurantId: String,
            orderMode: String,
            referralScreen: AnalyticsClickedSupportLink.ReferralScreen
        ) = OrderDetailsContactSupportFragment().apply {
            arguments = bundleOf(ARGS to Params(orderNumber, restaurantId, orderMode, referralScreen))
        }
    }
}
