package start

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import help.destination.HelpArticleDestination
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import start.StartProgram.Companion.nodes
import start.StartProgram.Companion.settle
import start.StartProgram.Companion.webView

/**
 * A help article, opened on its route as the FAQ list opens it, shows the help centre's article of the app's country; the
 * live chat link in an article's body opens the chat, Zendesk messaging (flag `helpcentre_zendesk_messaging_enabled`).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [StartProgram.ProvidersFirst::class, StartProgram.BoundServices::class, StartProgram.InternalStorage::class])
class HelpArticleTest {

    @Test
    fun articleShows() {
        val screen = open("wo-ist-meine-bestellung")
        // stubs/stubs/backend/data/help-articles.json: the article set of tenant "at".
        val texts = nodes(screen.get().window.decorView).mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") }
        assertTrue(texts.toString(), "Wo ist meine Bestellung?" in texts)
        close(screen)
    }

    @Test
    fun chatLinkOpensZendeskMessaging() {
        val screen = open("rueckerstattung")
        val web = webView(screen.get().window.decorView)!!
        // The article's body (help-articles.json) links the live chat widget; Robolectric's web view follows no link, so
        // the tap goes to the view's client as the web view would hand it on.
        val link = Regex("href=\"([^\"]*livechat[^\"]*)\"").find(shadowOf(web).lastLoadDataWithBaseURL.data)!!.groupValues[1]
        @Suppress("DEPRECATION")
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, link)
        val chat = StartProgram.nextStartedActivity(5_000)
        assertEquals("zendesk.messaging.android.MessagingScreenActivity", chat?.component?.className)
        close(screen)
    }

    private fun open(articleId: String): ActivityController<Activity> {
        // Frames come only as the test moves the clock on: the loading placeholder's shimmer is endless.
        ShadowChoreographer.setPaused(true)
        val application = RuntimeEnvironment.getApplication()
        val intent = HelpArticleDestination(articleId).createIntent(application)
        val activityInfo = application.packageManager.resolveActivity(intent, 0)!!.activityInfo
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(activityInfo.name) as Class<Activity>, intent.setClassName(application, activityInfo.name)).setup()
        settle(30)
        return screen
    }

    /**
     * Robolectric's WebView never reports the page finished, so the shimmer runs on and a frame of Compose's UI dispatcher
     * (static, shared by the next tests) stays pending; the screen is closed and that frame run, as a device would.
     */
    private fun close(screen: ActivityController<Activity>) {
        screen.pause().stop().destroy()
        settle(1)
    }
}
