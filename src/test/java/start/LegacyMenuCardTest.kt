package start

import android.view.View
import com.telvinor.android.Dataset
import com.telvinor.android.activity.content.menu.search.MenucardSearchFragment
import com.telvinor.android.repositories.menu.model.products.ProductGroup
import com.telvinor.android.ui.widget.SearchableToolbar
import com.telvinor.android.ui.widget.TakeawayProductCardView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.StartProgram.Companion.view

/**
 * The legacy menu card's extras: its product search finds the products that match the words typed, and a product's info
 * button shows its food information (the allergens that the stand-in's getrestaurantdata gives for it).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Dataset::class, shadows = [StartProgram.ProvidersFirst::class, StartProgram.BoundServices::class, StartProgram.InternalStorage::class])
class LegacyMenuCardTest {

    /** Pizza Place's menu searched for "pepperoni": Pepperoni is found, Margherita and Lemonade are not. */
    @Test
    fun productSearchFindsTheMatchingProducts() {
        val menu = LegacyStartTest.openMenuCard(LegacyStartTest.searchPostcode("EC1A 1AA"), "Pizza Place")
        menu.view<View>("menuHeaderHorizontalBar").findViewById<View>(com.telvinor.android.R.id.searchButton).performClick()
        StartProgram.settle()
        menu.view<SearchableToolbar>("searchableToolbar").searchInput.setText("pepperoni")
        StartProgram.settle(30)
        // The search list's products (its rows are not laid out under Robolectric).
        val search = menu.getContent().childFragmentManager.findFragmentByTag(MenucardSearchFragment::class.java.name) as MenucardSearchFragment
        assertTrue(search.isVisible)
        assertEquals(listOf("Pepperoni"), search.menucardAdapter.currentList.filterIsInstance<ProductGroup>().map { it.name })
    }

    /** Margherita's info button opens its food information: the allergens gluten and milk. */
    @Test
    fun productInfoShowsItsAllergens() {
        val menu = LegacyStartTest.openMenuCard(LegacyStartTest.searchPostcode("EC1A 1AA"), "Pizza Place")
        menu.window.decorView.findViewWithTag<TakeawayProductCardView>("MargheritaPizzas").findViewById<View>(com.telvinor.android.R.id.productInfoButton).performClick()
        StartProgram.settle(30)
        val shown = StartProgram.viewTexts(menu.view("aaList"))
        assertTrue(shown.toString(), shown.containsAll(listOf("Allergens", "\u2022 Gluten", "\u2022 Milk")))
    }
}
