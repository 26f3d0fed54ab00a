/*
 * Chooses the save platform: AUTOFILL_FRAMEWORK when AutofillSupport reports Autofill enabled,
 * otherwise SMARTLOCK_DIALOG, including for a null context.
 */
package holders

import android.content.Context

class SmartLockSaveResolver(private val autoFillAvailabilityResolver: AutofillSupport) {
    fun resolve(context: Context?): SavePlatform {
        val isAutofillEnabled = autoFillAvailabilityResolver.isAutofillEnabled(context)
        return if (isAutofillEnabled) {
            SavePlatform.AUTOFILL_FRAMEWORK
        } else {
            SavePlatform.SMARTLOCK_DIALOG
        }
    }
}
