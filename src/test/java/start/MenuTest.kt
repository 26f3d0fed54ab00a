package start

import android.app.Activity
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.renvalio.serp.screen.ui.SearchResultsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import search.serp.SerpDestination
import start.StartProgram.Companion.nodes
import start.StartProgram.Companion.settle

/** A restaurant's card in the search results opens its menu (route menu), which loads the stand-in's manifest and shows the restaurant. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [StartProgram.ProvidersFirst::class, StartProgram.BoundServices::class, StartProgram.InternalStorage::class])
class MenuTest {

    @Test
    fun restaurantCardOpensItsMenu() {
        // Frames come only as the test moves the clock on: the menu's loading shimmers are endless.
        ShadowChoreographer.setPaused(true)
        val application = RuntimeEnvironment.getApplication()
        val serpIntent = SerpDestination(SerpDestination.Args.LatLong(48.2030, 16.3490, "1070"))
            .createIntent(application).setClass(application, SearchResultsActivity::class.java)
        val serp = Robolectric.buildActivity(SearchResultsActivity::class.java, serpIntent).setup().get()
        settle(30)
        nodes(serp.window.decorView).first { it.config.getOrNull(SemanticsProperties.TestTag) == "restaurant_card" }
            .config[SemanticsActions.OnClick].action!!.invoke()
        val intent = StartProgram.nextStartedActivity(5_000)!!
        val name = application.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent.setClassName(application, name)).setup()
        settle(30)
        val menu = screen.get()
        fun text(id: String) = menu.findViewById<TextView>(menu.resources.getIdentifier(id, "id", application.packageName)).text.toString()
        // stubs/stubs/backend/data/restaurants.json: restaurant 10005's manifest (schnitzelwirt_at_manifest.json).
        assertEquals("Schnitzelwirt", text("restaurantNameTextView"))
        assertEquals("Austrian", text("lightningCuisines"))
        // A pending Compose frame of the closed screen would otherwise run in the next test.
        screen.pause().stop().destroy()
        settle(1)
    }
}
