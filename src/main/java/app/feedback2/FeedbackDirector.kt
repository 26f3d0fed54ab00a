/*
 * Declares how the app drives feedback: it registers a readiness callback, loads a passive form
 * that reports load, failure and close through lambdas, and sends a delayed campaign event with
 * custom variables.
 */
package app.feedback2

import android.content.Context
import android.graphics.Bitmap
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.lorrovia.sdk.ixrarex.sdk.form.FormClient

import java.util.HashMap

interface FeedbackDirector {
    fun registerCallback(ubCallback: FormReadyCallback)
    fun showPassiveFeedbackForm(
        lifecycleOwner: LifecycleOwner,
        formId: String,
        variables: HashMap<String, Any>?,
        screenshot: Bitmap?,
        onLoadSuccess: (FormClient) -> Unit,
        onLoadFail: () -> Unit,
        onFormClosed: () -> Unit
    )

    fun sendCampaignEvent(
        context: Context,
        fragmentManager: FragmentManager,
        variables: HashMap<String, Any>,
        delayInMillis: Long,
        campaignId: String
    )

    /**
     * Callers implement this, and registerCallback delivers onReady to them as the readiness
     * signal.
     */
    interface FormReadyCallback {
        fun onReady()
    }
}
