package livechat2

import app.feature.HelpCentreContactFeature

/** Tells whether live chat can be offered, from the country's help centre contact options. */
class LiveChatManager(private val contactFeature: HelpCentreContactFeature) {

    /** Calls [onAvailable] when live chat is on for the country, else [onUnavailable]. */
    fun checkAvailability(department: String, onUnavailable: () -> Unit, onAvailable: () -> Unit) {
        if (contactFeature.isLivechatEnabled) onAvailable() else onUnavailable()
    }
}
