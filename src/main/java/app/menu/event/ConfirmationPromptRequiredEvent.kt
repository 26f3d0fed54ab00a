package app.menu.event

/**
 * A group order member must confirm before the basket goes on; hasAlcohol lets the prompt say
 * that the basket holds alcohol.
 */
sealed class ConfirmationPromptRequiredEvent {
    data class Checked(val hasAlcohol: Boolean) : ConfirmationPromptRequiredEvent()
}
