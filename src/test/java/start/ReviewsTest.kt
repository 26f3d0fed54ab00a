package start

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.destinations.reviews.ReviewsDestination
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.StartProgram.Companion.settle

/** A restaurant's reviews, opened on their route, list the stand-in restaurant's reviews with the restaurant's replies. */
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
        val texts = texts(activity.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Anna", "Crisp schnitzel, warm potato salad.", "Danke, Anna!", "Markus")))
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
