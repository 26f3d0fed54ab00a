/*
 * Reads and writes two user flags: dine-in badge clicked, which can only be set, and signed-out
 * state.
 */
package com.telvinor.android.domain.dinein.repository

interface UserFlagRepository {
    fun hasClickedDineInBadge(): Boolean

    fun setClickedDineInBadge()

    fun hasSignedOut(): Boolean

    fun setSignedOut(value: Boolean)
}
