/*
 * Routes a help-flow item to the HelpCentreListener callback that matches its type. It also opens
 * a help URL through a fallback chain. dispatchAction passes the item's action string and, for
 * some types, its data, department, notes, tags or query types, read through the item's null-safe
 * getters. startHelpIntent first tries the creator's own intent, then a plain URL intent, and
 * shows a generic error toast only when neither finds an activity.
 */
package app.compensation.display

import android.content.ActivityNotFoundException
import android.content.Context
import android.widget.Toast
import app.crashlog.DebugLogger
import com.renvalio.helpcentre.model.OrderWrapper
import helpcentre.res.HelpCentreIntentCreator
import helpcentre.res.StringIds
import helpcentre.ui.HelpCentreListener

fun ValnorenFlowItem.dispatchAction(listener: HelpCentreListener) {
    when (type) {
        HelpAction.CALL -> listener.dialPhone(this.action)
        HelpAction.VALNOREN_GET -> listener.openUrl(this.action)
        // The POST variant sends the item's data map along with the URL; when "data" is absent it
        // sends an empty map.
        HelpAction.VALNOREN_POST -> listener.openUrlWithParams(this.action, this.getData())
        // DEFERRED passes the whole item so the listener decides what to do.
        HelpAction.DEFERRED -> listener.handleAction(this)
        HelpAction.END_FLOW -> listener.onRetry()
        HelpAction.HELP_ARTICLE_LINK -> listener.openArticle(this.action)
        HelpAction.LINK -> listener.openExternalUrl(this.action)
        HelpAction.LIVECHAT -> listener.sendMessage(this.action, this.department, this.notes, this.getTags())
        HelpAction.LOGIN -> listener.onLoaded()
        HelpAction.MAIL -> listener.openHelpCentre(this.getQueryTypes())
        HelpAction.OPEN_MODAL -> listener.showModal(this.action)
        HelpAction.CLOSE_MODAL -> listener.onCancel()
        HelpAction.FAQ -> listener.onDismiss()
        else -> {
            // no action
        }
    }
}

internal fun startHelpIntent(context: Context, helpCentreIntentCreator: HelpCentreIntentCreator, url: String, orderWrapper: OrderWrapper? = null) {
    try {
        context.startActivity(helpCentreIntentCreator.createIntent(context, url))
    } catch (e: ActivityNotFoundException) {
        // The exception message can be null, so a null message is logged as an empty string.
        DebugLogger.logWarn(null, e.message ?: "")

        try {
            context.startActivity(helpCentreIntentCreator.createUrlIntent(url))
        } catch (e: ActivityNotFoundException) {
            // This point is reached only when both intents failed with ActivityNotFoundException.
            // Any other exception from startActivity is not caught here.
            Toast.makeText(context, StringIds.help_error_generic_description, Toast.LENGTH_LONG).show()
        }
    }
}
