package app.rx.operators;

import su0.f_2;

import su0.i_2;

/**
 * Holds a source and exposes it as a stream.
 *
 * @param <T> the element type
 */
public final class SourceWrapper<T> extends f_2<T> {
    /**
     * Stored without a null check, unlike the operators that extend AbstractSourceOperator.
     */
    private final i_2<T> source;

    public SourceWrapper(i_2<T> source) {
        this.source = source;
    }
}
