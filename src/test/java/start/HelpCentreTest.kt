package start

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import processdeath.ProcessDeathState
import start.StartProgram.Companion.nodes
import start.StartProgram.Companion.settle
import start.StartProgram.Companion.settleUntil
import start.StartProgram.Companion.subtree
import start.StartProgram.Companion.texts

/** The help centre home (route help) for a logged-out user: the log-in card and the FAQ sections of the stand-in's articles; a section opens its FAQ list. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [StartProgram.ProvidersFirst::class, StartProgram.BoundServices::class, StartProgram.InternalStorage::class])
class HelpCentreTest {

    @Test
    fun homeShowsLoginCardAndFaqSections() {
        // Frames come only as the test moves the clock on: the loading placeholder's shimmer is endless.
        ShadowChoreographer.setPaused(true)
        val activity = openHelp()
        settle(30)
        val texts = nodes(activity.window.decorView).mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") }
        // stubs/stubs/backend/data/help-articles.json: the article set of tenant "at" has the section "Bestellungen".
        assertTrue(texts.toString(), texts.containsAll(listOf("Log in to view order", "Bestellungen")))
    }

    @Test
    fun sectionOpensItsFaqList() {
        ShadowChoreographer.setPaused(true)
        val home = openHelp()
        settle(30)
        nodes(home.window.decorView).last { n -> SemanticsActions.OnClick in n.config && subtree(n).any { it.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") == "Bestellungen" } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        val list = StartProgram.open(StartProgram.nextStartedActivity(5_000)!!)
        settle(30)
        // stubs/stubs/backend/data/help-articles.json: the section "Bestellungen" of tenant "at" lists two articles.
        assertTrue(texts(list).toString(), texts(list).containsAll(listOf("Wo ist meine Bestellung?", "Wann bekomme ich meine Rückerstattung?")))
    }

    /**
     * Opens the help centre once the app's start-up has readied feature management, as a user reaches it; before that
     * it reroutes to ProcessDeathActivity, whose finish in onCreate Robolectric's setup still resumes.
     */
    private fun openHelp(): Activity {
        settleUntil(100) { ProcessDeathState.readyFlow.value }
        return StartProgram.open(Intent(Intent.ACTION_VIEW, Uri.parse("app-navigation://help")))
    }
}
