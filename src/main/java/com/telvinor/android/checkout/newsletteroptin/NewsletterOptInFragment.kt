/*
 * Shows a newsletter opt-in switch whose state comes from a view model shared with the hosting
 * activity. When the view is created, a click handler is set on the root view and the fragment
 * subscribes to isOptedIn and isLoading. It then asks the view model for the stored opt-in state
 * and for the subscription of optInEmail. Setting screenName or optInEmail passes the value on to
 * the view model, and a new email starts a fresh subscription lookup.
 */
package com.telvinor.android.checkout.newsletteroptin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.analytics.AnalyticsScreenName
import com.telvinor.android.checkout.R
import kotlinx.android.synthetic.main.fragment_newsletter_optin.*

open class NewsletterOptInFragment : Fragment() {

    // Must be assigned before anything reads viewModel, including the screenName and optInEmail
    // setters, because the lazy delegate uses it on first access.
    open lateinit var viewModelFactory: ViewModelProvider.Factory

    var screenName: AnalyticsScreenName = AnalyticsScreenName.CHECKOUT
        set(value) {
            field = value
            viewModel.screenName = value
        }

    // Scoped to the activity, so other fragments in the same activity that request this class get
    // the same instance.
    protected val viewModel: NewsletterOptInViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(NewsletterOptInViewModel::class.java)
    }

    // Opted in when the switch is on or the user is already subscribed
    protected var hasOptedIn: Boolean
        get() {
            // A subscribed user reads as opted in even when the switch is off, so a click then
            // sends true.
            return newsletterOptInSwitch.getChecked() ||
                viewModel.isSubscribed.value ?: false
        }
        set(value) {
            newsletterOptInSwitch.setChecked(value)
        }

    var optInEmail: String = ""
        set(value) {
            field = value
            viewModel.getSubscription(value)
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_newsletter_optin, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        onSwitchToggle()
        registerViewModel()
    }

    private fun registerViewModel() {
        viewModel.apply {
            // Writes go through the hasOptedIn setter, so the stored state only moves the switch.
            isOptedIn.observe(viewLifecycleOwner) { hasOptedIn = it }
            isLoading.observe(viewLifecycleOwner) { newsletterOptInSwitch.loading = it }
            // The stored opt-in flag is requested first, then the subscription for whatever email
            // is set.
            getOptInState()
            getSubscription(optInEmail)
        }
    }

    fun setSwitchEnabled(enabled: Boolean) {
        newsletterOptInSwitch.isEnabled = enabled
        view?.isEnabled = enabled
    }

    open fun onSwitchToggle() {
        view?.setOnClickListener {
            newsletterOptInSwitch.toggle()
            // Toggle runs first so the value sent is the switch's new state.
            viewModel.setOptedIn(hasOptedIn, null)
        }
    }
}
