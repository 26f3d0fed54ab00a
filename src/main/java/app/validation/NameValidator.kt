/*
 * Accepts a name made only of ASCII letters, the listed Unicode ranges, spaces and the listed
 * punctuation. The pattern ends in *, so it matches an empty string, and isNotBlank rejects empty
 * and all-space names.
 */
package app.validation

class NameValidator(
    private val isNameFormatValid: (String) -> Boolean = NameFormatPredicate
) {

    fun isValid(name: String): Boolean = isNameFormatValid(name)

    private object NameFormatPredicate : (String) -> Boolean {

        override fun invoke(name: String): Boolean =
            name.matches(
                regex =
                    Regex(
                        pattern =
                            """^[\.\(\),!\/&:\u0022\u2019\u00b4\u0060\u00C0-\u00F6\u00F8-\u017Fa-zA-Z-'' ]*$"""
                    )
            ) && name.isNotBlank()
    }
}
