package start

import android.app.Activity
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.basket.DisplayItems
import app.basket.MenuListItem
import app.basket.filterOutUnavailable
import app.basket2.OfflineServiceType
import app.menu.EnergyUnit
import app.menu.destination.MenuFromFavouriteTileDestination
import app.menu.itemselector.ModifierMultipleView
import com.renvalio.menu.model.DisplayCaloriesAndServings
import com.renvalio.menu.model.DisplayCategoryBasketItem
import com.renvalio.menu.ui.FavouritesFragment
import com.renvalio.menu.ui.ItemSelector
import com.renvalio.menu.ui.MenuAlcoholLicenseFragment
import com.renvalio.menu.ui.MenuActivity
import com.renvalio.menu.ui.MenuCategoryFragment
import com.renvalio.menu.ui.ServiceFeeInfoBottomSheetFragment
import com.renvalio.serp.screen.ui.SearchResultsActivity
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import search.serp.SerpDestination
import start.StartProgram.Companion.nodes
import start.StartProgram.Companion.settle
import start.StartProgram.Companion.settleUntil
import start.StartProgram.Companion.tapText
import start.StartProgram.Companion.texts
import start.StartProgram.Companion.viewTexts
import start.StartProgram.Companion.windowTexts

/**
 * A restaurant's card in the search results opens its menu (route menu), which loads the stand-in's manifest and lists the
 * restaurant's products; a product tapped opens its sheet, which puts it in the basket.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [StartProgram.ProvidersFirst::class, StartProgram.BoundServices::class, StartProgram.InternalStorage::class])
class MenuTest {

    /**
     * Opens Schnitzelwirt's menu (restaurant 10005, stubs/stubs/backend/data/restaurants.json) from its card in the search results,
     * the first card (or the first of the results in [sortOrder]); elsewhere, the first card at [postcode].
     */
    internal fun openMenu(sortOrder: String? = null, latitude: Double = 48.2030, longitude: Double = 16.3490, postcode: String = "1070"): ActivityController<Activity> {
        // Frames come only as the test moves the clock on: the menu's loading shimmers are endless.
        ShadowChoreographer.setPaused(true)
        val application = RuntimeEnvironment.getApplication()
        val serpIntent = SerpDestination(SerpDestination.Args.LatLong(latitude, longitude, postcode, sortAndFiltersArgs = sortOrder?.let { SerpDestination.SortAndFiltersArgs(sortOrder = it) }))
            .createIntent(application).setClass(application, SearchResultsActivity::class.java)
        val serp = Robolectric.buildActivity(SearchResultsActivity::class.java, serpIntent).setup().get()
        // A first test in a fresh JVM may take longer for the search to show its results.
        fun card() = nodes(serp.window.decorView).firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "restaurant_card" }
        settleUntil(600) { card() != null }
        card()!!.config[SemanticsActions.OnClick].action!!.invoke()
        val intent = StartProgram.nextStartedActivity(5_000)!!
        val name = application.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent.setClassName(application, name)).setup()
        settle(30)
        return screen
    }

    private fun <T : View> View.find(id: String): T? = findViewById(resources.getIdentifier(id, "id", context.packageName))

    /** The row of [list] whose [id] view shows [text], scrolled into view row by row (or from the list's [last] row). */
    private fun row(list: RecyclerView, id: String, text: String, last: Boolean = false): View {
        val count = list.adapter!!.itemCount
        for (position in if (last) listOf(count - 1) else (0 until count).toList()) {
            list.scrollToPosition(position)
            settle(2)
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.find<TextView>(id)?.text == text }?.let { return it }
        }
        error("no row $text")
    }

    /** The menu list's row of the product [title]. */
    private fun productRow(menu: Activity, title: String, last: Boolean = false): View =
        row(menu.window.decorView.find<RecyclerView>("menuRecyclerView")!!, "title", title, last)

    @Test
    fun restaurantCardOpensItsMenuWithItsProducts() {
        val screen = openMenu()
        val menu = screen.get()
        fun text(id: String) = menu.window.decorView.find<TextView>(id)!!.text.toString()
        assertEquals("Schnitzelwirt", text("restaurantNameTextView"))
        assertEquals("Austrian", text("lightningCuisines"))
        // The first category's first product with its price (EUR 4.9, formatted for the tenant at).
        assertEquals("\u20ac\u00a04,90", productRow(menu, "Frittatensuppe").find<TextView>("price")!!.text.toString())
        // A pending Compose frame of the closed screen would otherwise run in the next test.
        screen.pause().stop().destroy()
        settle(1)
    }

    @Test
    fun groceryStoreMenuListsItsCategoriesAndACategoryOpensWithItsProducts() {
        // At Salzburg 5020, Salzburger Greißlerei: a grocery store (storeFrontType in restaurants.json, the manifest's
        // StoreFrontType), whose menu lists its categories, each a row that opens its own page.
        val screen = openMenu(latitude = 47.8000, longitude = 13.0430, postcode = "5020")
        val menu = screen.get() as FragmentActivity
        val list = menu.window.decorView.find<RecyclerView>("menuRecyclerView")!!
        row(list, "categoryTitle", "Obst & Gem\u00fcse")
        row(list, "categoryTitle", "Milchprodukte").performClick()
        fun page() = menu.supportFragmentManager.fragments.firstOrNull { it is MenuCategoryFragment }?.view?.find<RecyclerView>("recyclerView")
        fun titles() = page()?.let { p -> (0 until p.childCount).mapNotNull { p.getChildAt(it).find<TextView>("title")?.text?.toString() } }.orEmpty()
        settleUntil(100) { titles().isNotEmpty() }
        assertEquals(listOf("Vollmilch 1 l", "Butter 250 g"), titles())
        screen.pause().stop().destroy()
        settle(1)
    }

    @Test
    fun groceryMenuHidingOfflineItemsKeepsTheOnlineOnes() {
        // What a grocery store's menu shows when it hides the items that are offline.
        fun item(name: String, isOffline: Boolean) = DisplayCategoryBasketItem(name, name, 1.0, 0, emptyList(), 0, null, isOffline, null, false, "", false)
        val items = DisplayItems(OfflineServiceType.NO_SERVICES, EnergyUnit.KCAL, listOf(item("Vollmilch 1 l", false), item("Butter 250 g", true)))
        assertEquals(listOf("Vollmilch 1 l"), items.filterOutUnavailable().items.map { it.name })
    }

    @Test
    fun categoryOpenedFromTheGroceryMenuCarriesTheAllergenPhoneNumber() {
        val screen = openMenu(latitude = 47.8000, longitude = 13.0430, postcode = "5020")
        val menu = screen.get() as FragmentActivity
        row(menu.window.decorView.find<RecyclerView>("menuRecyclerView")!!, "categoryTitle", "Milchprodukte").performClick()
        settleUntil(100) { menu.supportFragmentManager.fragments.any { it is MenuCategoryFragment } }
        val page = menu.supportFragmentManager.fragments.first { it is MenuCategoryFragment }
        // The page dials this number from its allergen dialog; the stand-in's manifest gives none (not the seo name).
        assertEquals("", page.requireArguments().getString("EXTRA_CATEGORY_ALLERGEN_PHONE"))
        screen.pause().stop().destroy()
        settle(1)
    }

    @Test
    fun serviceTemporarilyOfflineShowsItsMessage() {
        // By delivery fee Pizzeria Vesuvio comes first: its collection is temporarily offline (tempOffline in restaurants.json).
        val screen = openMenu("delivery_fee")
        val texts = viewTexts(screen.get().window.decorView)
        assertTrue(texts.toString(), texts.contains("Collection service offline"))
        screen.pause().stop().destroy()
        settle(1)
    }

    @Test
    fun deliveryTemporarilyOfflineSwitchesTheMenuAndBasketToCollection() {
        // At Linz 4020, Linzer Stube: its delivery is temporarily offline (tempOffline in restaurants.json), its collection open.
        val screen = openMenu(latitude = 48.3064, longitude = 14.2858, postcode = "4020")
        val menu = screen.get() as FragmentActivity
        assertTrue(viewTexts(menu.window.decorView).contains("Delivery service offline"))
        basketOfTwo(menu, "K\u00e4sesp\u00e4tzle")
        // A collection basket: 2 x 9.50 without the delivery fee of 2.50.
        val texts = texts(menu)
        assertEquals("19.00", texts[texts.indexOf("Total") + 1])
        screen.pause().stop().destroy()
        settle(1)
    }

    @Test
    fun headerCollectionOptionSwitchesTheMenuAndBasketToCollection() {
        // Schnitzelwirt offers delivery and collection (restaurants.json): its header's toggle, tapped on collection.
        val screen = openMenu()
        val menu = screen.get() as FragmentActivity
        tapText(menu, "Collection")
        basketOfTwo(menu)
        // A collection basket: 2 x 4.90 without the delivery fee of 1.50.
        val texts = texts(menu)
        assertEquals("9.80", texts[texts.indexOf("Total") + 1])
        screen.pause().stop().destroy()
        settle(1)
    }

    @Test
    fun headerRatingOpensTheRestaurantsReviews() {
        val screen = openMenu()
        screen.get().window.decorView.find<View>("lightningRatingButton")!!.performClick()
        // The reviews screen (route reviews) of Schnitzelwirt, with the rating of the stand-in's menu override.
        val reviews = StartProgram.nextStartedActivity(5_000)!!
        assertEquals("com.renvalio.reviews.ui.ReviewsActivity", RuntimeEnvironment.getApplication().packageManager.resolveActivity(reviews, 0)!!.activityInfo.name)
        assertEquals("10005", reviews.getStringExtra("restaurantId"))
        assertEquals("Schnitzelwirt", reviews.getStringExtra("restaurantName"))
        screen.pause().stop().destroy()
        settle(1)
    }

    @Test
    fun headerDeliveryInfoOpensTheFeeBands() {
        val screen = openMenu()
        val menu = screen.get() as FragmentActivity
        // Schnitzelwirt's two delivery fees (restaurants.json) give the header's delivery info its info icon, which opens the
        // bands of the menu's override: 1.50 under 50.00, free from 50.00, and its minimum order of 7.00.
        StartProgram.tapTag(menu.window.decorView, "DeliveryFeeIcon")
        settle(10)
        val dialog = menu.supportFragmentManager.findFragmentByTag("delivery_fees_info_dialog") as DialogFragment
        val texts = viewTexts(dialog.requireView())
        val under = texts.indexOfFirst { it.startsWith("Fees info dialog delivery under") && "50" in it }
        assertTrue("1,50" in texts[under + 1])
        assertEquals("Fees info dialog free", texts[texts.indexOfFirst { it.startsWith("Fees info dialog delivery over") } + 1])
        assertTrue(texts.any { it.startsWith("Fees info dialog minimum order value") && "7" in it })
        // Its close button reports to the menu page, the dialog's result sink, and closes it.
        dialog.requireView().find<View>("buttonPrimary")!!.performClick()
        settle(5)
        assertNull(menu.supportFragmentManager.findFragmentByTag("delivery_fees_info_dialog"))
        screen.pause().stop().destroy()
        settle(1)
    }

    @Test
    fun headerAllergenInfoOpensTheRestaurantsAllergenPage() {
        val screen = openMenu()
        val menu = screen.get() as FragmentActivity
        // With the flag menu_display_allergen_info_button (features.json), the header's allergen info opens the allergen
        // dialog, whose link is Schnitzelwirt's allergen page (allergenUrl in restaurants.json, the manifest's AllergenUrl).
        val link = menu.window.decorView.find<TextView>("lightningAllergensInformation")!!
        assertEquals("Allergens information", link.text.toString())
        link.performClick()
        settleUntil(100) { menu.supportFragmentManager.findFragmentByTag("tag_allergens") != null }
        val dialog = menu.supportFragmentManager.findFragmentByTag("tag_allergens") as DialogFragment
        val body = dialog.requireView().find<TextView>("body")!!
        val text = body.text as Spanned
        text.getSpans(0, text.length, ClickableSpan::class.java).single().onClick(body)
        val page = StartProgram.nextStartedActivity(5_000)!!
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("https://www.schnitzelwirt.example/allergene", page.dataString)
        screen.pause().stop().destroy()
        settle(1)
    }

    @Test
    fun menuThatFailsToLoadShowsTheErrorDialogWhoseRetryLoadsAgain() {
        ShadowChoreographer.setPaused(true)
        val application = RuntimeEnvironment.getApplication()
        // A favourite of a restaurant that the stand-in no longer has: its manifest answers 404, the generic error.
        val intent = MenuFromFavouriteTileDestination("no-such-place", "1070", 48.2030, 16.3490).createIntent(application)
            .setClass(application, MenuActivity::class.java)
        val screen = Robolectric.buildActivity(MenuActivity::class.java, intent).setup()
        val menu = screen.get()
        fun dialog() = menu.supportFragmentManager.findFragmentByTag("error_dialog") as DialogFragment?
        settleUntil(300) { dialog() != null }
        val first = dialog()!!
        // Its retry (the tertiary button) loads the menu again, which fails again with a new dialog.
        first.requireView().find<View>("buttonTertiary")!!.performClick()
        settleUntil(300) { dialog().let { it != null && it !== first } }
        assertNotSame(first, dialog()!!)
        screen.pause().stop().destroy()
        settle(1)
    }

    @Test
    fun footerLicenceButtonOpensTheAlcoholLicence() {
        // Pizzeria Vesuvio (first by delivery fee) has an alcohol licence (restaurants.json): its menu ends with the licence footer.
        val screen = openMenu("delivery_fee")
        val menu = screen.get() as FragmentActivity
        val list = menu.window.decorView.find<RecyclerView>("menuRecyclerView")!!
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        settle(2)
        menu.window.decorView.find<View>("alcoholLicenseFooterButton")!!.performClick()
        settle(5)
        val licence = menu.supportFragmentManager.fragments.single { it is MenuAlcoholLicenseFragment }
        assertEquals("License", licence.requireView().find<Toolbar>("alcoholLicenseToolbar")!!.title.toString())
        screen.pause().stop().destroy()
        settle(1)
    }

    /** Puts 2 of [title] (default Frittatensuppe) in the basket through the product's sheet and opens the basket (unless not [open]). */
    internal fun basketOfTwo(menu: FragmentActivity, title: String = "Frittatensuppe", last: Boolean = false, open: Boolean = true) {
        productRow(menu, title, last).find<View>("simpleItemContainer")!!.performClick()
        settle(10)
        // The product's sheet (ItemSelector): quantity row (-, count, +), then the add button.
        val sheet = menu.supportFragmentManager.fragments.first { it is ItemSelector }.requireView() as ViewGroup
        (sheet.getChildAt(1) as ViewGroup).getChildAt(2).performClick()
        sheet.getChildAt(sheet.childCount - 1).performClick()
        settle(20)
        if (open) openBasket(menu)
    }

    internal fun openBasket(menu: Activity) {
        nodes(menu.window.decorView.find<View>("basketTray")!!).first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        settle(20)
    }



    @Test
    fun favouritesSheetAddsAFavouriteToTheBasket() {
        ShadowChoreographer.setPaused(true)
        val application = RuntimeEnvironment.getApplication()
        // The menu as the search results' reorder carousel opens it (SearchNavigation): Schnitzelwirt at Wien 1070.
        val intent = MenuFromFavouriteTileDestination("schnitzelwirt", "1070", 48.2030, 16.3490).createIntent(application)
            .setClass(application, MenuActivity::class.java)
        val screen = Robolectric.buildActivity(MenuActivity::class.java, intent).setup()
        settle(30)
        val menu = screen.get()
        // The favourites sheet lists the products ordered there before (data/orders.json) with their prices, all selected.
        val sheet = menu.supportFragmentManager.fragments.first { it is FavouritesFragment } as FavouritesFragment
        val titles = windowTexts().map { it.trim() }
        println("favourites sheet: $titles ${viewTexts(sheet.requireView())}")
        assertTrue(titles.toString(), titles.containsAll(listOf("1 x Tafelspitz", "2 x Apfelstrudel")))
        assertTrue("\u20ac\u00a011,00" in viewTexts(sheet.requireView()))
        sheet.requireDialog().findViewById<Button>(menu.resources.getIdentifier("button_favourites_add_to_basket", "id", menu.packageName))!!.performClick()
        settle(20)
        openBasket(menu)
        val texts = texts(menu)
        assertTrue(texts.toString(), texts.containsAll(listOf("1 x Tafelspitz", "2 x Apfelstrudel")))
        screen.pause().stop().destroy()
        settle(1)
    }

    @Test
    fun productTappedGoesIntoTheBasketWithItsTotals() {
        val screen = openMenu()
        val menu = screen.get() as FragmentActivity
        basketOfTwo(menu)
        // The stand-in's basket: 2 x 4.90, with the restaurant's delivery fee of 1.50.
        val texts = texts(menu)
        assertEquals("9.80", texts[texts.indexOf("2 x Frittatensuppe") + 1])
        assertEquals("11.30", texts[texts.indexOf("Total") + 1])
        screen.pause().stop().destroy()
        settle(1)
    }

    @Test
    fun depositOfTheBasketOpensItsInfoSheet() {
        val screen = openMenu()
        val menu = screen.get() as FragmentActivity
        basketOfTwo(menu, "Almdudler", last = true)
        // The stand-in's basket: 2 x 3.20 with their deposit (Pfand, 2 x 0.29) and the delivery fee of 1.50.
        val texts = texts(menu)
        assertEquals("0.58", texts[texts.indexOf("Pfand") + 1])
        assertEquals("8.48", texts[texts.indexOf("Total") + 1])
        assertFalse(windowTexts().contains("Deposit"))
        tapText(menu, "Pfand")
        val sheet = windowTexts()
        println("deposit sheet: $sheet")
        assertTrue(sheet.contains("Deposit"))
        screen.pause().stop().destroy()
        settle(1)
    }

    @Test
    fun serviceFeeOfTheBasketOpensItsInfoSheet() {
        // Pizzeria Vesuvio (first by delivery fee) charges a service fee (serviceFee in restaurants.json: 5 % up to 2.99).
        val screen = openMenu("delivery_fee")
        val menu = screen.get() as FragmentActivity
        basketOfTwo(menu, "Margherita")
        // The stand-in's basket: 2 x 8.50 with the service fee (5 % of 17.00), the bag fee of 0.30 and free delivery.
        val texts = texts(menu)
        assertEquals("0.85", texts[texts.indexOf("Servicegeb\u00fchr") + 1])
        assertEquals("18.15", texts[texts.indexOf("Total") + 1])
        tapText(menu, "Servicegeb\u00fchr")
        // The sheet: the service fee text of the restaurant's country and the fee's name.
        val sheet = viewTexts(menu.supportFragmentManager.fragments.single { it is ServiceFeeInfoBottomSheetFragment }.requireView())
        println("service fee sheet: $sheet")
        assertEquals(listOf("For delivery only", "Servicegeb\u00fchr"), sheet)
        screen.pause().stop().destroy()
        settle(1)
    }

    @Test
    fun bagFeeOfTheBasketOpensItsInfoSheet() {
        val screen = openMenu("delivery_fee")
        val menu = screen.get() as FragmentActivity
        basketOfTwo(menu, "Margherita")
        // Pizzeria Vesuvio's bag fee (bagFee in restaurants.json).
        val texts = texts(menu)
        assertEquals("0.30", texts[texts.indexOf("Sackerl") + 1])
        assertFalse(windowTexts().contains("Bag fee explanation"))
        tapText(menu, "Sackerl")
        val sheet = windowTexts()
        println("bag fee sheet: $sheet")
        assertTrue(sheet.containsAll(listOf("Sackerl", "Bag fee explanation")))
        screen.pause().stop().destroy()
        settle(1)
    }

    @Test
    fun deliveryFeeRowOpensTheFeeBandsSheet() {
        val screen = openMenu()
        val menu = screen.get() as FragmentActivity
        basketOfTwo(menu)
        assertFalse(windowTexts().contains("Fees info dialog free"))
        // With the fee transparency flag (features.json), the row opens the bands of the menu's override: Schnitzelwirt's
        // (restaurants.json) 1.50 under 50.00 and free from 50.00, and its minimum order of 7.00.
        tapText(menu, "Delivery fee")
        val sheet = windowTexts()
        println("delivery fee sheet: $sheet")
        val under = sheet.indexOfFirst { it.startsWith("Fees info dialog delivery under") && "50" in it }
        assertTrue("1,50" in sheet[under + 1])
        assertEquals("Fees info dialog free", sheet[sheet.indexOfFirst { it.startsWith("Fees info dialog delivery over") } + 1])
        assertTrue(sheet.any { it.startsWith("Fees info dialog minimum order value") && "7" in it })
        screen.pause().stop().destroy()
        settle(1)
    }

    @Test
    fun basketCrossSellsOpenTheirSheet() {
        val screen = openMenu()
        val menu = screen.get() as FragmentActivity
        basketOfTwo(menu)
        assertFalse(windowTexts().contains("Wiener Schnitzel"))
        // With the flag menu_cross_sell_recommendations (features.json), the stand-in's cross-sells: the products of the
        // categories that the basket has none of (the sheet's first rows: the main courses).
        tapText(menu, "Goes well with your order")
        val sheet = windowTexts()
        println("cross-sell sheet: $sheet")
        assertTrue(sheet.containsAll(listOf("Wiener Schnitzel", "Tafelspitz")))
        assertFalse(sheet.contains("Gebackene Champignons"))
        screen.pause().stop().destroy()
        settle(1)
    }

    @Test
    fun basketItemsQuantityAndRemovalChangeTheTotals() {
        val screen = openMenu()
        val menu = screen.get() as FragmentActivity
        basketOfTwo(menu)
        tapText(menu, "+")
        var texts = texts(menu)
        assertEquals("14.70", texts[texts.indexOf("3 x Frittatensuppe") + 1])
        assertEquals("16.20", texts[texts.indexOf("Total") + 1])
        tapText(menu, "Remove")
        texts = texts(menu)
        assertEquals(-1, texts.indexOf("3 x Frittatensuppe"))
        assertEquals("0.00", texts[texts.indexOf("Total") + 1])
        screen.pause().stop().destroy()
        settle(1)
    }

    @Test
    fun menuSearchListsTheMatchingProducts() {
        val screen = openMenu()
        val menu = screen.get()
        val toolbar = menu.window.decorView.find<Toolbar>("menuToolbar")!!
        toolbar.menu.performIdentifierAction(menu.resources.getIdentifier("menu_search", "id", menu.packageName), 0)
        settle(10)
        menu.window.decorView.find<SearchView>("search_view")!!.setQuery("schnitzel", false)
        settle(20)
        val list = menu.window.decorView.find<RecyclerView>("recyclerView")!!
        val titles = (0 until list.childCount).mapNotNull { list.getChildAt(it).find<TextView>("title")?.text?.toString() }
        assertEquals(listOf("Wiener Schnitzel"), titles)
        screen.pause().stop().destroy()
        settle(1)
    }

    @Test
    fun allCategoriesSheetListsTheCategoriesAndPicksOne() {
        val screen = openMenu()
        val menu = screen.get() as FragmentActivity
        menu.window.decorView.find<View>("allCategoriesButton")!!.performClick()
        settleUntil(100) { menu.supportFragmentManager.findFragmentByTag("TAG_ALL_CATEGORIES") != null }
        val sheet = menu.supportFragmentManager.findFragmentByTag("TAG_ALL_CATEGORIES") as DialogFragment
        val rows = nodes(sheet.dialog!!.window!!.decorView)
        val texts = rows.map { it.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") }
        println("all categories sheet: ${texts.filterNotNull()}")
        val names = listOf("Vorspeisen", "Hauptspeisen", "Nachspeisen", "Getr\u00e4nke")
        assertEquals(names, texts.filter { it in names })
        // A category picked closes the sheet (the menu's smooth scroll to it is not checked: its frames don't come in every JVM).
        generateSequence(rows[texts.indexOf("Nachspeisen")]) { it.parent }
            .first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        settleUntil(100) { menu.supportFragmentManager.findFragmentByTag("TAG_ALL_CATEGORIES") == null }
        assertNull(menu.supportFragmentManager.findFragmentByTag("TAG_ALL_CATEGORIES"))
        screen.pause().stop().destroy()
        settle(1)
    }

    @Test
    fun alcoholInTheBasketAsksTheAgeFirst() {
        val screen = openMenu()
        val menu = screen.get() as FragmentActivity
        basketOfTwo(menu, "Gr\u00fcner Veltliner", last = true)
        tapText(menu, "Go to checkout")
        settle(10)
        // The menu's age gate (MenuAgeVerificationFragment) opens over the basket.
        assertTrue(texts(menu).contains("Verification"))
        screen.pause().stop().destroy()
        settle(1)
    }

    @Test
    fun optionalSingleChoiceOptionReadsAsSelectedOnceChosen() {
        val screen = openMenu()
        val menu = screen.get() as FragmentActivity
        productRow(menu, "Wiener Schnitzel").find<View>("simpleItemContainer")!!.performClick()
        settle(10)
        val selector = menu.supportFragmentManager.fragments.first { it is ItemSelector } as ItemSelector
        var state: String? = null
        val row = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ModifierMultipleView::class.java)) { _, method, args ->
            if (method.name == "bindItem") state = args[1] as String
            null
        } as ModifierMultipleView
        fun bind(quantity: Int) = selector.itemSelectorBinder.bindModifierMultipleItem(
            MenuListItem.Modifier(itemId = "salad", groupId = "extras", dealGroupId = null, name = "Salat", price = 2.0,
                minChoices = 0, maxChoices = 1, quantity = quantity, isOptional = true, isAutoSelected = false,
                isRequiredSingleSelection = false, isOffline = false, isGroupMaxReached = false, isSingleSelectionGroup = false,
                showErrorPrompt = false, caloriesAndServings = DisplayCaloriesAndServings(), initialProductInformation = null, stableId = 1L),
            row, {}, {}, {})
        bind(1)
        assertEquals("Selected", state)
        bind(0)
        assertEquals("Unselected", state)
        screen.pause().stop().destroy()
        settle(1)
    }

    @Test
    fun productOptionIsAskedForAndItsPriceAdded() {
        val screen = openMenu()
        val menu = screen.get() as FragmentActivity
        productRow(menu, "Wiener Schnitzel").find<View>("simpleItemContainer")!!.performClick()
        settle(10)
        val sheet = menu.supportFragmentManager.fragments.first { it is ItemSelector }.requireView() as ViewGroup
        val add = sheet.getChildAt(sheet.childCount - 1) as Button
        // Its side dish ("Beilage", one of two) must be chosen first; fries add 1.50 to 13.90.
        assertFalse(add.isEnabled)
        row(sheet.getChildAt(0) as RecyclerView, "modifier", "Pommes frites").performClick()
        settle(5)
        assertTrue(add.isEnabled)
        assertEquals("\u20ac\u00a015,40", add.text.toString())
        add.performClick()
        settle(20)
        openBasket(menu)
        // The stand-in's basket: the line with its option, and the restaurant's delivery fee of 1.50.
        val texts = texts(menu)
        val line = texts.indexOf("1 x Wiener Schnitzel")
        assertEquals(listOf("Pommes frites", "15.40"), texts.subList(line + 1, line + 3))
        assertEquals("16.90", texts[texts.indexOf("Total") + 1])
        screen.pause().stop().destroy()
        settle(1)
    }
}
