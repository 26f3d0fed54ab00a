/*
 * Shows one legal page, chosen by an integer extra, in a web view fragment. Callers build the
 * launch intent with starterIntent. onCreate injects dependencies, initialises the legal view
 * model once, reads the extras, sets the toolbar title and sends an analytics event. The view
 * model's legalUrls then supply the URL to load. requestError shows a connection dialog whose
 * retry button comes back through onDialogResult to reload the URLs.
 */
package com.telvinor.android.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.base.TakeawayActivity
import com.telvinor.android.activity.content.WebViewFragment
import com.telvinor.android.analytics.AnalyticsCheckoutType
import com.telvinor.android.analytics.AnalyticsScreenName
import com.telvinor.android.analytics.AnalyticsTitleManager
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.common.TextProvider
import com.telvinor.android.core.legal.ILegalViewModel
import com.telvinor.android.core.legal.LegalViewModel
import com.telvinor.android.di.factories.ViewModelInjectionFactory
import com.telvinor.android.repositories.enums.LegalInfoType
import com.telvinor.android.ui.dialog.TakeawayAlertDialog
import com.telvinor.android.ui.dialog.callback.DialogCallback
import com.telvinor.android.ui.dialog.setConnectionErrorMessage
import com.telvinor.android.ui.dialog.setOkButtonAsPositive
import com.telvinor.android.ui.dialog.setRetryButtonAsNeutral
import javax.inject.Inject

class LegalInfoActivity : TakeawayActivity(), DialogCallback {

    @Inject
    lateinit var factory: ViewModelInjectionFactory

    @Inject
    lateinit var trackingManager: TrackingManager

    @Inject
    lateinit var analyticsTitleManager: AnalyticsTitleManager

    /**
     * Created lazily with the injected factory, so it must not be read before inject runs in
     * onCreate.
     */
    private val viewModel: ILegalViewModel by lazy { ViewModelProviders.of(this, factory).get(LegalViewModel::class.java) }

    private lateinit var legalInfoType: LegalInfoType

    private lateinit var referralScreen: AnalyticsScreenName

    /**
     * Optional, and passed unchanged to the terms and privacy tracking calls.
     */
    private var deliveryType: String? = null

    companion object {
        const val LEGAL_INFO_TYPE = "legal_info_type"
        const val REFERRAL_SCREEN = "referral_screen"
        /**
         * Callback code given to the retry button and checked in onDialogResult to tell this
         * dialog's result apart from others.
         */
        const val DIALOG_CALLBACK_CONNECTION_PROBLEM_RETRY = 5

        @JvmStatic
        fun starterIntent(
            context: Context?,
            legalInfoType: Int,
            referralScreen: AnalyticsScreenName,
            deliveryType: String? = null
        ) = Intent(context, LegalInfoActivity::class.java).apply {
            putExtra(LEGAL_INFO_TYPE, legalInfoType)
            putExtra(REFERRAL_SCREEN, referralScreen.screenName)
            // This literal key must stay equal to the one read in initData.
            putExtra("delivery_type", deliveryType)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_legal_info)

        TakeawayApplication.getFeatureComponent()?.inject(this)
        // The initialized flag stops init from running again on a view model instance that was
        // already set up.
        if (!viewModel.initialized) viewModel.init()

        // initData has to run before initUI and trackEvent, because they read the lateinit
        // legalInfoType and referralScreen fields.
        initData()
        initUI()
        trackEvent()
        subscribeLegalUrls()
    }

    private fun initData() {
        // A missing extra is read as 0 and still passed to fromInt.
        legalInfoType = LegalInfoType.fromInt(intent.getIntExtra(LEGAL_INFO_TYPE, 0))
        val referral = intent.getStringExtra(REFERRAL_SCREEN)
        // A name that AnalyticsScreenName.get does not resolve falls back to UNDEFINED.
        referralScreen = AnalyticsScreenName.get(referral ?: "") ?: AnalyticsScreenName.UNDEFINED
        deliveryType = intent.getStringExtra("delivery_type")
    }

    override fun initUI() {
        setupToolbar()
    }

    private fun setupToolbar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_action_up_white)

            // The three types mapped to null leave the action bar without a title. Loyalty shop
            // terms reuse the terms and conditions text.
            title = when (legalInfoType) {
                LegalInfoType.FAQ ->
                    TextProvider.get(context, R.string.takeaway_page, R.string.sidebar_section, R.string.sidebar_frequently_asked_questions)
                LegalInfoType.COLOFON ->
                    TextProvider.get(context, R.string.takeaway_page, R.string.sidebar_section, R.string.sidebar_colofon)
                LegalInfoType.DISCLAIMER, LegalInfoType.LOYALTY_SHOP_TERMS_AND_CONDITIONS ->
                    TextProvider.get(context, R.string.takeaway_page, R.string.sidebar_section, R.string.sidebar_terms_and_conditions)
                LegalInfoType.PRIVACY ->
                    TextProvider.get(context, R.string.takeaway_page, R.string.sidebar_section, R.string.sidebar_privacy_policy_button)
                LegalInfoType.TAKEAWAY_PAY_COMMERCIAL -> null
                LegalInfoType.GIFT_CARD -> null
                LegalInfoType.COURIER -> null
            }
        }
    }

    private fun subscribeLegalUrls() {

        viewModel.legalUrls.observe(this, Observer { legalUrls ->
            legalUrls?.let {
                // The map is keyed by legalInfoType.type converted to a string. If that key is
                // absent, no web view is loaded.
                it.urls[legalInfoType.type.toString()]?.let { url -> loadWebView(url) }
            }
        })

        // Each error emission builds and shows a new dialog.
        viewModel.requestError.observe(this, Observer {
            with(TakeawayAlertDialog(this)) {
                setConnectionErrorMessage()
                setOkButtonAsPositive()
                setRetryButtonAsNeutral(DIALOG_CALLBACK_CONNECTION_PROBLEM_RETRY)
                show()
            }
        })

    }

    private fun loadWebView(url: String) {
        val fragment = WebViewFragment.newInstance(url)
        // The fragment is replaced, so every legal-URL emission leaves a single web view
        // fragment in the container.
        supportFragmentManager.beginTransaction()
            .replace(R.id.webview_container, fragment, legalInfoType.name)
            .commit()
    }

    private fun trackEvent() {
        // Only a referral from the checkout screen is reported as the V2 checkout type.
        val checkoutType = when (referralScreen) {
            AnalyticsScreenName.CHECKOUT -> AnalyticsCheckoutType.V2
            else -> AnalyticsCheckoutType.NOT_APPLICABLE
        }
        // Only the disclaimer and privacy pages send an event. The other types, including loyalty
        // shop terms, are not tracked here.
        when (legalInfoType) {
            LegalInfoType.DISCLAIMER ->
                trackingManager.trackTermsOfUse(
                    analyticsTitleManager.hasClickedTerms,
                    referralScreen,
                    deliveryType,
                    checkoutType
                )
            LegalInfoType.PRIVACY ->
                trackingManager.trackPrivacyStatement(
                    analyticsTitleManager.hasClickedPrivacyStatement,
                    referralScreen,
                    deliveryType,
                    checkoutType
                )
            else -> {
            }
        }
    }

    override fun onDialogResult(callbackCode: Int, data: Bundle?) {
        // Retry reloads the URLs, and the next legalUrls emission then loads the web view.
        if (callbackCode == DIALOG_CALLBACK_CONNECTION_PROBLEM_RETRY) viewModel.loadLegalInfo()
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            // The home (up) button behaves like back, and the item is still passed to the
            // superclass afterwards.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(menuItem)
    }

}
