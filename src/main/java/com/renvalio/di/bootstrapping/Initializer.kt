/*
 * A start-up step that Bootstrapper runs and times under its name.
 */
package com.renvalio.di.bootstrapping

import androidx.annotation.WorkerThread

interface Initializer {
    @WorkerThread
    fun initialize()

    val name: String
}
