/*
 * Routes to path "menu" with the restaurant SEO name as a URI query parameter; subclasses add
 * intent extras.
 */
package app.menu.destination

import android.net.Uri
import navigation.NavigationDestination

open class MenuDestination(
    open val restaurantSeoName: String,
) :
    NavigationDestination(path = "menu") {

    override fun configureUri(uriBuilder: Uri.Builder) {
        uriBuilder.appendQueryParameter("restaurantSeoName", restaurantSeoName)
    }
}
