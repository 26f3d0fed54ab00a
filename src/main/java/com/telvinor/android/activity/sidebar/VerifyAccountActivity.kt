/*
 * Shows an account verification screen whose text names the brand and the user's email, with a
 * button that asks VerifyAccountViewModel to resend the verification mail. The email comes from
 * the intent extra written by starterIntent. Pressing resend shows the button's loading state, and
 * any emission of verificationMailStatus turns it off again, whatever its value. onCreate injects
 * dependencies before anything reads the lazily created view model. onResume reports the screen
 * name each time the screen returns to the foreground.
 */
package com.telvinor.android.activity.sidebar

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.ViewModelProviders
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.BaseActivity
import com.telvinor.android.analytics.AnalyticsScreenNameManager
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.core.verifyaccount.VerifyAccountViewModel
import com.telvinor.android.di.factories.ViewModelInjectionFactory
import com.telvinor.android.ui.widget.TakeawayButton
import com.telvinor.android.ui.widget.TakeawayTextView
import com.telvinor.android.ui.widget.setTitle
import com.telvinor.android.ui.widget.setTranslatableTextValueReplacement
import javax.inject.Inject

class VerifyAccountActivity : BaseActivity() {

    @Inject
    lateinit var trackingManager: TrackingManager

    @Inject
    lateinit var analyticsScreenNameManager: AnalyticsScreenNameManager

    @Inject
    lateinit var factory: ViewModelInjectionFactory

    /**
     * Built on first access with the injected factory, so it must not be read before injection in
     * onCreate.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this, factory).get(VerifyAccountViewModel::class.java)
    }

    /**
     * Read from the intent on every access; empty when no email extra was passed.
     */
    val email: String
        get() = intent.getStringExtra(EMAIL).orEmpty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_verify_account)
        setSupportActionBar(findViewById(R.id.verifyAccountToolbar))
        TakeawayApplication.getOrderFlowComponent()!!.inject(this)
        setTitle(
            R.string.takeaway_page,
            R.string.create_account_section,
            R.string.create_account_verification_dialog_title
        )
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setupInfoView()
        setupResendButton()
        // Clears the loading state set by the resend click for any status value, success or not.
        viewModel.verificationMailStatus.observe(this) {
            findViewById<TakeawayButton>(R.id.verifyAccountResendButton).isLoading = false
        }
    }

    companion object {

        private const val EMAIL = "email"

        fun starterIntent(context: Context, email: String): Intent {
            return Intent(context, VerifyAccountActivity::class.java).apply {
                putExtra(EMAIL, email)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        trackingManager.trackScreenName(analyticsScreenNameManager.createAccountVerification)
    }

    private fun setupInfoView() {
        // Fills $brand with the country's platform name, or the brand_name string when no country
        // is known, then $user_email with the email.
        findViewById<TakeawayTextView>(R.id.verifyAccountInfo).setTranslatableTextValueReplacement(
            "\$brand",
            configRepository.country?.platformName ?: getString(R.string.brand_name)
        )
        findViewById<TakeawayTextView>(R.id.verifyAccountInfo).setTranslatableTextValueReplacement(
            "\$user_email",
            email
        )
    }

    private fun setupResendButton() {
        findViewById<TakeawayButton>(R.id.verifyAccountResendButton).setOnClickListener {
            findViewById<TakeawayButton>(R.id.verifyAccountResendButton).isLoading = true
            viewModel.verifyAccount(email)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow finishes the screen rather than navigating to a parent activity.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
