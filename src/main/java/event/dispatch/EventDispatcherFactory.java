package event.dispatch;

import scheduling.BasketEmptyStateBinding;

import persistence.CheckoutView;

import tasks.Dispatcher;

import java.util.concurrent.Executor;

import lv0.a_2;

import backend.IntSnapshot;

import di.CaloriesInfo;

/**
 * Provider-backed factory: every get() builds a new EventDispatcher from fresh provider values,
 * with no caching here.
 */
public final class EventDispatcherFactory implements CaloriesInfo<EventDispatcher>
{
	private final a_2<Executor> executorProvider;

	private final a_2<IntSnapshot> backendsProvider;

	private final a_2<BasketEmptyStateBinding> schedulerProvider;

	private final a_2<CheckoutView> eventStoreProvider;

	private final a_2<Dispatcher> runnerProvider;

	public EventDispatcherFactory(final a_2<Executor> executorProvider, final a_2<IntSnapshot> backendsProvider, final a_2<BasketEmptyStateBinding> schedulerProvider, final a_2<CheckoutView> eventStoreProvider, final a_2<Dispatcher> runnerProvider)
	{
		this.executorProvider = executorProvider;
		this.backendsProvider = backendsProvider;
		this.schedulerProvider = schedulerProvider;
		this.eventStoreProvider = eventStoreProvider;
		this.runnerProvider = runnerProvider;
	}

	/**
	 * Static entry point that only wraps the five providers; nothing is resolved until get().
	 */
	public static EventDispatcherFactory create(final a_2<Executor> executorProvider, final a_2<IntSnapshot> backendsProvider, final a_2<BasketEmptyStateBinding> schedulerProvider, final a_2<CheckoutView> eventStoreProvider, final a_2<Dispatcher> runnerProvider)
	{
		return new EventDispatcherFactory(executorProvider, backendsProvider, schedulerProvider, eventStoreProvider, runnerProvider);
	}

	/**
	 * Builds a dispatcher directly from resolved dependencies, bypassing the providers.
	 */
	public static EventDispatcher newInstance(final Executor executor, final IntSnapshot backends, final BasketEmptyStateBinding scheduler, final CheckoutView eventStore, final Dispatcher runner)
	{
		return new EventDispatcher(executor, backends, scheduler, eventStore, runner);
	}

	@Override public EventDispatcher get()
	{
		// Providers are read in constructor order; each call yields a separate dispatcher.
		return newInstance(executorProvider.get(), backendsProvider.get(), schedulerProvider.get(), eventStoreProvider.get(), runnerProvider.get());
	}
}
