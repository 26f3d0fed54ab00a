/*
 * Declares a single no-argument callback for being told that a dataset has loaded.
 */
package com.telvinor.android

interface DatasetLoadedListener {
    fun onDatasetLoaded()
}
