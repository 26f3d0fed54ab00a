/*
 * Creates EventDispatcher instances for injection from five providers: an Executor, the
 * IntSnapshot of backends, the BasketEmptyStateBinding job scheduler, the CheckoutView event store
 * and the Dispatcher runner. create wraps the providers, get resolves each one per call, and
 * newInstance passes the values to the EventDispatcher constructor in its parameter order. At send
 * time, the dispatcher uses the executor to look up a backend, decorates the event, and has the
 * runner persist it and schedule a job.
 */
package event.dispatch;

import scheduling.BasketEmptyStateBinding;

import persistence.CheckoutView;

import tasks.Dispatcher;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import backend.IntSnapshot;

import dagger.internal.Factory;

public final class EventDispatcherFactory implements Factory<EventDispatcher>
{
	private final Provider<Executor> executorProvider;

	private final Provider<IntSnapshot> backendsProvider;

	/**
	 * Its value becomes EventDispatcher's jobScheduler, which is called with schedule(transport,
	 * 1) after each event is persisted.
	 */
	private final Provider<BasketEmptyStateBinding> schedulerProvider;

	private final Provider<CheckoutView> eventStoreProvider;

	private final Provider<Dispatcher> runnerProvider;

	public EventDispatcherFactory(final Provider<Executor> executorProvider, final Provider<IntSnapshot> backendsProvider, final Provider<BasketEmptyStateBinding> schedulerProvider, final Provider<CheckoutView> eventStoreProvider, final Provider<Dispatcher> runnerProvider)
	{
		this.executorProvider = executorProvider;
		this.backendsProvider = backendsProvider;
		this.schedulerProvider = schedulerProvider;
		this.eventStoreProvider = eventStoreProvider;
		this.runnerProvider = runnerProvider;
	}

	public static EventDispatcherFactory create(final Provider<Executor> executorProvider, final Provider<IntSnapshot> backendsProvider, final Provider<BasketEmptyStateBinding> schedulerProvider, final Provider<CheckoutView> eventStoreProvider, final Provider<Dispatcher> runnerProvider)
	{
		return new EventDispatcherFactory(executorProvider, backendsProvider, schedulerProvider, eventStoreProvider, runnerProvider);
	}

	/**
	 * The scheduler parameter maps to the constructor's jobScheduler argument; order matters
	 * because the arguments are passed through positionally.
	 */
	public static EventDispatcher newInstance(final Executor executor, final IntSnapshot backends, final BasketEmptyStateBinding scheduler, final CheckoutView eventStore, final Dispatcher runner)
	{
		return new EventDispatcher(executor, backends, scheduler, eventStore, runner);
	}

	/**
	 * Returns a new EventDispatcher on each call, built from freshly resolved provider values.
	 */
	@Override public EventDispatcher get()
	{
		return newInstance(executorProvider.get(), backendsProvider.get(), schedulerProvider.get(), eventStoreProvider.get(), runnerProvider.get());
	}
}
