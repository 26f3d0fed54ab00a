package event.dispatch;

import callback.BasketSuppressFeature;

import transport.BrandedCrossSell;
import transport.VariationItemView;

/**
 * Sends events through a transport.
 */
public interface EventSender {
	/**
	 * Sends a domain event.
	 *
	 * @param domainEvent native domain event
	 * @param transport   transport to be used
	 * @param callback    a callback which will receive a result of the execution
	 */
	void send(final BrandedCrossSell transport,
		  final VariationItemView domainEvent,
		  final BasketSuppressFeature callback);
}
