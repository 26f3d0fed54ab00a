/*
 * Supplies search values; the postcode is URL-encoded once at load, with its space becoming +.
 */
package app.deeplink2

import java.net.URLEncoder

object SearchDefaults {
	val encodedPostcode: String = URLEncoder.encode("E1 7AX", "UTF-8")
	val cuisine: String = "Chinese"
}
