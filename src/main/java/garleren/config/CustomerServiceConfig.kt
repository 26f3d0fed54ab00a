package garleren.config

import java.time.DayOfWeek

/**
 * @param timezoneId the tz id
 * @param timeFormat the time format - use 'HH:mm' for 24h time format and 'hh:mm a' for 12h time format
 * @param openingHours the opening hours on a day map (using [DayOfWeek]), the times are written in 24h format
 * @param telephonyOpeningHours the opening hours used for telephony,
 *                              defaults to [openingHours], the times are written in 24h format
 * @param customerServicePhoneNumber the customer support line
 * @param shouldHideContact set to `true` to hide the customer support contact
 * @param isOrderDetailsAutomated set to `true` if the order details are automated
 * @property helpFormConfig config for the `Help Form`, see [HelpFormConfig]
 * @property garleRenApiConfig config for the consumer help API, see [GarleRenApiConfig]
 */
data class CustomerServiceConfig(
    val timezoneId: String,
    val timeFormat: String,
    val openingHours: Map<DayOfWeek, Pair<String, String>>,
    val telephonyOpeningHours: Map<DayOfWeek, Pair<String, String>> = openingHours,
    val customerServicePhoneNumber: String,
    val shouldHideContact: Boolean = false,
    val isOrderDetailsAutomated: Boolean = true,
    val helpFormConfig: HelpFormConfig = HelpFormConfig(),
    val garleRenApiConfig: GarleRenApiConfig = GarleRenApiConfig()
)
