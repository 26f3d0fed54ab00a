/*
 * Hosts a passive feedback form. onCreate builds a FeedbackManager, then sets a Compose screen
 * inside the app theme and passes it the request event read from the launching intent. The screen
 * drives the flow and calls back in two ways: into onDisplayPassiveFeedbackForm, which puts the
 * form client's fragment into the placeholder container, and into the back dispatcher when the
 * user leaves. If the intent lacks the parcelable extra, readRequestEventFromIntent throws and
 * creation fails.
 */
package com.renvalio.feedback.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.Surface
import androidx.compose.ui.Modifier
import androidx.core.content.IntentCompat
import com.renvalio.feedback.FeedbackManager
import com.renvalio.feedbackapi.config.passivefeedbackforms.PassiveFeedbackFormRequestEvent
import com.lorrovia.sdk.ixrarex.sdk.form.FormClient
import form.PassiveFeedbackFormScreen
import processdeath.rerouteIfNotReady
import app.elevation.AppTheme
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass

class PassiveFeedbackFormActivity : FeedbackBaseActivity() {

    /**
     * Assigned in onCreate just before setContent, and left unassigned when the guard returns
     * early; because it is lateinit, reading it before assignment throws.
     */
    lateinit var feedbackManager: FeedbackManager

    private fun onDisplayPassiveFeedbackForm(formClient: FormClient) {
        // replace removes whatever fragment already sits in the placeholder container, so a second
        // call swaps forms rather than stacking them; commit schedules the transaction rather than
        // running it immediately.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.placeholderFragment,
                formClient.fragment,
                "formClientFragment"
            )
            .commit()
    }

    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        // When the guard handles creation itself, it only gets a plain super.onCreate(null) and the rest is skipped
        if (rerouteIfNotReady { super.onCreate(null) }) return
        super.onCreate(savedInstanceState)
        feedbackManager = FeedbackManager(feedbackDirector)

        enableEdgeToEdge()

        setContent {
            AppTheme(windowSizeClass = calculateWindowSizeClass(this)) {
                // enableEdgeToEdge lets content draw behind the system bars, so this padding keeps
                // the form clear of them.
                Surface(
                    modifier = Modifier.fillMaxSize().windowInsetsPadding(WindowInsets.systemBars)
                ) {
                    PassiveFeedbackFormScreen(
                        onBack = { onBackPressedDispatcher.onBackPressed() },
                        formManager = feedbackManager,
                        onDisplay = ::onDisplayPassiveFeedbackForm,
                        requestEvent = readRequestEventFromIntent()
                    )
                }
            }
        }
    }

    /**
     * The key must match the one used when the intent was built; a missing extra or one of another
     * type yields null and so the exception below.
     */
    private fun readRequestEventFromIntent(): PassiveFeedbackFormRequestEvent =
        IntentCompat.getParcelableExtra(
            intent,
            "passive_feedback_form_request_event",
            PassiveFeedbackFormRequestEvent::class.java
        ) ?: throw IllegalArgumentException("PassiveFeedbackFormRequestEvent is required but was null!")
}
