/*
 * Builds an allergen or additive row whose text is looked up among the menu info strings by the
 * given id.
 */
package com.telvinor.android.additivesallergens

import com.telvinor.android.common.TextProvider
import java.util.Locale

internal class AdditivesAllergensTranslatedText(id: String) : AdditivesAllergensText(
    TextProvider.get(
        pageName = "menu",
        sectionName = "info",
        stringName = id.lowercase(Locale.ROOT)
            .replace(".", "_").let {
                /**
                 * Example: "NEW.10_1" becomes "aa_additives_new_10_1", while "e.100" becomes
                 * "aa_additives_new_e_100".
                 */
                if (it.startsWith("new")) {
                    "aa_additives_$it"
                } else {
                    "aa_additives_new_$it"
                }
            }
    )
)
