package repository

import android.content.SharedPreferences
import app.result.Result
import app.result.asError
import app.result.asSuccess
import model.CookiesMode
import model.CookiesModeTimeStamped
import java.time.LocalDate
import javax.inject.Inject

/** Keeps the user's cookies choice, with the day it was made, in the app's preferences. */
class CacheStore @Inject constructor(private val preferences: SharedPreferences) {

    /** The stored choice; an error when none is stored or it cannot be read. */
    suspend fun getCookiesMode(): Result<Throwable, CookiesModeTimeStamped> = try {
        val mode = preferences.getString(KEY_MODE, null) ?: throw NoSuchElementException("No cookies mode stored")
        val date = preferences.getString(KEY_DATE, null) ?: throw NoSuchElementException("No cookies mode date stored")
        CookiesModeTimeStamped(CookiesMode.valueOf(mode), LocalDate.parse(date)).asSuccess()
    } catch (e: Exception) {
        e.asError()
    }

    /** Stores [mode] as chosen today. */
    suspend fun setCookiesMode(mode: CookiesMode): Result<Throwable, Unit> = try {
        preferences.edit().putString(KEY_MODE, mode.name).putString(KEY_DATE, LocalDate.now().toString()).apply()
        Unit.asSuccess()
    } catch (e: Exception) {
        e.asError()
    }

    /** Forgets the choice, so the user is asked again. */
    fun reset() {
        preferences.edit().remove(KEY_MODE).remove(KEY_DATE).apply()
    }

    private companion object {
        const val KEY_MODE = "COOKIES_MODE"
        const val KEY_DATE = "COOKIES_MODE_DATE"
    }
}
