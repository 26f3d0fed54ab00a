/*
 * Defines the bottom navigation entries as a sealed hierarchy of four singleton objects with fixed
 * values and two data classes whose values can vary per instance. Each subclass passes its values
 * up to the base constructor. Home and Rewards override the open properties with their own
 * constructor parameters, so reading icon, title or shouldOffset returns the value that instance
 * was built with.
 */
package bottomnav

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Each entry ties an icon, a label, the owning BottomNavigationOwner and a UI test tag together; the test
 * tag strings are what UI tests look up, so changing one breaks those lookups.
 */
internal sealed class BottomNavItem(
    @DrawableRes open val icon: Int,
    @StringRes open val title: Int,
    val bottomNavigationOwner: BottomNavigationOwner,
    val testTag: String,
    open val shouldOffset: Boolean,
) {
    /**
     * Offers and the default Rewards share the gift icon but map to different owners and test
     * tags.
     */
    data object Offers : BottomNavItem(
        icon = icons.R.drawable.ic_pie_benefits_gift,
        title = resources.R.string.bottom_navigation_offers,
        bottomNavigationOwner = BottomNavigationOwner.Offers,
        testTag = "BOTTOM_NAVIGATION_BUTTON_OFFERS",
        shouldOffset = false,
    )

    data object Orders : BottomNavItem(
        icon = icons.R.drawable.ic_pie_restaurant_order,
        title = resources.R.string.bottom_navigation_orders,
        bottomNavigationOwner = BottomNavigationOwner.Orders,
        testTag = "BOTTOM_NAVIGATION_BUTTON_ORDERS",
        shouldOffset = false,
    )

    /**
     * Settings and NewSettings are separate entries, each with its own owner, icon, label and tag.
     */
    data object Settings : BottomNavItem(
        icon = icons.R.drawable.ic_pie_functionality_settings,
        title = resources.R.string.bottom_navigation_settings,
        bottomNavigationOwner = BottomNavigationOwner.Settings,
        testTag = "BOTTOM_NAVIGATION_BUTTON_SETTINGS",
        shouldOffset = false,
    )

    data object NewSettings : BottomNavItem(
        icon = icons.R.drawable.ic_pie_people_user_circle,
        title = resources.R.string.bottom_navigation_new_settings,
        bottomNavigationOwner = BottomNavigationOwner.NewSettings,
        testTag = "BOTTOM_NAVIGATION_BUTTON_NEW_SETTINGS",
        shouldOffset = false,
    )

    /**
     * Home maps to the Search owner rather than a Home owner and uses the restaurants label. Only
     * its icon can vary, and it defaults to the brand logo.
     */
    data class Home(
        override val icon: Int = building_blocks.R.drawable.iconography_jet_brand_logo
    ) : BottomNavItem(
        icon = icon,
        title = resources.R.string.bottom_navigation_restaurants,
        bottomNavigationOwner = BottomNavigationOwner.Search,
        testTag = "BOTTOM_NAVIGATION_BUTTON_HOME",
        shouldOffset = false,
    )

    /**
     * Rewards is the only entry whose shouldOffset can be true, because every other entry passes
     * false. As a data class, two Rewards with different icon, title or shouldOffset compare
     * unequal, while their owner and test tag stay fixed.
     */
    data class Rewards(
        override val icon: Int = icons.R.drawable.ic_pie_benefits_gift,
        override val title: Int = resources.R.string.bottom_navigation_rewards,
        override val shouldOffset: Boolean = false,
    ) : BottomNavItem(
        icon = icon,
        title = title,
        bottomNavigationOwner = BottomNavigationOwner.Rewards,
        testTag = "BOTTOM_NAVIGATION_BUTTON_REWARDS",
        shouldOffset = shouldOffset,
    )
}
