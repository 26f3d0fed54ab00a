/*
 * Checks whether a view was given a page, section and text key for its translation.
 */
package com.telvinor.android.newarch.general.customViews

object ViewTools {
    fun translationsProvided(pageKey: String?, sectionKey: String?, textKey: String?): Boolean {
        return !(pageKey == null && sectionKey == null && textKey == null)
    }

    // true when some, but not all, of the keys are missing
    fun translationsProvidedIncomplete(pageKey: String?, sectionKey: String?, textKey: String?): Boolean {
        // Counts the null keys: with only textKey null this is 1, so the result is true.
        val providedTranslationsCount = ((if (pageKey == null) 1 else 0) + (if (sectionKey == null) 1 else 0) + (if (textKey == null) 1 else 0))
        return providedTranslationsCount > 0 && providedTranslationsCount < 3
    }
}
