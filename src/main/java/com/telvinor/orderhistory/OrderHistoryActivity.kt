/*
 * Shows the signed-in user's past orders from OrderHistoryViewModel, while subclasses supply the
 * view model factory and the navigation actions. onCreate builds the list, then observes the view
 * model's LiveData: list data goes to the adapter, empty-state changes swap between a skeleton
 * list, an error or no-orders panel, or an authentication dialog, and errors raise a retry
 * snackbar. The orientation held in lastSavedOrientation is written in onSaveInstanceState and
 * compared in onCreate to decide whether to reload. The lazy viewModel reads viewModelFactory, so
 * a subclass must assign it before onCreate first touches viewModel.
 */
package com.telvinor.orderhistory

import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.snackbar.Snackbar
import com.telvinor.android.common.TextProvider
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.ui.adapter.SkeletonAdapter
import com.telvinor.android.ui.util.LockableLayoutManager
import com.telvinor.android.ui.widget.applyTakeawayStyle
import kotlinx.android.synthetic.main.activity_order_history.*

abstract class OrderHistoryActivity : AppCompatActivity() {

    companion object {
        const val LAST_ORIENTATION = "LAST_ORIENTATION"
        /**
         * Kept when onConfigurationChanged has not run, so it is saved as is and the comparison in
         * onCreate fails, which forces a reload.
         */
        const val INITIAL_ORIENTATION = -1000

        /**
         * Passed to setResult when the authentication dialog is dismissed, just before the
         * activity finishes.
         */
        const val RESULT_CODE_AUTH_ERROR = 9003

        /**
         * Inclusive range, so both 5100 and 5199 open the login dialog.
         */
        private val AUTHENTICATION_ERROR_CODES = (5100..5199)
    }

    private var lastSavedOrientation = INITIAL_ORIENTATION

    // Built on first access with the subclass's factory; scoping to this activity lets the same
    // instance survive recreation.
    protected val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(OrderHistoryViewModel::class.java)
    }

    protected lateinit var orderAdapter: OrderHistoryAdapter
    private lateinit var skeletonAdapter: SkeletonAdapter

    abstract var viewModelFactory: ViewModelProvider.Factory
    open fun onUpButtonClicked() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_history)
        setSupportActionBar(orderHistoryToolbar as Toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = TextProvider.get("orders", "header", "title")

        // With no saved state the left side is null, and null never equals an Int orientation, so
        // a fresh start always calls init.
        val recreated = (savedInstanceState?.getInt(LAST_ORIENTATION) == resources?.configuration?.orientation)

        // Reload unless the activity was recreated with the saved orientation.
        if (!recreated) {
            viewModel.init()
        }

        val country = viewModel.country
        val language = viewModel.language

        // A row click only records the order in the view model; the screen change happens in the
        // openDetails observer below.
        orderAdapter = OrderHistoryAdapter(country, language) {
            viewModel.setCurrentOrder(it)
        }

        // Every skeleton row uses the same placeholder layout; this adapter is swapped in only
        // while loading.
        skeletonAdapter = SkeletonAdapter { R.layout.row_order_skeleton }

        with(orderHistoryList as RecyclerView) {
            itemAnimator = null
            // The lockable manager lets setScrollingEnabled freeze the list while skeleton rows
            // are shown.
            layoutManager = LockableLayoutManager(this@OrderHistoryActivity)
            adapter = orderAdapter
        }

        viewModel.openDetails.observe(this) {
            openOrderDetails(it)
        }

        viewModel.orderHistory.observe(this) {
            TakeawayLog.log("Order history: orderHistory onChanged, list of ${it.size} items")
            orderAdapter.submitList(it)
        }

        viewModel.emptyState.observe(this) {
            TakeawayLog.log("Order history: emptyState onChanged, state: $it")
            setEmptyState(it)
        }

        // Held outside the observer so every errors emission reuses one snackbar instead of
        // stacking new ones.
        var errorSnackbar: Snackbar? = null
        viewModel.errors.observe(this) { errors ->
            TakeawayLog.log("Order history: errors onChanged, list of ${errors.size} errors")
            // Drops errors whose page is exactly 0 and keeps null pages; for pages [0, 2, null]
            // the list keeps the errors for 2 and null.
            val handledErrors = errors.filter { (it.page == null || (it.page != 0)) }
            if (handledErrors.isNotEmpty()) {
                if (errorSnackbar == null) {
                    // Text is fixed when the snackbar is created: the last error carrying a
                    // requestError supplies it, otherwise the generic title is used.
                    val message = handledErrors.lastOrNull { it.requestError != null }?.requestError?.message
                        ?: TextProvider.get("orders", "snackbar", "error_title")
                    errorSnackbar = Snackbar.make(
                        orderHistoryList as RecyclerView,
                        message,
                        Snackbar.LENGTH_INDEFINITE
                    ).applyTakeawayStyle()
                }
                errorSnackbar?.let { snackbar ->
                    if (!snackbar.isShownOrQueued) {
                        snackbar.show()
                    }
                    // The action is set again on each emission so its closure retries the latest
                    // handledErrors rather than an older list.
                    if (snackbar.isShownOrQueued) {
                        snackbar.setAction(TextProvider.get("orders", "snackbar", "error_button")) {
                            // Clearing the reference before retrying means the next error emission
                            // builds a new snackbar with an up-to-date message.
                            errorSnackbar?.dismiss()
                            errorSnackbar = null
                            handledErrors.forEach { it.retry() }
                            TakeawayLog.log("""
                                Order history: Snackbar#retry clicked, pages:
                                ${handledErrors.joinToString { "${it.page}" }}
                                """)
                        }
                    }
                }
            } else {
                // An empty filtered list means the errors are resolved, so any visible snackbar is
                // removed and the reference reset.
                errorSnackbar?.let {
                    if (it.isShownOrQueued) {
                        it.dismiss()
                    }
                }
                errorSnackbar = null
            }
        }

        with(orderHistoryRefreshLayout as SwipeRefreshLayout) {
            setColorSchemeColors(ContextCompat.getColor(this@OrderHistoryActivity, R.color.jet_digital_orange))
            // Pull-to-refresh reruns init; the spinner stops only in the content, error and
            // no-orders branches of setEmptyState.
            setOnRefreshListener {
                TakeawayLog.log("Order history: refresh triggered")
                viewModel.init()
            }
        }

        // Screen-open tracking fires only on a fresh start, not when the activity is restored.
        if (savedInstanceState == null) {
            viewModel.trackOrderHistory()
        }
    }

    abstract fun restartApp(): Boolean

    abstract fun openOrderDetails(orderNumber: String)

    abstract fun browseRestaurants()

    override fun onResume() {
        super.onResume()
        viewModel.trackScreenName()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        lastSavedOrientation = newConfig.orientation
    }

    // A null state means orders are available, and each other state hides or replaces the list.
    private fun setEmptyState(state: OrderHistoryEmptyState?) {
        when (state) {
            null -> {
                orderHistoryRefreshLayout.isRefreshing = false
                orderHistoryList.visibility = View.VISIBLE
                // The adapter is swapped only when the skeleton is still attached, which avoids
                // resetting the real list on repeated null emissions.
                if (orderHistoryList.adapter != orderAdapter) {
                    orderHistoryList.adapter = orderAdapter
                    setScrollingEnabled(orderHistoryList, true)
                }
                orderHistoryEmptyState.visibility = View.GONE
            }
            is Error -> {
                // Codes 5101 and 5102 show the wrong-credentials text and the rest of the range
                // show session expired. The positive button has no listener, so it just dismisses
                // the dialog.
                if (state.errorCode in AUTHENTICATION_ERROR_CODES) {
                    // auth error dialog for all auth error codes 5100 - 5199
                    val dialog = AlertDialog.Builder(this)
                        .setTitle(TextProvider.get("orders", "empty_state", "error_title"))
                        .setMessage(
                            when (state.errorCode) {
                                5101, 5102 -> {
                                    // User trying to use wrong credentials
                                    TextProvider.get("takeaway", "login_dialog", "login_failed")
                                }
                                else -> {
                                    // User session has expired
                                    TextProvider.get("takeaway", "login_dialog", "session_expired")
                                }
                            }
                        )
                        .setPositiveButton(TextProvider.get("takeaway", "dialog", "confirm_dialog"), null)
                        .create()
                    // Any dismissal, by button or by cancelling, reports the auth result code and
                    // closes the screen.
                    dialog.setOnDismissListener {
                        setResult(RESULT_CODE_AUTH_ERROR)
                        finish()
                    }
                    dialog.show()
                } else {
                    orderHistoryRefreshLayout.isRefreshing = false
                    // INVISIBLE hides the list but keeps its space in the layout while the error
                    // panel is shown.
                    orderHistoryList.visibility = View.INVISIBLE
                    orderHistoryEmptyState.apply {
                        visibility = View.VISIBLE
                        setIcon(R.drawable.ic_emptystate_error)
                        setTitle(TextProvider.get("orders", "empty_state", "error_title"))
                        setMessage(TextProvider.get("orders", "empty_state", "error_message"))
                        setButtonText(TextProvider.get("orders", "empty_state", "error_button"))
                        // Retry is delegated to the error state itself rather than to
                        // viewModel.init.
                        setOnButtonClickListener { state.retry() }
                    }
                }
            }
            is Loading -> {
                orderHistoryList.visibility = View.VISIBLE
                // The refresh spinner is left running here; a later state turns it off.
                orderHistoryList.adapter = skeletonAdapter
                setScrollingEnabled(orderHistoryList, false)
                orderHistoryEmptyState.visibility = View.GONE
            }
            is NoOrders -> {
                orderHistoryRefreshLayout.isRefreshing = false
                orderHistoryList.visibility = View.INVISIBLE
                orderHistoryEmptyState.apply {
                    visibility = View.VISIBLE
                    setIcon(R.drawable.ic_emptystate_orders)
                    setTitle(TextProvider.get("orders", "empty_state", "no_orders_title"))
                    setMessage(TextProvider.get("orders", "empty_state", "no_orders_message"))
                    setButtonText(TextProvider.get("orders", "empty_state", "no_orders_button"))
                    // The empty-state button opens restaurant browsing and closes this screen.
                    setOnButtonClickListener {
                        browseRestaurants()
                        finish()
                    }
                }
            }
        }
    }

    // If the layout manager is not a LockableLayoutManager, the call does nothing.
    private fun setScrollingEnabled(recyclerView: RecyclerView, enabled: Boolean) {
        (recyclerView.layoutManager as? LockableLayoutManager)?.setScrollEnabled(enabled)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The subclass hook runs before finish. Other items return false without calling
            // super.
            android.R.id.home -> {
                onUpButtonClicked()
                finish()
                return true
            }
            else -> return false
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        TakeawayLog.log("Order history: onDestroy")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes the last orientation reported by onConfigurationChanged, or the initial constant
        // if none was reported.
        outState.putInt(LAST_ORIENTATION, lastSavedOrientation)
    }
}
