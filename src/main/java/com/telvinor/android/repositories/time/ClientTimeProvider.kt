package com.telvinor.android.repositories.time

import javax.inject.Inject

/** The device's clock. */
class ClientTimeProvider @Inject constructor() {
    fun getCurrentTimeMillis(): Long = System.currentTimeMillis()
}
