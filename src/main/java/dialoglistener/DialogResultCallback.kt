package dialoglistener

import android.os.Bundle
import app.resources2.FragmentResultSink

/**
 * Results of the menu's dialogs, each with the fragment tag of the dialog that gave it and its
 * payload. Handlers of screens without the reminder dialog need not handle its result. JetDialog
 * reports through FragmentResultSink: its description link arrives as the allergens result, its
 * tertiary button as the error result, its secondary as the reminder's, its primary as confirmed.
 */
interface DialogResultCallback : FragmentResultSink {
    fun onAllergensDialogResult(fragmentTag: String?, payload: Bundle?)
    fun onErrorDialogResult(fragmentTag: String?, payload: Bundle?)
    fun onMcDonaldsReminderResult(fragmentTag: String?, payload: Bundle?) = Unit
    fun onDialogConfirmed(fragmentTag: String?, payload: Bundle?)
    fun onDialogDismissed(fragmentTag: String?, payload: Bundle?)
    fun onDialogCancelled(fragmentTag: String?, payload: Bundle?) = Unit

    override fun onSheetStateChanged(fragmentTag: String?, payload: Bundle) = onDialogConfirmed(fragmentTag, payload)

    override fun onSheetDragged(fragmentTag: String?, payload: Bundle) = Unit

    override fun onSheetExpanded(fragmentTag: String?, payload: Bundle?) = onAllergensDialogResult(fragmentTag, payload)

    override fun onSheetShown(fragmentTag: String?, payload: Bundle?) = onMcDonaldsReminderResult(fragmentTag, payload)

    override fun onSheetCollapsed(fragmentTag: String?, payload: Bundle?) = onErrorDialogResult(fragmentTag, payload)

    override fun onSheetHidden(fragmentTag: String?, payload: Bundle?) = onDialogDismissed(fragmentTag, payload)
}
