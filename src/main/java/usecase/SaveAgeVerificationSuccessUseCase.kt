package usecase

import android.content.SharedPreferences

/** Records that the user passed the ID age verification, with the time it succeeded. */
class SaveAgeVerificationSuccessUseCase(private val sharedPreferences: SharedPreferences) {

    fun execute() {
        sharedPreferences.edit().putLong(KEY_AGE_VERIFIED_AT, System.currentTimeMillis()).apply()
    }

    private companion object {
        const val KEY_AGE_VERIFIED_AT = "age_verification_succeeded_at"
    }
}
