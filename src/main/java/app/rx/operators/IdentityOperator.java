/*
 * Holds an upstream source through its base class and adds no behaviour of its own.
 */
package app.rx.operators;

import su0.f_2;

public final class IdentityOperator<T> extends AbstractSourceOperator<T, T> {
    public IdentityOperator(f_2<T> upstream) {
        super(upstream);
    }
}
