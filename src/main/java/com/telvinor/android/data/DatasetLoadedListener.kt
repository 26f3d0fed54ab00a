/*
 * Defines a single no-argument callback method for implementers to override.
 */
package com.telvinor.android.data

interface DatasetLoadedListener {
    fun onDatasetLoaded()
}
