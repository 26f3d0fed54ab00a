/*
 * Hosts the age-verification flow as a Compose screen and turns the way that screen closes into an
 * activity result for the caller. onCreate injects the logger through the Dagger component, then
 * renders AgeFlowScreen sized by the current window size class. When the screen reports a
 * CloseMode, it is logged, mapped to a result code with an intent payload, and the activity
 * finishes. Intents delivered to the running activity are converted to FlowEvents and dispatched
 * to the listeners registered here.
 */
package com.privomex.age.verification.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import app.di3.unwrapValue
import dagger.hilt.android.AndroidEntryPoint
import eventhub.ListenerSet
import eventhub.eventFromIntent
import events.EventListener
import javax.inject.Inject
import logging.MitIdLogger
import results.putDismissedResult
import results.putFailedResult
import results.putFinishedResult

@AndroidEntryPoint
class AgeVerificationFlowActivity : ComponentActivity() {

    @Inject
    lateinit var mitIdLogger: MitIdLogger

    /**
     * Receives the FlowEvents that onNewIntent dispatches; addCloseListener and
     * removeCloseListener change its contents.
     */
    private val listeners = ListenerSet<FlowEvent>()

    fun addCloseListener(listener: EventListener<FlowEvent>) {
        listeners.add(listener)
    }

    fun removeCloseListener(listener: EventListener<FlowEvent>) {
        listeners.remove(listener)
    }

    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // Injection runs before setContent, so the lateinit mitIdLogger is set before any close
        // callback can reach onHandleCloseScreen.
        DaggerAgeVerificationFlowComponent.factory().create(application.unwrapValue()).inject(this)

        setContent {
            val windowSizeClass = calculateWindowSizeClass(this)
            AgeFlowScreen(windowSizeClass, onCloseHandler = { closeMode -> onHandleCloseScreen(closeMode) })
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Forwards each new intent as a FlowEvent to the listeners registered at that moment.
        listeners.dispatch(eventFromIntent(intent))
    }

    private fun onHandleCloseScreen(closeMode: CloseMode) {
        mitIdLogger.logClose(closeMode)
        // Each mode gets its own code (Finished to RESULT_OK, Failed to RESULT_FIRST_USER,
        // Dismissed to RESULT_CANCELED), so the caller can tell a failure from a dismissal by code
        // alone.
        when (closeMode) {
            is CloseMode.Finished -> {
                val data = Intent()
                data.putFinishedResult(closeMode.result)
                // setResult comes before finish so the result is delivered with the closing
                // activity.
                setResult(Activity.RESULT_OK, data)
                finish()
            }

            is CloseMode.Failed -> {
                val data = Intent()
                data.putFailedResult(closeMode.error)
                setResult(Activity.RESULT_FIRST_USER, data)
                finish()
            }
            is CloseMode.Dismissed -> {
                val data = Intent()
                data.putDismissedResult(closeMode.result)
                setResult(Activity.RESULT_CANCELED, data)
                finish()
            }
        }
    }

}
