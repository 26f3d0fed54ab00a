package start

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentActivity
import com.renvalio.activebasketfinder.ui.ZalleFenFinderFragment
import com.renvalio.menu.ui.BasketSubstitutionsBottomSheetFragment
import com.renvalio.menu.ui.ItemSelector
import com.renvalio.menu.ui.baskenotes.JalvoRaBottomSheetFragment
import com.renvalio.navigation.destinations.location.PeldaBexDestination
import com.renvalio.serp.screen.ui.SearchResultsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.StartProgram.Companion.nodes
import start.StartProgram.Companion.settle
import start.StartProgram.Companion.subtree
import start.StartProgram.Companion.tapText
import start.StartProgram.Companion.texts
import start.StartProgram.Companion.view
import search.serp.SerpDestination

/**
 * The menu's basket against the restaurant's minimum order, a basket item's note for the restaurant, its substitution preference, the restaurant's free item,
 * and the active basket finder: a basket left on the menu is offered back from the order history, whose finder opens its menu again, and from the tablet home screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [StartProgram.ProvidersFirst::class, StartProgram.BoundServices::class, StartProgram.InternalStorage::class])
class BasketTest {
    private val steps = MenuTest()

    @Test
    fun basketUnderTheMinimumOrderAsksForMoreAndBlocksCheckout() {
        val screen = steps.openMenu()
        val menu = screen.get() as FragmentActivity
        steps.basketOfTwo(menu)
        tapText(menu, "-")
        // 1 x 4.90 is under Schnitzelwirt's minimum order of 7.00 (stubs/stubs/backend/data/restaurants.json).
        val texts = texts(menu)
        assertEquals("4.90", texts[texts.indexOf("1 x Frittatensuppe") + 1])
        assertTrue(texts.contains("Spend 2.10 more to place your order"))
        var checkout = nodes(menu.window.decorView).first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "Go to checkout" }
        while (checkout.config.getOrNull(SemanticsActions.OnClick) == null) checkout = checkout.parent!!
        assertTrue(checkout.config.contains(SemanticsProperties.Disabled))
        screen.pause().stop().destroy()
        settle(1)
    }

    @Test
    fun noteForTheRestaurantIsKeptWithTheBasketItem() {
        val screen = steps.openMenu()
        val menu = screen.get() as FragmentActivity
        steps.basketOfTwo(menu)
        tapText(menu, "Add note item pill")
        // The notes sheet (JalvoRaBottomSheetFragment): the note typed, then its add button.
        val sheet = menu.supportFragmentManager.fragments.first { it is JalvoRaBottomSheetFragment }.requireView()
        nodes(sheet).first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Ohne Schnittlauch"))
        settle()
        var add = nodes(sheet).first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "Add note" }
        while (add.config.getOrNull(SemanticsActions.OnClick) == null) add = add.parent!!
        add.config[SemanticsActions.OnClick].action!!.invoke()
        settle(20)
        // The stand-in keeps the note with the line, and the basket shows it under the item.
        val texts = texts(menu)
        assertEquals("Ohne Schnittlauch", texts[texts.indexOf("2 x Frittatensuppe") + 1])
        screen.pause().stop().destroy()
        settle(1)
    }

    @Test
    fun substitutionPreferencePickedOnTheSheetIsKeptWithTheBasket() {
        val screen = steps.openMenu()
        val menu = screen.get() as FragmentActivity
        steps.basketOfTwo(menu)
        // The bundled flag menu_basket_substitutions asks the stand-in for substitutions: the basket starts on best match.
        var texts = texts(menu)
        assertEquals("Best match", texts[texts.indexOf("If an item is unavailable") + 1])
        tapText(menu, "If an item is unavailable")
        // The substitutions sheet: the Refund option's radio button, then the confirm button.
        val sheet = menu.supportFragmentManager.fragments.first { it is BasketSubstitutionsBottomSheetFragment }.requireView()
        for (text in listOf("Refund", "Basket substitution confirm")) {
            var node = nodes(sheet).first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == text }
            while (subtree(node).none { it.config.getOrNull(SemanticsActions.OnClick) != null }) node = node.parent!!
            subtree(node).first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
            settle(20)
        }
        // The stand-in keeps the preference, and the basket it returns shows it.
        texts = texts(menu)
        assertEquals("Refund", texts[texts.indexOf("If an item is unavailable") + 1])
        screen.pause().stop().destroy()
        settle(1)
    }

    @Test
    fun freeItemEarnedByTheBasketIsOfferedAndTakenOff() {
        val screen = steps.openMenu()
        val menu = screen.get() as FragmentActivity
        // 2 x Tafelspitz (31.00) earn Schnitzelwirt's free Apfelstrudel (orders of 20.00 or more: "offers" in stubs/stubs/backend/data/restaurants.json).
        steps.basketOfTwo(menu, "Tafelspitz")
        // Back on the menu, the basket's free item offer opens the Apfelstrudel's sheet, whose add button puts it in the basket.
        menu.onBackPressedDispatcher.onBackPressed()
        settle(20)
        val sheet = menu.supportFragmentManager.fragments.first { it is ItemSelector }.requireView() as ViewGroup
        sheet.getChildAt(sheet.childCount - 1).performClick()
        settle(20)
        steps.openBasket(menu)
        // The stand-in takes its price off: the line shows the free item offer, the total 31.00 + 1.50 delivery.
        val texts = texts(menu)
        val line = texts.indexOf("1 x Apfelstrudel")
        assertEquals(listOf("Item free item offer", "-5.50", "5.50"), texts.subList(line + 1, line + 4))
        // Its summary lies below the lines and the cross-sells' row: the basket's list scrolled down to it.
        nodes(menu.window.decorView).last { SemanticsActions.ScrollBy in it.config && SemanticsProperties.VerticalScrollAxisRange in it.config }
            .config[SemanticsActions.ScrollBy].action!!(0f, 5000f)
        settle(10)
        val summary = texts(menu)
        // The Total row: its label, then its amount (a row scrolled out may leave a label behind).
        assertTrue(summary.toString(), summary.indices.any { summary[it] == "Total" && summary.getOrNull(it + 1) == "32.50" })
        screen.pause().stop().destroy()
        settle(1)
    }

    @Test
    fun basketLeftOnTheMenuIsOfferedBackFromTheOrderHistory() {
        leaveBasketOnTheMenu()
        val orders = StartProgram.open(Intent(Intent.ACTION_VIEW, Uri.parse("app-navigation://order-history"))) as FragmentActivity
        settle(30)
        val indicator = orders.view<TextView>("basketIndicator")
        assertEquals("2", indicator.text.toString())
        indicator.performClick()
        settle(20)
        val finder = orders.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.first { it is ZalleFenFinderFragment }.requireView()
        fun <T : View> find(id: String): T = finder.findViewById(orders.resources.getIdentifier(id, "id", orders.packageName))
        assertEquals("Schnitzelwirt", find<TextView>("title").text.toString())
        find<View>("viewBasketButton").performClick()
        val menu = StartProgram.open(StartProgram.nextStartedActivity(5_000)!!)
        settle(30)
        assertEquals("Schnitzelwirt", menu.view<TextView>("restaurantNameTextView").text.toString())
    }

    @Test
    fun basketLeftOnTheMenuIsShownOnTheTabletHomeScreen() {
        leaveBasketOnTheMenu()
        // The home screen's tablet layout (SearchScreenTablet) holds the finder's indicator.
        RuntimeEnvironment.setQualifiers("w1024dp-h768dp")
        val application = RuntimeEnvironment.getApplication()
        val intent = SerpDestination(SerpDestination.Args.LatLong(48.2030, 16.3490, "1070")).createIntent(application).setClass(application, SearchResultsActivity::class.java)
        val home = Robolectric.buildActivity(SearchResultsActivity::class.java, intent).setup().get().also { settle(30) }
        assertEquals("2", home.view<TextView>("basketIndicator").text.toString())
    }

    private fun leaveBasketOnTheMenu() {
        val application = RuntimeEnvironment.getApplication()
        // The address search keeps the address picked as the latest search, where the finder opens the menu again.
        val search = StartProgram.open(PeldaBexDestination(PeldaBexDestination.AddressAutocompleteParams("serp")).createIntent(application))
        settle()
        nodes(search.window.decorView).first { it.config.getOrNull(SemanticsActions.SetText) != null && subtree(it).any { n -> n.config.getOrNull(SemanticsProperties.TestTag) == "TAG_LOCATION_SEARCH_FIELD" } }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Neubaugasse 52"))
        settle()
        nodes(search.window.decorView).first { it.config.getOrNull(SemanticsActions.OnClick) != null && subtree(it).any { n -> n.config.getOrNull(SemanticsProperties.TestTag) == "TAG_SUGGESTION_ITEM_0" } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        val screen = steps.openMenu()
        steps.basketOfTwo(screen.get() as FragmentActivity)
        screen.pause().stop().destroy()
        settle(1)
    }
}
