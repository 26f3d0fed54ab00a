/*
 * Sealed set of singleton, argument-free effects an address form can emit.
 */
package address.form

sealed class AddressEffect {
    object Dismiss : AddressEffect()

    object Confirm : AddressEffect()

    object Close : AddressEffect()
}
