package com.telvinor.android.views.customViews

object ViewTools {

    /**
     * Check if one of the parts of a translation was provided
     * @param page the first part of the translation
     * @param section the second part of the translation
     * @param translation the third part of the translation
     * @return a Boolean if at least one of the translation parts was provided
     */
    fun translationsProvided(page: String?, section: String?, translation: String?) =
        page != null || section != null || translation != null

    /**
     * Check if an incomplete translation was provided. There have to be all three parts for a successful translation or none of them
     * @param page the first part of the translation
     * @param section the second part of the translation
     * @param translation the third part of the translation
     * @return a Boolean if an incomplete translation was provided
     */
    fun translationsProvidedIncomplete(page: String?, section: String?, translation: String?): Boolean {
        var translationsComplete = 0
        if (page == null) {
            translationsComplete++
        }
        if (section == null) {
            translationsComplete++
        }
        if (translation == null) {
            translationsComplete++
        }
        return translationsComplete in 1..2
    }
}
