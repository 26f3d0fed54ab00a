/*
 * Keeps one installation id per install and mirrors it to a shared store and the crash logger.
 * saveInstallationId() reads the id from AppPreferences and creates and persists a new one only
 * when none is stored. It then copies the id under INSTALL_ID in commonSharedPreferences and sets
 * it as the crash logger's user id.
 */
package app.di3

import android.content.SharedPreferences
import app.crashlog.CrashLogger
import app.crashlog.DebugLogger
import app.preferences.AppPreferences
import java.util.UUID

class InstallationIdManager(
        private val renvaLioPreferences: AppPreferences,
        private val commonSharedPreferences: SharedPreferences,
        private val firstInstall: Boolean,
        private val crashLogger: CrashLogger,
        private val generateId: () -> String = { UUID.randomUUID().toString() }
) : InstallationTracker {

    override fun saveInstallationId() {
        val start = System.currentTimeMillis()
        // A null or blank stored id counts as missing. For example, a stored "   " triggers a new
        // UUID, which is saved before use.
        val installId = renvaLioPreferences.getInstallationId().takeIf { it?.isNotBlank() == true } ?: generateAndStoreId()

        storeInstallationId(installId)

        logInstallationId(installId)

        DebugLogger.logDebugFormatted(TAG, "saveInstallationId elapsed time: %s ms", System.currentTimeMillis() - start)
    }

    // Clears only the two nav drawer flags and leaves the installation id in both stores as it is.
    override fun reset() {
        renvaLioPreferences.setAppShouldShowNavDrawerBadge(false)
        renvaLioPreferences.setAppShouldShowNavDrawerOnAppStart(false)
    }

    override fun isFirstInstall(): Boolean {
        return firstInstall
    }

    private fun generateAndStoreId(): String {
        val id = generateId()
        renvaLioPreferences.setInstallationId(id)
        return id
    }

    private fun storeInstallationId(renvaLioPrefsInstallationId: String) {
        // A missing key returns the "" default, which differs from the non-blank id, so the copy
        // is written. A matching value skips the write.
        val commonPrefsInstallationId = commonSharedPreferences.getString("INSTALL_ID", "")
        val shouldUpdateInstallationId = commonPrefsInstallationId != renvaLioPrefsInstallationId
        if (commonPrefsInstallationId.isNullOrBlank() || shouldUpdateInstallationId) {
            val configEditor = commonSharedPreferences.edit()
            configEditor.putString("INSTALL_ID", renvaLioPrefsInstallationId)
            // apply() updates the in-memory preferences at once and writes to disk asynchronously.
            configEditor.apply()
        }
    }

    private fun logInstallationId(renvaLioPrefsInstallationId: String) {
        crashLogger.setUserId(renvaLioPrefsInstallationId)
    }


    companion object {
        private val TAG = InstallationIdManager::class.java.simpleName
    }

}
