package start

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.renvalio.notifications.JEFirebaseMessagingService
import com.renvalio.notifications.JeHuaweiPushKitService
import com.renvalio.orders.ui.main.OrdersActivity
import org.junit.Assert.assertEquals
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.StartProgram.Companion.nextStartedActivity
import start.StartProgram.Companion.settle

/** A push message delivered to the app's Firebase service shows a notification; tapping it opens the message's screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [StartProgram.ProvidersFirst::class, StartProgram.BoundServices::class, StartProgram.InternalStorage::class])
class PushTest {

    @Test
    fun pushNotificationOpensItsScreen() {
        val application = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(JEFirebaseMessagingService::class.java).create().get()
        // A campaign push as the messaging SDK (Braze) sends it: title, text and the link to open.
        val data = mapOf("_ab" to "true", "t" to "Your order", "a" to "Your food is on its way", "uri" to "app-navigation://order-history")
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com").setData(data).build())
        settle(30)
        val notification = shadowOf(application.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Your order", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        notification.contentIntent.send()
        var next = nextStartedActivity(5_000)!!
        if (next.data == null) {
            // The SDK's trampoline screen hands the tap on to the link as it resumes, on the SDK's background thread.
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup()
            next = nextStartedActivity(30_000)!!
        }
        assertEquals(OrdersActivity::class.java.name, application.packageManager.resolveActivity(next, 0)!!.activityInfo.name)
    }
}

/** On a Huawei device the push comes to the app's HMS Push Kit service, whose message shows the notification as well. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [StartProgram.ProvidersFirst::class, StartProgram.BoundServices::class, StartProgram.InternalStorage::class])
class HmsPushTest {

    @Test
    fun hmsPushShowsTheNotification() {
        val application = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(JeHuaweiPushKitService::class.java).create().get()
        val data = JSONObject(mapOf("_ab" to "true", "t" to "Your order", "a" to "Your food is on its way", "uri" to "app-navigation://order-history"))
        service.onMessageReceived(com.huawei.hms.push.RemoteMessage(Bundle().apply { putString("data", data.toString()) }))
        val notifications = shadowOf(application.getSystemService(NotificationManager::class.java))
        StartProgram.settleUntil(300) { notifications.allNotifications.isNotEmpty() }
        assertEquals("Your order", notifications.allNotifications.single().extras.getCharSequence(Notification.EXTRA_TITLE).toString())
    }
}
