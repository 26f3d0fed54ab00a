/*
 * Serializable sealed base for delivery areas, each with a string id.
 */
package com.telvinor.android.repositories.deliveryarea

import java.io.Serializable

sealed class Area : Serializable {
    abstract val id: String
}
