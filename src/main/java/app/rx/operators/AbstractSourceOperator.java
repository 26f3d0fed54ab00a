package app.rx.operators;

import su0.f_2;

import zu0.b_2;

/**
 * Abstract base class for operators that take a single upstream source.
 *
 * @param <T> the source value type
 * @param <R> the result value type
 */
abstract class AbstractSourceOperator<T, R> extends f_2<R> {

    protected final f_2<T> source;

    AbstractSourceOperator(f_2<T> upstream) {
        // Rejects a null upstream at construction with the message "source is null".
        this.source = b_2.c(upstream, "source is null");
    }
}
