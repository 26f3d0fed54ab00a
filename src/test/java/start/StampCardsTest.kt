package start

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
}
