/*
 * Supplies the BasketEmptyStateBinding as a TransportClient built from the context, the
 * CheckoutView store and the CreateAppSectionUseCase; TransportFactory calls provideTransport and
 * rejects a null result.
 */
package event.dispatch;

import scheduling.BasketEmptyStateBinding;
import scheduling.TransportClient;

import android.content.Context;

import persistence.CheckoutView;

import scheduling.CreateAppSectionUseCase;

import module.provider.SearchItemsMediator;

public abstract class ConfigModule
{
	static BasketEmptyStateBinding provideTransport(final Context context,
								  final CheckoutView store,
								  final CreateAppSectionUseCase scheduler,
								  final SearchItemsMediator configProvider)
	{
		return new TransportClient(context, store, scheduler);
	}
}
