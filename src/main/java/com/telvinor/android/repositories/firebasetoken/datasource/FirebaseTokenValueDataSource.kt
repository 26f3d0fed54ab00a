/*
 * Keeps the Firebase token in the Prefs.UserInfo.fcmToken preference, with each ValueDataSource
 * operation delegating to that entry, so every instance shares one stored value.
 */
package com.telvinor.android.repositories.firebasetoken.datasource

import com.telvinor.android.repositories.generic.ValueDataSource
import com.telvinor.android.repositories.sharedprefs.Prefs
import javax.inject.Inject

class FirebaseTokenValueDataSource @Inject constructor(): ValueDataSource<String> {
    override fun set(value: String) = Prefs.UserInfo.fcmToken.save(value)

    override fun get(): String = Prefs.UserInfo.fcmToken.get()

    override fun remove() = Prefs.UserInfo.fcmToken.delete()

    override fun hasValue(): Boolean = Prefs.UserInfo.fcmToken.exists()
}
