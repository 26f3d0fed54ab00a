package start

import android.content.Intent
import android.net.Uri
import app.destinations.reviews.ReviewsDestination
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.StartProgram.Companion.settle
import start.StartProgram.Companion.viewTexts

/** A restaurant's reviews, opened on their route or from the reviews deep link, list the stand-in restaurant's reviews with the restaurant's replies. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [StartProgram.ProvidersFirst::class, StartProgram.BoundServices::class, StartProgram.InternalStorage::class])
class ReviewsTest {

    @Test
    fun reviewsAreListed() {
        val application = RuntimeEnvironment.getApplication()
        val intent = ReviewsDestination("10005", "Schnitzelwirt", 310, 4.6, false, "schnitzelwirt").createIntent(application)
        val activity = StartProgram.open(intent)
        settle(30)
        // stubs/stubs/backend/data/restaurants.json: the restaurant's reviews.
        val texts = viewTexts(activity.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Anna", "Crisp schnitzel, warm potato salad.", "Danke, Anna!", "Markus")))
    }

    @Test
    fun deepLinkOpensTheRestaurantsReviews() {
        // The reviews deep link names the restaurant by its SEO name; the stand-in's menu manifest gives its id.
        StartProgram.open(Intent(Intent.ACTION_VIEW, Uri.parse("app-navigation://reviews-deeplink?restaurantSeoName=schnitzelwirt")))
        val reviews = StartProgram.open(StartProgram.nextStartedActivity(10_000)!!)
        settle(30)
        val texts = viewTexts(reviews.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Anna", "Danke, Anna!")))
    }

    @Test
    fun deepLinkWithoutRestaurantGoesBackToTheStart() {
        // A reviews deep link that names no restaurant goes back: the task restarts from the launcher's screen.
        val application = RuntimeEnvironment.getApplication()
        StartProgram.open(Intent(Intent.ACTION_VIEW, Uri.parse("app-navigation://reviews-deeplink")))
        val next = StartProgram.nextStartedActivity(10_000)!!
        assertEquals(application.packageManager.getLaunchIntentForPackage(application.packageName)!!.component, next.component)
    }
}
