package start

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import deeplink.restaurant.RestaurantInfoDeepLink
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import start.StartProgram.Companion.nextStartedActivity
import start.StartProgram.Companion.nodes
import start.StartProgram.Companion.settle
import start.StartProgram.Companion.view

/**
 * A restaurant's info page, opened on its route, shows the stand-in restaurant's address, cuisines and opening times, and on a
 * device with Play services its map, which its button expands over the opening times and back collapses, and its e-mail; a
 * restaurant's alcohol licence; a restaurant that can't be loaded shows the error dialog, whose retry loads it again.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [StartProgram.ProvidersFirst::class, StartProgram.BoundServices::class, StartProgram.InternalStorage::class])
class RestaurantInfoTest {

    @Test
    @Config(shadows = [LocationTest.PlayServices::class])
    fun detailsAndOpeningTimesShow() {
        // Frames come only as the test moves the clock on: the map's endless loading shimmer would keep an idle looper busy.
        ShadowChoreographer.setPaused(true)
        val application = RuntimeEnvironment.getApplication()
        val intent = RestaurantInfoDeepLink("schnitzelwirt", "10005").createIntent(application)
        val activity = StartProgram.open(intent)
        settle(30)
        fun text(name: String) = activity.view<TextView>(name).text.toString()
        // stubs/stubs/backend/data/restaurants.json: Schnitzelwirt, Neubaugasse 52, 1070 Wien; closed on Sundays.
        assertEquals("Neubaugasse 52", text("addressLine1TextView"))
        assertEquals("Austrian", text("cuisinesDescription"))
        val times = nodes(activity.window.decorView).mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") }
        assertTrue(times.toString(), times.containsAll(listOf("Monday", "11:00 - 14:30", "17:00 - 22:00", "Sunday", "Closed")))
        // The stand-in's position shows the map (Robolectric's map draws nothing); expanded, it hides the opening times.
        assertEquals(View.VISIBLE, activity.view<View>("mapViewContainer").visibility)
        activity.view<View>("expandMapFab").performClick()
        assertEquals(View.GONE, activity.view<View>("contentOpeningTimes").visibility)
        activity.onBackPressed()
        assertEquals(View.VISIBLE, activity.view<View>("contentOpeningTimes").visibility)
        // Its e-mail's button opens the mail app.
        activity.view<View>("emailButton").performClick()
        assertEquals("mailto:office@schnitzelwirt.example", nextStartedActivity(5_000)?.dataString)
    }

    @Test
    fun alcoholLicenceShows() {
        ShadowChoreographer.setPaused(true)
        val activity = StartProgram.open(RestaurantInfoDeepLink("pizzeria-vesuvio", "10006").createIntent(RuntimeEnvironment.getApplication()))
        settle(30)
        // stubs/stubs/backend/data/restaurants.json: Pizzeria Vesuvio's alcoholLicenseId.
        assertEquals("Alcohol licence: W-1070-2019-0412", activity.view<TextView>("alcoholLicenceDescriptionTextView").text.toString())
    }

    @Test
    fun unknownRestaurantShowsTheErrorDialogWhoseRetryLoadsAgain() {
        ShadowChoreographer.setPaused(true)
        val activity = StartProgram.open(RestaurantInfoDeepLink("no-such-place", "99999").createIntent(RuntimeEnvironment.getApplication()))
        settle(30)
        // The stand-in has no manifest for it (404): the generic error, not the connection one.
        fun dialog() = (activity as AppCompatActivity).supportFragmentManager.findFragmentByTag("error_dialog") as DialogFragment
        val first = dialog()
        val alert = first.requireDialog() as AlertDialog
        assertEquals("Something went wrong", alert.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle(30)
        assertNotSame(first, dialog())
    }
}
