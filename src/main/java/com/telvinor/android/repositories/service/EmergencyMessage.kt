/*
 * Holds a converted emergency notice: an exit flag, an optional download link and localized texts.
 */
package com.telvinor.android.repositories.service

import com.telvinor.android.domain.language.LocalizedTranslations

class EmergencyMessage {
    var isEmergencyExit: Boolean = false
    /**
     * The getter always computes the value from the three translations, so values assigned here
     * are never read back.
     */
    var hasEmergencyExtras: Boolean = false
        get() = titles != null || messages != null || buttons != null
    var downloadLink: String? = null
    var titles: LocalizedTranslations? = null
    var messages: LocalizedTranslations? = null
    var buttons: LocalizedTranslations? = null
}
