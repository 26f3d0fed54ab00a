/*
 * Implements FeedbackDirector with empty bodies, so each call is accepted and ignored, no form
 * loads and no event is sent.
 */
package app.feedback2

import android.content.Context
import android.graphics.Bitmap
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.lorrovia.sdk.ixrarex.sdk.form.FormClient

import java.util.HashMap

internal class NoOpLorroviaDirector : FeedbackDirector {
    /**
     * The callback is not stored and onReady is never invoked, so callers waiting for readiness
     * get no signal.
     */
    override fun registerCallback(ubCallback: FeedbackDirector.FormReadyCallback) {
    }

    /**
     * None of the three lambdas is called, so the caller sees no success, failure or close.
     */
    override fun showPassiveFeedbackForm(
        lifecycleOwner: LifecycleOwner,
        formId: String,
        variables: HashMap<String, Any>?,
        screenshot: Bitmap?,
        onLoadSuccess: (FormClient) -> Unit,
        onLoadFail: () -> Unit,
        onFormClosed: () -> Unit
    ) {
    }

    override fun sendCampaignEvent(
        context: Context,
        fragmentManager: FragmentManager,
        variables: HashMap<String, Any>,
        delayInMillis: Long,
        campaignId: String
    ) {
    }
}
