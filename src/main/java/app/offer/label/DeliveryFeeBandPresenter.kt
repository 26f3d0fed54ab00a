/*
 * Sorts delivery fee bands by ascending minimum order amount and sends one minimum-order message
 * per band to MinimumOrderView. Each band's message depends on its position and on the next band's
 * minimum. The fee text is the formatted fee, or the "free" string when the fee is zero or below.
 */
package app.offer.label

import android.content.Context
import app.format.MoneyFormatter
import app.resources13.StringResourceIds
import com.renvalio.menu.model.DisplayDeliveryFeeBand

internal class DeliveryFeeBandPresenter(private val view: MinimumOrderView, private val context: Context, private val moneyFormatter: MoneyFormatter) {

    fun showDeliveryFees(displayDeliveryFees: List<DisplayDeliveryFeeBand>) {
        val sortedDisplayDeliveryFees = displayDeliveryFees.sortedWith(DeliveryFeeBandComparator())
        sortedDisplayDeliveryFees.forEachIndexed { currentBandIndex, band ->
            val deliveryFeeAmount = if (band.fee > 0) moneyFormatter.formatTruncated(band.fee, true, true) else context.getString(StringResourceIds.delivery_fees_info_dialog_free)
            showDeliveryFeeMessage(deliveryFeeAmount, band.minimumAmount, sortedDisplayDeliveryFees, currentBandIndex)
        }
    }

    // Bands are sorted by minimum amount, so a band's range ends where the next band's minimum starts.
    private fun showDeliveryFeeMessage(deliveryFeeAmount: String, minimumAmount: Double, bands: List<DisplayDeliveryFeeBand>, currentBandIndex: Int) {
        val numberOfBands = bands.size
        val isLastBand = numberOfBands == currentBandIndex + 1
        val isFirstBand = currentBandIndex == 0
        // The last band has no next band, so nextBandAmount is 0.0, and that rules out both the
        // collection and the range message for it.
        val nextBandAmount = if (currentBandIndex + 1 < numberOfBands) bands[currentBandIndex + 1].minimumAmount else 0.0

        // Example with minimums 0, 10 and 20: band 0 gives showMinimumOrderCollection("10"), band
        // 1 gives showMinimumOrderRange("10", "20"), and band 2 gives
        // showMinimumOrderDelivery("20"). A single band with minimum 5 gives only the delivery
        // message. A single band with minimum 0 gives no message.
        val showCollection = isFirstBand && numberOfBands > 1 && nextBandAmount > 0
        val showRange = !isFirstBand && nextBandAmount > 0 && numberOfBands > 1
        val showDelivery = isLastBand && minimumAmount > 0

        val minimumOrderString = moneyFormatter.formatTruncated(minimumAmount, true, true)
        val nextBandAmountString = moneyFormatter.formatTruncated(nextBandAmount, true, true)
        // The flags are checked in order and at most one view method is called per band.
        when {
            showCollection -> view.showMinimumOrderCollection(nextBandAmountString, deliveryFeeAmount)
            showRange -> view.showMinimumOrderRange(minimumOrderString, nextBandAmountString, deliveryFeeAmount)
            showDelivery -> view.showMinimumOrderDelivery(minimumOrderString, deliveryFeeAmount)
        }
    }

    /**
     * Sorts ascending by minimumAmount. sortedWith is stable, so bands with equal minimums keep
     * their input order.
     */
    internal class DeliveryFeeBandComparator : Comparator<DisplayDeliveryFeeBand> {
        override fun compare(o1: DisplayDeliveryFeeBand, o2: DisplayDeliveryFeeBand): Int = compareValues(o1.minimumAmount, o2.minimumAmount)
    }
}
