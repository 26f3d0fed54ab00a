package app.resources2

import android.os.Bundle

/**
 * Receives events of a fragment, identified by its tag, together with a payload.
 */
interface FragmentResultSink {
    /**
     * Only state and drag events must be implemented. The other callbacks default to doing nothing
     * and may receive a null payload.
     */
    fun onSheetStateChanged(fragmentTag: String?, payload: Bundle)

    fun onSheetDragged(fragmentTag: String?, payload: Bundle)

    fun onSheetExpanded(fragmentTag: String?, payload: Bundle?) = Unit

    fun onSheetCollapsed(fragmentTag: String?, payload: Bundle?) = Unit

    fun onSheetHidden(fragmentTag: String?, payload: Bundle?) = Unit

    /**
     * Occurs when the Bottom Sheet has been shown.
     */
    fun onSheetShown(fragmentTag: String?, payload: Bundle?) = Unit
}
