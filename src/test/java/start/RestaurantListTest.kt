package start

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.renvalio.serp.screen.ui.SearchResultsActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.StartProgram.Companion.nodes
import start.StartProgram.Companion.settle
import start.StartProgram.Companion.subtree
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import search.serp.SerpDestination

/** The search results for a location (the route the onboarding hands on to) list the restaurants that deliver there. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [StartProgram.ProvidersFirst::class, StartProgram.BoundServices::class, StartProgram.InternalStorage::class])
class RestaurantListTest {

    @Test
    fun restaurantOfTheLocationIsListed() {
        val application = RuntimeEnvironment.getApplication()
        val intent = SerpDestination(SerpDestination.Args.LatLong(48.2030, 16.3490, "1070"))
            .createIntent(application).setClass(application, SearchResultsActivity::class.java)
        val screen = Robolectric.buildActivity(SearchResultsActivity::class.java, intent).setup().get().window.decorView
        settle(30)
        // The backend stand-in's restaurant in Wien 1070 (stubs/stubs/backend/data/restaurants.json).
        val card = nodes(screen).first { it.config.getOrNull(SemanticsProperties.TestTag) == "restaurant_card" }
        val texts = subtree(card).mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") }
        assertTrue(texts.toString(), texts.containsAll(listOf("Schnitzelwirt", "4.6/5 (310)", "Austrian")))
    }
}
