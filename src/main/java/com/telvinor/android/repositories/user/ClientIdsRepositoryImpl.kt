/*
 * Keeps one client id per country in an in-memory cache backed by Prefs.Backup. The clientId
 * property gets the current country from ConfigRepository and reads or writes through the same
 * cache. Each write also asks Android to schedule a backup.
 */
package com.telvinor.android.repositories.user

import android.app.backup.BackupManager
import com.telvinor.android.domain.country.Country
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.sharedprefs.Prefs
import javax.inject.Inject

class ClientIdsRepositoryImpl @Inject constructor(
    private val configRepository: ConfigRepository,
    private val backupManager: BackupManager
) : ClientIdsRepository {

    private val cache = mutableMapOf<Country, String>()

    override fun getClientId(country: Country): String? {
        // Stored empty values count as missing and are not cached, so the prefs are read again on
        // the next call.
        return cache[country] ?: Prefs.Backup.getClientId(country.countryInternalCode, "").takeIf { it.isNotEmpty() }?.also {
            cache[country] = it
        }
    }

    override var clientId: String?
        get() = readClientId()
        set(value) = writeClientId(value)

    private fun getCurrentCountry(): Country? {
        return configRepository.country
    }

    private fun readClientId(): String? {
        val currentCountry = getCurrentCountry()
        return if (currentCountry == null) null else getClientId(currentCountry)
    }

    private fun writeClientId(id: String?) {
        val currentCountry = getCurrentCountry()
        // Without a current country, or with a null id, nothing happens, so assigning null does
        // not clear a stored id.
        if (currentCountry != null && id != null) {
            cache[currentCountry] = id
            Prefs.Backup.setClientId(currentCountry.countryInternalCode, id)
            requestBackup()
        }
    }

    private fun requestBackup() {
        backupManager.dataChanged()
    }
}
