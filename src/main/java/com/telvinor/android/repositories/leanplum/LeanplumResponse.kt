/*
 * Serializable result of a notification-channel call: a success flag plus warning and error
 * messages.
 */
package com.telvinor.android.repositories.leanplum

import java.io.Serializable

data class LeanplumResponse (
    val success: Boolean,
    val warning: Warning,
    val error: Warning): Serializable
