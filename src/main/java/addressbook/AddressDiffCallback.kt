package addressbook

import androidx.recyclerview.widget.DiffUtil
import app.consumer.toFullAddress
import com.renvalio.consumer.api.repository.model.ConsumerAddress

/**
 * Treats two addresses as the same item when their ids match.
 */
class AddressDiffCallback : DiffUtil.ItemCallback<ConsumerAddress>() {
    override fun areItemsTheSame(oldItem: ConsumerAddress, newItem: ConsumerAddress): Boolean {
        return oldItem.addressId == newItem.addressId
    }

    override fun areContentsTheSame(oldItem: ConsumerAddress, newItem: ConsumerAddress): Boolean {
        // The full address text is compared as well as equality, so a change to it alone still triggers a
        // rebind.
        return oldItem == newItem && oldItem.toFullAddress() == newItem.toFullAddress()
    }
}
