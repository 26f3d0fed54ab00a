/*
 * Lists regions with ALL first. fromName upper-cases with Locale.US, so "au" gives AU, while "fr"
 * or any other unmatched name gives ALL.
 */
package app.deeplink2

import java.util.Locale

enum class Region {
	ALL,
	AU,
	IE,
	ES,
	IT,
	UK;

	companion object {

		// unknown regions fall back to ALL
		@JvmStatic
		fun fromName(string: String): Region {
			return try {
				valueOf(string.uppercase(Locale.US))
			} catch (ex: Throwable) {
				ALL
			}
		}

		@JvmStatic
		fun names(): List<String> {
			return values().map { it.name }
		}
	}
}
