package com.telvinor.android.deprecateddata

import com.telvinor.android.domain.language.LocalizedTranslations
import com.telvinor.android.repositories.service.EmergencyMessage as ServiceEmergencyMessage

/**
 * An emergency message of the web service as the older screens show it: the texts by language
 * code, and whether the app must be left (with the download link to follow).
 */
class EmergencyMessage() {
    var isEmergencyExit: Boolean = false
    var downloadLink: String? = null
    var titles: HashMap<String, String> = HashMap()
    var messages: HashMap<String, String> = HashMap()
    var buttons: HashMap<String, String> = HashMap()

    /** The same message from the newer data layer; missing texts give empty maps. */
    constructor(message: ServiceEmergencyMessage) : this() {
        isEmergencyExit = message.isEmergencyExit
        downloadLink = message.downloadLink
        titles = message.titles.toTextMap()
        messages = message.messages.toTextMap()
        buttons = message.buttons.toTextMap()
    }

    private fun LocalizedTranslations?.toTextMap(): HashMap<String, String> = HashMap<String, String>().also { map ->
        this?.getMap()?.forEach { (language, text) -> if (text != null) map[language] = text }
    }
}
