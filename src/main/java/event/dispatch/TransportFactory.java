package event.dispatch;

import scheduling.BasketEmptyStateBinding;

import android.content.Context;

import persistence.CheckoutView;

import scheduling.CreateAppSectionUseCase;

import module.provider.SearchItemsMediator;

import lv0.a_2;

import di.CaloriesInfo;

import di.NullChecks;

/**
 * Provider-backed factory for the transport binding; get() builds a new TransportClient each time.
 */
public final class TransportFactory implements CaloriesInfo<BasketEmptyStateBinding>
{
	private final a_2<Context> contextProvider;

	private final a_2<CheckoutView> storeProvider;

	private final a_2<CreateAppSectionUseCase> schedulerProvider;

	private final a_2<SearchItemsMediator> configProvider;

	public TransportFactory(final a_2<Context> contextProvider, final a_2<CheckoutView> storeProvider, final a_2<CreateAppSectionUseCase> schedulerProvider, final a_2<SearchItemsMediator> configProvider)
	{
		this.contextProvider = contextProvider;
		this.storeProvider = storeProvider;
		this.schedulerProvider = schedulerProvider;
		this.configProvider = configProvider;
	}

	public static TransportFactory create(final a_2<Context> contextProvider, final a_2<CheckoutView> storeProvider, final a_2<CreateAppSectionUseCase> schedulerProvider, final a_2<SearchItemsMediator> configProvider)
	{
		return new TransportFactory(contextProvider, storeProvider, schedulerProvider, configProvider);
	}

	public static BasketEmptyStateBinding newInstance(final Context context, final CheckoutView store, final CreateAppSectionUseCase scheduler, final SearchItemsMediator configProvider)
	{
		// Guards the module result so a null binding fails immediately with this message.
		return NullChecks.requireNonNull(ConfigModule.provideTransport(context, store, scheduler, configProvider), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override public BasketEmptyStateBinding get()
	{
		// All four providers are resolved even though the module ignores the last one.
		return newInstance(contextProvider.get(), storeProvider.get(), schedulerProvider.get(), configProvider.get());
	}
}
