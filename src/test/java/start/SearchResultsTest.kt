package start

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.renvalio.serp.screen.ui.SearchResultsActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import search.serp.SerpDestination

/** The search results for a location (the route the onboarding hands on to), and its bottom navigation's Orders tab. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [StartProgram.ProvidersFirst::class, StartProgram.BoundServices::class, StartProgram.InternalStorage::class])
class SearchResultsTest {

    @Test
    fun bottomNavigationOrdersOpensOrderHistory() {
        val application = RuntimeEnvironment.getApplication()
        val intent = SerpDestination(SerpDestination.Args.LatLong(48.2030, 16.3490, "1070"))
            .createIntent(application).setClass(application, SearchResultsActivity::class.java)
        val screen = Robolectric.buildActivity(SearchResultsActivity::class.java, intent).setup().get().window.decorView
        settle()
        nodes(screen).first { it.config.getOrNull(SemanticsProperties.TestTag) == "BOTTOM_NAVIGATION_BUTTON_ORDERS" }
            .config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals("order-history", StartProgram.nextStartedActivity(5_000)?.data?.authority)
    }

    private fun settle() = repeat(30) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        StartProgram.crash?.let { throw it }
        Thread.sleep(100)
    }

    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> subtree(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun subtree(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::subtree)
}
