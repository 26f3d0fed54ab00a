/*
 * Hosts a food tracker page for one order. The launching intent supplies a URL and an order id,
 * and an injected view model requests the tracker URL from them. The URL stream swaps the progress
 * bar for a web view fragment. The error stream maps error codes to dialogs that retry, close the
 * screen or open the date settings. onCreate must inject before the lazy view model is first read,
 * starts the request only on a fresh start, then subscribes to both streams.
 */
package com.telvinor.android.newarch.foodtracker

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
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.core.foodtracker.FoodTrackerViewModel
import com.telvinor.android.dialogs.ConnectionErrorDialogFragment
import com.telvinor.android.dialogs.MessageDialogFragment
import com.telvinor.android.newarch.di.factories.ViewModelInjectionFactory
import com.telvinor.android.newarch.general.TakeawayApplication
import com.telvinor.android.newarch.general.view.TakeawayActivity
import com.telvinor.android.newarch.sidemenu.WebViewFragment
import com.telvinor.android.repositories.cleanup.model.requestresult.error.RequestErrorType
import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.ui.util.TextProvider
import com.telvinor.android.ui.widget.setTitle

import javax.inject.Inject

class FoodTrackerActivity @Inject constructor() : TakeawayActivity() {

    /**
     * Filled by the inject call in onCreate; if featureComponent is null the field stays unset and
     * the first viewModel read throws.
     */
    @Inject
    lateinit var factory: ViewModelInjectionFactory

    /**
     * Created on first access, so it needs factory already injected; ViewModelProviders hands back
     * the same instance after a configuration change of this activity.
     */
    private val viewModel: FoodTrackerViewModel by lazy {
        ViewModelProviders.of(this, factory).get(FoodTrackerViewModel::class.java)
    }

    /**
     * A missing extra or intent yields an empty string, which is passed on to the view model and
     * the params helper unchanged.
     */
    private val orderId: String
        get() = intent?.getStringExtra(BundleKeys.ORDER_ID) ?: ""

    private val foodTrackerUrl: String
        get() = intent?.getStringExtra(BundleKeys.FOOD_TRACKER_URL) ?: ""

    /**
     * Keys that callers must use when putting the URL and the order id into the launching intent.
     */
    object BundleKeys {
        const val FOOD_TRACKER_URL = "food_tracker_url_bundle_key"
        const val ORDER_ID = "order_id_bundle_key"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        TakeawayLog.log("FoodTrackerActivity::onCreate")
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_food_tracker)

        // Must run before the viewModel read below, since its lazy getter uses the injected
        // factory.
        TakeawayApplication.featureComponent?.inject(this)

        // The view model is initialised whenever none was retained. After a configuration change
        // it keeps its state, so the request is not repeated.
        if (lastNonConfigurationInstance == null) {
            viewModel.init(foodTrackerUrl, FoodTrackerUtils.generateOrderDetailsParams(application as TakeawayApplication, orderId))
        }

        initUI()

        subscribeFoodTrackerUrl()
        subscribeErrors()
    }

    private fun subscribeFoodTrackerUrl() {
        // Null values are ignored; after recreation LiveData hands the latest URL to the new
        // observer, so this block can run again.
        viewModel.foodTrackerUrl.observe(this, Observer { urlTemplate ->
            if (urlTemplate != null) {
                val url = FoodTrackerUtils.formatFoodTrackerUrl(urlTemplate, application as TakeawayApplication)

                findViewById<FrameLayout>(R.id.foodTrackerWebviewContainer).visibility = View.VISIBLE
                findViewById<ProgressBar>(R.id.foodTrackerProgressBar).visibility = View.GONE

                loadWebView(url)
            }
        })
    }

    private fun subscribeErrors() {
        // Dispatches on errorCode; a null error or any other code shows nothing.
        viewModel.requestError.observe(this, Observer<RequestError> { error ->
            when (error?.errorCode) {
                // Cancelable dialog whose only action is dismiss, which also closes this screen.
                RequestErrorType.UNSPECIFIED_ERROR.value -> {
                    ConnectionErrorDialogFragment.Builder(this)
                            .setDismissCallback {
                                it.dismiss()
                                finish()
                            }
                            .setCancelable(true)
                            .build()
                            .show(supportFragmentManager)
                }

                // Not cancelable, so the user must either retry, which dismisses the dialog and
                // asks the view model to load again, or leave the screen.
                RequestErrorType.CONNECTION_ERROR.value -> {
                    ConnectionErrorDialogFragment.Builder(this)
                            .setRetryCallback {
                                it.dismiss()
                                viewModel.retryLoadFoodTracker()
                            }
                            .setDismissCallback {
                                it.dismiss()
                                finish()
                            }
                            .setCancelable(false)
                            .build()
                            .show(supportFragmentManager)
                }

                // Both buttons finish this activity; the settings button first launches the system
                // date settings screen.
                RequestErrorType.DATE_ERROR.value ->{
                    MessageDialogFragment.Builder()
                            .setTitle(TextProvider.get(this, R.string.general_page, R.string.errors_section, R.string.errors_incorrect_date_error))
                            .setMessage(TextProvider.get(this, R.string.general_page, R.string.errors_section, R.string.errors_incorrect_date_error_message))
                            .setNegativeButton(TextProvider.get(this, R.string.general_page, R.string.actions_section, R.string.actions_cancel)) {
                                it.dismiss()
                                finish()
                            }
                            .setNeutralButton(TextProvider.get(this, R.string.general_page, R.string.actions_section, R.string.actions_settings)) {
                                it.dismiss()
                                startActivity(Intent(Settings.ACTION_DATE_SETTINGS))
                                finish()
                            }
                            .setCancelable(false)
                            .build()
                            .show(supportFragmentManager)
                }
            }
        })
    }

    /**
     * The up button shows a close icon, and onOptionsItemSelected turns its press into a back
     * press.
     */
    override fun initUI() {
        setTitle(this, R.string.takeaway_page, R.string.order_history_dialog_section, R.string.order_history_dialog_food_tracker)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_action_close_white)
    }

    /**
     * Adds a WebViewFragment unless the container already holds one. The tag is the localised
     * title string.
     */
    private fun loadWebView(url: String) {
        // After recreation the FragmentManager restores the old fragment and the URL observer
        // fires again, so this check stops a second WebViewFragment from being added.
        if (supportFragmentManager.findFragmentById(R.id.foodTrackerWebviewContainer) != null) return
        supportFragmentManager.beginTransaction()
                .add(R.id.foodTrackerWebviewContainer, WebViewFragment.newInstance(url), getString(R.string.takeaway_page, R.string.order_history_dialog_section, R.string.order_history_dialog_food_tracker))
                .commit()
    }

    /**
     * Only the home item is handled here, as a back press; a null item or any other item goes to
     * the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item != null) {
            when (item.itemId) {
                android.R.id.home -> {
                    onBackPressed()
                    return true
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
