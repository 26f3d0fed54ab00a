package com.renvalio.feedback.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.f
import androidx.compose.material.Surface
import androidx.compose.ui.Modifier
import androidx.core.content.IntentCompat
import com.renvalio.feedback.FeedbackManager
import com.renvalio.feedbackapi.config.passivefeedbackforms.PassiveFeedbackFormRequestEvent
import com.lorrovia.sdk.ixrarex.sdk.form.FormClient
import f1.c
import f1.d
import form.PassiveFeedbackFormScreen
import guard.OnCreateGuard
import app.elevation.AppTheme
import windowsize.calculateWindowSizeClass

class PassiveFeedbackFormActivity : FeedbackBaseActivity() {

    /**
     * Must be assigned before onCreate reaches setContent, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var feedbackManager: FeedbackManager

    /**
     * Swaps the form client's fragment into the placeholder under a fixed tag, so showing a form
     * again replaces the earlier one rather than stacking it.
     */
    private fun onDisplayPassiveFeedbackForm(formClient: FormClient) {
        val formFragment = formClient.e0()

        supportFragmentManager.s()
            .r(
                R.id.placeholderFragment,
                formFragment,
                "formClientFragment"
            )
            .j()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // When the guard handles creation itself, it only gets a plain super.onCreate(null) and the rest is skipped
        if (OnCreateGuard.shouldSkipCreation(this) { super.onCreate(null) }) return
        super.onCreate(savedInstanceState)

        // Edge-to-edge drawing is turned on before content is set; the surface below pads itself
        // with window insets so the form is not drawn under the system bars.
        enableEdgeToEdge()

        setContent {
            AppTheme(windowSizeClass = calculateWindowSizeClass(this)) {
                Surface(
                    modifier = Modifier.f().d(WindowInsets.c)
                ) {
                    PassiveFeedbackFormScreen(
                        onBack = { onBackPressedDispatcher.l() },
                        formManager = feedbackManager,
                        onDisplay = ::onDisplayPassiveFeedbackForm,
                        requestEvent = readRequestEventFromIntent()
                    )
                }
            }
        }
    }

    /**
     * The extra is mandatory; a launch without it throws during composition instead of showing an
     * empty form.
     */
    private fun readRequestEventFromIntent(): PassiveFeedbackFormRequestEvent =
        IntentCompat.getParcelableExtra(
            intent,
            "passive_feedback_form_request_event",
            PassiveFeedbackFormRequestEvent::class.java
        ) ?: throw IllegalArgumentException("PassiveFeedbackFormRequestEvent is required but was null!")
}
