package com.telvinor.android.core.applicationtype

/**
 * Application ids that the code tells apart by id. Only com.bgmenu.android is given by the tree (appconfig.OwnAppPackages);
 * the others follow that list's "<country>.<brand>.android" pattern (GUESS).
 */
enum class ApplicationPackage(val id: String) {
    TAKEAWAY_RO("ro.takeaway.android"),
    BGMENU_COM("com.bgmenu.android"),
    LIEFERHELD_DE("de.lieferheld.android"),
    PIZZA_DE("de.pizza.android"),
}
