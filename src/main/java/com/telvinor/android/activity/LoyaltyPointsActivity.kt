/*
 * Opens the loyalty points page in a Chrome custom tab and then closes itself, or shows an error
 * toast and closes. onCreate injects the factory, reads the optional tracking extra, then asks the
 * view model to load and observes its result and error streams.
 */
package com.telvinor.android.activity

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.common.TextProvider
import com.telvinor.android.core.loyaltypoints.LoyaltyPointsViewModel
import com.telvinor.android.di.factories.ViewModelInjectionFactory
import com.telvinor.android.ui.browser.ChromeCustomTabsTools
import javax.inject.Inject

class LoyaltyPointsActivity : AppCompatActivity() {
    companion object {
        const val EXPERIMENT_TRACKING_PARAMETER = "EXPERIMENT_TRACKING_PARAMETER"
    }

    @Inject
    lateinit var factory: ViewModelInjectionFactory

    /**
     * Lazy, so the factory is read only after injection in onCreate; if the feature component is
     * null, the lateinit factory stays unset and first access throws.
     */
    private val viewModel by lazy { ViewModelProviders.of(this, factory).get(LoyaltyPointsViewModel::class.java) }

    private var featureExperimentTrackingParameter: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TakeawayApplication.getFeatureComponent()?.inject(this)
        featureExperimentTrackingParameter = intent.getStringExtra(EXPERIMENT_TRACKING_PARAMETER)
        loadLoyaltyPoints()
    }

    private fun loadLoyaltyPoints() {
        viewModel.loadLoyaltyPoints()

        viewModel.loyaltyPoints.observe(this, Observer { loyaltyPoints ->
            loyaltyPoints?.url?.let { url ->
                val point = featureExperimentTrackingParameter?.let { "$url&campaignGroup=$it" } ?: url
                point.let { ChromeCustomTabsTools.openCustomTab(this, it, null) }
                finish()
            } ?: showError()
        })

        viewModel.loyaltyPointsError.observe(this, Observer {
            showError()
        })
    }

    private fun showError() {
        Toast.makeText(this, TextProvider.get("takeaway", "general", "error_message"), 0).show()
        finish()
    }
}
