/*
 * Runs the allowance overview screen. onCreate injects dependencies, sets up the toolbar, list
 * adapter and static texts, then observes the view model's UI state and starts a load. Loading,
 * success and error states each switch which of three containers is visible. Success also fills
 * the list and may show a limit notification, while error turns the empty state into a retry
 * prompt. Injection has to happen before the lazy view model is first read, because the factory is
 * a lateinit field.
 */
package com.telvinor.android.activity.content.allowance

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.content.allowance.adapters.AllowancesAdapter
import com.telvinor.android.analytics.AnalyticsScreenNameManager
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.common.TextProvider
import com.telvinor.android.core.allowanceoverview.AllowanceOverviewViewModel
import com.telvinor.android.repositories.allowanceoverview.result.AllowanceNotification
import androidx.recyclerview.widget.DividerItemDecoration
import com.telvinor.android.ui.widget.TakeawayEmptyStateView
import com.telvinor.android.ui.widget.TakeawayTextView
import com.telvinor.android.uimodel.UiState
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_allowance.*

class AllowanceOverviewActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var trackingManager: TrackingManager

    @Inject
    lateinit var analyticsScreenNameManager: AnalyticsScreenNameManager

    // Lazy, so viewModelFactory is only read on first use, which comes after the injection in
    // onCreate; resolving it earlier would throw because the lateinit factory is still unset.
    private val overviewViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(AllowanceOverviewViewModel::class.java)
    }

    // Assigned in onCreate before the observer is registered, because the success branch calls
    // updateAllowances on it.
    private lateinit var adapter: AllowancesAdapter

    companion object {
        @JvmStatic
        fun starterIntent(context: Context): Intent {
            return Intent(context, AllowanceOverviewActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the component is null, injection is skipped and the first read of any @Inject field,
        // such as the factory through the view model, throws.
        TakeawayApplication.getOrderFlowComponent()?.inject(this)
        setContentView(R.layout.activity_allowance)

        setSupportActionBar(allowanceOverviewToolbar)

        setupEmptyState()

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }

        adapter = AllowancesAdapter()
        allowanceOverviewBudgetRCV.adapter = adapter
        // The 1 is the vertical orientation value, so dividers are drawn between rows.
        allowanceOverviewBudgetRCV.addItemDecoration(DividerItemDecoration(this, 1))

        title = TextProvider.get("checkout", "payment", "takeaway_pay")
        allowanceInfoText.text = TextProvider.get("takeaway", "takeaway_pay_overview", "extra_info")
        allowanceQuestionsText.text = TextProvider.get("takeaway", "takeaway_pay_overview", "extra_questions")

        // The observer is attached before loadAllowanceOverview is called, so states the view
        // model sets during the load reach this screen.
        observeViewModelChanges()
        overviewViewModel.loadAllowanceOverview()
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, so coming back to this screen from another one records the
        // screen name again.
        trackingManager.trackFirebaseScreenName(getString(analyticsScreenNameManager.allowanceOverview))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar up arrow behaves like back, and returning true marks the click as
            // consumed.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun observeViewModelChanges() {
        // Each state branch sets the loading, overview and empty-state containers, so only one of
        // them is left visible.
        overviewViewModel.allowanceUiModel.observe(this, {
            when (it) {
                is UiState.Loading -> {
                    setVisible(allowanceLoadingLayout, true)
                    setVisible(allowanceOverviewEmptyState, false)
                    setVisible(allowanceOverviewLayout, false)
                }
                is UiState.Success -> {
                    val uiModel = it.data

                    allowanceOverviewLayout.isVisible = true
                    allowanceLoadingLayout.isVisible = false
                    allowanceOverviewEmptyState.isVisible = false
                    setVisible(allowanceInfoText, true)
                    setVisible(allowanceQuestionsText, true)

                    // When data is null the overview stays visible, but the list and notification
                    // are not updated.
                    uiModel?.let { allowanceOverview ->
                        if (allowanceOverview.notification == AllowanceNotification.TIME_OR_LOCATION_LIMIT.type) {
                            setVisible(allowanceOverviewNotification, true)
                            allowanceOverviewNotification.text =
                                TextProvider.get("takeaway", "takeaway_pay_overview", "unavailable_due_time_or_location")
                        }

                        val allowances = allowanceOverview.allowances
                        adapter.updateAllowances(allowances)
                    }
                }
                is UiState.Error -> {
                    // The error path hides the loader and overview and shows the configured retry
                    // prompt.
                    enableEmptyState()
                }
            }
        })
    }

    private fun setupEmptyState() {
        // On retry the empty state stays on screen and the loader is hidden until the reload's
        // next state arrives through the observer and swaps the views.
        allowanceOverviewEmptyState.setOnButtonClickListener {
            setVisible(allowanceOverviewEmptyState, true)
            setVisible(allowanceLoadingLayout, false)
            overviewViewModel.loadAllowanceOverview()
        }
    }

    // Title, message, button text and icon are reset on every error, so the prompt stays the same
    // after repeated failures.
    private fun enableEmptyState() {
        setVisible(allowanceOverviewEmptyState, true)

        with(allowanceOverviewEmptyState) {
            setTitle(TextProvider.get("takeaway", "takeaway_pay_overview", "connection_error_title"))
            setMessage(TextProvider.get("takeaway", "takeaway_pay_overview", "connection_error_description"))
            setButtonText(TextProvider.get("takeaway", "takeaway_pay_overview", "connection_error_button"))
            setIcon(R.drawable.ic_emptystate_error)
        }

        setVisible(allowanceLoadingLayout, false)
        setVisible(allowanceOverviewLayout, false)
    }

    fun getVisible(view: View) = view.isVisible

    // The views in the observer are toggled both through this helper and through isVisible
    // directly, and both do the same thing.
    fun setVisible(view: View, value: Boolean) {
        view.isVisible = value
    }
}
