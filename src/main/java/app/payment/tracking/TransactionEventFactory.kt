/*
 * Builds the "Transaction" analytics event for a confirmed order from the given amounts plus two
 * values it gathers itself: the persisted order count and the current time. Each call loads a
 * fresh OrderCountData, so the count reflects whatever was last stored. Nothing is written back
 * here. The clock is read once, so the date and the weekday describe the same instant.
 */
package app.payment.tracking

import app.analytics2.RouteRegistry
import app.datetime.DateUtils
import persistence.KeyValuePersistence
import app.tracking.TrackingEvent
import java.util.Calendar
import java.util.TimeZone

class TransactionEventFactory(private val mOrderCountDataKeyValuePersistenceHelper: KeyValuePersistence<OrderCountData>) {

    fun createTransactionEvent(
        paymentMethod: String,
        orderId: String,
        basketTotal: Double,
        totalItems: Int,
        deliveryCharge: Double,
        subTotal: Double,
        tipAmount: Double,
        voucherCode: String,
        voucherAmount: Double,
        consumerStatus: String,
        lanraLiaCreditAppliedAmount: Double,
        accountCreditAppliedAmount: Double
    ): TrackingEvent {
        // The persisted order count is loaded into this instance
        val counter = OrderCountData(0L)
        mOrderCountDataKeyValuePersistenceHelper.load(counter)
        // This value is sent below as transactionData_nOrdersInSession.
        val ordersInSession = counter.ordersCount
        val currentTimeMillisUtc = currentTimeMillisUtc()

        return TrackingEvent.newBuilder("Transaction").apply {
            putString("Screen", RouteRegistry.orderConfirmation)
            putString("transactionData_newTransactionId", orderId)
            putDouble("transactionData_totalAmount", basketTotal)
            putDouble("transactionData_deliveryFee", deliveryCharge)
            // Tax is always reported as zero, whatever the order contains.
            putDouble("transactionData_tax", 0.0)
            putDouble("transactionData_tip", tipAmount)
            putDouble("transactionData_jetCreditApplied", lanraLiaCreditAppliedAmount)
            putDouble("transactionData_accountCreditApplied", accountCreditAppliedAmount)
            putDouble("transactionData_subTotalAmount", subTotal)
            putInt("transactionData_nOrdersInSession", ordersInSession)
            putInt("transactionData_nTotalItems", totalItems)
            putString("transactionData_paymentMethod", paymentMethod)
            putString("transactionData_voucherCode", voucherCode)
            putDouble("transactionData_voucherAmount", voucherAmount)
            putString("userData_consumerStatus", consumerStatus)
            // The date and the weekday both come from the single timestamp taken above.
            putString("transactionData_dateUTC", DateUtils.formatDate(currentTimeMillisUtc))
            putString("transactionData_dayOfWeek", DateUtils.dayName(DateUtils.dayOfWeek(currentTimeMillisUtc)))
        }.build()
    }

    private fun currentTimeMillisUtc(): Long {
        // timeInMillis counts from the epoch, so the value does not depend on the UTC zone set
        // here.
        return Calendar.getInstance().apply { timeZone = TimeZone.getTimeZone("UTC") }.timeInMillis
    }
}
