/*
 * Receives Firebase Cloud Messaging pushes and turns order updates into grouped system
 * notifications. onMessageReceived checks two things separately: a message with the "lp_version"
 * key goes to parseLeanplumMessage, and a message with non-blank "contentText" goes to
 * processTakeawayMessage, so one message can take both paths. processTakeawayMessage may store the
 * message in the inbox, saves the latest fields to Prefs.FoodTracker, posts notifications through
 * sendNotification, and then broadcasts them. sendNotification keeps a per-order text history in
 * the "orderMessages" shared preferences and posts a child notification for each message plus one
 * summary for each order group. onCreate must run first, because it injects the dependencies and
 * sets the channel name.
 */
package com.telvinor.android.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.text.TextUtils

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.adjust.sdk.Adjust
import com.google.firebase.messaging.RemoteMessage
import com.leanplum.LeanplumPushFirebaseMessagingService
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.RestaurantListActivity
import com.telvinor.android.activity.content.inbox.repository.TakeawayInboxDataSource
import com.telvinor.android.activity.orderdetails.revamp.RevampedOrderDetailsActivityImpl
import com.telvinor.android.common.TextProvider
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.domain.orderdetails.OrderDetailsReferralScreen
import com.telvinor.android.domain.placeorder.Order
import com.telvinor.android.repositories.leanplum.model.TakeawayMessage
import com.telvinor.android.repositories.sharedprefs.Prefs
import com.telvinor.android.usecase.SetCurrentOrder

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.runBlocking

/**
 * Each override calls its super method first, so the Leanplum base service gets every token and
 * message before this class handles it.
 */
class FirebaseCloudMessagingService : LeanplumPushFirebaseMessagingService() {

    /**
     * Injected in onCreate only when the feature component is non-null; otherwise the first use of
     * this field or setCurrentOrder throws UninitializedPropertyAccessException.
     */
    @Inject
    protected lateinit var notificationHelper: NotificationHelper

    @Inject
    protected lateinit var setCurrentOrder: SetCurrentOrder

    private lateinit var notificationChannelName: String
    private lateinit var notificationChannelDescription: String
    /**
     * Android reads this as alternating off and on durations in milliseconds: wait 500, buzz 500,
     * wait 500, buzz 500, wait 500. The channel and every builder share it.
     */
    private val vibration = longArrayOf(500, 500, 500, 500, 500)

    companion object {
        private const val TAKEAWAY_NOTIFICATION_GROUP = "TAKEAWAY_NOTIFICATIONS"
        // Saved as messageId and broadcast when a message is not written to the inbox, in place of
        // a real row id.
        private const val UNSAVED_NOTIFICATION_ID = -1L
    }

    override fun onCreate() {
        super.onCreate()

        TakeawayApplication.getFeatureComponent()?.inject(this)

        // Read once per service instance; sendNotification reuses it each time it creates the
        // channel.
        notificationChannelName = getString(R.string.takeaway_channel_name).toString()
        notificationChannelDescription = ""
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)

        // Only NameNotFoundException is caught here; any other failure from registerFCM propagates
        // out of onNewToken.
        try {
            notificationHelper.registerFCM(token)
            TakeawayLog.log("Token has been refreshed")
        } catch (e: PackageManager.NameNotFoundException) {
            TakeawayLog.log(e)
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        val isLeanplumMessage = remoteMessage.data.containsKey("lp_version")
        if (isLeanplumMessage && isNotificationEnabled("LEANPLUM_NOTIFICATIONS_CHANNEL")) {
            parseLeanplumMessage(remoteMessage)
        }

        // This check runs even after the Leanplum branch, so a Leanplum push that has contentText
        // also becomes an order notification, and one without it is logged as invalid.
        val message = remoteMessage.data["contentText"]
        if (message.isNullOrBlank()) {
            TakeawayLog.log(IllegalStateException("Invalid push notification received"))
        } else if (isNotificationEnabled("TAKEAWAY_NOTIFICATIONS_CHANNEL")) {
            processTakeawayMessage(remoteMessage)
        }
    }

    /**
     * On Android O and later, a channel that does not exist yet gives a null importance, which
     * counts as enabled. This lets the first order message through so that sendNotification can
     * create the channel. Older versions fall back to the app-wide notification switch.
     */
    private fun isNotificationEnabled(notificationChannelId: String) =
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val channel = notificationManager.getNotificationChannel(notificationChannelId)
            channel?.importance != NotificationManager.IMPORTANCE_NONE
        } else {
            NotificationManagerCompat.from(applicationContext).areNotificationsEnabled()
        }

    private fun parseLeanplumMessage(remoteMessage: RemoteMessage) {
        val message = remoteMessage.data["lp_message"]
        // Only a present "adjustDeeplinkURL" is passed to Adjust; the "lp_message" text is just
        // logged.
        remoteMessage.data["adjustDeeplinkURL"]?.let {
            Adjust.appWillOpenUrl(Uri.parse(it), applicationContext)
        }
        TakeawayLog.log("Leanplum Push - Message = $message")
    }

    private fun processTakeawayMessage(remoteMessage: RemoteMessage) {
        val message = remoteMessage.data["contentText"] ?: ""
        val messageOrderId = remoteMessage.data["orderid"] ?: ""
        // Holds the inbox row id returned by storeMessage, or -1 when shouldStoreMessage rejects
        // the message.
        val messageId = if (shouldStoreMessage(remoteMessage)) {
            storeNotification(remoteMessage.data)
        } else {
            UNSAVED_NOTIFICATION_ID
        }
        Prefs.FoodTracker.message.save(message)
        Prefs.FoodTracker.messageId.save(messageId)
        Prefs.FoodTracker.messageOrderId.save(messageOrderId)

        // sentTime is epoch milliseconds; SimpleDateFormat.format accepts a Number as milliseconds
        // and formats it in the device's default time zone.
        val timestamp = remoteMessage.sentTime
        Prefs.FoodTracker.messageTime.save(
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(timestamp)
        )
        // The notification is posted before the broadcast, so a receiver already finds the Prefs
        // values and the shared preferences history updated.
        sendNotification(remoteMessage.data)

        // The action is the package name followed by ".foodtracker". foodtrackerTime carries the
        // raw millisecond value, not the formatted string saved above.
        sendBroadcast(
            Intent("${packageName ?: ""}.foodtracker")
                .putExtra("contentText", message)
                .putExtra("messageId", messageId)
                .putExtra("orderid", messageOrderId)
                .putExtra("foodtrackerTime", timestamp)
        )
    }

    /**
     * Messages with a CONFIRMED event type are not stored in the application
     */
    private fun shouldStoreMessage(remoteMessage: RemoteMessage): Boolean {
        val orderEventType = remoteMessage.data["eventType"] ?: ""
        return orderEventType != TakeawayMessage.OrderEventType.CONFIRMED.type
    }

    private fun storeNotification(data: Map<String, String>): Long {
        val takeawayMessage = parseTakeawayMessage(data)
        // A new data source is built for each stored message, bound to this service as its
        // Context.
        val source = TakeawayInboxDataSource(this)
        return source.storeMessage(takeawayMessage)
    }

    private fun parseTakeawayMessage(data: Map<String, String>): TakeawayMessage {
        val now = Calendar.getInstance()
        val message = data["contentText"] ?: ""
        val topic = data["title"] ?: ""
        // The "title" key is used when non-empty; otherwise "tickerText" is used, and an empty
        // string when both are missing.
        val fallbackTopic = if (TextUtils.isEmpty(topic)) {
            data["tickerText"] ?: ""
        } else {
            topic
        }
        // id is -1 before storing, and the body text fills both messageText and subtitle.
        return TakeawayMessage(
            id = -1,
            receivedTime = now,
            isRead = false,
            messageText = message,
            titleText = fallbackTopic,
            subtitle = message
        )
    }

    private fun sendNotification(extras: Map<String, String>) {
        val messageText = extras["contentText"]

        if (messageText == null) {
            TakeawayLog.log(IllegalStateException("Push notification with no content text received"))
            return
        }

        val context: Context = this
        val primaryColor = ContextCompat.getColor(context, R.color.primary_color)

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The history is kept newest first: with "Out for delivery" stored and "Delivered"
        // arriving, the value becomes "Delivered\nOut for delivery". A missing orderid
        // concatenates as "order_null", so all such messages share one history.
        val sp = getSharedPreferences("orderMessages", Context.MODE_PRIVATE)
        val oldMessages = sp.getString("order_" + extras["orderid"], null)
        val allMessages = if (oldMessages == null) {
            extras["contentText"]
        } else {
            extras["contentText"].toString() + "\n" + oldMessages
        }
        // Written before the notifications are built, so the summary's bigText already includes
        // the current message.
        sp.edit().putString("order_" + extras["orderid"], allMessages).apply()

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The platform accepts createNotificationChannel with an existing id, so this runs
            // again on every message without error.
            val notificationChannel = NotificationChannel(
                "TAKEAWAY_NOTIFICATIONS_CHANNEL",
                notificationChannelName,
                android.app.NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationChannel.description = notificationChannelDescription
            notificationChannel.lightColor = primaryColor
            notificationChannel.vibrationPattern = vibration
            notificationChannel.enableLights(true)
            notificationChannel.enableVibration(true)
            notificationManager.createNotificationChannel(notificationChannel)
        }

        // The summary shows the whole per-order history. Its summary line uses the "order" value
        // or, when that is missing, the localized "your_order" text.
        val groupSummary =
            getGenericNotificationBuilder(extras)
                .setStyle(
                    NotificationCompat.BigTextStyle()
                        .setSummaryText(
                            extras["order"] ?: TextProvider.get(
                                "foodtracker",
                                "popup",
                                "your_order"
                            )
                        )
                        .setBigContentTitle(extras["title"])
                        .bigText(allMessages)
                )
                .setGroupSummary(true)
                .build()

        val groupNotification =
            getGenericNotificationBuilder(extras)
                .setStyle(
                    NotificationCompat.BigTextStyle()
                        .bigText(extras["contentText"])
                        .setBigContentTitle(extras["title"])
                )
                .setGroupSummary(false)
                .build()

        // A fresh random id keeps each message as its own child notification, so earlier ones in
        // the group are not replaced.
        val notificationId = (Math.random() * Int.MAX_VALUE).toInt()
        val notificationCompatManager = NotificationManagerCompat.from(context)
        notificationCompatManager.notify(notificationId, groupNotification)

        // The summary id depends only on the group key, so later messages for the same order
        // replace its summary instead of adding another. The key matches the group set in the
        // builder.
        val summaryNotificationId = getSummaryNotificationId(extras["orderid"] ?: TAKEAWAY_NOTIFICATION_GROUP)
        notificationCompatManager.notify(summaryNotificationId, groupSummary)
    }

    private fun getSummaryNotificationId(orderId: String) = orderId.hashCode()

    /**
     * The request code is the current time in seconds. FLAG_CANCEL_CURRENT replaces a matching
     * pending intent that already exists, and the activity is opened with open_foodtracker set.
     */
    private fun getContentIntent(): PendingIntent {
        val context: Context = this
        val intent = Intent(context, RestaurantListActivity::class.java)
        intent.putExtra("open_foodtracker", true)
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
        return PendingIntent.getActivity(
            context,
            (System.currentTimeMillis() / 1000).toInt(),
            intent,
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    private fun getOrderIntent(orderId: String): PendingIntent {
        val shoppingCartId = UUID.randomUUID().toString()
        // runBlocking blocks the calling thread until setCurrentOrder finishes, so the placeholder
        // order is stored before the intent that refers to it is built.
        runBlocking {
            // Only orderId comes from the push. The random UUID serves as orderNumber, as the key
            // passed to the details screen, and (through its hashCode) as the request code.
            val order = Order(
                orderId = orderId,
                orderNumber = shoppingCartId,
                orderInformation = "",
                foodTrackerUrl = "",
                foodTrackerShareUrl = "",
                clientId = "",
                adjustClientId = "",
                restaurantId = "",
                paymentMethodId = "",
                isRecurringPayment = false,
                deliveryAddress = null
            )

            val parameters = SetCurrentOrder.Parameters(order)

            setCurrentOrder.execute(parameters)
        }
        val context: Context = this

        val intent =
            RevampedOrderDetailsActivityImpl.newIntent(
                context,
                shoppingCartId,
                OrderDetailsReferralScreen.NOTIFICATION
            )
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
        return PendingIntent.getActivity(
            context,
            shoppingCartId.hashCode(),
            intent,
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * A push without "orderid" opens the restaurant list; one with it opens that order's details.
     */
    private fun createIntent(orderId: String?): PendingIntent {
        return if (orderId == null) {
            getContentIntent()
        } else {
            getOrderIntent(orderId)
        }
    }

    /**
     * The summary and child builders are each built here, so createIntent, and with it
     * getOrderIntent, runs twice per message, each time with its own UUID, and largeIcon is
     * rendered twice.
     */
    private fun getGenericNotificationBuilder(extras: Map<String, String>): NotificationCompat.Builder {
        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val context: Context = this
        val primaryColor = ContextCompat.getColor(context, R.color.primary_color)

        return NotificationCompat.Builder(context, "TAKEAWAY_NOTIFICATIONS_CHANNEL")
            .setSmallIcon(R.drawable.ta_notificationicon)
            .setLargeIcon(largeIcon)
            .setContentTitle(extras["title"])
            .setContentText(extras["contentText"])
            .setGroup(extras["orderid"] ?: TAKEAWAY_NOTIFICATION_GROUP)
            .setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_CHILDREN)
            .setContentIntent(createIntent(extras["orderid"]))
            .setColor(primaryColor)
            .setLights(primaryColor, 500, 500)
            .setWhen(extras["tk-timestamp"]?.toLongOrNull()?.times(1000) ?: System.currentTimeMillis())
            .setShowWhen(true)
            .setTicker(extras["tickerText"])
            .setVibrate(vibration)
            .setSound(soundUri)
            .setChannelId("TAKEAWAY_NOTIFICATIONS_CHANNEL")
            .setAutoCancel(true)
    }

    /**
     * Renders a square bitmap sized to the platform's large-icon width: from Lollipop on, the
     * vector drawable is drawn onto a canvas; on older versions, the logo resource is decoded and
     * scaled. The result is null when the drawable or decoded bitmap is null.
     */
    private val largeIcon: Bitmap?
        private get() {
            var bitmap: Bitmap? = null
            val largeIconSize = resources.getDimension(android.R.dimen.notification_large_icon_width).toInt()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val vectorDrawable =
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_ta_ordering_push
                    )
                if (vectorDrawable != null) {
                    val wrapped =
                        vectorDrawable.takeIf { Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP }
                            ?: DrawableCompat.wrap(vectorDrawable).mutate()
                    bitmap = Bitmap.createBitmap(largeIconSize, largeIconSize, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(bitmap)
                    wrapped.setBounds(0, 0, largeIconSize, largeIconSize)
                    wrapped.draw(canvas)
                    bitmap = Bitmap.createScaledBitmap(bitmap, largeIconSize, largeIconSize, false)
                }
            } else {
                val raw = BitmapFactory.decodeResource(resources, R.drawable.ta_logo)
                if (raw != null) {
                    bitmap = Bitmap.createScaledBitmap(raw, largeIconSize, largeIconSize, false)
                }
            }
            return bitmap
        }
}
