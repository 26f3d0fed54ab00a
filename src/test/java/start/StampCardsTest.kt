package start

import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.StartProgram.Companion.settle

/** The stamp cards screen, which the stamp cards link opens (/stempelkarten, route tellenia: flags stamp_cards and its global implementation), lists the signed-in consumer's stamp cards that the stand-in counts from their stamps. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [StartProgram.ProvidersFirst::class, StartProgram.BoundServices::class, StartProgram.InternalStorage::class])
class StampCardsTest {

    @Test
    fun stampCardsListed() {
        StartProgram.signIn("test@example.com", "secret123")
        val screen = StartProgram.openLink("https://www.food-at.example/stempelkarten")
        settle(40)
        // stubs/stubs/backend/data/rewards.json: seven stamps at the AT stamp-card restaurant 10005.
        val texts = StartProgram.texts(screen)
        assertTrue(texts.toString(), texts.any { "Schnitzelwirt" in it })
    }

    @Test
    fun backAfterSwipingToSecondTabReturnsToFirstTab() {
        StartProgram.signIn("test@example.com", "secret123")
        val screen = StartProgram.openLink("https://www.food-at.example/stempelkarten") as ComponentActivity
        settle(40)
        // Swipe the pager one page to the second tab, as a finger would, instead of tapping the tab.
        val pager = StartProgram.nodes(screen.window.decorView).first { SemanticsProperties.HorizontalScrollAxisRange in it.config && SemanticsActions.ScrollBy in it.config }
        pager.config[SemanticsActions.ScrollBy].action!!(pager.size.width.toFloat(), 0f)
        settle(20)
        screen.onBackPressedDispatcher.onBackPressed()
        settle()
        assertFalse(screen.isFinishing)
    }
}
