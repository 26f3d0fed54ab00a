package start

import android.content.ClipboardManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.StartProgram.Companion.settle

/**
 * The offers list (the home screen's Offers tab, route offers-list) shows the signed-in user's Braze content cards, synced from the stand-in (Braze's
 * custom endpoint); tapping a voucher card copies its code.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [StartProgram.ProvidersFirst::class, StartProgram.BoundServices::class, StartProgram.InternalStorage::class])
class OffersTest {

    @Test
    fun voucherCardListedAndItsCodeCopied() {
        val application = RuntimeEnvironment.getApplication()
        StartProgram.signIn("test@example.com", "secret123")
        val screen = StartProgram.openTab(StartProgram.launchHome(), "OFFERS")
        // stubs/stubs/backend/data/rewards.json: the user's offer.
        fun title() = textViews(screen.window.decorView).firstOrNull { it.text.toString() == "5 € off your next order" }
        StartProgram.settleUntil(300) { title() != null }
        val title = title()
        generateSequence(title as View?) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        settle()
        val clipboard = application.getSystemService(ClipboardManager::class.java)
        assertEquals("SAVE5NOW", clipboard.primaryClip?.getItemAt(0)?.text?.toString())
    }

    private fun textViews(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }
}
