package com.telvinor.android.core.applicationtype

/**
 * Application ids of the product's apps that the code tells apart by id.
 */
enum class ApplicationPackage(val id: String) {
    TAKEAWAY_RO("ro.takeaway.android"),
    BGMENU_COM("com.bgmenu.android"),
    LIEFERHELD_DE("de.lieferheld.android"),
    PIZZA_DE("de.pizza"),
}
