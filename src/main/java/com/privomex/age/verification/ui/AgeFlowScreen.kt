package com.privomex.age.verification.ui

import android.content.Intent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import age.verification.ui.VerifyYourAgeInformationScreen
import events.EventListener

/** What the verification page's redirect back to the app reported. */
sealed interface FlowEvent {
    data class Completed(val code: String) : FlowEvent
    data class Failed(val error: String) : FlowEvent
    data object Cancelled : FlowEvent
}

/** How the flow closed, with what the caller gets back. */
sealed interface CloseMode {
    data class Finished(val result: String) : CloseMode
    data class Failed(val error: String) : CloseMode
    data class Dismissed(val result: String?) : CloseMode
}

/**
 * The information page of the age check. Consent opens the verification page (the data of the
 * intent that started the flow) in the browser; its redirect comes back to the activity as a
 * [FlowEvent], which closes the flow.
 */
@Composable
fun AgeFlowScreen(windowSizeClass: WindowSizeClass, onCloseHandler: (CloseMode) -> Unit) {
    val activity = LocalContext.current as AgeVerificationFlowActivity
    val onClose by rememberUpdatedState(onCloseHandler)
    DisposableEffect(activity) {
        val listener = EventListener<FlowEvent> { event ->
            onClose(
                when (event) {
                    is FlowEvent.Completed -> CloseMode.Finished(event.code)
                    is FlowEvent.Failed -> CloseMode.Failed(event.error)
                    FlowEvent.Cancelled -> CloseMode.Dismissed(null)
                }
            )
        }
        activity.addCloseListener(listener)
        onDispose { activity.removeCloseListener(listener) }
    }
    val width = if (windowSizeClass.widthSizeClass == WindowWidthSizeClass.Compact) Modifier else Modifier.widthIn(max = 600.dp)
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopCenter) {
        Box(width) {
            VerifyYourAgeInformationScreen(
                onExit = { onClose(CloseMode.Dismissed(null)) },
                onConsentPressed = {
                    activity.intent.data?.let { activity.startActivity(Intent(Intent.ACTION_VIEW, it)) }
                }
            )
        }
    }
}
