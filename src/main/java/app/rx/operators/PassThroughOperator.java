package app.rx.operators;

import su0.f_2;

/**
 * @param <T> the element type
 */
public final class PassThroughOperator<T> extends AbstractSourceOperator<T, T> {

    /**
     * Adds nothing beyond the null-checked upstream.
     */
    public PassThroughOperator(f_2<T> upstream) {
        super(upstream);
    }
}
