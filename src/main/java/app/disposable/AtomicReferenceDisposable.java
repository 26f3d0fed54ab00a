/*
 * Disposable whose state is the held value itself: a non-null value means live, null means
 * disposed, and subclasses supply onDisposed to act on the released value.
 */
package app.disposable;

import java.util.concurrent.atomic.AtomicReference;

import functions.ObjectChecks;

abstract class AtomicReferenceDisposable<T> extends AtomicReference<T> implements Disposable {

	private static final long serialVersionUID = 6537757548749041217L;

	AtomicReferenceDisposable(final T value) {
		super(ObjectChecks.requireNonNull(value, "value is null"));
	}

	protected abstract void onDisposed(T value);

	@Override
	public final void dispose() {
		if (get() != null) {
			// The unlocked get check skips the swap when already disposed; getAndSet then hands
			// the value to only one of several racing callers, so onDisposed runs at most once.
			final T value = getAndSet(null);
			if (value != null) {
				onDisposed(value);
			}
		}
	}

	@Override
	public final boolean isDisposed() {
		return get() == null;
	}

}
