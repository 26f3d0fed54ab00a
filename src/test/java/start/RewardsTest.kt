package start

import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.StartProgram.Companion.settle

/**
 * The rewards screen, which the rewards link (/rewards, route offers-list) opens in a tenant with rewards (DE: flag
 * rewards), shows the signed-in consumer's tiles: account credit (bundled flag rewards_account_credit_tile), stamp cards
 * and points (DE's flags stamp_cards and points).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [StartProgram.ProvidersFirst::class, StartProgram.BoundServices::class, StartProgram.InternalStorage::class])
class RewardsTest {

    companion object {
        @JvmField @ClassRule val country = StartProgram.Country("DE")
    }

    @Test
    fun rewardsTilesShown() {
        StartProgram.signIn("test@example.com", "secret123")
        val screen = StartProgram.openLink("https://www.food-de.example/rewards")
        // Each tile comes with its own answer of the stand-in.
        val tiles = listOf("Account credit", "Stamp cards", "Points")
        repeat(20) { if (!StartProgram.texts(screen).containsAll(tiles)) settle(10) }
        assertTrue(StartProgram.texts(screen).toString(), StartProgram.texts(screen).containsAll(tiles))
    }
}
