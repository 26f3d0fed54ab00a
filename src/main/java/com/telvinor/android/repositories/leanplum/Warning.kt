/*
 * Serializable single-message payload used for both the warning and error fields of
 * LeanplumResponse.
 */
package com.telvinor.android.repositories.leanplum

import java.io.Serializable

data class Warning(val message: String) : Serializable
