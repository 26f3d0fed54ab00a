/*
 * Converts the menu's restaurant fee override into a DisplayDynamicServiceFee with one fee type
 * each for default, collection and delivery. A missing fee yields a disabled value with None
 * everywhere. Otherwise each service type is mapped from its use string, and unusable data is
 * logged through MenuLogger and falls back to None.
 */
package app.menu.display

import app.menu.ServiceFeeObject
import app.menu.ServiceTypes
import app.menu.MenuOverride
import app.menu.telemetry.MenuLogger
import com.renvalio.menu.model.DisplayDynamicServiceFee
import com.renvalio.menu.model.ServiceFeeType
import javax.inject.Inject

class ServiceFeeMapper @Inject constructor(private val menuLogger: MenuLogger) {
    private fun noServiceFee() =
        DisplayDynamicServiceFee(
            false,
            ServiceFeeType.None,
            ServiceFeeType.None,
            ServiceFeeType.None,
        )

    /**
     * Amounts are divided by 100.0, so a minAmount of 250 becomes 2.5, while percent passes
     * through unchanged. A use of percentage or fixed without its matching object, or any other
     * use string, gives None plus a log line.
     */
    private fun ServiceFeeObject.toServiceFeeType(): ServiceFeeType {
        return when (this.use) {
            "none" -> ServiceFeeType.None
            "percentage" -> percentage?.let {
                ServiceFeeType.Percentage(
                    minAmount = (it.minAmount / 100.0),
                    maxAmount = (it.maxAmount / 100.0),
                    percent = it.percent,
                )
            } ?: ServiceFeeType.None.also { menuLogger.logMessage("Percentage service fee not found") }
            "fixed" -> fixed?.let {
                ServiceFeeType.Fixed(amount = (it.amount / 100.0))
            } ?: ServiceFeeType.None.also { menuLogger.logMessage("Fixed amount service fee not found") }
            else -> ServiceFeeType.None.also { menuLogger.logMessage("Unhandled service fee use type found") }
        }
    }

    private fun ServiceTypes.toDisplayServiceFee(): DisplayDynamicServiceFee = DisplayDynamicServiceFee(
        true,
        default.toServiceFeeType(),
        collection.toServiceFeeType(),
        delivery.toServiceFeeType(),
    )

    /**
     * A null restaurantFees and a null serviceFee both lead to the disabled result.
     */
    fun mapMenuOverride(menuOverride: MenuOverride): DisplayDynamicServiceFee {
        val serviceFee = menuOverride.restaurantFees?.serviceFee
        return if (serviceFee == null) noServiceFee() else {
            serviceFee.serviceTypes.toDisplayServiceFee()
        }
    }
}
