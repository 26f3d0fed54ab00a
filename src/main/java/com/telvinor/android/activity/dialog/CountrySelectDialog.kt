/*
 * Presents a dialog listing the configured countries and switches the app to the one the user
 * taps. getContent injects dependencies, inflates the layout and subscribes an observer to the
 * country list with observeForever, and dismiss removes that observer again. Each list emission
 * rebuilds one row per country with a translated name. A row click changes the country, refreshes
 * the sidebar and notifies the host activity. It then tracks the client id for logged-out users,
 * restarts the restaurant list and closes the dialog.
 */
package com.telvinor.android.activity.dialog

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.RestaurantListActivity
import com.telvinor.android.activity.TakeawayActivity
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.common.TextProvider
import com.telvinor.android.domain.country.Country
import com.telvinor.android.ext.isTablet
import com.telvinor.android.getTranslatedCountryName
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.user.ClientIdsRepository
import com.telvinor.android.repositories.user.UserRepository
import com.telvinor.android.ui.widget.TakeawayTextView
import javax.inject.Inject

class CountrySelectDialog(activity: TakeawayActivity<*>) : CleanedTakeawayDialog(
    activity,
    TextProvider["takeaway", "sidebar", "select_country"],
    false,
    !activity.isTablet(),
    false,
    true,
) {
    @Inject
    lateinit var clientIdsRepository: ClientIdsRepository

    @Inject
    lateinit var configRepository: ConfigRepository

    @Inject
    lateinit var trackingManager: TrackingManager

    @Inject
    lateinit var userRepository: UserRepository
    private lateinit var contentMessage: TakeawayTextView

    private lateinit var contentList: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Clears all padding on the container once the base dialog has been set up.
        findViewById<View>(R.id.dialogContainer).setPadding(0, 0, 0, 0)
    }

    override fun getContent(): View {
        // Injection happens here rather than at construction, so the injected fields are only
        // usable after getContent has run. The !! throws if no order-flow component exists.
        TakeawayApplication.getOrderFlowComponent()!!.inject(this)

        val view = (
            activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            )
            .inflate(R.layout.country_selector_dialog, null)

        contentMessage = view.findViewById(R.id.contentMessage)
        contentList = view.findViewById(R.id.contentList)

        contentMessage.text = TextProvider["takeaway", "country_popup", "country_unavailable"]
        // observeForever is not bound to any lifecycle, so the subscription lasts until dismiss
        // removes it. LiveData delivers the current list straight away if one is already set.
        configRepository.countryList.observeForever(observer)

        return view
    }

    override fun dismiss() {
        super.dismiss()
        configRepository.countryList.removeObserver(observer)
    }

    private val observer = Observer { list: List<Country> ->
        val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Each emission rebuilds contentList, so a repeated emission replaces the previous rows.
        contentList.removeAllViews()
        for (country in list) {
            val view = inflater
                .inflate(R.layout.country_selector_dialog_item, null)

            // The name is translated into the app's current language, not into the listed
            // country's own language.
            val countryName = getTranslatedCountryName(
                configRepository.currentLanguage.iso,
                country.isoCode,
            )

            view.findViewById<TakeawayTextView>(R.id.title).text = countryName

            // The tag carries the country so the shared click handler can read it back from the
            // clicked view.
            view.tag = country
            view.setOnClickListener { v: View ->
                val countryTag = v.tag as Country
                configRepository.changeCountry(countryTag)
                activity.sidebar.setup()
                // The country is changed first so the sidebar and the activity see the new country
                // when they refresh.
                activity.onCountryChanged(true)

                if (!userRepository.user.isLoggedIn) {
                    // Logged-out users are tracked again with the client id that belongs to the
                    // newly chosen country.
                    trackingManager.trackUserId(clientIdsRepository.getClientId(countryTag))
                }

                val intent = Intent(activity, RestaurantListActivity::class.java)
                // With CLEAR_TOP, any activities above an existing restaurant list in the task are
                // removed, so the user lands back on that list.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                ContextCompat.startActivity(context, intent, null)

                close()
            }
            contentList.addView(view)
        }
    }

    companion object {
        const val TAG = "COUNTRY_SELECT_DIALOG"
    }

    override fun getTag(): String = TAG
}
