package start

import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.WindowManagerGlobal
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.res3.StringResources
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import start.StartProgram.Companion.nodes
import start.StartProgram.Companion.scroll
import start.StartProgram.Companion.settle
import start.StartProgram.Companion.settleUntil
import start.StartProgram.Companion.tapText
import start.StartProgram.Companion.texts
import start.StartProgram.Companion.windowTexts

/**
 * The signed-in consumer's order history lists the stand-in's delivered order (data/orders.json), and its row opens the
 * order details with the order's completed status (the step of its status history, not "order created"); further down the
 * details, the receipt link opens the receipt with the order's lines and totals. "Leave review" opens the review form: the stars
 * rated and a comment sent, the stand-in keeps the review, the thanks dialog shows and the details then show the review.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [StartProgram.ProvidersFirst::class, StartProgram.BoundServices::class, StartProgram.InternalStorage::class])
class OrderDetailsTest {

    @Test
    fun historyRowOpensTheOrderDetails() {
        StartProgram.signIn()
        // Frames come only as the test moves the clock on: the screens' loading shimmers are endless.
        ShadowChoreographer.setPaused(true)
        val screen = StartProgram.open(Intent(Intent.ACTION_VIEW, Uri.parse("app-navigation://order-history")))
        settle(40)
        assertTrue(texts(screen).toString(), screen.getString(StringResources.orders_delivery_status_delivered_title) in texts(screen))
        tapText(screen, "Schnitzelwirt")
        settle(20)
        assertTrue(texts(screen).toString(), screen.getString(StringResources.orders_delivery_status_completed_order) in texts(screen))
        assertFalse(texts(screen).toString(), screen.getString(StringResources.orders_delivery_status_order_created_title) in texts(screen))
    }

    @Test
    fun receiptLinkOpensTheOrdersLinesAndTotals() {
        StartProgram.signIn()
        ShadowChoreographer.setPaused(true)
        val screen = StartProgram.open(Intent(Intent.ACTION_VIEW, Uri.parse("app-navigation://order-history")))
        settle(40)
        tapText(screen, "Schnitzelwirt")
        settle(20)
        // The receipt link is further down the details list.
        scroll(screen, 5000f)
        settle(20)
        tapText(screen, screen.getString(StringResources.orders_receipt_open_detailed_receipt_link_label))
        val shown = texts(screen)
        assertTrue(shown.toString(), "Tafelspitz" in shown && "Apfelstrudel" in shown && screen.getString(StringResources.orders_label_delivery_fee) in shown)
        val total = nodes(screen.window.decorView).first { it.config.getOrNull(SemanticsProperties.TestTag) == "order_detailed_total_price" }
        assertTrue(shown.toString(), "28" in total.config[SemanticsProperties.Text].joinToString())
    }

    @Test
    fun leaveReviewSendsTheRatingsAndThanks() {
        StartProgram.signIn()
        ShadowChoreographer.setPaused(true)
        val screen = StartProgram.open(Intent(Intent.ACTION_VIEW, Uri.parse("app-navigation://order-history")))
        settle(40)
        tapText(screen, "Schnitzelwirt")
        settle(20)
        // Further down the details, the first of the actions under the address is "Leave review" (the order is delivered and not yet reviewed).
        fun leaveReview() = nodes(screen.window.decorView).firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "post_order_primary_button" }
        scroll(screen, 5000f)
        settleUntil(20) { leaveReview() != null }
        val button = leaveReview()
        assertTrue(texts(screen).toString(), button != null && screen.getString(StringResources.orders_leave_review_button) in StartProgram.subtree(button).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text })
        (StartProgram.subtree(button!!) + generateSequence(button) { it.parent }).first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        settle(30)
        // The form is a window of its own: a finger taps each rating bar's last star, then types the comment and sends.
        val windows = WindowManagerGlobal.getInstance()
        val form = windows.viewRootNames.map { windows.getRootView(it) }.last { root -> nodes(root).any { it.config.getOrNull(SemanticsProperties.TestTag) == "rating_row_tag" } }
        repeat(2) { row ->
            val bar = nodes(form).filter { it.config.getOrNull(SemanticsProperties.TestTag) == "rating_row_tag" }[row].boundsInWindow
            listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
                val time = SystemClock.uptimeMillis()
                form.dispatchTouchEvent(MotionEvent.obtain(time, time, action, bar.right - 2f, bar.center.y, 0))
            }
            settle(5)
        }
        nodes(form).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("Crisp and hot"))
        settle(5)
        val submit = screen.getString(StringResources.orders_review_order_submit)
        generateSequence(nodes(form).first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == submit }) { it.parent }
            .first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        val thanks = screen.getString(StringResources.orders_dialog_review_order_success_title)
        settleUntil(100) { thanks in windowTexts() }
        assertTrue(windowTexts().toString(), thanks in windowTexts())
        // Closed, the details show the review that the stand-in keeps.
        StartProgram.subtree(StartProgram.windowNodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == "order_details_dialog_button_tag" })
            .first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        settleUntil(50) { ("Crisp and hot" in texts(screen) || false.also { scroll(screen, -300f) }) && thanks !in windowTexts() }
        assertTrue(texts(screen).toString(), "Crisp and hot" in texts(screen) && thanks !in windowTexts())
    }

    /**
     * The order's restaurant belongs to a brand with marketing in the flags (GUESS: `brandData` in feature_management.json): the
     * details show the brand's banner, whose "read more" opens the sign-up sheet; its button signs the user up at the stand-in,
     * and the sheet then tells that the user is signed up.
     */
    @Test
    fun brandBannerSignsUpToTheBrand() {
        StartProgram.signIn("lena@example.com", "lena-2026")
        ShadowChoreographer.setPaused(true)
        val screen = StartProgram.open(Intent(Intent.ACTION_VIEW, Uri.parse("app-navigation://order-history")))
        settle(40)
        tapText(screen, "Schnitzelwirt")
        settle(20)
        val readMore = screen.getString(StringResources.orders_brand_signup_read_more_label)
        // The banner is under the address, further down the details.
        scroll(screen, 5000f)
        settleUntil(40) { readMore in texts(screen) }
        assertTrue(texts(screen).toString(), "Schnitzelwirt news" in texts(screen))
        tapText(screen, readMore)
        val signUp = screen.getString(StringResources.orders_brand_signup)
        settleUntil(20) { signUp in windowTexts() }
        generateSequence(StartProgram.windowNodes().first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == signUp }) { it.parent }
            .first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        val signedUp = screen.getString(StringResources.orders_brand_already_signup)
        settleUntil(50) { signedUp in windowTexts() }
        assertTrue(windowTexts().toString(), signedUp in windowTexts() && signUp !in windowTexts())
        // Closed, the sheet's window goes (a window left open stays for the next test).
        val close = StartProgram.windowNodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == "orders_bottom_sheet_close_button" }
        (StartProgram.subtree(close) + generateSequence(close) { it.parent }).first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        settleUntil(20) { signedUp !in windowTexts() }
        assertFalse(windowTexts().toString(), signedUp in windowTexts())
    }
}
