package start

import navigation.destinations.RewardsDestination
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.StartProgram.Companion.settle

/**
 * The rewards screen (route rewards) replaces its loading skeleton with the signed-in consumer's tiles: the account credit
 * tile (bundled flag rewards_account_credit_tile); the stamp cards tile, still loading when the tiles are taken, is left out.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [StartProgram.ProvidersFirst::class, StartProgram.BoundServices::class, StartProgram.InternalStorage::class])
class RewardsTest {

    @Test
    fun rewardsTilesShown() {
        StartProgram.signIn("test@example.com", "secret123")
        val screen = StartProgram.open(RewardsDestination.createIntent(RuntimeEnvironment.getApplication()))
        settle(40)
        val texts = StartProgram.texts(screen)
        println("REWARDS $texts")
        assertTrue(texts.toString(), "Account credit" in texts && "Stamp cards" !in texts)
    }
}
