package start

import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.StartProgram.Companion.settleUntil

/**
 * The rewards screen, which the rewards link (/rewards, route offers-list) opens in a tenant with rewards (DE: flag
 * rewards), shows the signed-in consumer's tiles: account credit and its balance (bundled flag rewards_account_credit_tile),
 * stamp cards and points (DE's flags stamp_cards and points).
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
        // Each tile comes with its own answer of the stand-in; the account credit is the balance of the consumer's entries.
        val tiles = listOf("Account credit", "6,50\u00A0€", "Stamp cards", "Points")
        settleUntil(400) { StartProgram.texts(screen).containsAll(tiles) }
        val texts = StartProgram.texts(screen)
        assertTrue(texts.toString(), texts.containsAll(tiles))
    }
}
