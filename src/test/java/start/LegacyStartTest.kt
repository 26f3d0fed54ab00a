package start

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.telvinor.android.Dataset
import com.telvinor.android.activity.MenuCardActivity
import com.telvinor.android.activity.RestaurantListActivity
import com.telvinor.android.activity.Splash
import com.telvinor.android.activity.basket.BasketActivity
import com.telvinor.android.activity.sidebar.LoginActivity
import com.telvinor.android.repositories.sharedprefs.Prefs
import com.telvinor.android.ui.widget.TakeawayEditText
import com.telvinor.android.ui.widget.SearchableToolbar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import start.StartProgram.Companion.view

/**
 * The legacy app's start: its Application builds the legacy graph, and its splash loads the countries from the web
 * service stand-in (getcountriesdata), makes the first one current and hands on to the restaurant list, which opens
 * with its sidebar and asks for an address, in the texts of the asset languages/en.json.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Dataset::class, shadows = [StartProgram.ProvidersFirst::class, StartProgram.BoundServices::class, StartProgram.InternalStorage::class])
class LegacyStartTest {

    @Test
    fun splashLoadsCountriesAndOpensRestaurantList() {
        val splash = Robolectric.buildActivity(Splash::class.java).setup().get()
        val next = StartProgram.nextStartedActivity(20_000)
        assertEquals(RestaurantListActivity::class.java.name, next?.component?.className)
        assertTrue(splash.isFinishing)
        // The first country of the stand-in's countries.json (GB, internal code 4) is the current one.
        assertTrue(Dataset.instance().isCountry("4"))
        val home = Robolectric.buildActivity(RestaurantListActivity::class.java, next).setup().get()
        StartProgram.settle()
        val shown = StartProgram.viewTexts(home.window.decorView)
        // No address yet: the list's empty state asks for one; the sidebar greets the signed-out user and names the country.
        assertTrue(shown.toString(), shown.containsAll(listOf("Where should we deliver?", "Hello!", "United Kingdom")))
    }

    /**
     * The country that an earlier run stored ("zz") is one that the stand-in's countries no longer list: the splash makes
     * the first of them (GB, internal code 4) current and stored instead, as on a fresh install, and hands on to the
     * restaurant list.
     */
    @Test
    fun storedCountryNoLongerListedFallsBackToTheFirst() {
        Prefs.init(RuntimeEnvironment.getApplication())
        Prefs.App.preferredCountryCode.save("zz")
        val splash = Robolectric.buildActivity(Splash::class.java).setup().get()
        assertEquals(RestaurantListActivity::class.java.name, StartProgram.nextStartedActivity(20_000)?.component?.className)
        assertTrue(splash.isFinishing)
        assertTrue(Dataset.instance().isCountry("4"))
        assertEquals("4", Prefs.App.preferredCountryCode.get(""))
    }

    /** One country's delivery costs list an entry that is no number: that country alone is left out, GB still current. */
    @Test
    fun countryWithNonNumericDeliveryCostIsLeftOut() {
        StartProgram.backend!!.deliveryCostsOf = mapOf("DE" to "1.50,free")
        Robolectric.buildActivity(Splash::class.java).setup()
        assertEquals(RestaurantListActivity::class.java.name, StartProgram.nextStartedActivity(20_000)?.component?.className)
        assertTrue(Dataset.instance().isCountry("4"))
        StartProgram.backend!!.deliveryCostsOf = mapOf()
    }

    /**
     * The countries can't be loaded (the stand-in's web service down): the splash shows the connection problem, whose
     * Retry loads them again, now served, and hands on to the restaurant list.
     */
    @Test
    fun failedCountriesLoadIsRetriedFromTheDialog() {
        ShadowChoreographer.setPaused(true)
        StartProgram.backend!!.countriesDown = true
        Robolectric.buildActivity(Splash::class.java).setup()
        StartProgram.settleUntil(100) { ShadowDialog.getLatestDialog() != null }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val shown = StartProgram.viewTexts(dialog.window!!.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("Connection problem", "Retry")))
        StartProgram.backend!!.countriesDown = false
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        // The button posts its click and the dialog's dismissal: the looper's clock moves on, as a device's does by itself.
        StartProgram.settle(5)
        assertEquals(RestaurantListActivity::class.java.name, StartProgram.nextStartedActivity(20_000)?.component?.className)
    }

    /**
     * The home's address search: its location button opens the search in the toolbar, the postcode typed there is the
     * suggestion that the keyboard's search picks, and the list shows the restaurants that the stand-in's getrestaurants
     * has for it (EC1A 1AA: Pizza Place and Curry House, not Manchester's Noodle Bar); one of them opens its menu card,
     * with the menu that the stand-in's getrestaurantdata serves. (One legacy start for both: a third start in the test
     * JVM left the newer app's menu tests after it without their rows.)
     */
    @Test
    fun postcodeTypedListsItsRestaurantsWhichOpenTheirMenuCard() {
        val home = searchPostcode("EC1A 1AA")
        val listed = StartProgram.viewTexts(home.window.decorView)
        assertTrue(listed.toString(), listed.containsAll(listOf("Pizza Place", "Curry House")))
        assertFalse(listed.toString(), "Noodle Bar" in listed)

        val menu = openMenuCard(home, "Pizza Place")
        val shown = StartProgram.viewTexts(menu.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("Pizza Place", "Pizzas", "Margherita", "Pepperoni")))
    }

    companion object {
        /** Starts the legacy app: the splash loads the countries and hands on to the home, opened with its sidebar. */
        internal fun openHome(): RestaurantListActivity {
            Robolectric.buildActivity(Splash::class.java).setup()
            val home = Robolectric.buildActivity(RestaurantListActivity::class.java, StartProgram.nextStartedActivity(20_000)).setup().get()
            StartProgram.settle()
            return home
        }

        /**
         * Starts the legacy app and, on its home, types [postcode] into the address search of the location button and
         * picks it with the keyboard's search: the home, listing its restaurants.
         */
        internal fun searchPostcode(postcode: String): RestaurantListActivity {
            // Frames come only as the test moves the clock on: the list's loading animation is endless.
            ShadowChoreographer.setPaused(true)
            val home = openHome()
            home.view<View>("locationButton").performClick()
            StartProgram.settle()
            home.view<SearchableToolbar>("toolbar").searchInput.apply {
                setText(postcode)
                StartProgram.settle()
                onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            }
            StartProgram.settle(30)
            return home
        }

        /** Signs in with [email] and [password] (users.json) from [home]'s sidebar, and hands the login's result back to the home. */
        internal fun signIn(home: RestaurantListActivity, email: String, password: String) {
            home.view<View>("sidebarSignInButton").performClick()
            val loginIntent = StartProgram.nextStartedActivity(10_000)
            assertEquals(LoginActivity::class.java.name, loginIntent?.component?.className)
            val login = Robolectric.buildActivity(LoginActivity::class.java, loginIntent).setup().get()
            StartProgram.settle()
            logIn(login, email, password)
            shadowOf(home).receiveResult(loginIntent, shadowOf(login).resultCode, shadowOf(login).resultIntent)
            StartProgram.settle()
        }

        /** Types [email] and [password] into the [login] screen and confirms. */
        internal fun logIn(login: Activity, email: String, password: String) {
            login.view<TakeawayEditText>("loginEmailEditText").text = email
            login.view<TakeawayEditText>("loginPasswordEditText").text = password
            login.view<View>("loginConfirmButton").performClick()
            StartProgram.settle(30)
        }

        /** Taps the restaurant [name] in the home's list and opens the menu card that it starts, with its menu loaded. */
        internal fun openMenuCard(home: Activity, name: String): MenuCardActivity {
            tapTextView(home, name)
            val next = StartProgram.nextStartedActivity(10_000)
            assertEquals(MenuCardActivity::class.java.name, next?.component?.className)
            val menu = Robolectric.buildActivity(MenuCardActivity::class.java, next).setup().get()
            StartProgram.settle(40)
            return menu
        }

        /** Taps the menu card's basket button and opens the basket screen that it starts. */
        internal fun openBasket(menu: android.app.Activity): BasketActivity {
            menu.view<View>("menuBasketButton").performClick()
            val next = StartProgram.nextStartedActivity(10_000)
            assertEquals(BasketActivity::class.java.name, next?.component?.className)
            val basket = Robolectric.buildActivity(BasketActivity::class.java, next).setup().get()
            StartProgram.settle(30)
            return basket
        }

        /** Taps the view of [activity] that holds the text view showing [text] (the text view itself, or the row it is in). */
        internal fun tapTextView(activity: Activity, text: String) {
            val shown = textView(activity.window.decorView, text) ?: throw AssertionError("no text view shows $text")
            generateSequence(shown) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        }

        private fun textView(view: View, text: String): View? = view.takeIf { it is TextView && it.text.toString() == text }
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { textView(group.getChildAt(it), text) } }
    }
}
