package start

import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.telvinor.android.Dataset
import com.telvinor.android.activity.MenuCardActivity
import com.telvinor.android.activity.content.CuisineAdapter
import com.telvinor.android.activity.content.RestaurantFilterAdapter
import com.telvinor.android.core.restaurantlist.RestaurantListCard
import com.telvinor.android.core.restaurantlist.RestaurantListViewModel
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.enums.SortingValue
import com.telvinor.android.ui.widget.OrderModeTabLayout
import com.telvinor.android.ui.widget.SearchableToolbar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import start.StartProgram.Companion.view

/**
 * The legacy home's extras: the cuisine bar narrows the list of the postcode's restaurants to those of the cuisine picked,
 * and the refine page's options narrow or reorder it;
 * a restaurant's sheet (from its menu card's info button) shows its address, reviews and discounts; the Pickup
 * tab lists the restaurants for pickup; the promotion banner opens its modal; the restaurant search finds by name.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Dataset::class, shadows = [StartProgram.ProvidersFirst::class, StartProgram.BoundServices::class, StartProgram.InternalStorage::class])
class LegacyHomeTest {

    /** EC1A 1AA lists Pizza Place (Pizza, Italian) and Curry House (Indian): the bar's Indian chip leaves Curry House alone. */
    @Test
    fun cuisineChipNarrowsTheList() {
        val home = LegacyStartTest.searchPostcode("EC1A 1AA")
        val bar = home.view<RecyclerView>("cuisineBar")
        val chips = StartProgram.viewTexts(bar)
        assertTrue("$chips ${(bar.adapter as CuisineAdapter).currentList}", chips.containsAll(listOf("All", "Pizza", "Italian", "Indian")))
        (0 until bar.childCount).map { bar.getChildAt(it) }.first { "Indian" in StartProgram.viewTexts(it) }.performClick()
        StartProgram.settle(30)
        val listed = StartProgram.viewTexts(home.view("restaurantList"))
        assertTrue(listed.toString(), "Curry House" in listed)
        assertFalse(listed.toString(), "Pizza Place" in listed)
    }

    /**
     * The bottom bar's filter button opens the refine page, whose minimum order options are the country's (getcountriesdata's
     * minimum orders): "£10.00 or less" keeps Pizza Place (£10.00), not Curry House (£12.00), as its confirm button counts.
     */
    @Test
    fun refineFilterNarrowsTheList() {
        val home = LegacyStartTest.searchPostcode("EC1A 1AA")
        home.view<View>("bottomBarFilterButton").performClick()
        StartProgram.settle(30)
        val options = StartProgram.viewTexts(home.view("filterList"))
        assertTrue(options.toString(), options.containsAll(listOf("Minimum order amount", "Show all", "£10.00 or less", "£12.00 or less")))
        LegacyStartTest.tapTextView(home, "£10.00 or less")
        StartProgram.settle(30)
        val confirm = home.view<TextView>("filterConfirmButton")
        assertEquals("Show 1 result", confirm.text.toString())
        confirm.performClick()
        StartProgram.settle(30)
        val listed = StartProgram.viewTexts(home.view("restaurantList"))
        assertTrue(listed.toString(), "Pizza Place" in listed)
        assertFalse(listed.toString(), "Curry House" in listed)
    }

    /**
     * The refine page's sort order: "Delivery time" puts Curry House (30 minutes, getrestaurants' sort values) before Pizza
     * Place (40 minutes), which the list shows first by distance.
     */
    @Test
    fun sortOrderReordersTheList() {
        val home = LegacyStartTest.searchPostcode("EC1A 1AA")
        assertEquals(listOf("Pizza Place", "Curry House"), restaurantCards(home).map { it.name })
        home.view<View>("bottomBarFilterButton").performClick()
        StartProgram.settle(30)
        val spinner = home.view<Spinner>("filterSpinner")
        spinner.setSelection((spinner.adapter as RestaurantFilterAdapter.SortingAdapter).values.indexOf(SortingValue.ESTIMATED_DELIVERY_TIME))
        StartProgram.settleUntil(300) { StartProgram.viewTexts(spinner) == listOf("Delivery time") }
        assertEquals(listOf("Delivery time"), StartProgram.viewTexts(spinner))
        home.view<View>("filterConfirmButton").performClick()
        StartProgram.settle(30)
        assertEquals(listOf("Curry House", "Pizza Place"), restaurantCards(home).map { it.name })
    }

    /**
     * The refine page's switch and check boxes: free delivery finds none of the postcode's restaurants (both charge for it),
     * its confirm button then off; discounts keeps Curry House, which getrestaurants marks; its reset brings both back.
     */
    @Test
    fun refineTogglesNarrowTheListAndResetRestoresIt() {
        val home = LegacyStartTest.searchPostcode("EC1A 1AA")
        home.view<View>("bottomBarFilterButton").performClick()
        StartProgram.settle(30)
        val confirm = home.view<TextView>("filterConfirmButton")
        LegacyStartTest.tapTextView(home, "Free delivery")
        StartProgram.settle(30)
        assertEquals("No matching restaurants", confirm.text.toString())
        assertFalse(confirm.isEnabled)
        LegacyStartTest.tapTextView(home, "Free delivery")
        StartProgram.settle(30)
        LegacyStartTest.tapTextView(home, "Discounts")
        StartProgram.settle(30)
        assertEquals("Show 1 result", confirm.text.toString())
        confirm.performClick()
        StartProgram.settle(30)
        assertEquals(listOf("Curry House"), restaurantCards(home).map { it.name })
        home.view<View>("bottomBarFilterButton").performClick()
        StartProgram.settle(30)
        home.view<RecyclerView>("filterList").run { scrollToPosition(adapter!!.itemCount - 1) }
        StartProgram.settle()
        LegacyStartTest.tapTextView(home, "Reset filters")
        StartProgram.settle(30)
        assertEquals(listOf("Pizza Place", "Curry House"), restaurantCards(home).map { it.name })
    }

    /** The menu card's info button opens the restaurant's sheet on its info tab: the restaurant's address. */
    @Test
    fun restaurantSheetShowsItsInfo() {
        val menu = LegacyStartTest.openMenuCard(LegacyStartTest.searchPostcode("EC1A 1AA"), "Pizza Place")
        menu.view<View>("menuHeaderRestaurantInfoButton").performClick()
        StartProgram.settle(30)
        val shown = StartProgram.viewTexts(menu.view("restaurantBottomSheetTabLayout")) + StartProgram.viewTexts(menu.view("restaurantBottomSheetTabsPager"))
        assertTrue(shown.toString(), shown.containsAll(listOf("About", "1 Market Street", "EC1A 1AA")))
    }

    /**
     * The menu header's reviews open the sheet on its reviews tab: the restaurant's overall score and count (getrestaurantdata)
     * and its reviews, newest first, from the stand-in's restaurantreviews.
     */
    @Test
    fun restaurantSheetListsItsReviews() {
        val menu = LegacyStartTest.openMenuCard(LegacyStartTest.searchPostcode("EC1A 1AA"), "Pizza Place")
        menu.view<View>("menuHeaderRestaurantReviews").performClick()
        StartProgram.settle(30)
        val tabs = StartProgram.viewTexts(menu.view("restaurantBottomSheetTabLayout"))
        val shown = StartProgram.viewTexts(menu.view("restaurantBottomSheetTabsPager"))
        assertTrue(tabs.toString(), tabs.containsAll(listOf("About", "Reviews")))
        // The sheet's height shows the first of them, the newest: both are in its list (a header and two reviews).
        assertTrue(shown.toString(), shown.containsAll(listOf("Overall score", "4.5", "412 reviews", "Tom", "Best margherita in town.")))
        assertEquals(3, menu.view<RecyclerView>("fragmentRestaurantReviewsRecyclerView").adapter!!.itemCount)
    }

    /** The sheet's Deals tab lists the restaurant's discounts that getrestaurantdata gives its menu (Curry House: 10% off). */
    @Test
    fun restaurantSheetListsItsDiscounts() {
        val menu = LegacyStartTest.openMenuCard(LegacyStartTest.searchPostcode("EC1A 1AA"), "Curry House")
        menu.view<View>("menuHeaderRestaurantInfoButton").performClick()
        StartProgram.settle()
        tapTab(menu.view("restaurantBottomSheetTabLayout"), "Deals")
        StartProgram.settle(30)
        val shown = StartProgram.viewTexts(menu.view("restaurantBottomSheetTabsPager"))
        assertTrue(shown.toString(), shown.containsAll(listOf("10% off", "10% off orders of 25.00 or more")))
    }

    /**
     * The home's Pickup tab lists the restaurants for pickup with their distance from the postcode typed, which the
     * stand-in's getrestaurants places at its address (Curry House 1.8 km from EC1A 1AA), and their address. The list's
     * rows are not laid out again under Robolectric once the list changes, so the test reads the cards that the home's
     * view model posts. The Delivery tab then switches back (the order mode outlives the test).
     */
    @Test
    fun pickupTabListsRestaurantsForPickup() {
        val home = LegacyStartTest.searchPostcode("EC1A 1AA")
        // The home's order mode tabs (the address search's fragment, before them, has a tabLayout of its own).
        val tabs = (home.view<View>("restaurantList").parent as ViewGroup).children.filterIsInstance<OrderModeTabLayout>().single()
        tapTab(tabs, "Pickup")
        StartProgram.settle(30)
        assertEquals(OrderMode.PICKUP, (home.application as Dataset).orderMode)
        val listed = restaurantCards(home).flatMap { card -> listOf(card.name) + card.details.map { it.text } }
        tapTab(tabs, "Delivery")
        StartProgram.settle()
        assertEquals(OrderMode.DELIVERY, (home.application as Dataset).orderMode)
        assertTrue(listed.toString(), listed.containsAll(listOf("Pizza Place", "Curry House", "1.8 km", "22 Brick Lane, London")))
    }

    /**
     * The home's promotion banner (the campaign of the datafile's promotions flag, its RestaurantList banner) shows its
     * title and body; tapped, its internal link opens the campaign's modal sheet, with the modal's texts.
     */
    @Test
    fun promotionBannerOpensItsModal() {
        ShadowChoreographer.setPaused(true)
        val home = LegacyStartTest.openHome()
        val bannerId = home.resources.getIdentifier("promotionalBanner", "id", home.packageName)
        StartProgram.settleUntil(100) { home.findViewById<ViewGroup?>(bannerId)?.let { it.isShown && "Spring treats" in StartProgram.viewTexts(it) } == true }
        val banner = home.findViewById<ViewGroup>(bannerId)
        assertTrue(banner.isShown)
        assertTrue(StartProgram.viewTexts(banner).toString(), StartProgram.viewTexts(banner).containsAll(listOf("Spring treats", "Free delivery from selected restaurants this week.")))
        val sheet = home.view<View>("promotionSheet")
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, BottomSheetBehavior.from(sheet).state)
        // The banner's content (its layout's root) takes the tap.
        banner.getChildAt(0).performClick()
        StartProgram.settle()
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from(sheet).state)
        assertTrue(StartProgram.viewTexts(sheet).toString(), StartProgram.viewTexts(sheet).containsAll(listOf("Spring treats", "Look for the restaurants marked free delivery.", "Until Sunday.")))
    }

    /**
     * The bottom bar's search button opens the restaurant search, whose words typed keep the postcode's restaurants with
     * such a name (Curry House, not Pizza Place); the one picked opens its menu card.
     */
    @Test
    fun restaurantSearchFindsTheRestaurantByName() {
        val home = LegacyStartTest.searchPostcode("EC1A 1AA")
        home.view<View>("bottomBarSearchButton").performClick()
        StartProgram.settle()
        home.view<SearchableToolbar>("toolbar").searchInput.setText("curry")
        StartProgram.settle(30)
        val found = home.view<RecyclerView>("searchList")
        assertTrue(found.isShown)
        val listed = StartProgram.viewTexts(found)
        assertTrue(listed.toString(), "Curry House" in listed)
        assertFalse(listed.toString(), "Pizza Place" in listed)
        LegacyStartTest.tapTextView(home, "Curry House")
        val next = StartProgram.nextStartedActivity(10_000)
        assertEquals(MenuCardActivity::class.java.name, next?.component?.className)
    }

    /** The restaurant cards that the home's view model posts, in the list's order. */
    private fun restaurantCards(home: ViewModelStoreOwner) =
        ViewModelProvider(home)[RestaurantListViewModel::class.java].restaurantList.value.orEmpty().filterIsInstance<RestaurantListCard.Restaurant>()

    /** Taps the tab of [tabs] named [text] (a tab's view takes the tap itself, with no click listener for tapTextView to find). */
    private fun tapTab(tabs: TabLayout, text: String) =
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.view }.first { text in StartProgram.viewTexts(it) }.performClick()
}
