package helpcentre.ui

import app.compensation.display.ValnorenFlowItem

/**
 * Base listener whose callbacks do nothing by default.
 */
abstract class NoOpHelpCentreListener : HelpCentreListener {

    /**
     * Subclasses override only the callbacks they need.
     */
    override fun openArticle(articleId: String) {
        //NoOp
    }

    override fun openUrl(url: String) {
        //NoOp
    }

    override fun openExternalUrl(url: String) {
        //NoOp
    }

    override fun openUrlWithParams(url: String, data: Map<String, Any>) {
        //NoOp
    }

    /**
     * Flow actions are dropped unless a subclass handles them.
     */
    override fun handleAction(action: ValnorenFlowItem) {
        //NoOp
    }

    /**
     * Dismiss, cancel, retry and loaded events are ignored by default.
     */
    override fun onDismiss() {
        //NoOp
    }

    override fun showModal(modalKey: String) {
        //NoOp
    }

    override fun onCancel() {
        //NoOp
    }

    override fun onRetry() {
        //NoOp
    }

    override fun onLoaded() {
        //NoOp
    }
}
