package start

import app.settings.nav.PersonalDetailsDestination
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.StartProgram.Companion.settle

/** The personal details (route personal-details, a UK account's settings row) show the signed-in user's name and e-mail. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [StartProgram.ProvidersFirst::class, StartProgram.BoundServices::class, StartProgram.InternalStorage::class])
class PersonalDetailsTest {

    @Test
    fun signedInUsersDetailsShown() {
        StartProgram.signIn()
        val screen = StartProgram.open(PersonalDetailsDestination().createIntent(RuntimeEnvironment.getApplication()))
        settle()
        val texts = StartProgram.texts(screen)
        assertTrue(texts.toString(), texts.containsAll(listOf("Anna Smith", "anna@example.com")))
    }
}
