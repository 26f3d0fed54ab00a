/*
 * Adds an isLandscape check to an Int that holds an Android configuration orientation value.
 */
package com.renvalio.menu.ui

import android.content.res.Configuration

val Int.isLandscape: Boolean
    get() = isLandscapeOrientation(this)

private fun isLandscapeOrientation(orientation: Int): Boolean = orientation == Configuration.ORIENTATION_LANDSCAPE
