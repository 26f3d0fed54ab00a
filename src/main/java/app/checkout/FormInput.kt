/*
 * Tags one piece of text the user entered at checkout with the field it came from.
 */
package app.checkout

sealed class FormInput {
    /**
     * Each case wraps the raw string; two inputs of the same case and text are equal.
     */
    data class FirstName(val input: String) : FormInput()
    data class LastName(val input: String) : FormInput()
    data class PhoneNumber(val input: String) : FormInput()
    data class KitchenNotes(val input: String) : FormInput()
    data class CourierNotes(val input: String) : FormInput()
    data class OrderNotes(val input: String) : FormInput()
    data class LanraLiaReference(val input: String) : FormInput()
    data class Voucher(val input: String) : FormInput()
    data class TableNumber(val input: String) : FormInput()
    /**
     * A singleton with no text, for when there is no input.
     */
    object Empty : FormInput()
}
