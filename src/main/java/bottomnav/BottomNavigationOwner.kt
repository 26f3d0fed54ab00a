package bottomnav

/** The bottom navigation tab that a screen belongs to, and so shows as selected. */
enum class BottomNavigationOwner {
    Search,
    Offers,
    Rewards,
    Orders,
    Settings,
    NewSettings,
}
