/*
 * Declares each bottom sheet the order group screen can show as a sealed set, so a when over it
 * needs no else branch.
 */
package app.group.state

/**
 * A bottom sheet that can be shown.
 */
sealed interface BottomSheetAction {
    data object CancelOrder : BottomSheetAction
    data class ConfirmCheckout(val shouldDisplayAgeVerificationDialog: Boolean) : BottomSheetAction
    /**
     * Data class equality also compares the action lambda, so copies holding different lambda
     * objects differ.
     */
    data class DeleteParticipant(
        val name: String,
        val id: String,
        val action: (String, String) -> Unit
    ) : BottomSheetAction

    data class Error(val errorUiModel: ValviVanErrorUiModel) : BottomSheetAction
    data object LearnMore : BottomSheetAction
    /**
     * Inside this interface, Nothing names this object, not kotlin.Nothing.
     */
    data object Nothing : BottomSheetAction
    data class ManageGroup(val participantRole: GroupRole, val groupUrl: String) :
        BottomSheetAction
}
