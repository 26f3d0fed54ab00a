package foundation

import app.deeplink6.DeepLinkParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import search.serp.SerpDestination

/** The search results' link (SerpDestination) read back by the results screen (DeepLinkParser) gives its values as they were put in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SearchLinkTest {

    @Test
    fun titleAndCuisinesWithAnAmpersandComeBackWhole() {
        val args = SerpDestination.Args.LatLong(
            48.2030, 16.3490, "1070", title = "Gumpendorfer Str. 5 & 7",
            sortAndFiltersArgs = SerpDestination.SortAndFiltersArgs(cuisines = listOf("Fish & Chips", "Pizza")),
        )
        val query = DeepLinkParser.parse(SerpDestination(args).createIntent(RuntimeEnvironment.getApplication()))
        assertEquals("Gumpendorfer Str. 5 & 7", query.title)
        assertEquals(listOf("Fish & Chips", "Pizza"), query.selectedCuisines)
    }
}
