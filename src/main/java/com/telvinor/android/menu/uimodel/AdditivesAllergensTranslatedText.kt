package com.telvinor.android.menu.uimodel

import com.telvinor.android.common.TextProvider
import java.util.Locale

// The text key always ends up as "aa_additives_new_<id>", adding "new_" only when the id lacks it
class AdditivesAllergensTranslatedText(id: String) : AdditivesAllergensText(
    TextProvider.get(
        "menu",
        "info",
        if (id.lowercase(Locale.ROOT).replace(".", "_").startsWith("new")) "aa_additives_" + id.lowercase(
            Locale.ROOT
        ).replace(".", "_")
        else "aa_additives_new_" + id.lowercase(Locale.ROOT).replace(".", "_")
    )
)
