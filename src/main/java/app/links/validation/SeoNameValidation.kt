package app.links.validation

private fun isKnownSeoName(seoName: String): Boolean =
    seoName.toIntOrNull() != null

/**
 * Valid only when not blank, not "undefined", and not a number.
 */
fun isValidSeoName(seoName: String): Boolean =
    !seoName.isBlank() &&
        seoName != "undefined" &&
        !isKnownSeoName(seoName)

@JvmName("isValidSeoNameExtension")
fun String.isValidSeoName(): Boolean = isValidSeoName(this)
