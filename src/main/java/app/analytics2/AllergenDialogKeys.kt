/*
 * Builds an allergen dialog key from three flags; for example isAuto true, isPhone false and isUrl
 * true give "dialog_allergens_autowarning_nophone_url".
 */
package app.analytics2

import java.util.Locale

internal object AllergenDialogKeys {

    fun allergenDialogKey(
        isAuto: Boolean,
        isPhone: Boolean,
        isUrl: Boolean
    ): String {
        val autoWarning = if (isAuto) "autowarning" else "warning"
        val phone = if (isPhone) "phone" else "nophone"
        val web = if (isUrl) "url" else "nourl"

        return String.format(
            Locale.ENGLISH,
            "dialog_allergens_%1\$s_%2\$s_%3\$s",
            autoWarning,
            phone,
            web
        )
    }
}
