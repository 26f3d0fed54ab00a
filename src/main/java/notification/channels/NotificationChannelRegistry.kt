/*
 * Defines the app's five notification channels, split across two groups, and registers them with
 * the system through the Context.createNotificationChannel extension. Each channel carries an id,
 * string resources for its name and description, an importance level and its group.
 * createAllChannels hands every channel from getAllChannels to createChannels, which registers
 * them one at a time and logs each id.
 */
package notification.channels

import android.app.NotificationManager
import android.content.Context
import app.logging.debug
import app.notification.NotificationChannel as NotificationChannel2
import app.notification.NotificationGroup
import app.notifications.NotificationResources

object NotificationChannelRegistry {

    /**
     * The system keys a group by this id, so changing the id creates a new group rather than
     * renaming the old one.
     */
    private val groupServices = NotificationGroup(
        "01_service",
        NotificationResources.group_services_title
    )

    private val groupOther = NotificationGroup(
        "02_other",
        NotificationResources.group_other_title
    )

    private val mealRatingChannel = NotificationChannel2(
        "meal_rating_channel",
        NotificationResources.channel_leave_rating_title,
        NotificationResources.channel_leave_rating_description,
        NotificationManager.IMPORTANCE_DEFAULT,
        groupServices
    )

    private val miscellaneousChannel = NotificationChannel2(
        "miscellaneous_channel",
        NotificationResources.channel_miscellaneous_title,
        NotificationResources.channel_miscellaneous_description,
        NotificationManager.IMPORTANCE_MIN,
        groupOther
    )
    /**
     * Order status and help chat use IMPORTANCE_MAX, the highest level, while miscellaneous uses
     * IMPORTANCE_MIN.
     */
    private val orderStatusChannel = NotificationChannel2(
        "order_status_channel",
        NotificationResources.channel_order_status_title,
        NotificationResources.channel_order_status_description,
        NotificationManager.IMPORTANCE_MAX,
        groupServices
    )

    private val marketingChannel = NotificationChannel2(
        "marketing_channel",
        NotificationResources.channel_marketing_title,
        NotificationResources.channel_marketing_description,
        NotificationManager.IMPORTANCE_DEFAULT,
        groupOther
    )

    private val helpChatChannel = NotificationChannel2(
        "help_chat_channel",
        NotificationResources.channel_help_title,
        NotificationResources.channel_help_description,
        NotificationManager.IMPORTANCE_MAX,
        groupServices
    )

    fun createAllChannels(context: Context) = createChannels(context, getAllChannels())

    /**
     * Channels are registered in list order. Registering an id that already exists updates its
     * name and description instead of adding a duplicate.
     */
    fun createChannels(context: Context, channels: List<NotificationChannel2>) {
        channels.forEach { channel ->
            context.createNotificationChannel(channel).debug { "Created channel: ${channel.id}" }
        }
    }

    /**
     * Builds a new list from the same five objects on each call; a channel left out of this list
     * is never created by createAllChannels.
     */
    fun getAllChannels(): List<NotificationChannel2> =
        listOf(
            miscellaneousChannel,
            mealRatingChannel,
            orderStatusChannel,
            marketingChannel,
            helpChatChannel
        )
}
