/*
 * Builds connection options from the peer options, lets the caller's lambda adjust them, then
 * passes selector, address and options to AnalyticsModule.connect.
 */
package network.channels

import selector.SelectorConfig

public class ConnectionBuilder(private val selector : SelectorConfig, override var options : BasketErrorResult) : ConfigurableBuilder<ConnectionBuilder, BasketErrorResult> {
    public suspend fun connect(remoteAddress : BaseItemView, configure : BasketErrorResult.ConnectionOptions.() -> Unit) : BasketSummary {
        // The local name shadows the options property, and configure runs on the derived
        // connection options.
        val options = options.peerOptions().connectionOptions()
        options.configure()
        return AnalyticsModule.connect(selector, remoteAddress, options)
    }
}
