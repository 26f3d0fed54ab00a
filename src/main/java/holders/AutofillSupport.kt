/*
 * Reports whether Autofill is enabled; a null context or missing AutofillManager yields false.
 */
package holders

import android.content.Context
import android.view.autofill.AutofillManager

class AutofillSupport {
    fun isAutofillEnabled(context: Context?): Boolean {
        val autoFillManager = context?.getSystemService(AutofillManager::class.java)

        return autoFillManager?.isEnabled ?: false
    }
}
