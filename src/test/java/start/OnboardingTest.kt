package start

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.renvalio.navigation.destinations.onboarding.OnboardingDestination
import com.renvalio.onboarding.ui.OnboardingActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The onboarding the splash hands on to on a first launch: the welcome page, and "get started" goes on to the location page. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [StartProgram.ProvidersFirst::class, StartProgram.BoundServices::class, StartProgram.InternalStorage::class])
class OnboardingTest {

    @Test
    fun welcomeGetStartedGoesToLocation() {
        val application = RuntimeEnvironment.getApplication()
        val intent = OnboardingDestination(OnboardingDestination.Args.WelcomeAndLocation.Default, true)
            .createIntent(application).setClass(application, OnboardingActivity::class.java)
        val screen = Robolectric.buildActivity(OnboardingActivity::class.java, intent).setup().get().window.decorView
        settle()
        assertTrue(texts(screen).contains("Welcome"))
        nodes(screen).first { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null && subtree(node).any { text(it) == "Welcome get started" }
        }.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        assertTrue(texts(screen).contains("Location"))
    }

    private fun settle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idle()
        StartProgram.crash?.let { throw it }
        Thread.sleep(100)
    }

    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> subtree(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun subtree(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { subtree(it) }

    private fun text(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ")

    private fun texts(view: View) = nodes(view).mapNotNull { text(it) }
}
