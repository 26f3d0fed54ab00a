package start

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.renvalio.serp.screen.ui.SearchResultsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import start.StartProgram.Companion.nodes
import start.StartProgram.Companion.settle
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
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
        settle(30)
        nodes(screen).first { it.config.getOrNull(SemanticsProperties.TestTag) == "BOTTOM_NAVIGATION_BUTTON_ORDERS" }
            .config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals("order-history", StartProgram.nextStartedActivity(5_000)?.data?.authority)
    }
}
