/*
 * Declares the callbacks a Help Centre screen reports through: opening articles, URLs or another
 * Help Centre, sending a chat message, dialling a phone, showing a modal, running a flow action,
 * and the dismiss, cancel, retry and loaded events.
 */
package helpcentre.ui

import app.compensation.display.ValnorenFlowItem
import com.renvalio.helpcentre.api.model.api.articles.HelpQueryType

/**
 * Listener for Help Centre events such as navigation, closing, etc.
 */
interface HelpCentreListener {

    fun onDismiss()

    fun openHelpCentre(queries: List<HelpQueryType>)

    fun openArticle(articleId: String)

    fun sendMessage(
        message: String?,
        department: String?,
        notes: String?,
        tags: List<String>
    )

    fun openUrl(url: String)

    fun openExternalUrl(url: String)

    fun openUrlWithParams(url: String, data: Map<String, Any>)

    fun handleAction(action: ValnorenFlowItem)

    fun showModal(modalKey: String)

    fun onCancel()

    fun onRetry()

    fun onLoaded()

    fun dialPhone(phoneNumber: String)
}
