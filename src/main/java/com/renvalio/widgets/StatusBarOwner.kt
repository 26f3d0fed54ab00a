package com.renvalio.widgets

/**
 * An activity whose full-screen pages hand the status bar back to it: the bar takes the
 * activity's own colour and icons again.
 */
interface StatusBarOwner {
    fun applyStatusBar()
}
