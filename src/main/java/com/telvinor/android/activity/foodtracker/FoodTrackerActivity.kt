/*
 * Shows an order's food tracker page in a web view. onCreate reads the tracker URL and order id
 * from the intent and injects the repositories, then hands the URL and request parameters to
 * FoodTrackerViewModel. The activity then observes two values of the view model: foodTrackerUrl,
 * which gets a language parameter and replaces the progress bar with a WebViewFragment, and
 * requestError, which becomes an alert dialog. Dialog buttons report back through onDialogResult,
 * which retries the load, finishes the activity or opens the system date settings. Injection must
 * run before the view model is first read, because its lazy initializer uses the injected factory.
 */
package com.telvinor.android.activity.foodtracker

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.base.TakeawayActivity
import com.telvinor.android.activity.content.WebViewFragment
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.core.foodtracker.FoodTrackerViewModel
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.cleanup.model.requestresult.error.RequestErrorType
import com.telvinor.android.repositories.user.ClientIdsRepository
import com.telvinor.android.repositories.user.UserRepository
import com.telvinor.android.ui.dialog.TakeawayAlertDialog
import com.telvinor.android.ui.dialog.setConnectionErrorMessage
import com.telvinor.android.ui.dialog.setOkButtonAsPositive
import com.telvinor.android.ui.dialog.setRetryButtonAsNeutral
import com.telvinor.android.ui.widget.setTitle
import com.telvinor.android.di.factories.ViewModelInjectionFactory
import javax.inject.Inject

/**
 * Food tracker screen: loads the food tracker page of an order into a web view.
 */
class FoodTrackerActivity @Inject constructor() : TakeawayActivity(), TakeawayAlertDialog.Callback {

    /**
     * Built on first access with the injected factory, so it must not be touched before
     * inject(this). ViewModelProviders hands back the same instance after a configuration change.
     */
    private val viewModel: FoodTrackerViewModel by lazy {
        ViewModelProviders.of(this, factory).get(FoodTrackerViewModel::class.java)
    }

    @Inject
    lateinit var factory: ViewModelInjectionFactory

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var clientIdsRepository: ClientIdsRepository

    @Inject
    lateinit var configRepository: ConfigRepository

    /**
     * Returns an empty string when there is no intent or the extra is missing, so callers never
     * get null.
     */
    private fun getOrderId(): String {
        intent?.let {
            return it.getStringExtra(FoodTrackerUtils.ORDER_ID_BUNDLE_KEY) ?: ""
        }

        return ""
    }

    /**
     * Falls back to an empty string in the same way as getOrderId.
     */
    private fun getFoodTrackerUrl(): String {
        intent?.let {
            return it.getStringExtra(FoodTrackerUtils.FOOD_TRACKER_URL_BUNDLE_KEY) ?: ""
        }

        return ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        TakeawayLog.log("FoodTrackerActivity::onCreate")
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_food_tracker)

        // Fills the @Inject fields, which the view model lookup and the parameter building below
        // depend on; nothing is injected if getFeatureComponent returns null.
        TakeawayApplication.getFeatureComponent()?.inject(this)

        // Only when no view model was retained; after a configuration change the retained view
        // model already holds the URL and request parameters.
        if (lastNonConfigurationInstance == null) {
            viewModel.init(
                getFoodTrackerUrl(),
                FoodTrackerUtils.generateOrderDetailsParams(
                    application as TakeawayApplication,
                    configRepository.country.value,
                    getOrderId(),
                    userRepository.user,
                    clientIdsRepository.clientId
                )
            )
        }

        // Both observers use this activity as lifecycle owner, so LiveData delivers values only
        // while it is started and replays the latest value after recreation.
        initUI()
        subscribeFoodTrackerUrl()
        subscribeErrors()
    }

    private fun subscribeFoodTrackerUrl() {
        viewModel.foodTrackerUrl.observe(this, Observer {

            // Null URL values are ignored, which leaves the progress bar showing.
            it?.let {
                val formattedFoodTrackerUrl = FoodTrackerUtils.formatFoodTrackerUrl(
                    it,
                    configRepository.currentLanguage
                )

                // The container is shown and the spinner hidden before the fragment is committed
                // into it.
                findViewById<FrameLayout>(R.id.foodTrackerWebviewContainer).visibility = View.VISIBLE
                findViewById<ProgressBar>(R.id.foodTrackerProgressBar).visibility = View.GONE

                loadWebView(formattedFoodTrackerUrl)
            }
        })
    }

    private fun subscribeErrors() {
        viewModel.requestError.observe(this, Observer {

            // Null errors and codes other than these three show no dialog. Only the connection
            // error offers Retry, and cancelling any of the three dialogs finishes the activity
            // through DIALOG_CALLBACK_CANCEL.
            when (it?.errorCode) {
                RequestErrorType.UNSPECIFIED_ERROR.value -> {
                    TakeawayAlertDialog(this)
                        .setConnectionErrorMessage()
                        .setOkButtonAsPositive()
                        .setCancelCallback(DIALOG_CALLBACK_CANCEL)
                        .show()
                }
                RequestErrorType.CONNECTION_ERROR.value -> {
                    TakeawayAlertDialog(this)
                        .setConnectionErrorMessage()
                        .setOkButtonAsPositive()
                        .setCancelCallback(DIALOG_CALLBACK_CANCEL)
                        .setRetryButtonAsNeutral(DIALOG_CALLBACK_RETRY)
                        .show()
                }
                RequestErrorType.DATE_ERROR.value -> {
                    TakeawayAlertDialog(this)
                        .setTitle("general", "errors", "incorrect_date_error")
                        .setMessage("general", "errors", "incorrect_date_error_message")
                        .setNegativeButton("takeaway", "dialog", "cancel_dialog")
                        .setNeutralButton("general", "actions", "settings", DIALOG_CALLBACK_DATE_SETTINGS)
                        .setCancelCallback(DIALOG_CALLBACK_CANCEL)
                        .show()
                }
            }

        })
    }

    override fun initUI() {
        setTitle(R.string.takeaway_page, R.string.order_history_dialog_section, R.string.order_history_dialog_food_tracker)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_action_close_white)

    }

    /**
     * replace removes any fragment already in the container, so a retry that emits a new URL
     * leaves one web view instead of stacking them.
     */
    private fun loadWebView(url: String) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.foodTrackerWebviewContainer, WebViewFragment.newInstance(url), getString(R.string.takeaway_page, R.string.order_history_dialog_section, R.string.order_history_dialog_food_tracker))
            .commit()
    }

    //region TakeawayAlertDialog.Callback implementation
    override fun onDialogResult(callbackCode: Int, data: Bundle?) {
        // Unknown callback codes are ignored.
        when (callbackCode) {
            DIALOG_CALLBACK_RETRY -> viewModel.retryLoadFoodTracker()
            DIALOG_CALLBACK_CANCEL -> finish()
            DIALOG_CALLBACK_DATE_SETTINGS -> {
                // Opens the system date and time settings and closes this screen.
                val settingsIntent = Intent(Settings.ACTION_DATE_SETTINGS)
                startActivity(settingsIntent)
                finish()
            }
        }
    }
    //endregion

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            // The toolbar's home icon, set to a close drawable in initUI, acts like the back
            // button.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * Request codes given to the dialogs and matched in onDialogResult; they must stay
         * distinct.
         */
        const val DIALOG_CALLBACK_RETRY = 55
        const val DIALOG_CALLBACK_CANCEL = 56
        const val DIALOG_CALLBACK_DATE_SETTINGS = 57
    }
}
