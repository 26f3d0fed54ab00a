/*
 * Hosts the login verification step. starterIntent packs an email, a password, a duration and an
 * analytics link type into extras. onCreate reads them back, passes them to
 * LoginVerificationFragment and shows that fragment in the container. The toolbar's up button
 * dismisses the keyboard and closes the screen, and each resume reports the two-factor sign-in
 * screen name for tracking.
 */
package com.telvinor.android.activity.sidebar

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.analytics.AnalyticsLoginVerificationLinkType
import com.telvinor.android.analytics.AnalyticsScreenNameManager
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.ui.activity.dismissKeyboard
import com.telvinor.android.ui.widget.getOrCreate
import com.telvinor.android.ui.widget.setTitle
import javax.inject.Inject

class LoginVerificationActivity : AppCompatActivity() {

    @Inject
    lateinit var trackingManager: TrackingManager

    @Inject
    lateinit var analyticsScreenNameManager: AnalyticsScreenNameManager

    private var loginVerificationFragment: LoginVerificationFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_verification)
        setupToolbar()

        // Missing string extras become empty strings and a missing duration becomes 0, so the
        // fragment receives non-null values.
        val email = intent.getStringExtra(EMAIL).orEmpty()
        val password = intent.getStringExtra(PASSWORD).orEmpty()
        val duration = intent.getIntExtra(DURATION, 0)
        // The extra must be present under this key, and starterIntent always puts it there; a
        // missing one makes the non-null cast throw.
        val analyticsLinkType = intent.getSerializableExtra("analytics_link_type") as AnalyticsLoginVerificationLinkType

        // getOrCreate gets the tag and a lambda that builds the fragment from the extras; the
        // replace below commits the result into R.id.container under the same tag.
        loginVerificationFragment = supportFragmentManager.getOrCreate(TAG_VERIFICATION_FRAGMENT) {
            LoginVerificationFragment.create(email, password, duration, analyticsLinkType)
        }

        supportFragmentManager.beginTransaction()
            .replace(R.id.container, loginVerificationFragment!!, TAG_VERIFICATION_FRAGMENT)
            .commit()

        // Injection happens here, before onResume first reads trackingManager and
        // analyticsScreenNameManager.
        TakeawayApplication.getFeatureComponent()!!.inject(this)
    }

    override fun onResume() {
        super.onResume()
        trackingManager.trackScreenName(analyticsScreenNameManager.signIn2fa)
    }

    private fun setupToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.verificationToolbar)
        setSupportActionBar(toolbar)
        setTitle(R.string.takeaway_page, R.string.verification_code_dialog, R.string.verification_code)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_action_up)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // For up, the keyboard is hidden first, then the screen finishes and the event is
        // consumed; other items go to the default handling.
        if (item.itemId == android.R.id.home) {
            dismissKeyboard()
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val TAG_VERIFICATION_FRAGMENT = "VERIFICATION_FRAGMENT"
        const val CURRENT_ADDRESS = "currentAddress"
        const val EMAIL = "email"
        const val PASSWORD = "password"
        const val DURATION = "duration"

        @JvmStatic
        fun starterIntent(
            context: Context,
            email: String,
            password: String,
            duration: Int,
            analyticsLinkType: AnalyticsLoginVerificationLinkType
        ): Intent {
            // These keys match the ones read in onCreate, so changing one side alone breaks the
            // hand-off.
            val intent = Intent(context, LoginVerificationActivity::class.java)
            intent.putExtra(EMAIL, email)
            intent.putExtra(PASSWORD, password)
            intent.putExtra(DURATION, duration)
            intent.putExtra("analytics_link_type", analyticsLinkType)
            return intent
        }
    }
}
