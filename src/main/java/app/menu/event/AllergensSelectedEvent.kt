/*
 * Menu event pairing a phone number with an allergen URL, both required strings.
 */
package app.menu.event

data class AllergensSelectedEvent(
    val phoneNumber: String,
    val allergenUrl: String
) : MenuEvent()
