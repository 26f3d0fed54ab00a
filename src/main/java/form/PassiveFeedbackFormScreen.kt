package form

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentContainerView
import com.lorrovia.sdk.ixrarex.sdk.form.FormClient
import com.renvalio.feedback.FeedbackManager
import com.renvalio.feedback.ui.R
import com.renvalio.feedbackapi.config.passivefeedbackforms.PassiveFeedbackFormRequestEvent

/**
 * The passive feedback form of [requestEvent]: loaded through [formManager], then handed to [onDisplay], which shows
 * its fragment in the placeholder drawn here. Closing the form goes [onBack]; a form that can't be loaded is said so.
 */
@Composable
fun PassiveFeedbackFormScreen(
    onBack: () -> Unit,
    formManager: FeedbackManager,
    onDisplay: (FormClient) -> Unit,
    requestEvent: PassiveFeedbackFormRequestEvent,
) {
    val owner = LocalLifecycleOwner.current
    var failed by rememberSaveable { mutableStateOf(false) }
    LaunchedEffect(requestEvent) {
        formManager.loadPassiveFeedbackForm(owner, requestEvent, onDisplay, { failed = true }, onBack)
    }
    if (failed) {
        Text(stringResource(R.string.passive_feedback_form_unavailable), Modifier.padding(16.dp))
    } else {
        AndroidView(
            factory = { FragmentContainerView(it).apply { id = R.id.placeholderFragment } },
            modifier = Modifier.fillMaxSize()
        )
    }
}
