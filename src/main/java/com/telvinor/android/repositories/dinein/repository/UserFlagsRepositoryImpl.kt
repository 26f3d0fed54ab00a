/*
 * Implements UserFlagRepository by reading and writing two flags on the Prefs.App object, and
 * keeps no state of its own.
 */
package com.telvinor.android.repositories.dinein.repository

import com.telvinor.android.domain.dinein.repository.UserFlagRepository
import com.telvinor.android.repositories.sharedprefs.Prefs

import javax.inject.Inject

class UserFlagsRepositoryImpl @Inject constructor() : UserFlagRepository {

    override fun hasClickedDineInBadge(): Boolean {
        return Prefs.App.hasClickedDineInTabBadge.get()
    }

    /**
     * This only ever stores true, and nothing here clears the badge flag once it is set.
     */
    override fun setClickedDineInBadge() {
        Prefs.App.hasClickedDineInTabBadge.save(true)
    }

    override fun hasSignedOut(): Boolean {
        return Prefs.App.hasSignedOut.get()
    }

    /**
     * Unlike the badge flag, the signed-out flag can be set either way.
     */
    override fun setSignedOut(value: Boolean) {
        Prefs.App.hasSignedOut.save(value)
    }
}
