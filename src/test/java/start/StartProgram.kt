package start

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.ContentProvider
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.UserHandle
import android.os.storage.StorageManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.view.WindowManagerGlobal
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.di3.unwrapValue
import app.geocoding.AddressType
import app.geocoding.RecentSearch
import app.notification.NotificationData
import app.notifications.MessagingChannel
import app.preferences.AppPreferences
import app.preferences.DebugPreferences
import com.braze.Braze
import com.braze.configuration.BrazeConfig
import com.cloudinary.android.MediaManager
import config.AppConfigurationBuilder
import environment.Environment
import java.io.File
import java.time.Duration
import java.util.UUID
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadows.ShadowContextImpl
import org.robolectric.shadows.ShadowStorageManager
import snowplow.core.Snowplow
import stubs.backend.BackendServer

/**
 * Starts the program under Robolectric as a device would: the Application of the manifest (or
 * -Dstart.application), then the launcher activity (-Dstart.activity) and each activity it hands on to,
 * printing what every screen shows and writing a screenshot of it to target/screens/.
 * This is the README's start command; the test suite leaves it out (pom.xml, surefire excludes).
 */
@RunWith(StartProgram.Runner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [StartProgram.ProvidersFirst::class, StartProgram.BoundServices::class, StartProgram.InternalStorage::class])
class StartProgram {

    /**
     * As on a device, the manifest's content providers are created before the application's onCreate goes on.
     * The app talks to the backend stand-in: started here on loopback, reached through the LOCAL environment's
     * base URL, and stopped when the application terminates.
     */
    @Implements(Application::class)
    class ProvidersFirst : ShadowApplication() {
        @RealObject
        private lateinit var application: Application

        @Implementation
        protected fun onCreate() {
            // A device's process dies on an uncaught exception in any thread: the run fails with it (a fresh process has none).
            crash = null
            Thread.setDefaultUncaughtExceptionHandler { _, e -> crash = crash ?: e }
            // The image SDK's instance is static: it outlives the last test's application in Robolectric's class loader.
            MediaManager::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
            // So is the app's preferences singleton: it would keep the last test's preferences (a country stored there).
            AppPreferences::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
            // So are AppCompat's active delegates: a night mode or locale set later would recreate the last tests' activities.
            (AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }.get(null) as MutableCollection<*>).clear()
            // The manifest makes a release build; a test of the debug build (-Dstart.debuggable) runs as its debuggable install.
            application.applicationInfo.flags = application.applicationInfo.flags.let { flags ->
                if (System.getProperty("start.debuggable") != null) flags or ApplicationInfo.FLAG_DEBUGGABLE else flags and ApplicationInfo.FLAG_DEBUGGABLE.inv()
            }
            // The JDK's TLS (whose trust manager checks the stand-in's certificate) sets up its named groups once with the
            // first provider's EC parameters, which Robolectric's Conscrypt refuses for binary curves: it does so with Conscrypt aside.
            java.security.Security.getProvider("Conscrypt")?.let { conscrypt ->
                val position = java.security.Security.getProviders().indexOf(conscrypt) + 1
                java.security.Security.removeProvider(conscrypt.name)
                try { runCatching { Class.forName("sun.security.ssl.SSLSessionImpl") } } finally { java.security.Security.insertProviderAt(conscrypt, position) }
            }
            backend = BackendServer.start().also { System.setProperty(AppConfigurationBuilder.LOCAL_BASE_URL_PROPERTY, it.url) }
            // Its PubNub origin speaks TLS only with the certificate it made: this run's JVM trusts that one.
            System.setProperty(AppConfigurationBuilder.LOCAL_PUBNUB_ORIGIN_PROPERTY, backend!!.pubNubOrigin)
            System.setProperty("javax.net.ssl.trustStore", BackendServer.tlsTrustStore.path)
            System.setProperty("javax.net.ssl.trustStorePassword", BackendServer.TLS_TRUST_PASSWORD)
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
            // The legacy app reaches it through the web service and BFF addresses of its debug settings (TakeawayApplication).
            if (application is com.telvinor.android.TakeawayApplication) {
                application.getSharedPreferences("prefs_app", 0).edit()
                    .putString("selected_base_url", backend!!.url).putString("selected_bff_base_url", "${backend!!.url}/api/v1/").commit()
                // Its preferences (Prefs) are opened once a process, by the first application of the test JVM: they get them too.
                if (com.telvinor.android.repositories.sharedprefs.Prefs.initialized) com.telvinor.android.repositories.sharedprefs.Prefs.App.run {
                    selectedBaseUrl.save(backend!!.url); selectedBffBaseUrl.save("${backend!!.url}/api/v1/")
                }
                // So is its user info (the legacy session): a fresh install has no signed-in user.
                if (com.telvinor.android.repositories.sharedprefs.Prefs.initialized) com.telvinor.android.repositories.sharedprefs.Prefs.UserInfo.prefs.edit().clear().commit()
                // And the personal details that its checkout keeps as they are typed (valid ones summarize the next checkout's form).
                if (com.telvinor.android.repositories.sharedprefs.Prefs.initialized) com.telvinor.android.repositories.sharedprefs.Prefs.PersonalDetails.run { fullName.delete(); emailAddress.delete(); phoneNumber.delete() }
                // And the country and language that its sidebar switched to: a fresh install starts in the first country, in the device's language.
                if (com.telvinor.android.repositories.sharedprefs.Prefs.initialized) com.telvinor.android.repositories.sharedprefs.Prefs.App.run { preferredCountryCode.delete(); language.delete() }
                // Its data graphs are process singletons, built on the first application's configuration: a fresh process has none.
                com.telvinor.android.bff.di.BffComponent.component = null
                com.telvinor.android.local.di.LocalComponent.component = null
                com.telvinor.citymeal.di.CityMealComponent.component = null
                com.telvinor.android.di.assistant.AssistantDataComponent.component = null
                com.telvinor.support.di.AssistantComponent.component = null
                // Its Optimizely SDK loads its feature flags from the stand-in's datafile, and its support assistant's content is there too.
                com.optimizely.ab.android.shared.DatafileConfig.defaultHost = backend!!.url
                System.setProperty(com.telvinor.android.bff.di.BffConfigModule.ASSISTANT_BASE_URL_PROPERTY, "${backend!!.url}/assistant/api/v2/")
            }
            // Compose's main dispatcher (AndroidUiDispatcher.Main) is static too: a dispatch that the last test's code queued as it ended
            // lost its main looper message or frame callback with that test's looper and choreographer, and would keep it waiting for
            // them (no screen would recompose). It starts again empty, as in a fresh process, and so does the global snapshot manager
            // (its consumer ran there) with its write observer.
            (androidx.compose.ui.platform.AndroidUiDispatcher::class.java.getDeclaredField("Main\$delegate").apply { isAccessible = true }.get(null) as Lazy<*>)
                .takeIf { it.isInitialized() }?.let { (it.value as kotlin.coroutines.CoroutineContext)[kotlin.coroutines.ContinuationInterceptor] }?.let { ui ->
                    fun field(owner: Class<*>, name: String) = owner.getDeclaredField(name).apply { isAccessible = true }
                    val flags = listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch").map { field(ui.javaClass, it) }
                    if (flags.none { it.getBoolean(ui) }) return@let
                    flags.forEach { it.setBoolean(ui, false) }
                    listOf("toRunTrampolined", "toRunOnFrame", "spareToRunOnFrame").forEach { (field(ui.javaClass, it).get(ui) as MutableCollection<*>).clear() }
                    val manager = Class.forName("androidx.compose.ui.platform.GlobalSnapshotManager")
                    listOf("started", "sent").forEach { (field(manager, it).get(null) as java.util.concurrent.atomic.AtomicBoolean).set(false) }
                    field(Class.forName("androidx.compose.runtime.snapshots.SnapshotKt"), "globalWriteObservers").set(null, emptyList<Any>())
                }
            // Braze's instance is static too (the app configures it with this test's stand-in as its endpoint). A device grants
            // the normal permissions of the manifest (Braze's merged in) at install.
            Braze::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
            // So is the channel that hands pushes to the application's BrazeManager, its one consumer: the earlier tests' managers
            // (whose coroutines outlive their application) still wait on it, the longest first, and one of them would take this
            // test's push and, if Braze's instance isn't made yet, make it with its own application, whose settings then get this
            // one's configuration (a push's link opened automatically). This test gets a new channel; the old one, cancelled, ends them.
            val unsafe = sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe
            val pushes = Channel<NotificationData>(Channel.BUFFERED)
            (listOf("channel" to pushes, "flow" to pushes.receiveAsFlow()).map { (name, value) ->
                val field = MessagingChannel::class.java.getDeclaredField(name)
                unsafe.getAndSetObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), value)
            }.first() as Channel<*>?)?.cancel()
            // An earlier test's app can still make Braze's instance with its own application after the reset above (its Braze
            // manager's coroutines outlive it, one woken by its feature flags), and Braze then refuses this app's configuration. A
            // fresh process has no such instance: this app's configuration drops one that isn't its own and makes its own at once,
            // under Braze's lock.
            val configurator = Class.forName("app.braze.BrazeDefaultsKt").getDeclaredField("defaultConfiguratorProvider")
            val configure = unsafe.getObject(unsafe.staticFieldBase(configurator), unsafe.staticFieldOffset(configurator))
            if (configure !is FreshProcessBraze) {
                @Suppress("UNCHECKED_CAST")
                unsafe.putObject(unsafe.staticFieldBase(configurator), unsafe.staticFieldOffset(configurator), FreshProcessBraze(configure as (Application, BrazeConfig) -> Unit))
            }
            // So are the Snowplow tracker's trackers, set up from the last test's stand-in configuration.
            Snowplow::class.java.getDeclaredField("defaultTracker").apply { isAccessible = true }.set(null, null)
            (Snowplow::class.java.getDeclaredField("trackers").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
            shadowOf(application).grantPermissions(android.Manifest.permission.INTERNET, android.Manifest.permission.ACCESS_NETWORK_STATE)
            DebugPreferences.getInstance(application).edit().setEnvironment(Environment.LOCAL.name).commit()
            // The tests begin behind the build-date check (a build of 25-06-2024 must update after 90 days): it counts as
            // run today, so the service information alone decides the app's status. The start command runs it (start()).
            AppPreferences.getInstance(application).setLastBuildDateVersionCheckTime(System.currentTimeMillis())
            // A test of another tenant names its country (-Dstart.country, e.g. IE): stored as the app stores a country switched to.
            System.getProperty("start.country")?.let { AppPreferences.getInstance(application).edit().setCountryCode(it).commit2() }
            val info = application.packageManager.getPackageInfo(application.packageName, PackageManager.GET_PROVIDERS)
            info.providers.orEmpty().forEach {
                @Suppress("UNCHECKED_CAST")
                Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
            }
        }

        @Implementation
        protected fun onTerminate() {
            backend?.stop()
        }
    }

    /** Braze's configuration as in a fresh process (see [ProvidersFirst]). */
    private class FreshProcessBraze(private val configure: (Application, BrazeConfig) -> Unit) : (Application, BrazeConfig) -> Unit {
        override fun invoke(application: Application, config: BrazeConfig) {
            fun field(name: String) = Braze::class.java.getDeclaredField(name).apply { isAccessible = true }
            (field("brazeClassLock").get(null) as ReentrantLock).withLock {
                field("instance").get(null)?.takeIf { field("applicationContext").get(it) !== application }?.let { field("instance").set(null, null) }
                configure(application, config)
                Braze.getInstance(application)
            }
        }
    }

    /** A test class's @ClassRule: its tests run as the tenant of [country] (start.country), the default tenant's after it. */
    class Country(private val country: String) : org.junit.rules.ExternalResource() {
        override fun before() { System.setProperty("start.country", country) }
        override fun after() { System.clearProperty("start.country") }
    }

    /** A test class's @ClassRule: its tests' install is a debuggable build (start.debuggable, read by [ProvidersFirst]). */
    class Debuggable : org.junit.rules.ExternalResource() {
        override fun before() { System.setProperty("start.debuggable", "true") }
        override fun after() { System.clearProperty("start.debuggable") }
    }

    class Runner(klass: Class<*>) : RobolectricTestRunner(withApplication(klass)) {
        companion object {
            /**
             * -Dstart.application names the Application in Robolectric's global configuration, read as the runner is made
             * (its buildGlobalConfig is no longer called: the global configuration's provider starts with a default one).
             */
            private fun withApplication(klass: Class<*>): Class<*> {
                val application = System.getProperty("start.application") ?: return klass
                val global = Class.forName("org.robolectric.RobolectricTestRunner\$DeprecatedTestRunnerDefaultConfigProvider")
                    .getDeclaredField("globalConfig").apply { isAccessible = true }
                @Suppress("UNCHECKED_CAST")
                global.set(null, Config.Builder(global.get(null) as Config).setApplication(Class.forName(application) as Class<out Application>).build())
                return klass
            }
        }
    }

    /** The app's bindService to a service of its manifest creates it and hands its binder to the connection, as a device does. */
    @Implements(className = "android.app.ContextImpl")
    class BoundServices : ShadowContextImpl() {
        @Implementation
        override fun bindService(intent: Intent, connection: ServiceConnection, flags: Int): Boolean {
            val application = RuntimeEnvironment.getApplication()
            val name = intent.component?.takeIf { it.packageName == application.packageName }
                ?: return super.bindService(intent, connection, flags)
            if (runCatching { application.packageManager.getServiceInfo(name, 0) }.isFailure) return false
            Handler(Looper.getMainLooper()).post {
                @Suppress("UNCHECKED_CAST")
                val service = Robolectric.buildService(Class.forName(name.className) as Class<Service>, intent).create().get()
                connection.onServiceConnected(name, service.onBind(intent))
            }
            return true
        }

        /** A task stack (TaskStackBuilder) starts its activities in order, as a device does (Robolectric records none of them). */
        @Implementation
        protected fun startActivitiesAsUser(intents: Array<Intent>, options: Bundle?, user: UserHandle): Int {
            intents.forEach { RuntimeEnvironment.getApplication().startActivity(Intent(it).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), options) }
            return 0
        }
    }

    /** The app's own files are on the device's internal storage volume (Robolectric has no volumes). */
    @Implements(StorageManager::class)
    class InternalStorage : ShadowStorageManager() {
        @Implementation
        protected fun getUuidForPath(path: File): UUID = StorageManager.UUID_DEFAULT
    }

    companion object {
        @Volatile
        internal var crash: Throwable? = null

        /** The backend stand-in of the running application. */
        internal var backend: BackendServer? = null

        /** Opens the activity that the manifest gives [intent]'s route, as the app's navigator starts it. */
        internal fun open(intent: Intent): Activity {
            val application = RuntimeEnvironment.getApplication()
            val name = application.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
            @Suppress("UNCHECKED_CAST")
            return Robolectric.buildActivity(Class.forName(name) as Class<Activity>, Intent(intent).setClassName(application, name)).setup().get()
        }

        /**
         * Starts the program from the launcher as a returning user whose last search was [postcode]: the splash hands on to
         * the home screen (the search results for it), which is opened.
         */
        internal fun launchHome(postcode: String = "1070"): Activity {
            launchSplash(postcode)
            return open(nextStartedActivity(20_000)!!).also { settle(30) }
        }

        /** Starts the splash from the launcher as a returning user whose last search was [postcode] (the splash, not yet handed on). */
        internal fun launchSplash(postcode: String): Activity {
            val recentSearches = RuntimeEnvironment.getApplication().unwrapValue<app.di3.AppComponent>().recentSearchManager()
            runBlocking { recentSearches.saveRecentSearch(RecentSearch(postcode = postcode, addressType = AddressType.POSTCODE)) }
            return Robolectric.buildActivity(com.renvalio.splash.ui.SplashActivity::class.java).setup().get()
        }

        /** Taps the Compose node tagged [tag] among the Compose views under [view]. */
        internal fun tapTag(view: View, tag: String) =
            nodes(view).first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }.config[SemanticsActions.OnClick].action!!.invoke()

        /** Taps the bottom navigation's [tab] (ORDERS, OFFERS, SETTINGS) among the Compose views under [view]. */
        internal fun tapTab(view: View, tab: String) = tapTag(view, "BOTTOM_NAVIGATION_BUTTON_$tab")

        /** Taps the bottom navigation's [tab] on [screen] and opens the screen that it starts. */
        internal fun openTab(screen: Activity, tab: String): Activity {
            tapTab(screen.window.decorView, tab)
            return open(nextStartedActivity(5_000)!!).also { settle() }
        }

        /**
         * Sends the web link [url] to the app as the system does and opens the screen that its deep-link dispatcher starts (of
         * a task stack, started at once, the top one: Robolectric hands the last started first).
         */
        internal fun openLink(url: String): Activity {
            val application = shadowOf(RuntimeEnvironment.getApplication())
            application.clearNextStartedActivities()
            open(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            return open(nextStartedActivity(10_000)!!).also { application.clearNextStartedActivities(); settle() }
        }

        /** Runs the main looper until the app starts an activity (or [millis] pass); fails with a crash of any thread. */
        internal fun nextStartedActivity(millis: Long): Intent? {
            val application = shadowOf(RuntimeEnvironment.getApplication())
            val until = System.currentTimeMillis() + millis
            while (System.currentTimeMillis() < until) {
                shadowOf(Looper.getMainLooper()).idle()
                crash?.let { throw it }
                application.nextStartedActivity?.let { return it }
                Thread.sleep(100)
            }
            return null
        }

        /**
         * Lets a screen's background work and the main looper run for [rounds] tenths of a second, laying out the Compose
         * views after each as a device's next frame would (Robolectric draws no frames); fails with a crash of any thread.
         */
        @OptIn(ExperimentalComposeUiApi::class)
        internal fun settle(rounds: Int = 20) = repeat(rounds) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            crash?.let { throw it }
            Thread.sleep(100)
            val windows = WindowManagerGlobal.getInstance()
            windows.viewRootNames.forEach { name -> composeViews(windows.getRootView(name)).forEach { it.measureAndLayoutForTest() } }
        }

        /** Settles a tenth of a second at a time, for at most [rounds] of them, until [done] holds. */
        internal fun settleUntil(rounds: Int, done: () -> Boolean) = repeat(rounds) { if (done()) return; settle(1) }

        private fun composeViews(view: View): List<ViewRootForTest> = when (view) {
            is ViewRootForTest -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { composeViews(view.getChildAt(it)) }
            else -> emptyList()
        }

        /** Every semantics node of the Compose views under [view]. */
        internal fun nodes(view: View): List<SemanticsNode> =
            composeViews(view).flatMap { subtree(it.semanticsOwner.unmergedRootSemanticsNode) }

        /** Signs in as [email] through the real login screen (stubs/stubs/backend/data/users.json: anna@example.com, pa55word). */
        internal fun signIn(email: String = "anna@example.com", password: String = "pa55word") {
            val application = RuntimeEnvironment.getApplication()
            val login = open(account.destination.LoginDestination().createIntent(application))
            settle()
            logIn(login, email, password)
            check(login.isFinishing) { "not signed in as $email" }
        }

        /**
         * Signs the legacy app's user in as its login keeps the session: the user (its legacy id and token, e-mail and name, as
         * users.json's "legacy" records) in the app's UserRepository, which stores it in its preferences.
         */
        internal fun legacySignIn(id: String, email: String, token: String, firstName: String) {
            val field = com.telvinor.android.TakeawayApplication::class.java.getDeclaredField("userRepository").apply { isAccessible = true }
            (field.get(RuntimeEnvironment.getApplication()) as com.telvinor.android.repositories.user.UserRepository)
                .update(com.telvinor.android.domain.user.User(id = id, email = email, token = token, firstName = firstName))
        }

        /** Opens the settings (the bottom navigation's Settings tab) and lets them load. */
        internal fun openSettings(): Activity {
            val application = RuntimeEnvironment.getApplication()
            val screen = com.renvalio.settings.ui.SettingsActivity::class.java
            val intent = settings.destination.SettingsDestination().createIntent(application).setClass(application, screen)
            val settings = Robolectric.buildActivity(screen, intent).setup().get()
            settle(30)
            return settings
        }

        /** Taps the settings row that shows the text of string resource [name]. */
        internal fun tapRow(activity: Activity, name: String) {
            val text = activity.getString(activity.resources.getIdentifier(name, "string", activity.packageName))
            nodes(activity.window.decorView).first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == text }
                .parent!!.config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!.invoke()
            settle(30)
        }

        /** The view of this screen whose id has the resource name [name]. */
        internal fun <T : View> Activity.view(name: String): T = findViewById(resources.getIdentifier(name, "id", packageName))

        /** Fills the address form that [book] opened (line 1, and postcode and city when [postCode] is given), saves it and hands its result back. */
        internal fun saveAddressForm(book: Activity, line1: String, postCode: String?) {
            val formIntent = nextStartedActivity(5_000)!!
            val form = open(formIntent)
            settle()
            form.view<com.privomex.ui.view.JetEditText>("line1Input").editText.setText(line1)
            postCode?.let {
                form.view<com.privomex.ui.view.JetEditText>("postCodeInput").editText.setText(it)
                form.view<com.privomex.ui.view.JetEditText>("cityInput").editText.setText("Wien")
            }
            form.view<View>("buttonSaveAddress").performClick()
            settle()
            shadowOf(book).receiveResult(formIntent, shadowOf(form).resultCode, shadowOf(form).resultIntent)
            settle()
        }

        /** Types [email] and [password] into the open login screen and taps its log-in button. */
        internal fun logIn(login: Activity, email: String, password: String) {
            login.view<com.privomex.ui.view.JetEditText>("edittext_email").editText.setText(email)
            login.view<com.privomex.ui.view.JetEditText>("edittext_password").editText.setText(password)
            login.view<View>("button_login").performClick()
            settle()
        }

        internal fun subtree(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { subtree(it) }

        /** The texts that the Compose views of [activity] show. */
        internal fun texts(activity: Activity): List<String> =
            nodes(activity.window.decorView).mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") }

        /** Every semantics node of every window's Compose views (the screens, their sheets and dialogs). */
        internal fun windowNodes(): List<SemanticsNode> =
            WindowManagerGlobal.getInstance().let { windows -> windows.viewRootNames.flatMap { nodes(windows.getRootView(it)) } }

        /** The texts of every window's Compose views. */
        internal fun windowTexts(): List<String> = windowNodes().mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") }

        /** The texts that the text views under [view] show. */
        internal fun viewTexts(view: View): List<String> = when (view) {
            is TextView -> listOf(view.text.toString())
            is ViewGroup -> (0 until view.childCount).flatMap { viewTexts(view.getChildAt(it)) }
            else -> emptyList()
        }

        /** The first web view under [view]. */
        internal fun webView(view: View): android.webkit.WebView? = view as? android.webkit.WebView
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { webView(group.getChildAt(it)) } }

        /** The address that the web view of [activity] loaded last. */
        internal fun loadedUrl(activity: Activity): String? = webView(activity.window.decorView)?.let { shadowOf(it).lastLoadedUrl }

        /** Taps the Compose control (not a text field) that shows [text]. */
        internal fun tapText(activity: Activity, text: String) {
            nodes(activity.window.decorView).filter { it.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") == text }
                .firstNotNullOf { node ->
                    generateSequence(node) { it.parent }.takeWhile { SemanticsActions.SetText !in it.config }
                        .firstOrNull { SemanticsActions.OnClick in it.config }
                }.config[SemanticsActions.OnClick].action!!.invoke()
            settle(30)
        }

        /** Scrolls the first scrollable Compose list of [activity] by [by] pixels as a finger would. */
        internal fun scroll(activity: Activity, by: Float) {
            nodes(activity.window.decorView).first { SemanticsActions.ScrollBy in it.config }.config[SemanticsActions.ScrollBy].action!!(0f, by)
        }
    }

    @Test
    fun start() {
        // As on a device, the start meets the build-date check (the tests' setup counts it as run today).
        AppPreferences.getInstance(RuntimeEnvironment.getApplication()).setLastBuildDateVersionCheckTime(0)
        var intent = Intent().setClassName(
            RuntimeEnvironment.getApplication(),
            System.getProperty("start.activity", "com.renvalio.splash.ui.SplashActivity"),
        )
        repeat(System.getProperty("start.hops", "5").toInt()) {
            val name = intent.component?.className
                ?: RuntimeEnvironment.getApplication().packageManager.resolveActivity(intent, 0)?.activityInfo?.name
                ?: return println("== next: $intent (no activity of the manifest takes it)")
            @Suppress("UNCHECKED_CAST")
            val activity = Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent).setup().get()
            // The screen's background work runs on other threads: wait (-Dstart.wait ms) for it to hand on.
            val next = nextStartedActivity(System.getProperty("start.wait", "10000").toLong())
            show(activity)
            intent = next ?: return
        }
    }

    private fun show(activity: Activity) {
        val root = activity.window.decorView
        println("== screen: ${activity.javaClass.name}")
        describe(root, "  ")
        if (root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val file = File("target/screens/${activity.javaClass.simpleName}.png").apply { parentFile.mkdirs() }
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("== screenshot: ${file.absolutePath}")
        }
    }

    private fun describe(view: View, indent: String) {
        if (view.visibility != View.VISIBLE) return
        when {
            view is ViewRootForTest -> describe(view.semanticsOwner.unmergedRootSemanticsNode, indent)
            view is TextView && (view.text.isNotEmpty() || !view.hint.isNullOrEmpty()) ->
                println("$indent${view.javaClass.simpleName}: ${view.text.ifEmpty { view.hint }}")
            !view.contentDescription.isNullOrEmpty() -> println("$indent${view.javaClass.simpleName}: [${view.contentDescription}]")
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) describe(view.getChildAt(i), indent)
    }

    private fun describe(node: SemanticsNode, indent: String) {
        val text = node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ")
            ?: node.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ")?.let { "[$it]" }
        if (text != null) println("${indent}compose: $text")
        node.children.forEach { describe(it, indent) }
    }
}
