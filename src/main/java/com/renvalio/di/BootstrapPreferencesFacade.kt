package com.renvalio.di

import android.content.SharedPreferences
import java.util.UUID
import app.crashlog.CrashLogger
import logging.Logger
import app.preferences.AppPreferences

private const val TAG = "BootstrapPreferencesFacade"

class BootstrapPreferencesFacade @JvmOverloads constructor(
    private val renvaLioPreferences: AppPreferences,
    private val commonSharedPreferences: SharedPreferences,
    private val crashLogger: CrashLogger,
    private val generateId: () -> String = { UUID.randomUUID().toString() }
) : BootstrapPreferences {

    /**
     * Checks and ensures that if an installation exists it's the same in all shared prefs
     *
     * @param renvaLioPrefsInstallationId installationId stored in renvalio shared prefs
     */
    private fun ensureInstallationIdIsCommonAcrossAllSharedPrefs(renvaLioPrefsInstallationId: String) {
        // A missing value reads as an empty string, which counts as absent below.
        val commonSharedPreference: String? = commonSharedPreferences.getString("INSTALL_ID", "")
        val installationIdExistsAndIsTheSameInRenvaLioAndCommonPrefs =
            !commonSharedPreference.isNullOrBlank() && commonSharedPreference == renvaLioPrefsInstallationId

        // Only writes when the common prefs differ, avoiding a needless edit on every start.
        if (installationIdExistsAndIsTheSameInRenvaLioAndCommonPrefs.not()) commonSharedPreferences
            .edit()
            .putString("INSTALL_ID", renvaLioPrefsInstallationId)
            .apply()
    }

    /**
     * Generates a new ID and sets it in just eat shared prefs
     */
    private fun generateNewInstallationId(): String =
        generateId().apply { renvaLioPreferences.setInstallationId(this) }

    /**
     * Call this function to update the installationId in crash reporting
     */
    private fun updateCrashReportingUserId(renvaLioPrefsInstallationId: String) =
        crashLogger.setUserId(renvaLioPrefsInstallationId)

    override fun saveInstallationId() {
        val startTime = System.currentTimeMillis()

        // A null or blank stored id is replaced by a fresh one, so an id is always available after
        // this.
        val renvaLioPrefsInstallationId =
            renvaLioPreferences.getInstallationId()?.takeIf { it.isNotBlank() }
                ?: generateNewInstallationId()

        // The RenvaLio prefs copy is the source of truth; the common copy is overwritten to match
        // it.
        ensureInstallationIdIsCommonAcrossAllSharedPrefs(renvaLioPrefsInstallationId)
        // Crash reports are tagged with the same id on every start.
        updateCrashReportingUserId(renvaLioPrefsInstallationId)

        val installationIdElapsedTime = System.currentTimeMillis() - startTime
        Logger.log(TAG, "saveInstallationId elapsed time: %s ms", installationIdElapsedTime)
    }
}
