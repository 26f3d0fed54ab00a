package com.renvalio.widgets

import android.os.Bundle
import app.resources2.FragmentResultSink

/**
 * A dialog's results, each with the dialog's fragment tag and its payload. JetDialog reports its
 * buttons and its dismissal through FragmentResultSink; they arrive here under these names.
 */
interface DialogListener : FragmentResultSink {
    fun onDialogShown(fragmentTag: String, payload: Bundle?)
    fun onDialogPrimaryButtonClick(fragmentTag: String, payload: Bundle?)
    fun onDialogSecondaryButtonClick(fragmentTag: String, payload: Bundle?)
    fun onDialogTertiaryButtonClick(fragmentTag: String, payload: Bundle?)
    fun onDialogCancelled(fragmentTag: String, payload: Bundle?)
    fun onDialogDismissed(fragmentTag: String, payload: Bundle?)

    override fun onSheetStateChanged(fragmentTag: String?, payload: Bundle) =
        onDialogPrimaryButtonClick(fragmentTag.orEmpty(), payload)

    override fun onSheetDragged(fragmentTag: String?, payload: Bundle) = Unit

    override fun onSheetShown(fragmentTag: String?, payload: Bundle?) =
        onDialogSecondaryButtonClick(fragmentTag.orEmpty(), payload)

    override fun onSheetCollapsed(fragmentTag: String?, payload: Bundle?) =
        onDialogTertiaryButtonClick(fragmentTag.orEmpty(), payload)

    override fun onSheetHidden(fragmentTag: String?, payload: Bundle?) =
        onDialogDismissed(fragmentTag.orEmpty(), payload)
}
