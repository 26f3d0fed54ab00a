package start

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.renvalio.serp.screen.ui.SearchResultsActivity
import org.junit.Assert.assertEquals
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
import org.robolectric.shadows.ShadowChoreographer
import search.serp.SerpDestination

/**
 * The search results for a location (the route the onboarding hands on to): the cuisine chosen, the section header above the
 * cards and its clear link, a search link's sort and
 * offers filter, a refine filter, a location with no
 * restaurants, a search the backend refuses, the bottom navigation's tabs and the search's restaurant carousel.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [StartProgram.ProvidersFirst::class, StartProgram.BoundServices::class, StartProgram.InternalStorage::class])
class SearchResultsTest {

    private fun open(args: SerpDestination.Args): View {
        val application = RuntimeEnvironment.getApplication()
        val intent = SerpDestination(args).createIntent(application).setClass(application, SearchResultsActivity::class.java)
        return Robolectric.buildActivity(SearchResultsActivity::class.java, intent).setup().get().window.decorView.also { settle(30) }
    }

    private fun texts(nodes: List<SemanticsNode>) = nodes.mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") }

    private fun tap(node: SemanticsNode) = node.config[SemanticsActions.OnClick].action!!.invoke()

    @Test
    fun chosenCuisineListsOnlyItsRestaurants() {
        // stubs/stubs/backend/data/restaurants.json: Wien 1070 has Schnitzelwirt (Austrian) and Pizzeria Vesuvio (Pizza, Italian).
        val screen = open(SerpDestination.Args.LatLong(48.2030, 16.3490, "1070"))
        tap(nodes(screen).first { SemanticsActions.OnClick in it.config && "Pizza" in texts(subtree(it)) })
        settle(30)
        val names = nodes(screen).filter { it.config.getOrNull(SemanticsProperties.TestTag) == "restaurant_card_name" }
        assertEquals(listOf("Pizzeria Vesuvio"), texts(names))
    }

    @Test
    fun sectionHeaderAboveTheCardsNamesTheFilterAndItsLinkClearsIt() {
        // stubs/stubs/backend/data/restaurants.json: Wien 1070 has Schnitzelwirt and Pizzeria Vesuvio, both open.
        val screen = open(SerpDestination.Args.LatLong(48.2030, 16.3490, "1070"))
        fun tagged(tag: String) = nodes(screen).filter { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
        fun names() = texts(tagged("restaurant_card_name")).toSet()
        // The open restaurants' header counts them (res/values/plurals.xml open_header_no_filters), their cards under it.
        val header = tagged("header_message").single()
        assertEquals(listOf("No filters 2"), texts(listOf(header)))
        assertTrue(tagged("restaurant_card").isNotEmpty() && tagged("restaurant_card").all { it.boundsInRoot.top >= header.boundsInRoot.bottom })
        // The first card; the Top rated carousel and Pizzeria Vesuvio follow further down.
        assertEquals(setOf("Schnitzelwirt"), names())
        tap(nodes(screen).first { SemanticsActions.OnClick in it.config && "Pizza" in texts(subtree(it)) })
        settle(30)
        // With the cuisine chosen it names the filter, and its link clears it: the whole list again, Schnitzelwirt first.
        assertTrue(texts(tagged("header_message")).single().startsWith("Single filter 1 "))
        assertEquals(setOf("Pizzeria Vesuvio"), names())
        tap(tagged("header_clickable_message").single())
        settle(30)
        assertEquals(listOf("No filters 2"), texts(tagged("header_message")))
        assertEquals(setOf("Schnitzelwirt"), names())
    }

    @Test
    fun searchLinksSortAndOffersFilterOrderAndNarrowTheList() {
        fun names(sortAndFilters: SerpDestination.SortAndFiltersArgs): List<String> {
            val screen = open(SerpDestination.Args.LatLong(48.2030, 16.3490, "1070", sortAndFiltersArgs = sortAndFilters))
            return texts(nodes(screen).filter { it.config.getOrNull(SemanticsProperties.TestTag) == "restaurant_card_name" })
        }
        // A search link's sort and filters (SearchCommand): by delivery fee Pizzeria Vesuvio's free delivery comes
        // before the nearer Schnitzelwirt; the offers filter keeps Schnitzelwirt, whose free item offer restaurants.json names.
        assertEquals(listOf("Pizzeria Vesuvio", "Schnitzelwirt"), names(SerpDestination.SortAndFiltersArgs(sortOrder = "delivery_fee")))
        assertEquals(listOf("Schnitzelwirt"), names(SerpDestination.SortAndFiltersArgs(filters = listOf("with_discounts"))))
    }

    @Test
    fun refineFilterChosenListsOnlyItsRestaurants() {
        // stubs/stubs/backend/data/restaurants.json: of Wien 1070's two, only Pizzeria Vesuvio delivers for free.
        val screen = open(SerpDestination.Args.LatLong(48.2030, 16.3490, "1070"))
        // The header's filter icon: the leftmost button that shows only an image.
        tap(nodes(screen).filter { it.config.getOrNull(SemanticsProperties.Role) == Role.Button && texts(subtree(it)).isEmpty() }
            .minBy { it.boundsInRoot.left })
        settle(30)
        tap(nodes(screen).first { SemanticsActions.OnClick in it.config && "Free delivery" in texts(subtree(it)) })
        settle(30)
        tap(nodes(screen).first { SemanticsActions.OnClick in it.config && "View 1 place" in texts(subtree(it)) })
        settle(30)
        val names = nodes(screen).filter { it.config.getOrNull(SemanticsProperties.TestTag) == "restaurant_card_name" }
        assertEquals(listOf("Pizzeria Vesuvio"), texts(names))
    }

    @Test
    fun carouselCardOpensItsMenu() {
        // The menu's loading shimmers are endless: frames come only as the test moves the clock on (as in MenuTest).
        ShadowChoreographer.setPaused(true)
        // stubs/stubs/backend/data/restaurants.json: of Wien 1070's two, Schnitzelwirt (4.6) is in the stand-in's "Top rated" carousel.
        val screen = open(SerpDestination.Args.LatLong(48.2030, 16.3490, "1070"))
        // The carousel comes after the section header and the list's first restaurant: the list scrolled to it.
        val list = nodes(screen).first { SemanticsProperties.VerticalScrollAxisRange in it.config && SemanticsActions.ScrollToIndex in it.config }
        list.config[SemanticsActions.ScrollToIndex].action!!.invoke(2)
        settle(10)
        val shown = nodes(screen)
        val carousel = subtree(shown.firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "partners_carousel" }
            ?: error("no carousel in ${shown.mapNotNull { it.config.getOrNull(SemanticsProperties.TestTag) }} ${texts(shown)}"))
        assertTrue(texts(carousel).toString(), texts(carousel).containsAll(listOf("Top rated", "Rated 4.5 or more")))
        val card = carousel.first { it.config.getOrNull(SemanticsProperties.TestTag) == "restaurant_card" }
        assertTrue(texts(subtree(card)).toString(), "Schnitzelwirt" in texts(subtree(card)))
        tap(card)
        val intent = StartProgram.nextStartedActivity(5_000)!!
        val application = RuntimeEnvironment.getApplication()
        val name = application.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        @Suppress("UNCHECKED_CAST")
        val menu = Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent.setClassName(application, name)).setup()
        settle(30)
        val title = menu.get().window.decorView.findViewById<TextView>(menu.get().resources.getIdentifier("restaurantNameTextView", "id", application.packageName))
        assertEquals("Schnitzelwirt", title.text.toString())
        // A pending Compose frame of the closed screen would otherwise run in the next test.
        menu.pause().stop().destroy()
        settle(1)
    }

    @Test
    fun locationWithoutRestaurantsShowsNoPlaces() {
        val screen = open(SerpDestination.Args.LatLong(47.0707, 15.4395, "8010"))
        assertTrue(texts(nodes(screen)).toString(), "No places found" in texts(nodes(screen)))
    }

    @Test
    fun refusedSearchShowsServerError() {
        // The backend refuses a postcode that is not of the tenant's form (400).
        val screen = open(SerpDestination.Args.Postcode("ABC"))
        val message = screen.resources.getString(screen.resources.getIdentifier("error_server_message", "string", screen.context.packageName))
        assertTrue(texts(nodes(screen)).toString(), message in texts(nodes(screen)))
    }

    @Test
    fun bottomNavigationOpensEachTab() {
        val screen = open(SerpDestination.Args.LatLong(48.2030, 16.3490, "1070"))
        val opened = listOf("ORDERS", "OFFERS", "NEW_SETTINGS").map { tab ->
            StartProgram.tapTab(screen, tab)
            StartProgram.nextStartedActivity(5_000)?.data?.authority
        }
        // In AT (flag new_settings_screen) the Settings tab starts settings-ui (SettingsActivity, start.SettingsTest).
        assertEquals(listOf("order-history", "offers-list", "settings-ui"), opened)
    }
}
