package repository

import android.content.SharedPreferences
import app.result.Result
import app.result.asError
import app.result.asSuccess
import config.CountryCode
import coroutines.CoroutineContexts
import kotlinx.coroutines.withContext
import model.CookiesMode
import model.CookiesModeTimeStamped
import java.time.LocalDate
import javax.inject.Inject
import javax.inject.Named

/**
 * Keeps the user's cookies choice, with the day it was made, in the cookies consent preferences
 * ([preferences]); reads and writes run on the IO context. The app's shared preferences and the
 * country are taken as the generated components pass them; the stored choice needs neither.
 */
class CacheStore @Inject constructor(
    @Named("CookiesPreferences") private val preferences: SharedPreferences,
    sharedPreferences: SharedPreferences,
    private val coroutineContexts: CoroutineContexts,
    countryCode: CountryCode,
) {

    /** The stored choice; an error when none is stored or it cannot be read. */
    suspend fun getCookiesMode(): Result<Throwable, CookiesModeTimeStamped> = withContext(coroutineContexts.ioContext) {
        try {
            val mode = preferences.getString(KEY_MODE, null) ?: throw NoSuchElementException("No cookies mode stored")
            val date = preferences.getString(KEY_DATE, null) ?: throw NoSuchElementException("No cookies mode date stored")
            CookiesModeTimeStamped(CookiesMode.valueOf(mode), LocalDate.parse(date)).asSuccess()
        } catch (e: Exception) {
            e.asError()
        }
    }

    /** Stores [mode] as chosen today. */
    suspend fun setCookiesMode(mode: CookiesMode): Result<Throwable, Unit> = withContext(coroutineContexts.ioContext) {
        try {
            preferences.edit().putString(KEY_MODE, mode.name).putString(KEY_DATE, LocalDate.now().toString()).apply()
            Unit.asSuccess()
        } catch (e: Exception) {
            e.asError()
        }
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
