/*
 * Shows a static alcohol-license screen from an XML layout, with a toolbar whose up button goes
 * back through the hosting MenuActivity. The order is fixed: onCreateView inflates the layout and
 * keeps the toolbar, then onActivityCreated injects dependencies, applies the status bar,
 * configures that toolbar and logs the screen event. onResume leaves a crash breadcrumb.
 */
package com.renvalio.menu.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.analytics2.AnalyticsListener
import app.crashlog.CrashLogger
import app.resources13.LayoutIds
import app.resources13.StringResourceIds
import app.resources13.ViewIds
import com.renvalio.menu.analytics.alcoholLicenseScreenEvent
import com.renvalio.widgets.StatusBarOwner
import javax.inject.Inject

class MenuAlcoholLicenseFragment : Fragment() {

    @Inject
    lateinit var eventLogger: AnalyticsListener

    @Inject
    lateinit var crashLogger: CrashLogger

    /**
     * Assigned by bindToolbar during onCreateView; setupToolbar must not run before that.
     */
    private lateinit var toolbar: Toolbar

    private fun setupToolbar() {
        with(toolbar) {
            setNavigationOnClickListener(::handleNavigationClick)
            navigationContentDescription = getString(StringResourceIds.up_content_description)
            title = getString(StringResourceIds.alcohol_license_title)
        }
    }

    private fun handleNavigationClick(view: View) {
        (activity as MenuActivity).onBackPressed()
    }

    /**
     * Returns its argument unchanged so it can sit at the end of the let chain.
     */
    private fun bindToolbar(view: View): View {
        toolbar = view.findViewById(ViewIds.alcoholLicenseToolbar)
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val menuActivity = activity as MenuActivity
        // Must come before the eventLogger call below and before crashLogger is used in onResume.
        menuActivity.component.injectMenuAlcoholLicense(this)
        (requireActivity() as StatusBarOwner).applyStatusBar()
        setupToolbar()
        eventLogger.onEvent(alcoholLicenseScreenEvent())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val rootView =
            inflater.inflate(LayoutIds.fragment_menu_alcohol_license, container, false).let {
                bindToolbar(it)
            }
        // An elevation of 2 makes this view draw above siblings with lower elevation in the same
        // container.
        rootView.translationZ = 2f
        return rootView
    }

    override fun onResume() {
        super.onResume()
        crashLogger.logBreadcrumb("onResume", "Global MenuAlcoholLicenseFragment")
    }

    companion object {
        fun create(): MenuAlcoholLicenseFragment = MenuAlcoholLicenseFragment()
    }
}
