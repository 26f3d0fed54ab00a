package start

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.firebase.messaging.RemoteMessage
import com.telvinor.android.Dataset
import com.telvinor.android.activity.LegalInfoActivity
import com.telvinor.android.activity.LoyaltyPointsActivity
import com.telvinor.android.activity.MenuCardActivity
import com.telvinor.android.activity.RestaurantListActivity
import com.telvinor.android.activity.Splash
import com.telvinor.android.activity.content.favorite.FavoriteActivity
import com.telvinor.android.activity.content.inbox.InboxActivity
import com.telvinor.android.activity.content.tellenia.TelleNiaOverviewActivity
import com.telvinor.android.notification.FirebaseCloudMessagingService
import com.telvinor.android.ui.activity.CountrySelectorActivity
import com.telvinor.android.ui.activity.ListPickerActivity
import com.telvinor.android.ui.widget.SearchableToolbar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import start.StartProgram.Companion.view

/**
 * The legacy home's sidebar screens and the legacy app's deep links, against the web service stand-in: the legal pages
 * (geturls), the favourites kept from a menu card, the menu link (getdatafromgeolocation, getrestaurants) and the loyalty
 * shop link (loyaltypoints), the signed-in user's points, and the country and language pickers.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Dataset::class, shadows = [StartProgram.ProvidersFirst::class, StartProgram.BoundServices::class, StartProgram.InternalStorage::class])
class LegacySidebarTest {

    /** The sidebar's terms row opens the legal info screen, whose web view loads the country's terms page that geturls names. */
    @Test
    fun termsRowOpensTheCountrysTermsPage() {
        ShadowChoreographer.setPaused(true)
        val home = LegacyStartTest.openHome()
        home.view<View>("sidebarTermsAndConditions").performClick()
        val next = StartProgram.nextStartedActivity(10_000)
        assertEquals(LegalInfoActivity::class.java.name, next?.component?.className)
        val legal = Robolectric.buildActivity(LegalInfoActivity::class.java, next).setup().get()
        StartProgram.settle()
        assertEquals("https://uk.food.example/en/terms", StartProgram.loadedUrl(legal))
    }

    /** A restaurant made a favourite on its menu card is listed by the sidebar's favourites, whose row opens it from the home. */
    @Test
    fun favouriteOfTheMenuCardIsListedInFavourites() {
        val home = LegacyStartTest.searchPostcode("EC1A 1AA")
        val menu = LegacyStartTest.openMenuCard(home, "Pizza Place")
        menu.view<View>("menuHeaderRestaurantFavouriteButton").performClick()
        StartProgram.settle()
        menu.finish()

        sidebarRow(home, "sidebarFavorites").performClick()
        val next = StartProgram.nextStartedActivity(10_000)
        assertEquals(FavoriteActivity::class.java.name, next?.component?.className)
        val favourites = Robolectric.buildActivity(FavoriteActivity::class.java, next).setup().get()
        StartProgram.settle()
        val shown = StartProgram.viewTexts(favourites.window.decorView)
        assertTrue(shown.toString(), "Pizza Place" in shown)
        LegacyStartTest.tapTextView(favourites, "Pizza Place")
        val back = StartProgram.nextStartedActivity(5_000)
        assertEquals(RestaurantListActivity::class.java.name, back?.component?.className)
        assertEquals("10001", back?.getStringExtra("favoriteId"))
    }

    /**
     * A menu link (restaurant slug and position) goes through the deep-link handler and the splash to the home, which
     * finds the address of the position, lists its restaurants and opens the linked one's menu card.
     */
    @Test
    fun menuLinkOpensTheRestaurantsMenuCard() {
        ShadowChoreographer.setPaused(true)
        StartProgram.open(Intent(Intent.ACTION_VIEW, Uri.parse("telvinor://menu/pizza-place?lat=51.5202&lng=-0.0977")))
        Robolectric.buildActivity(Splash::class.java, StartProgram.nextStartedActivity(5_000)).setup()
        val next = StartProgram.nextStartedActivity(20_000)
        assertEquals(RestaurantListActivity::class.java.name, next?.component?.className)
        Robolectric.buildActivity(RestaurantListActivity::class.java, next).setup()
        val menuIntent = StartProgram.nextStartedActivity(20_000)
        assertEquals(MenuCardActivity::class.java.name, menuIntent?.component?.className)
        val menu = Robolectric.buildActivity(MenuCardActivity::class.java, menuIntent).setup().get()
        StartProgram.settle(40)
        val shown = StartProgram.viewTexts(menu.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("Pizza Place", "Margherita")))
    }

    /** A menu link to a restaurant that doesn't deliver to its position (Manchester's Noodle Bar, a London position) leaves the home on that position's list. */
    @Test
    fun menuLinkToARestaurantNotDeliveringThereStaysOnTheList() {
        ShadowChoreographer.setPaused(true)
        StartProgram.open(Intent(Intent.ACTION_VIEW, Uri.parse("telvinor://menu/noodle-bar?lat=51.5202&lng=-0.0977")))
        Robolectric.buildActivity(Splash::class.java, StartProgram.nextStartedActivity(5_000)).setup()
        val home = Robolectric.buildActivity(RestaurantListActivity::class.java, StartProgram.nextStartedActivity(20_000)).setup().get()
        assertEquals(null, StartProgram.nextStartedActivity(10_000))
        StartProgram.settle()
        val listed = StartProgram.viewTexts(home.window.decorView)
        assertTrue(listed.toString(), listed.containsAll(listOf("Pizza Place", "Curry House")))
    }

    /**
     * A menu link to a position in another country (Berlin's Döner Eck while the UK is current) asks to switch to that
     * country; declined, no menu opens and the UK stays current.
     */
    @Test
    fun menuLinkIntoAnotherCountryAsksToSwitchCountry() {
        ShadowChoreographer.setPaused(true)
        StartProgram.open(Intent(Intent.ACTION_VIEW, Uri.parse("telvinor://menu/doener-eck?lat=52.529&lng=13.401")))
        Robolectric.buildActivity(Splash::class.java, StartProgram.nextStartedActivity(5_000)).setup()
        Robolectric.buildActivity(RestaurantListActivity::class.java, StartProgram.nextStartedActivity(20_000)).setup()
        StartProgram.settle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("This restaurant is in Germany. Switch to Germany to order from it?", dialog.findViewById<TextView>(android.R.id.message)?.text.toString())
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        assertEquals(null, StartProgram.nextStartedActivity(5_000))
        assertTrue(Dataset.instance().isCountry("4"))
    }

    /** The loyalty shop link opens the loyalty points screen over the home, which opens the country's shop that loyaltypoints names. */
    @Test
    fun loyaltyShopLinkOpensTheShop() {
        ShadowChoreographer.setPaused(true)
        StartProgram.open(Intent(Intent.ACTION_VIEW, Uri.parse("telvinor://loyaltyshop")))
        Robolectric.buildActivity(Splash::class.java, StartProgram.nextStartedActivity(5_000)).setup()
        Robolectric.buildActivity(RestaurantListActivity::class.java, StartProgram.nextStartedActivity(20_000)).setup()
        val next = StartProgram.nextStartedActivity(10_000)
        assertEquals(LoyaltyPointsActivity::class.java.name, next?.component?.className)
        val points = Robolectric.buildActivity(LoyaltyPointsActivity::class.java, next).setup().get()
        val shop = StartProgram.nextStartedActivity(10_000)
        assertEquals(Intent.ACTION_VIEW, shop?.action)
        assertEquals("https://uk.food.example/loyaltyshop?lang=en", shop?.dataString)
        assertTrue(points.isFinishing)
    }

    /** The sidebar's loyalty shop row, under the country's shop name, opens the shop that loyaltypoints names. */
    @Test
    fun loyaltyShopRowOpensTheShop() {
        ShadowChoreographer.setPaused(true)
        val home = LegacyStartTest.openHome()
        assertTrue("Rewards shop" in StartProgram.viewTexts(home.window.decorView))
        sidebarRow(home, "sidebarLoyaltyShop").performClick()
        val shop = StartProgram.nextStartedActivity(5_000)
        assertEquals(Intent.ACTION_VIEW, shop?.action)
        assertEquals("https://uk.food.example/loyaltyshop?lang=en", shop?.dataString)
    }

    /** A message pushed to the legacy app (its messaging service, as Firebase hands it on) is listed by the sidebar's inbox. */
    @Test
    fun pushedMessageIsListedInTheInbox() {
        ShadowChoreographer.setPaused(true)
        val home = LegacyStartTest.openHome()
        Robolectric.buildService(FirebaseCloudMessagingService::class.java).create().get().onMessageReceived(
            RemoteMessage.Builder("legacy@fcm.example").addData("contentText", "Your food is on its way").addData("title", "Order 1234").build()
        )
        sidebarRow(home, "sidebarInbox").performClick()
        val next = StartProgram.nextStartedActivity(10_000)
        assertEquals(InboxActivity::class.java.name, next?.component?.className)
        val inbox = Robolectric.buildActivity(InboxActivity::class.java, next).setup().get()
        StartProgram.settle()
        val shown = StartProgram.viewTexts(inbox.window.decorView)
        assertTrue(shown.toString(), "Order 1234" in shown)
    }


    /**
     * A signed-in user's points (loyaltypoints: Anna's 120) show on the loyalty shop row. The country row opens the country
     * picker, whose Germany becomes the current country, named on that row; there, a country whose stamp cards page
     * TelleNiaUrlFormatter knows, the stamp cards row shows (the datafile's tellenia_overview, on for signed-in users)
     * and opens that page.
     */
    @Test
    fun signedInUsersPointsShowAndGermanyPickedOpensItsStampCards() {
        ShadowChoreographer.setPaused(true)
        val home = LegacyStartTest.openHome()
        LegacyStartTest.signIn(home, "anna@example.com", "pa55word")
        val points = home.view<ViewGroup>("sidebarLoyaltyShop")
        StartProgram.settleUntil(100) { "120 pts" in StartProgram.viewTexts(points) }
        assertTrue(StartProgram.viewTexts(points).toString(), "120 pts" in StartProgram.viewTexts(points))
        assertEquals(View.GONE, home.view<View>("sidebarTelleNiaOverview").visibility)

        val picker = pick(home, "sidebarCountry", CountrySelectorActivity::class.java, "Germany")
        assertTrue(StartProgram.viewTexts(picker.window.decorView).toString(), "United Kingdom" in StartProgram.viewTexts(picker.window.decorView))
        assertTrue(Dataset.instance().isCountry("2"))
        // The switch brings the home back (CLEAR_TOP): the new one's sidebar is Germany's.
        val homeIntent = StartProgram.nextStartedActivity(10_000)
        assertEquals(RestaurantListActivity::class.java.name, homeIntent?.component?.className)
        val german = Robolectric.buildActivity(RestaurantListActivity::class.java, homeIntent).setup().get()
        StartProgram.settleUntil(100) { "Germany" in StartProgram.viewTexts(german.view("sidebarCountry")) }
        StartProgram.settle()
        assertTrue(StartProgram.viewTexts(german.view("sidebarCountry")).toString(), "Germany" in StartProgram.viewTexts(german.view("sidebarCountry")))
        assertEquals(View.VISIBLE, german.view<View>("sidebarTelleNiaOverview").visibility)

        // With an address there (Berlin's 10119, typed into the home's address search), the row opens the stamp cards
        // overview, whose web view loads the country's stamp cards page.
        german.view<View>("locationButton").performClick()
        StartProgram.settle()
        german.view<SearchableToolbar>("toolbar").searchInput.apply { setText("10119"); StartProgram.settle(); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        StartProgram.settle(30)
        sidebarRow(german, "sidebarTelleNiaOverview").performClick()
        val next = StartProgram.nextStartedActivity(10_000)
        assertEquals(TelleNiaOverviewActivity::class.java.name, next?.component?.className)
        val overview = Robolectric.buildActivity(TelleNiaOverviewActivity::class.java, next).setup().get()
        assertEquals("https://delivery-de.example/en/user/tellenia", StartProgram.loadedUrl(overview))
    }

    /** The language row opens the list picker of the languages, whose German becomes the app's language, named on that row. */
    @Test
    fun languageRowPicksTheLanguageFromTheList() {
        ShadowChoreographer.setPaused(true)
        val home = LegacyStartTest.openHome()
        assertTrue("English" in StartProgram.viewTexts(home.view("sidebarLanguage")))
        val picker = pick(home, "sidebarLanguage", ListPickerActivity::class.java, "German")
        assertTrue(StartProgram.viewTexts(picker.window.decorView).toString(), StartProgram.viewTexts(picker.window.decorView).containsAll(listOf("English", "French")))
        StartProgram.settle()
        assertTrue(StartProgram.viewTexts(home.view("sidebarLanguage")).toString(), "German" in StartProgram.viewTexts(home.view("sidebarLanguage")))
        assertEquals("de", com.telvinor.android.repositories.sharedprefs.Prefs.App.language.get(""))
    }

    /** Taps the sidebar row [row], picks [choice] in the picker of class [picker] that it opens, and hands the pick back to the home. */
    private fun <T : Activity> pick(home: Activity, row: String, picker: Class<T>, choice: String): T {
        sidebarRow(home, row).performClick()
        val intent = StartProgram.nextStartedActivity(10_000)
        assertEquals(picker.name, intent?.component?.className)
        val screen = Robolectric.buildActivity(picker, intent).setup().get()
        StartProgram.settle()
        LegacyStartTest.tapTextView(screen, choice)
        StartProgram.settleUntil(50) { screen.isFinishing }
        assertTrue(screen.isFinishing)
        shadowOf(home).receiveResult(intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        StartProgram.settle()
        return screen
    }


    /** The clickable row of the sidebar item [name] (a SidebarItem hands its click listener to its row). */
    private fun sidebarRow(home: Activity, name: String): View =
        home.view<ViewGroup>(name).findViewById(home.resources.getIdentifier("sidebarItem", "id", home.packageName))
}
