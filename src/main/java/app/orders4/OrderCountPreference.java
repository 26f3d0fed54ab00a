/*
 * Holds a per-user order count under the key orders_<userId>, defaulting to 0; for example, user
 * 42 uses orders_42. hasOrders is true for any non-zero count.
 */
package app.orders4;

import persistence.PersistentValues;

import java.util.Locale;

public class OrderCountPreference extends PersistentValues {
    private final String orderCountKey;

    public OrderCountPreference(long userId) {
        orderCountKey = String.format(Locale.UK, "orders_%d", userId);
        putDefault(orderCountKey, 0);
    }

    @Override
    public boolean hasOrders() {
        return getOrderCount() != 0;
    }

    public int getOrderCount() {
        return (Integer) get(orderCountKey);
    }
}
