package address.form

import com.renvalio.navigation.destinations.addressbook.AddressDestination

/**
 * Represents possible outcomes of an address operation.
 * This sealed class encapsulates result from an address form.
 */
public sealed class AddressResult {
    /**
     * Result indicating that a new address has been added.
     *
     * @param address The new address information.
     */
    public data class OnResultAdd(public val address: AddressDestination.Address) : AddressResult()

    /**
     * Result indicating that the operation was canceled.
     */
    public object OnResultCancel : AddressResult()

    /**
     * Result indicating that an existing address has been updated.
     *
     * @param address The updated address information.
     */
    public data class OnResultUpdate(public val address: AddressDestination.Address) : AddressResult()
}
