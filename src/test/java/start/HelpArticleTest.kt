package start

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import help.destination.HelpArticleDestination
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import start.StartProgram.Companion.nodes
import start.StartProgram.Companion.settle

/** A help article, opened on its route as the FAQ list opens it, shows the help centre's article of the app's country. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [StartProgram.ProvidersFirst::class, StartProgram.BoundServices::class, StartProgram.InternalStorage::class])
class HelpArticleTest {

    @Test
    fun articleShows() {
        // Frames come only as the test moves the clock on: the loading placeholder's shimmer is endless.
        ShadowChoreographer.setPaused(true)
        val application = RuntimeEnvironment.getApplication()
        val intent = HelpArticleDestination("wo-ist-meine-bestellung").createIntent(application)
        val activityInfo = application.packageManager.resolveActivity(intent, 0)!!.activityInfo
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(activityInfo.name) as Class<Activity>, intent.setClassName(application, activityInfo.name)).setup()
        val activity = screen.get()
        settle(30)
        // stubs/stubs/backend/data/help-articles.json: the article set of tenant "at".
        val texts = nodes(activity.window.decorView).mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") }
        assertTrue(texts.toString(), "Wo ist meine Bestellung?" in texts)
        // Robolectric's WebView never reports the page finished, so the shimmer runs on and a frame of Compose's UI dispatcher
        // (static, shared by the next tests) stays pending; the screen is closed and that frame run, as a device would.
        screen.pause().stop().destroy()
        settle(1)
    }
}
