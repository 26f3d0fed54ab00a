/*
 * Sends order analytics to two sinks. trackOrder forwards to sendTransaction, which first logs a
 * Transaction event with purchase properties to the report sink, then has TransactionEventFactory
 * build a Transaction tracking event for the analytics listener. trackFirstAppPurchase logs a
 * separate event with no properties to the report sink only. The currency, order id key and first
 * purchase event name are static, so every instance shares them.
 */
package app.orders4;

import app.analytics2.AnalyticsListener;
import reporting.ReportSink;
import app.tracking.TrackingEvent;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class AnalyticsTracker {

    private final TransactionEventFactory transactionBuilder;
    private final AnalyticsListener eventPipeline;
    private final ReportSink eventLogger;

    private static String currency = "GBP";
    private static String orderIdKey = "fb_order_id";
    private static String firstPurchaseEvent = "je_first_app_purchase";

    public AnalyticsTracker(TransactionEventFactory transactionBuilder,
                            AnalyticsListener eventPipeline,
                            ReportSink eventLogger) {
        this.transactionBuilder = transactionBuilder;
        this.eventPipeline = eventPipeline;
        this.eventLogger = eventLogger;
    }

    /**
     * Reports the subtotal as purchaseAmount, the item count as fb_num_items and the restaurant id
     * as fb_content_id. The currency comes from the static field, which is GBP as shown.
     */
    private void trackFacebookTransaction(String orderId, long ratedRestaurantId, double value, int count) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("currency", currency);
        properties.put("purchaseAmount", value);
        properties.put("fb_num_items", count);
        properties.put("fb_content_id", ratedRestaurantId);
        properties.put(orderIdKey, orderId);
        eventLogger.logEvent("Transaction", properties);
    }

    private void sendTransaction(String paymentMethod, String transactionId, long ratedRestaurantId, double subTotal, int count, double deliveryFee, double serviceFee, double tipAmount, String promoCode, double promoAmount, String deliveryMode) {
        trackFacebookTransaction(transactionId, ratedRestaurantId, subTotal, count);
        TrackingEvent transactionEvent = transactionBuilder.buildTransactionEvent(paymentMethod, transactionId, subTotal, count, deliveryFee, serviceFee, tipAmount, promoCode, promoAmount, deliveryMode);
        eventPipeline.onEvent(transactionEvent);
    }

    public void trackFirstAppPurchase() {
        Map<String, Object> properties = Collections.emptyMap();
        eventLogger.logEvent(firstPurchaseEvent, properties);
    }

    /**
     * trackOrder takes quantity before subTotal, and serviceFee before tipAmount and deliveryFee,
     * while sendTransaction orders these differently. Match arguments by name, not position, when
     * editing the call.
     */
    public void trackOrder(String paymentMethod, String transactionId, long ratedRestaurantId, int quantity, double subTotal, double serviceFee, double tipAmount, double deliveryFee, String promoCode, double promoAmount, String deliveryMode) {
        sendTransaction(paymentMethod, transactionId, ratedRestaurantId, subTotal, quantity, deliveryFee, serviceFee, tipAmount, promoCode, promoAmount, deliveryMode);
    }

}
