package freeitem

import app.diagnostics.LogLevel2
import app.menu.telemetry.MenuLogger
import javax.inject.Inject

/**
 * Logs the menu's free-item events through the menu logger, at info level.
 */
class FreeItemLogger @Inject constructor(private val menuLogger: MenuLogger) {

    data class LogParameter(
        val selectedFreeItems: List<FreeItemOffer.FreeItem>,
        val offerId: String,
        val action: String,
        val basketId: String?,
        val offerType: String,
    )

    fun logMessage(message: String, basketId: String?) {
        menuLogger.logMessage("$message basketId=$basketId", LogLevel2.INFO)
    }

    fun logSelectedFreeItem(parameter: LogParameter) {
        val productIds = parameter.selectedFreeItems.joinToString(",") { it.productId }
        logMessage(
            "freeItem action=${parameter.action} offerId=${parameter.offerId} offerType=${parameter.offerType} productIds=$productIds",
            parameter.basketId
        )
    }
}
