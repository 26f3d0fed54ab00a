/*
 * Injects the base newsletter opt-in screen and hides its whole root view while the view model
 * reports an existing subscription.
 */
package com.telvinor.android.activity.content.checkout

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.checkout.newsletteroptin.NewsletterOptInFragment
import javax.inject.Inject

class NewsletterOptInFragmentImpl : NewsletterOptInFragment() {

    @Inject
    override lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TakeawayApplication.getOrderFlowComponent()?.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Registered before the base setup runs and bound to the view lifecycle, so it stops with
        // the view; true gives GONE, false gives VISIBLE.
        viewModel.isSubscribed.observe(viewLifecycleOwner) { isSubscribed ->
            view.visibility = if (isSubscribed) View.GONE else View.VISIBLE
        }

        super.onViewCreated(view, savedInstanceState)
    }
}
