package start

import android.view.View
import com.telvinor.android.Dataset
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.StartProgram.Companion.view

/**
 * The legacy home's extras: a restaurant's sheet (from its menu card's info button) shows its address.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Dataset::class, shadows = [StartProgram.ProvidersFirst::class, StartProgram.BoundServices::class, StartProgram.InternalStorage::class])
class LegacyHomeTest {

    /** The menu card's info button opens the restaurant's sheet on its info tab: the restaurant's address. */
    @Test
    fun restaurantSheetShowsItsInfo() {
        val menu = LegacyStartTest.openMenuCard(LegacyStartTest.searchPostcode("EC1A 1AA"), "Pizza Place")
        menu.view<View>("menuHeaderRestaurantInfoButton").performClick()
        StartProgram.settle(30)
        val shown = StartProgram.viewTexts(menu.view("restaurantBottomSheetTabLayout")) + StartProgram.viewTexts(menu.view("restaurantBottomSheetTabsPager"))
        assertTrue(shown.toString(), shown.containsAll(listOf("About", "1 Market Street", "EC1A 1AA")))
    }
}
