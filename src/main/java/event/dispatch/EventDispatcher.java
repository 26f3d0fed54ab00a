package event.dispatch;

import scheduling.BasketEmptyStateBinding;

import persistence.CheckoutView;

import tasks.Dispatcher;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import callback.BasketSuppressFeature;

import transport.BrandedCrossSell;
import transport.DateTimeRangeMapper;
import transport.VariationItemView;

import backend.AllergenItemView;
import backend.IntSnapshot;

/**
 * Schedules events: each event is decorated by the backend registered for its transport, then
 * persisted and handed to the job scheduler. The callback receives null on success or the error.
 */
public class EventDispatcher implements EventSender {
	/**
	 * Log output is tagged with the mapper class name, not this class, so filter logs by that
	 * name.
	 */
	private static final Logger LOG = Logger.getLogger(DateTimeRangeMapper.class.getName());

	private final Executor executor;
	private final IntSnapshot backends;
	private final BasketEmptyStateBinding jobScheduler;
	private final CheckoutView eventStore;
	private final Dispatcher runner;

	public EventDispatcher(final Executor executor,
						   final IntSnapshot backends,
						   final BasketEmptyStateBinding jobScheduler,
						   final CheckoutView eventStore,
						   final Dispatcher runner) {
		this.executor = executor;
		this.backends = backends;
		this.jobScheduler = jobScheduler;
		this.eventStore = eventStore;
		this.runner = runner;
	}

	/** Persists an event and schedules a job for sending it */
	private Object persistAndSchedule(final BrandedCrossSell transport, final VariationItemView domainEvent) {
		eventStore.persist(transport, domainEvent);
		jobScheduler.schedule(transport, 1);
		return null;
	}

	private void scheduleEvent(final BrandedCrossSell transport,
							   final BasketSuppressFeature callback,
							   final VariationItemView domainEvent) {
		try {
			// A transport whose backend name has no registered entry fails the callback with
			// IllegalArgumentException instead of throwing.
			final AllergenItemView backend = backends.get(transport.getBackendName());
			if (backend == null) {
				final String s = String.format("Transport backend '%s' is not registered", transport.getBackendName());
				LOG.warning(s);
				callback.onSchedule(new IllegalArgumentException(s));
				return;
			}
			final VariationItemView transformedEvent = backend.decorate(domainEvent);
			// Persisting and scheduling run later through the runner, so a success callback only
			// means the work was handed off, not that it was stored.
			runner.dispatch(() -> persistAndSchedule(transport, transformedEvent));
			callback.onSchedule(null);
		} catch (Exception x) {
			LOG.warning("Error scheduling event " + x.getMessage());
			callback.onSchedule(x);
		}
	}

	/**
	 * Schedules the event asynchronously on the executor.
	 * <br/>
	 * {@inheritDoc}
	 */
	@Override
	public void send(final BrandedCrossSell transport, final VariationItemView domainEvent, final BasketSuppressFeature callback) {
		// Returns at once; lookup, decoration and the callback all run on the executor's thread.
		executor.execute(() -> scheduleEvent(transport, callback, domainEvent));
	}
}
