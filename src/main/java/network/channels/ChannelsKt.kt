/*
 * Creates in-memory byte channels, registers each with its receiver, and returns it.
 * createVariationItemView pairs one read and one write channel with the summary in a new
 * VariationItemView.
 */
package network.channels

import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel

public fun BasketSummary.createVariationItemView() : VariationItemView {
    val receiveChannel = this.attachChannel()
    val writeChannel = newWriteChannel()
    return VariationItemView(
        this,
        receiveChannel,
        writeChannel
    )
}

public fun SearchItemsMediator.attachChannel() : ByteReadChannel {
    // With autoFlush false, written bytes reach the reader only after an explicit flush.
    val new = ByteChannel(false)
    this.attachReadChannel(new)
    return new
}

public fun AdjustmentType.newWriteChannel(autoFlush : Boolean = false) : ByteWriteChannel {
    val new = ByteChannel(autoFlush)
    this.attachWriteChannel(new)
    return new
}
