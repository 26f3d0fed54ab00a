/*
 * Contract that InstallationIdManager fulfils: save the installation id, reset state, and report
 * first install.
 */
package app.di3

interface InstallationTracker {
    fun saveInstallationId()
    fun reset()
    fun isFirstInstall(): Boolean
}
