package start

import android.view.View
import android.widget.TextView
import deeplink.restaurant.RestaurantInfoDeepLink
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import start.StartProgram.Companion.nextStartedActivity
import start.StartProgram.Companion.settle
import start.StartProgram.Companion.view

/** Under the UK tenant, whose restaurant info shows the food hygiene rating (flag global_menu_fsa): the stand-in's rating and its inspection date, whose button opens the rating's page. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [StartProgram.ProvidersFirst::class, StartProgram.BoundServices::class, StartProgram.InternalStorage::class])
class HygieneRatingTest {

    companion object {
        @JvmField @ClassRule val country = StartProgram.Country("UK")
    }

    @Test
    fun hygieneRatingAndInspectionShow() {
        // Frames come only as the test moves the clock on: the map's endless loading shimmer would keep an idle looper busy.
        ShadowChoreographer.setPaused(true)
        val activity = StartProgram.open(RestaurantInfoDeepLink("pizza-place", "10001").createIntent(RuntimeEnvironment.getApplication()))
        settle(30)
        // stubs/stubs/backend/data/restaurants.json: Pizza Place, rated 5, inspected on 12 June 2026.
        assertEquals(View.VISIBLE, activity.view<View>("contentFsa").visibility)
        val inspection = activity.view<TextView>("fsaLastInspectionTextView")
        assertTrue(inspection.text.toString(), inspection.isShown && inspection.text.startsWith("Inspection date ") && "2026" in inspection.text)
        activity.view<View>("findOutAboutFsaButton").performClick()
        assertEquals("https://ratings.food.gov.uk/business/10001", nextStartedActivity(5_000)?.dataString)
    }
}
