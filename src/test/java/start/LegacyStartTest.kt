package start

import com.telvinor.android.Dataset
import com.telvinor.android.activity.RestaurantListActivity
import com.telvinor.android.activity.Splash
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The legacy app's start: its Application builds the legacy graph, and its splash loads the countries from the web
 * service stand-in (getcountriesdata), makes the first one current and hands on to the restaurant list, which opens
 * with its sidebar and asks for an address, in the texts of the asset languages/en.json.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Dataset::class, shadows = [StartProgram.ProvidersFirst::class, StartProgram.BoundServices::class, StartProgram.InternalStorage::class])
class LegacyStartTest {

    @Test
    fun splashLoadsCountriesAndOpensRestaurantList() {
        val splash = Robolectric.buildActivity(Splash::class.java).setup().get()
        val next = StartProgram.nextStartedActivity(20_000)
        assertEquals(RestaurantListActivity::class.java.name, next?.component?.className)
        assertTrue(splash.isFinishing)
        // The first country of the stand-in's countries.json (GB, internal code 4) is the current one.
        assertTrue(Dataset.instance().isCountry("4"))
        val home = Robolectric.buildActivity(RestaurantListActivity::class.java, next).setup().get()
        StartProgram.settle()
        val shown = StartProgram.viewTexts(home.window.decorView)
        // No address yet: the list's empty state asks for one; the sidebar greets the signed-out user and names the country.
        assertTrue(shown.toString(), shown.containsAll(listOf("Where should we deliver?", "Hello!", "United Kingdom")))
    }
}
