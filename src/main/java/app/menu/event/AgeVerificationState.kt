/*
 * Sealed state type whose one case holds a nullable flag for showing the age-verification dialog.
 */
package app.menu.event

sealed interface AgeVerificationState {
    class Checked(val shouldDisplayAgeVerificationDialog: Boolean?) : AgeVerificationState
}
