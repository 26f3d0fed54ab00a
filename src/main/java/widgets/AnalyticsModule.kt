package widgets

import android.os.Bundle

/**
 * Results of the menu search screen's dialogs (error, postcode, allergens), each with the dialog's
 * fragment tag and payload.
 */
interface AnalyticsModule {
    fun onErrorDialogResult(fragmentTag: String, payload: Bundle?)
    fun onErrorDialogPostcodeResult(fragmentTag: String, payload: Bundle?)
    fun onErrorDialogDismissed(fragmentTag: String, payload: Bundle?)
    fun onAllergenDialogResult(fragmentTag: String, payload: Bundle?)
}
