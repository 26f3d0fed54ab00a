package com.raltetia.roktsdk.ui

/**
 * A layout on screen that the SDK can close; ApplicationStateRepository keeps these to close the
 * overlays.
 */
internal interface LayoutCloseHandler {
    fun closeLayout()
}
