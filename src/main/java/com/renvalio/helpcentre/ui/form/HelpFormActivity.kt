/*
 * Shows a help form screen for an order. It reads the order id, contact reason, reason id, help
 * queries and origin from the launching intent: deep-link query parameters come first, then named
 * extras. It injects its dependencies, logs one screen event, and hands those values to a Compose
 * screen that closes the activity through its callback. Injection must happen before the view
 * model or logger is used.
 */
package com.renvalio.helpcentre.ui.form

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import app.analytics2.AnalyticsListener
import com.renvalio.di.managedComponent
import app.elevation.JetTheme
import app.helpcentre.di.HelpCentreComponent
import app.tracking.TrackingEvent
import formmodel.HelpFormInitialData
import origin.OrderOrigin
import com.renvalio.helpcentre.api.model.api.articles.HelpQueryType
import helpform.HelpFormViewModel
import helpform.ViewModelFactory
import javax.inject.Inject
import processdeath.rerouteIfNotReady
import ui.helpform.compose.HelpFormScreen

class HelpFormActivity : AppCompatActivity() {

    /**
     * The factory is read lazily on first access, which happens inside setContent after injection,
     * so the lateinit field is set by then.
     */
    private val viewModel: HelpFormViewModel by viewModels {
        viewModelFactory
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var eventLogger: AnalyticsListener

    private val component by managedComponent { HelpCentreComponent.from(this) }

    // region Intent data
    private val helpQueries: List<HelpQueryType>
        @Suppress("DEPRECATION")
        get() = intent.extras?.getParcelableArrayList(EXTRA_HELP_QUERIES)
            ?: emptyList()

    /**
     * A blank or missing query parameter falls back to the extra, then to an empty string. For
     * example, "?orderId=" with EXTRA_ORDER_ID set to "42" yields "42".
     */
    private fun getQueryOrExtra(queryParameterName: String, extraKeyName: String): String {
        return intent.data?.getQueryParameter(queryParameterName)?.takeIf { it.isNotBlank() }
            ?: intent.getStringExtra(extraKeyName)
            ?: ""
    }

    private val contactReason get() = getQueryOrExtra("contact_reason", EXTRA_CONTACT_REASON)

    private val contactReasonId get() = getQueryOrExtra("contact_reason_id", EXTRA_CONTACT_REASON_ID)

    private val orderId get() = getQueryOrExtra("orderId", EXTRA_ORDER_ID)

    private val origin: OrderOrigin
        get() {
            // When a data Uri is present, only its "origin" parameter is read, so a missing
            // parameter passes null without consulting EXTRA_CONTACT_ORIGIN.
            val originString = when (intent.data) {
                null -> intent.getStringExtra(EXTRA_CONTACT_ORIGIN)
                else -> intent.data!!.getQueryParameter("origin")
            }
            return OrderOrigin.from(originString)
        }
    // endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        // Nothing more to set up when the activity gets rerouted
        if (rerouteIfNotReady { super.onCreate(null) }) {
            return
        }
        // Injection runs before super.onCreate and before anything touches viewModelFactory or
        // eventLogger.
        component.inject(this)
        super.onCreate(savedInstanceState)

        // Each getter re-reads the intent on every call, so these locals capture the values once
        // for the composition.
        val orderId = orderId
        val contactReason = contactReason
        val contactReasonId = contactReasonId
        val helpQueries = helpQueries
        val origin = origin

        eventLogger.onEvent(
            TrackingEvent.newBuilder("HelpScreenEvent")
                .putString("screen", "/help/form")
                .build()
        )
        setContent {
            JetTheme {
                HelpFormScreen(
                    viewModel,
                    HelpFormInitialData(
                        orderId,
                        contactReason,
                        contactReasonId,
                        helpQueries,
                        origin
                    )
                ) { finish() }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            // The toolbar Up button closes this activity, and returning true marks the click as
            // handled.
            finish()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * Extra keys that callers must match exactly; deep links use the separate query names above.
     */
    companion object {
        private const val EXTRA_ORDER_ID = "com.renvalio.dispatcher.help.EXTRA_ORDER_ID"
        private const val EXTRA_HELP_QUERIES = "com.renvalio.dispatcher.help.EXTRA_HELP_QUERIES"
        private const val EXTRA_CONTACT_REASON = "com.renvalio.dispatcher.help.EXTRA_CONTACT_REASON"
        private const val EXTRA_CONTACT_REASON_ID = "com.renvalio.dispatcher.help.EXTRA_CONTACT_REASON_ID"
        private const val EXTRA_CONTACT_ORIGIN = "com.renvalio.dispatcher.help.EXTRA_CONTACT_ORIGIN"
    }
}
