// Stands in for the feedback SDK's entry point (com.lorrovia.sdk.ixrarex, not served by any registry): ready at once,
// it loads a form by id, or the form of the campaign an event names, from the backend stand-in (feedback/forms/{id},
// feedback/campaigns/{id}, at the LOCAL environment's address of the app's configuration), shows it (LorroviaFormFragment,
// as a dialog in the fragment manager last handed over for a campaign) and sends its answers, with the custom variables, there.
package com.lorrovia.sdk.ixrarex

import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.lorrovia.sdk.ixrarex.sdk.form.FormClient
import com.lorrovia.sdk.ixrarex.sdk.form.FormLoadListener
import com.lorrovia.sdk.ixrarex.sdk.form.model.LorroviaTheme
import config.AppConfigurationBuilder
import java.lang.ref.WeakReference
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import org.json.JSONObject

object Lorrovia {
    private val closingForm = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val sharedFlowClosingForm: SharedFlow<Unit> = closingForm
    private val main = Handler(Looper.getMainLooper())
    private var fragmentManager = WeakReference<FragmentManager>(null)
    private var variables: Map<String, Any> = emptyMap()

    fun initialize(context: Context, appId: String?, callback: InitializationCallback? = null) {
        variables = emptyMap()
        callback?.onInitialized()
    }

    fun preloadFeedbackForms(formIds: List<String?>) {}

    fun setDebugEnabled(enabled: Boolean) {}

    fun setTheme(theme: LorroviaTheme) {}

    fun setFooterLogoClickable(clickable: Boolean) {}

    fun setCustomVariables(variables: Map<String, Any>) {
        this.variables = HashMap(variables)
    }

    fun loadFeedbackForm(formId: String, screenshot: Bitmap?, theme: LorroviaTheme?, listener: FormLoadListener) =
        call("GET", "forms/${encode(formId)}", null) { form ->
            if (form == null) listener.onFormLoadFailed() else listener.onFormLoaded(object : FormClient {
                override val fragment: Fragment = LorroviaFormFragment.of(form)
            })
        }

    fun updateFragmentManager(fragmentManager: FragmentManager) {
        this.fragmentManager = WeakReference(fragmentManager)
    }

    /** An event that names a campaign shows the campaign's form; any other shows nothing. */
    fun sendEvent(context: Context, event: String) = call("GET", "campaigns/${encode(event)}", null) { form ->
        val manager = fragmentManager.get()
        if (form != null && manager != null && !manager.isStateSaved) LorroviaFormFragment.of(form).show(manager, LorroviaFormFragment.TAG)
    }

    internal fun submit(formId: String, answers: JSONObject) {
        val body = JSONObject().put("formId", formId).put("answers", answers).put("variables", JSONObject(variables))
        call("POST", "forms/${encode(formId)}/answers", body) {}
        closingForm.tryEmit(Unit)
    }

    private fun encode(id: String) = URLEncoder.encode(id, "UTF-8")

    /** Calls the form service off the main thread and hands its answer (null on any failure) to [done] on the main thread. */
    private fun call(method: String, path: String, body: JSONObject?, done: (JSONObject?) -> Unit) {
        Thread {
            val answer = try {
                val connection = URL("${AppConfigurationBuilder.localBaseUrl()}/feedback/$path").openConnection() as HttpURLConnection
                connection.requestMethod = method
                if (body != null) {
                    connection.doOutput = true
                    connection.setRequestProperty("Content-Type", "application/json")
                    connection.outputStream.use { it.write(body.toString().toByteArray()) }
                }
                if (connection.responseCode == 200) JSONObject(connection.inputStream.bufferedReader().readText()) else null
            } catch (e: Exception) {
                null
            }
            main.post { done(answer) }
        }.start()
    }
}
