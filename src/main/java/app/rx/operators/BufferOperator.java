package app.rx.operators;

import su0.f_2;

import xu0.a_2;

/**
 * Operator over a single source that keeps a buffer size, two flags and an overflow action.
 *
 * @param <T> the source and result value type
 */
public final class BufferOperator<T> extends AbstractSourceOperator<T, T> {

    /**
     * Values are stored as given; no range check is made on bufferSize here.
     */
    final boolean delayErrors;
    final int bufferSize;
    final boolean unbounded;
    final a_2 onOverflow;

    public BufferOperator(f_2<T> upstream,
                          int bufferSize,
                          boolean delayErrors,
                          boolean unbounded,
                          a_2 onOverflow) {
        // Upstream is null-checked by the base constructor before any field is set.
        super(upstream);
        this.bufferSize = bufferSize;
        this.delayErrors = delayErrors;
        this.unbounded = unbounded;
        this.onOverflow = onOverflow;
    }
}
