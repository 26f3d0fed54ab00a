/*
 * Injection factory for BasketEmptyStateBinding. get resolves a Context, a CheckoutView, a
 * CreateAppSectionUseCase and a SearchItemsMediator, and newInstance forwards them to
 * ConfigModule.provideTransport, which returns a TransportClient. The scheduler usually comes from
 * SchedulerFactory, and the result feeds EventDispatcherFactory's schedulerProvider.
 */
package event.dispatch;

import scheduling.BasketEmptyStateBinding;

import android.content.Context;

import persistence.CheckoutView;

import scheduling.CreateAppSectionUseCase;

import module.provider.SearchItemsMediator;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class TransportFactory implements Factory<BasketEmptyStateBinding>
{
	private final Provider<Context> contextProvider;

	private final Provider<CheckoutView> storeProvider;

	/**
	 * Resolved by SchedulerFactory-style providers into the CreateAppSectionUseCase that
	 * TransportClient is built with.
	 */
	private final Provider<CreateAppSectionUseCase> schedulerProvider;

	private final Provider<SearchItemsMediator> configProvider;

	public TransportFactory(final Provider<Context> contextProvider, final Provider<CheckoutView> storeProvider, final Provider<CreateAppSectionUseCase> schedulerProvider, final Provider<SearchItemsMediator> configProvider)
	{
		this.contextProvider = contextProvider;
		this.storeProvider = storeProvider;
		this.schedulerProvider = schedulerProvider;
		this.configProvider = configProvider;
	}

	public static TransportFactory create(final Provider<Context> contextProvider, final Provider<CheckoutView> storeProvider, final Provider<CreateAppSectionUseCase> schedulerProvider, final Provider<SearchItemsMediator> configProvider)
	{
		return new TransportFactory(contextProvider, storeProvider, schedulerProvider, configProvider);
	}

	public static BasketEmptyStateBinding newInstance(final Context context, final CheckoutView store, final CreateAppSectionUseCase scheduler, final SearchItemsMediator configProvider)
	{
		// A null from provideTransport makes checkNotNull throw with this message instead of
		// returning null to callers.
		return Preconditions.checkNotNull(ConfigModule.provideTransport(context, store, scheduler, configProvider), "Cannot return null from a non-@Nullable @Provides method");
	}

	/**
	 * Resolves all four providers on every call, so each call yields a new TransportClient.
	 */
	@Override public BasketEmptyStateBinding get()
	{
		return newInstance(contextProvider.get(), storeProvider.get(), schedulerProvider.get(), configProvider.get());
	}
}
