package addressbook

import androidx.recyclerview.widget.DiffUtil
import com.renvalio.consumer.api.repository.model.ConsumerAddress

/**
 * Treats two addresses as the same item when their ids match.
 */
class AddressDiffCallback : DiffUtil.ItemCallback<ConsumerAddress>() {
    override fun areItemsTheSame(oldItem: ConsumerAddress, newItem: ConsumerAddress): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: ConsumerAddress, newItem: ConsumerAddress): Boolean {
        // displayAddress is compared as well as equality, so a change to it alone still triggers a
        // rebind.
        return oldItem == newItem && oldItem.displayAddress == newItem.displayAddress
    }
}
