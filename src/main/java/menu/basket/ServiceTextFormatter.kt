/*
 * Builds short service labels for a restaurant menu from its service info: a collection line, a
 * delivery line and an availability notice. Open services show an estimated time only when the ETA
 * feature flag is on. Preorder services show when the schedule starts, with the weekday added if
 * the start is not on the same day. Each function returns null when no label applies.
 */
package menu.basket

import android.content.Context
import app.basket.DisplaySchedule
import app.basket.DisplayServiceInfo
import app.basket.DeliveryEta
import app.basket2.OfflineServiceType
import com.renvalio.utilities.text.FormatArgs
import com.renvalio.utilities.text.TextResource
import app.util3.TimeLabelIds
import app.resources13.StringResourceIds
import java.time.format.TextStyle
import java.util.Locale

/**
 * Open collection is checked before collection preorder, so an open restaurant with no usable
 * estimate returns null instead of falling through to the schedule.
 */
fun serviceText(serviceInfo: DisplayServiceInfo, isEtasMenuFeatureEnabled: Boolean, context: Context): String? =
    when {
        serviceInfo.isOpenForCollection -> etaText(
            serviceInfo.schedules.collection.workingTime,
            isEtasMenuFeatureEnabled,
            context
        )
        serviceInfo.isOpenForCollectionPreorder -> scheduleText(
            serviceInfo.schedules.collection,
            context
        )
        else -> null
    }

private fun etaText(
    workingTimeMinutes: Int,
    isEtasMenuFeatureEnabled: Boolean,
    context: Context
) = if (workingTimeMinutes > 0 && isEtasMenuFeatureEnabled)
    /**
     * The minute count picks the plural form and also fills the template, e.g. 15 selects the
     * plural label and inserts 15.
     */
    context.resources.getQuantityString(
        TimeLabelIds.label_time_minutes,
        workingTimeMinutes, workingTimeMinutes
    )
else null

fun secondaryServiceText(serviceInfo: DisplayServiceInfo, isEtasMenuFeatureEnabled: Boolean, context: Context): String? =
    when {
        serviceInfo.isOpenForDelivery -> etaLabel(
            serviceInfo.deliveryEta,
            isEtasMenuFeatureEnabled,
            context
        )
        serviceInfo.isOpenForDeliveryPreorder -> scheduleText(serviceInfo.schedules.delivery, context)
        else -> null
    }

private fun etaLabel(
    eta: DeliveryEta?,
    isEtasMenuFeatureEnabled: Boolean,
    context: Context
): String? = when {
    // Only DeliveryEta.Eta carries bounds, and they fill the template in lower, then upper order;
    // any other eta, or null, gives null.
    eta is DeliveryEta.Eta && isEtasMenuFeatureEnabled -> String.format(
        context.resources.getString(StringResourceIds.label_service_type_toggle),
        eta.lowerBoundMinutes, eta.upperBoundMinutes
    )
    else -> null
}

/**
 * The weekday name uses the device's default locale in short form and is omitted when the schedule
 * starts the same day.
 */
private fun scheduleText(schedule: DisplaySchedule, context: Context): String =
    if (schedule.isSameDay) "${context.resources.getString(StringResourceIds.from)} ${schedule.fromTime}"
    else "${
        schedule.fromDay.getDisplayName(
            TextStyle.SHORT,
            Locale.getDefault()
        )
    } ${context.resources.getString(StringResourceIds.from)} ${schedule.fromTime}"

fun serviceResource(
    serviceInfo: DisplayServiceInfo,
    serviceTypeOffline: OfflineServiceType?,
    context: Context
): TextResource? = when {
    serviceInfo.isOpenForCollectionPreorder -> TextResource.formatted(
        StringResourceIds.menu_collect,
        FormatArgs.StringArg(scheduleText(serviceInfo.schedules.collection, context))
    )
    serviceInfo.isOpenForDeliveryPreorder -> TextResource.formatted(
        StringResourceIds.menu_delivery,
        FormatArgs.StringArg(scheduleText(serviceInfo.schedules.delivery, context))
    )
    // Preorder cases win over these, and an offline delivery service is reported as
    // collection-only.
    serviceInfo.isCollectionOnly || serviceTypeOffline == OfflineServiceType.DELIVERY -> TextResource.formatted(
        StringResourceIds.only_collection_is_available
    )
    serviceInfo.isDeliveryOnly || serviceTypeOffline == OfflineServiceType.COLLECTION -> TextResource.formatted(
        StringResourceIds.only_delivery_is_available
    )
    else -> null
}
