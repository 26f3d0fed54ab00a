/*
 * Carries out Help Centre callbacks inside a FragmentActivity, overriding only message sending,
 * opening another Help Centre and phone dialling; every other callback falls to the empty bodies
 * in NoOpHelpCentreListener. A message first goes through ZendeskViewModel.configureChat, whose
 * callback hands the resulting configuration to the view model's router to open chat. A successful
 * open is reported back to the view model.
 */
package helpcentre.ui

import androidx.fragment.app.FragmentActivity
import app.factories.ZendeskViewModel
import app.spans.DialHelper
import origin.OrderOrigin
import livechat.LivechatData
import com.google.android.material.snackbar.Snackbar
import com.renvalio.helpcentre.api.model.api.articles.HelpQueryType
import helpcentre.res.HelpCentreIntentCreator
import helpcentre.res.StringIds
import io.showInfo
import config.HelpCentreConfiguration

class HelpCentreNavigator(
    private val context: FragmentActivity,
    private val helpCentreIntentCreator: HelpCentreIntentCreator,
    private val helpCentreConfiguration: HelpCentreConfiguration,
    private val zendeskViewModel: ZendeskViewModel
) : NoOpHelpCentreListener() {

    var orderReference: String? = null

    var contactName: String? = null
    /**
     * Sent as the contact of the Help Centre intent in openHelpCentre, so it stays null there
     * until a caller sets it.
     */
    var category: String? = null

    override fun sendMessage(
        message: String?,
        department: String?,
        notes: String?,
        tags: List<String>
    ) {
        // The router is called only inside configureChat's callback, so it always gets a finished
        // configuration. LivechatData carries the fixed flow name, the message fields, the order
        // id (null when no order is configured) and the help session id.
        zendeskViewModel.configureChat(
            department,
            tags
        ) { chatConfiguration ->
            zendeskViewModel.getRouter().open(
                chatConfiguration.isZendeskMessagingEnabled,
                context,
                chatConfiguration.messagingData,
                LivechatData(
                    "valnoren_flow",
                    department,
                    message,
                    notes,
                    tags,
                    helpCentreConfiguration.order?.orderId,
                    helpCentreConfiguration.customisation.helpSessionId
                ),
                onSuccess = {
                    zendeskViewModel.onChatOpened(chatConfiguration.newChatSession)
                },
                onFailure = {
                    // Failures are ignored.
                }
            )
        }
    }

    /**
     * Starts a new activity built from the queries, the current category and the HelpCenter order
     * origin value.
     */
    override fun openHelpCentre(queries: List<HelpQueryType>) {
        context.startActivity(
            helpCentreIntentCreator.createIntent(
                context = context,
                queries = queries,
                contact = category,
                origin = OrderOrigin.HelpCenter.value
            )
        )
    }

    override fun dialPhone(phoneNumber: String) {
        // If dialling fails, an indefinite snackbar on the window's decor view shows the number
        // with an OK action, so it stays until the user taps it.
        DialHelper.dial(
            context = context,
            phoneNumber = phoneNumber,
            onFailure = {
                val message = context.getString(StringIds.help_label_dial_unavailable, phoneNumber)
                val decView = context.window.decorView
                Snackbar.make(context, decView, message, Snackbar.LENGTH_INDEFINITE).setAction(
                    context.getString(StringIds.help_label_ok)
                ) {
                    // The action only dismisses the snackbar.
                }.showInfo()
            }
        )
    }
}
