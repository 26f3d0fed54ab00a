// Stands in for the feedback SDK's entry point (com.lorrovia.sdk.ixrarex, not served by any registry):
// it has no form service, so it is ready at once, loads no form (the listener is told the load failed)
// and sends campaign events nowhere.
package com.lorrovia.sdk.ixrarex

import android.content.Context
import android.graphics.Bitmap
import androidx.fragment.app.FragmentManager
import com.lorrovia.sdk.ixrarex.sdk.form.model.LorroviaTheme
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import pq0.l_2
import pq0.n_2

object Lorrovia {
    private val closingForm = MutableSharedFlow<Unit>()
    val sharedFlowClosingForm: SharedFlow<Unit> = closingForm

    fun initialize(context: Context, appId: String?, callback: n_2? = null) {
        callback?.c()
    }

    fun preloadFeedbackForms(formIds: List<String?>) {}

    fun setDebugEnabled(enabled: Boolean) {}

    fun setTheme(theme: LorroviaTheme) {}

    fun setFooterLogoClickable(clickable: Boolean) {}

    fun setCustomVariables(variables: Map<String, Any>) {}

    fun loadFeedbackForm(formId: String, screenshot: Bitmap?, theme: LorroviaTheme?, listener: l_2) {
        listener.a()
    }

    fun updateFragmentManager(fragmentManager: FragmentManager) {}

    fun sendEvent(context: Context, event: String) {}
}
