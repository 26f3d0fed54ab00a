/*
 * Renders a list of ConsumerAddress items as address-book rows in a RecyclerView. Submitted lists
 * are diffed with AddressDiffCallback, and each holder gets one inflated ItemAddressBinding plus
 * the shared AddressFields configuration. On bind, a row fills its text views from the address,
 * passing each field's requirement from that configuration to the view helpers. Row taps and
 * edit-button taps go back through the AddressCallback given to the adapter.
 */
package com.renvalio.addressbook.ui.addressbook.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import addressbook.AddressDiffCallback
import addressbook.setTextOrHide
import addressbook.setVisible
import address.form.AddressFields
import address.form.FieldRequirement
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.addressbook.binding.ItemAddressBinding
import app.res.ids.StringIds
import com.renvalio.consumer.api.repository.model.ConsumerAddress

internal class AddressBookAdapter(
    private val callback: AddressBookAdapter.AddressCallback,
    private val viewsConfiguration: AddressFields
) : ListAdapter<ConsumerAddress, AddressBookAdapter.AddressViewHolder>(AddressDiffCallback()) {

    /**
     * Receives the two user actions a row offers: a tap on the whole row selects the address, and
     * a tap on the edit button asks to edit it.
     */
    interface AddressCallback {
        fun onAddressSelected(address: ConsumerAddress)
        fun onAddressEdit(address: ConsumerAddress)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        // attachToParent is false because the RecyclerView adds the row view to the parent itself
        // when it lays out the holder.
        val binding = ItemAddressBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AddressViewHolder(binding, viewsConfiguration)
    }

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        // Only the final row hides its divider: with three items, position 2 gives isLastPosition
        // true, while positions 0 and 1 keep theirs.
        val isLastPosition = position == itemCount - 1
        holder.bind(getItem(position), callback, isLastPosition)
    }

    internal class AddressViewHolder(
        private val binding: ItemAddressBinding,
        private val viewsConfiguration: AddressFields
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Listeners are set again on every bind, so a recycled holder reports the address it
         * currently shows rather than one it showed before.
         */
        fun bind(address: ConsumerAddress, callback: AddressCallback, isLastPosition: Boolean) = binding.run {
            addressBookDivider.isVisible = !isLastPosition
            root.setOnClickListener { onSelectClick(callback, address, it) }

            address.addressName.let {
                // The visibility helper gets whether the name is blank, plus a block that writes
                // the name into the view.
                addressBookAddressName.setVisible(it.isBlank()) { addressBookAddressName.text = it }
            }

            addressBookAddressLine1.setTextOrHide(
                address.line1,
                viewsConfiguration.line1.requirement
            )

            addressBookAddressLine2.setTextOrHide(address.line2, viewsConfiguration.line2.requirement)

            addressBookAddressLine3.setTextOrHide(address.line3, viewsConfiguration.line3.requirement)

            addressBookAddressLine4.setTextOrHide(address.line4, viewsConfiguration.line4.requirement)

            address.city.let {
                // The helper gets true when the city is null, blank or configured as GONE. Inside
                // the block, the combined city-and-zip string resource is used only when a
                // non-blank zip code exists, with the city as its format argument; otherwise the
                // plain city is shown.
                addressBookAddressCity.setVisible(it.isNullOrBlank() || viewsConfiguration.city.requirement == FieldRequirement.GONE) {
                    if (address.zipCode?.isNotBlank() == true) {
                        binding.addressBookAddressCity.text = binding.root.resources.getString(
                            StringIds.address_city_with_zipcode,
                            it
                        )
                    } else {
                        addressBookAddressCity.text = it
                    }
                }
            }

            addressBookAddressPostcode.setTextOrHide(address.zipCode, viewsConfiguration.postCode.requirement)

            addressBookAddressEntrance.setTextOrHide(address.entrance, viewsConfiguration.entrance.requirement)

            addressBookAddressFloor.setTextOrHide(address.floor, viewsConfiguration.floor.requirement)

            addressBookAddressDoor.setTextOrHide(address.door, viewsConfiguration.door.requirement)

            addressBookAddressCompanyName.setTextOrHide(address.companyName, viewsConfiguration.companyName.requirement)

            binding.addressBookEditButton.let {
                val template = it.resources.getString(StringIds.customer_details_action_edit_address)
                // The edit button's accessibility description comes from formatting the template
                // with this row's zip code.
                val description = String.format(template, address.zipCode)
                it.contentDescription = description
                it.setOnClickListener { view -> onEditClick(callback, address, view) }
            }
        }

        /**
         * Both click handlers ignore the clicked view, forward this row's address to the callback
         * and return Unit.
         */
        private fun onEditClick(callback: AddressCallback, address: ConsumerAddress, view: View) = Unit.also {
            callback.onAddressEdit(address)
        }

        private fun onSelectClick(callback: AddressCallback, address: ConsumerAddress, view: View) = Unit.also {
            callback.onAddressSelected(address)
        }
    }
}
