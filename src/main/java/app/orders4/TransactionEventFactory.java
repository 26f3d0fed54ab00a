/*
 * Builds the Transaction tracking event for a completed order. It loads the stored order count
 * into an OrderCountPreference, takes the current time, and combines both with the order amounts,
 * payment method, voucher and consumer status that AnalyticsTracker passes in.
 */
package app.orders4;

import app.analytics2.TrackingId;
import app.datetime.DateUtils;
import app.tracking.TrackingEvent;

import persistence.KeyValuePersistence;

import java.util.Calendar;
import java.util.TimeZone;

public class TransactionEventFactory {

    private final KeyValuePersistence<OrderCountPreference> orderCounterProvider;

    public TransactionEventFactory(KeyValuePersistence<OrderCountPreference> orderCounterProvider) {
        this.orderCounterProvider = orderCounterProvider;
    }

    /**
     * Returns the current time as epoch milliseconds; the UTC zone set on the calendar does not
     * alter that value.
     */
    private long currentUtcMillis() {
        Calendar calendar = Calendar.getInstance();
        TimeZone utc = TimeZone.getTimeZone("UTC");
        calendar.setTimeZone(utc);
        return calendar.getTimeInMillis();
    }

    public TrackingEvent buildTransactionEvent(String paymentMethod, String transactionId, double subTotal, int count, double deliveryFee, double serviceFee, double tipAmount, String promoCode, double promoAmount, String deliveryMode) {
        // The preference is created for user id 0, so the count is read under the key orders_0.
        OrderCountPreference countPreference = new OrderCountPreference(0);
        // Fills the preference with the stored order count
        orderCounterProvider.load(countPreference);
        int numOrders = countPreference.getOrderCount();

        long now = currentUtcMillis();
        // subTotal fills both the total and subtotal amount fields, and tax is fixed at 0.0. The
        // date and weekday fields both come from the same instant, so they always agree.
        return TrackingEvent.newBuilder("Transaction")
                .putString("Screen", TrackingId.getOrderConfirmation())
                .putString("transactionData_newTransactionId", transactionId)
                .putDouble("transactionData_totalAmount", subTotal)
                .putDouble("transactionData_deliveryFee", deliveryFee)
                .putDouble("transactionData_tax", 0.0)
                .putDouble("transactionData_tip", tipAmount)
                .putDouble("transactionData_subTotalAmount", subTotal)
                .putInt("transactionData_nOrdersInSession", numOrders)
                .putInt("transactionData_nTotalItems", count)
                .putString("transactionData_paymentMethod", paymentMethod)
                .putString("transactionData_voucherCode", promoCode)
                .putDouble("transactionData_voucherAmount", promoAmount)
                .putString("userData_consumerStatus", deliveryMode)
                .putString("transactionData_dateUTC", DateUtils.formatDate(now))
                .putString("transactionData_dayOfWeek", DateUtils.dayName(DateUtils.dayOfWeek(now)))
                .build();
    }
}
