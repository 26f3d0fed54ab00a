/*
 * Where SmartLockClientImpl saves a credential: Autofill or the Smart Lock dialog.
 */
package holders

enum class SavePlatform {
    AUTOFILL_FRAMEWORK,
    SMARTLOCK_DIALOG
}
