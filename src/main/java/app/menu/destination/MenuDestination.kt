package app.menu.destination

import android.net.Uri
import navigation.NavigationDestination

abstract class MenuDestination(
    open val restaurantSeoName: String,
) :
    NavigationDestination(navHostDestination = "menu") {

    /**
     * Every menu destination carries the SEO name as a query parameter; subclasses only add intent
     * extras.
     */
    override fun appendQueryParameters(uriBuilder: Uri.Builder) {
        uriBuilder.appendQueryParameter("restaurantSeoName", restaurantSeoName)
    }
}
