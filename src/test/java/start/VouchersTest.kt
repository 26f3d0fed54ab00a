package start

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import at.lieferservice.android.R
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import start.StartProgram.Companion.settle

/**
 * The vouchers screen, which the rewards' account credit tile opens (the rewards link in a tenant with rewards, DE): a code
 * typed and redeemed is credited to the signed-in consumer by the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [StartProgram.ProvidersFirst::class, StartProgram.BoundServices::class, StartProgram.InternalStorage::class])
class VouchersTest {

    companion object {
        @JvmField @ClassRule val country = StartProgram.Country("DE")
    }

    @Test
    fun codeRedeemedIsCredited() {
        val application = RuntimeEnvironment.getApplication()
        StartProgram.signIn("test@example.com", "secret123")
        val rewards = StartProgram.openLink("https://www.food-de.example/rewards")
        settle(40)
        shadowOf(application).clearNextStartedActivities()
        StartProgram.tapText(rewards, "Account credit")
        val screen = StartProgram.open(StartProgram.nextStartedActivity(5_000)!!)
        settle(30)
        // stubs/stubs/backend/data/rewards.json: the paycode WELCOME5 is worth 5.
        fun field() = StartProgram.nodes(screen.window.decorView).first { SemanticsActions.SetText in it.config }
        field().config[SemanticsActions.RequestFocus].action!!.invoke()
        settle()
        field().config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("WELCOME5"))
        settle()
        StartProgram.tapText(screen, application.getString(R.string.vouchers_redeem_code_button_text))
        val texts = StartProgram.texts(screen)
        println("VOUCHERS $texts")
        assertTrue(texts.toString(), texts.any { it.startsWith("Successful redemption") && "5" in it })
    }
}
