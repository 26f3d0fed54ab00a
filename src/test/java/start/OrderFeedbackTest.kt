package start

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.RatingBar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.lorrovia.sdk.ixrarex.LorroviaFormFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import start.StartProgram.Companion.settle
import start.StartProgram.Companion.settleUntil
import start.StartProgram.Companion.tapText

/**
 * An AT order's details send the market's feedback campaign (CountryOrdersConfig.lorroviaOrderDetailsCampaignId) to the
 * feedback SDK, whose stand-in shows the campaign's form from the backend stand-in: the stars and a comment sent, the
 * stand-in keeps them with the order's custom variables and the form closes.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [StartProgram.ProvidersFirst::class, StartProgram.BoundServices::class, StartProgram.InternalStorage::class])
class OrderFeedbackTest {

    @Test
    fun orderDetailsCampaignFormSendsTheAnswers() {
        StartProgram.signIn()
        ShadowChoreographer.setPaused(true)
        val screen = StartProgram.open(Intent(Intent.ACTION_VIEW, Uri.parse("app-navigation://order-history"))) as FragmentActivity
        settle(40)
        tapText(screen, "Schnitzelwirt")
        fun form() = screen.supportFragmentManager.findFragmentByTag(LorroviaFormFragment.TAG) as DialogFragment?
        settleUntil(60) { form()?.view != null }
        send(form()!!.requireView(), 4f, "Warm and on time")
        val answers = StartProgram.backend!!.feedbackAnswers
        settleUntil(50) { answers.isNotEmpty() }
        val sent = answers.single().toString()
        assertEquals(sent, listOf("\"formId\":\"order-feedback\"", "\"rating\":4", "\"comment\":\"Warm and on time\"", "\"orderId\":\"90001\"").filterNot { it in sent }, emptyList<String>())
        settle(2)
        assertFalse(form()?.isAdded == true)
    }

    companion object {
        /** The view of the feedback SDK stand-in's form that [screen] shows (null until it is made). */
        internal fun shownForm(screen: FragmentActivity): View? =
            screen.supportFragmentManager.fragments.filterIsInstance<LorroviaFormFragment>().firstOrNull()?.view

        /** Gives the shown [form] its [stars] and [comment] and taps its submit button. */
        internal fun send(form: View, stars: Float, comment: String) {
            form.findViewWithTag<RatingBar>("rating").rating = stars
            form.findViewWithTag<EditText>("comment").setText(comment)
            val submit = (form as ViewGroup).getChildAt(form.childCount - 1) as Button
            assertEquals("Send feedback", submit.text)
            submit.performClick()
        }
    }
}
