package migration

import auth.LegacyAccountType
import javax.inject.Inject

/**
 * Maps the legacy takeaway app's social type id to its account type: 1 is Facebook, 5 Google and
 * any other id a native (email) account.
 */
class LegacyTakeawayPrefsSocialTypeMapper @Inject constructor() {

    fun map(code: Int): LegacyAccountType = when (code) {
        1 -> LegacyAccountType.LEGACY_FACEBOOK
        5 -> LegacyAccountType.LEGACY_GOOGLE
        else -> LegacyAccountType.LEGACY_NATIVE
    }
}
