/*
 * Parses a raw version string into a text major part and an integer minor part.
 */
package version

class AppVersion(val major: String, val minor: Int) {
    companion object Parser {
        private val FALLBACK: AppVersion = AppVersion("1.6.0", 0)

        /**
         * For example, "2.1-5" gives major "2.1" and minor 5. No separator, or more than one,
         * keeps the whole string with minor -1. A non-numeric suffix throws and yields FALLBACK.
         */
        fun parse(rawVersion: String): AppVersion = runCatching {
            val parts = rawVersion.split('-', '_')
            if (parts.size == 2) {
                AppVersion(parts[0], parts[1].toInt())
            } else {
                AppVersion(rawVersion, -1)
            }
        }.getOrElse { FALLBACK }
    }

}
