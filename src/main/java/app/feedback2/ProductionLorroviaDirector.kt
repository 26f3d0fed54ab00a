/*
 * Connects the app's feedback flow to the Lorrovia SDK. Construction builds a font-based theme,
 * starts SDK initialization with itself as the callback, and preloads the configured form. While
 * ready is false, the readiness callback is stored and campaigns are queued. onInitialized then
 * notifies the callback, sets ready and replays the queue. Later campaigns launch directly as
 * delayed coroutines on a main-thread scope, while passive forms load on demand with a
 * lifecycle-bound close listener.
 */
package app.feedback2

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.lorrovia.sdk.ixrarex.InitializationCallback
import com.lorrovia.sdk.ixrarex.Lorrovia
import com.lorrovia.sdk.ixrarex.sdk.form.FormClient
import com.lorrovia.sdk.ixrarex.sdk.form.FormLoadListener
import com.lorrovia.sdk.ixrarex.sdk.form.model.UbFonts
import com.lorrovia.sdk.ixrarex.sdk.form.model.LorroviaTheme

import config.AppConfiguration

import app.res2.ThemeAttributes

import io.ThemeUtils

import java.util.LinkedList

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal class ProductionLorroviaDirector(
    private val activity: Activity,
    appConfiguration: AppConfiguration
) : FeedbackDirector, InitializationCallback {
    /**
     * The main dispatcher keeps Lorrovia calls on the UI thread, and SupervisorJob stops one
     * failing launch from cancelling the other coroutines started from this scope.
     */
    private class DirectorCoroutineScope : CoroutineScope {
        override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main
    }

    private val scope = DirectorCoroutineScope()

    private val theme: LorroviaTheme
    private var job: Job? = null
    private var formClosedJob: Job? = null
    /**
     * Only the last callback registered before readiness is kept, and onInitialized calls it.
     */
    private var callback: FeedbackDirector.FormReadyCallback? = null
    private val pendingEvents = LinkedList<String>()

    /**
     * Holds campaigns requested before initialization, which onInitialized replays in insertion
     * order.
     */
    private val pendingCampaigns = ArrayList<CampaignCache>()
    private var ready = false

    data class CampaignCache(
        val fragmentManager: FragmentManager,
        val variables: HashMap<String, Any>,
        val delayInMillis: Long,
        val campaignId: String
    )

    /**
     * The theme must exist before setTheme, and initialize is passed this object so onInitialized()
     * is called once initialization completes.
     */
    init {
        /**
         * Resolves the font resource referenced by the activity theme attribute, and this font is
         * the only setting put into LorroviaTheme.
         */
        val fontId = ThemeUtils.resolveAttributeResourceId(
            activity,
            ThemeAttributes.jetRegularFont
        )
        val ubFonts = UbFonts(fontId)
        theme = LorroviaTheme(ubFonts)
        Lorrovia.initialize(activity.applicationContext, appConfiguration.lorroviaAppId, callback = this)
        Lorrovia.preloadFeedbackForms(listOf(appConfiguration.lorroviaFeedbackFormId))
        Lorrovia.setDebugEnabled(false)
        val theme = theme
        Lorrovia.setTheme(theme)
        Lorrovia.setFooterLogoClickable(false)
    }

    override fun registerCallback(ubCallback: FeedbackDirector.FormReadyCallback) {
        // Once ready, the callback fires immediately and is not stored; before that, it replaces
        // any earlier one.
        if (ready) {
            ubCallback.onReady()
        } else if (!ready) {
            callback = ubCallback
        }
    }

    override fun showPassiveFeedbackForm(
        lifecycleOwner: LifecycleOwner,
        formId: String,
        variables: HashMap<String, Any>?,
        screenshot: Bitmap?,
        onLoadSuccess: (FormClient) -> Unit,
        onLoadFail: () -> Unit,
        onFormClosed: () -> Unit
    ) {
        // Cancelling the previous close-listener job first leaves a single listener alive, so a
        // new form does not add another collector calling onFormClosed.
        formClosedJob?.cancel()
        formClosedJob = lifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the owner is at least STARTED, restarts on each return to
            // STARTED, and ends when the owner's scope is cancelled.
            lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                Lorrovia.sharedFlowClosingForm.collectLatest {
                    onFormClosed.invoke()
                }
            }
        }
        // A null map skips setCustomVariables entirely.
        variables?.let { Lorrovia.setCustomVariables(it) }
        Lorrovia.loadFeedbackForm(formId, screenshot, theme, object : FormLoadListener {
            override fun onFormLoadFailed() {
                onLoadFail.invoke()
            }

            override fun onTextResult(text: String) {
            }

            override fun onFormLoaded(client: FormClient) {
                onLoadSuccess.invoke(client)
            }
        })
    }

    // Lorrovia finished initializing: flush the campaigns and events queued until now.
    override fun onInitialized() {
        // The callback is invoked before ready is set, and replayed campaigns use the application
        // context instead of the context passed to sendCampaignEvent.
        callback?.onReady()
        ready = true
        if (pendingCampaigns.isNotEmpty()) {
            pendingCampaigns.forEach {
                sendEventWithDelay(
                    activity.applicationContext,
                    it.fragmentManager,
                    it.variables,
                    it.delayInMillis,
                    it.campaignId
                )
            }
            pendingCampaigns.clear()
        }
        // Event names are popped from the head, so they go out in insertion order and the queue
        // ends empty.
        while (pendingEvents.isNotEmpty()) {
            Lorrovia.sendEvent(activity.applicationContext, pendingEvents.pop())
        }
    }

    override fun sendCampaignEvent(context: Context, fragmentManager: FragmentManager, variables: HashMap<String, Any>, delayInMillis: Long, campaignId: String) {
        // Before initialization completes, campaigns are queued and sent from onInitialized().
        if (!ready) {
            pendingCampaigns.add(CampaignCache(fragmentManager, variables, delayInMillis, campaignId))
            return
        }
        sendEventWithDelay(context, fragmentManager, variables, delayInMillis, campaignId)
    }

    private fun sendEventWithDelay(context: Context, fragmentManager: FragmentManager, variables: HashMap<String, Any>, delayInMillis: Long, campaignId: String) {
        // Each call launches its own coroutine, and job keeps only the latest one while earlier
        // launches still run. For example, delayInMillis 2000 runs the three Lorrovia calls on the
        // main thread about two seconds later, and zero or a negative value runs them without
        // waiting.
        job = scope.launch {
            delay(delayInMillis)
            Lorrovia.updateFragmentManager(fragmentManager)
            Lorrovia.setCustomVariables(variables)
            Lorrovia.sendEvent(context, campaignId)
        }
    }
}
