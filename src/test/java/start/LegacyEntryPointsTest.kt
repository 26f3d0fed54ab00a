package start

import android.app.Notification
import android.app.NotificationManager
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.room.Room
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.adjust.sdk.SharedPreferencesManager
import com.google.firebase.messaging.RemoteMessage
import com.telvinor.android.Dataset
import com.telvinor.android.R
import com.telvinor.android.activity.RestaurantListActivity
import com.telvinor.android.activity.Splash
import com.telvinor.android.activity.orderdetails.revamp.RevampedOrderDetailsActivityImpl
import com.telvinor.android.notification.FirebaseCloudMessagingService
import com.telvinor.android.repositories.database.ApplicationDatabase
import com.telvinor.android.repositories.database.fastly.cache.FastlyRequestCache
import com.telvinor.android.repositories.database.favorite.FavoriteDatabase
import com.telvinor.android.repositories.favorite.model.NewFavorite
import com.telvinor.android.repositories.shared.request.result.RequestResult
import com.telvinor.android.repositories.sharedprefs.Prefs
import com.telvinor.android.widget.ReceiverJobService
import com.telvinor.android.widget.RestaurantWidgetProvider
import com.telvinor.android.widget.RestaurantWidgetService
import com.telvinor.android.workers.ClearMenuCacheWorker
import com.telvinor.android.workers.ScheduledWorkManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/** The legacy app's entry points that the system starts: its home-screen widget, install referrer, FCM and menu-cache worker. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Dataset::class, shadows = [StartProgram.ProvidersFirst::class, StartProgram.BoundServices::class, StartProgram.InternalStorage::class])
class LegacyEntryPointsTest {

    /**
     * A widget on the home screen lists the favourites of the current country: the country that the splash makes current
     * has Dataset schedule the widget's update job, whose run points the favourites provider at that country (GB, 4); the
     * list's factory makes a row of its favourite (not of DE's), and the widget hides its "no favourites" text.
     */
    @Test
    fun widgetListsTheCurrentCountrysFavourites() {
        ShadowChoreographer.setPaused(true)
        val app = RuntimeEnvironment.getApplication()
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val widgetId = widgets.createWidget(RestaurantWidgetProvider::class.java, R.layout.widget)
        // The home screen gives the placed widget its size (the widget info's minimum width).
        AppWidgetManager.getInstance(app).updateAppWidgetOptions(widgetId, Bundle().apply { putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 250) })
        val favourites = Room.databaseBuilder(app, FavoriteDatabase::class.java, FavoriteDatabase.name).build().favoriteDao()
        runBlocking {
            favourites.insert(listOf(
                NewFavorite(id = "11", name = "Pizza Place", postcode = "EC1A 1AA", address = "London", currentFormattedAddress = "1 Long Lane", country = "4", cuisines = ""),
                NewFavorite(id = "21", name = "Curry Haus", postcode = "10115", address = "Berlin", currentFormattedAddress = "Torstr. 1", country = "2", cuisines = "")))
        }
        Robolectric.buildActivity(Splash::class.java).setup()
        assertEquals(RestaurantListActivity::class.java.name, StartProgram.nextStartedActivity(20_000)?.component?.className)
        // The system runs the job that the country's update scheduled.
        val job = app.getSystemService(JobScheduler::class.java).allPendingJobs.single { it.service.className == ReceiverJobService::class.java.name }
        Robolectric.buildService(ReceiverJobService::class.java).create().get()
            .onStartJob(JobParameters(null, null, job.id, job.extras, null, null, 0, false, false, false, null, null, null))
        // The widget's list asks its service's factory for the rows.
        val intent = Intent(app, RestaurantWidgetService::class.java).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
        val rows = Robolectric.buildService(RestaurantWidgetService::class.java, intent).create().get().onGetViewFactory(intent).run {
            onDataSetChanged()
            (0 until count).map { StartProgram.viewTexts(getViewAt(it).apply(app, FrameLayout(app))) }
        }
        assertEquals(rows.toString(), 1, rows.size)
        assertTrue(rows.toString(), rows[0].containsAll(listOf("Pizza Place", "London", "Postcode: EC1A 1AA")))
        val widget = widgets.getViewFor(widgetId)
        assertTrue(StartProgram.viewTexts(widget).toString(), "Favourites" in StartProgram.viewTexts(widget))
        assertEquals(View.GONE, widget.findViewById<View>(R.id.emptyView).visibility)
    }

    /** The install referrer broadcast reaches Adjust through InstallReceiver: Adjust keeps the raw referrer to send it. */
    @Test
    fun installReferrerIsKeptForAdjust() {
        val app = RuntimeEnvironment.getApplication()
        app.sendBroadcast(Intent("com.android.vending.INSTALL_REFERRER").setPackage(app.packageName).putExtra("referrer", "utm_source=newsletter"))
        shadowOf(Looper.getMainLooper()).idle()
        val kept = SharedPreferencesManager.getDefaultInstance(app).rawReferrerArray.toString()
        assertTrue(kept, "utm_source=newsletter" in kept)
    }

    /**
     * FCM: a new token is kept as the legacy app's push registration; an order's data message becomes its notification
     * (title and text, with the group's summary), its text the food tracker's message, and the notification opens the
     * order's details.
     */
    @Test
    fun fcmTokenIsKeptAndOrderMessageBecomesNotification() {
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(FirebaseCloudMessagingService::class.java).create().get()
        service.onNewToken("fcm-token-1")
        assertEquals("fcm-token-1", Prefs.UserInfo.fcmToken.get())
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com")
            .setData(mapOf("title" to "Pizza Place", "contentText" to "Your order is on its way", "orderid" to "order-7")).build())
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(2, shown.size)
        val child = shown.single { it.flags and Notification.FLAG_GROUP_SUMMARY == 0 }
        assertEquals("Pizza Place", child.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Your order is on its way", child.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString())
        assertEquals(RevampedOrderDetailsActivityImpl::class.java.name, shadowOf(child.contentIntent).savedIntent.component?.className)
        assertEquals("Your order is on its way", Prefs.FoodTracker.message.get())
    }

    /**
     * An order's push shows its text in the collapsed notification too, and the group's summary, made in the same second as
     * the notification, still opens the order: its intent is not cancelled by the notification's.
     */
    @Test
    fun orderNotificationShowsItsTextCollapsedAndItsSummaryStillOpens() {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildService(FirebaseCloudMessagingService::class.java).create().get().onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com")
            .setData(mapOf("title" to "Pizza Place", "contentText" to "Your order is on its way", "orderid" to "order-7")).build())
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        val child = shown.single { it.flags and Notification.FLAG_GROUP_SUMMARY == 0 }
        assertEquals("Your order is on its way", child.extras.getCharSequence(Notification.EXTRA_TEXT)?.toString())
        val summary = shown.single { it.flags and Notification.FLAG_GROUP_SUMMARY != 0 }
        assertFalse(shadowOf(summary.contentIntent).isCanceled)
    }

    /** The menu-cache worker drops the cached menus not read for 30 days and keeps the others. */
    @Test
    fun menuCacheWorkerDropsMenusNotReadForThirtyDays() = runBlocking(Dispatchers.IO) {
        val app = RuntimeEnvironment.getApplication()
        val cache = ApplicationDatabase(app).requestCacheDao()
        val now = System.currentTimeMillis()
        cache.insert(FastlyRequestCache("https://menus.example/11/en", "", RequestResult(), now - TimeUnit.DAYS.toMillis(31)))
        cache.insert(FastlyRequestCache("https://menus.example/12/en", "", RequestResult(), now - TimeUnit.DAYS.toMillis(1)))
        val executor = Executors.newSingleThreadExecutor()
        val params = WorkerParameters(UUID.randomUUID(), ScheduledWorkManager.getDatabaseConfiguration(ScheduledWorkManager.DatabaseConfiguration()),
            emptyList(), WorkerParameters.RuntimeExtras(), 1, 0, executor, Dispatchers.IO, WorkManagerTaskExecutor(executor),
            object : WorkerFactory() { override fun createWorker(c: Context, name: String, p: WorkerParameters): ListenableWorker? = null }, { _, _, _ -> error("no progress") }, { _, _, _ -> error("no foreground") })
        assertEquals(ListenableWorker.Result.success(), ClearMenuCacheWorker(app, params).doWork())
        assertNull(cache.query("https://menus.example/11/en"))
        assertNotNull(cache.query("https://menus.example/12/en"))
    }
}
