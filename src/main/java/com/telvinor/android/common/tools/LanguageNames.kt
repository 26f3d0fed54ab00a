package com.telvinor.android.common.tools

import androidx.annotation.StringRes
import com.telvinor.android.R
import com.telvinor.android.domain.config.model.Language

/** The language's own name, as the language picker lists it. */
@get:StringRes
val Language.nameRes: Int
    get() = when (this) {
        Language.BG -> R.string.bulgarian
        Language.DA -> R.string.danish
        Language.DE -> R.string.german
        Language.EN -> R.string.english
        Language.FR -> R.string.french
        Language.IT -> R.string.italian
        Language.NL -> R.string.dutch
        Language.NO -> R.string.norwegian
        Language.PL -> R.string.polish
        Language.PT -> R.string.portuguese
        Language.RO -> R.string.romanian
    }
