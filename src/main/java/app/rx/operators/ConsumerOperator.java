/*
 * Wraps an upstream source and also acts as a d_2 whose accept discards every item it receives.
 */
package app.rx.operators;

import su0.f_2;

import xu0.d_2;

public final class ConsumerOperator<T> extends AbstractSourceOperator<T, T>
        implements d_2<T> {

    final d_2<? super T> self;
    public ConsumerOperator(f_2<T> upstream) {
        super(upstream);
        self = this;
    }

    @Override
    public void accept(T item) {
        // Ignores the item.
    }
}
