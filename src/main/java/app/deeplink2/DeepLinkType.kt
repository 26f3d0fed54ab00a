/*
 * Lists deep-link categories. fromName upper-cases with Locale.US and has no fallback, so an
 * unknown name such as "menu" throws IllegalArgumentException.
 */
package app.deeplink2

import java.util.Locale

enum class DeepLinkType {
	ALL,
	ACCOUNT,
	GOTO,
	ORDERS,
	PLAYSTORE,
	POLICY,
	RESTAURANT;

	companion object {

		@JvmStatic
		fun fromName(string: String): DeepLinkType {
			return valueOf(string.uppercase(Locale.US))
		}

		@JvmStatic
		fun names(): List<String> {
			return values().map { it.name }
		}
	}
}
