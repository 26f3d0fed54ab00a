/*
 * Converts the picker's confirmed epoch millis into day, month and year and writes them into the
 * Compose states that AgeVerification reads, along with a day/month/year display string.
 */
package checkout.customerdetails.ui

import androidx.compose.runtime.MutableState

import java.util.Calendar
import java.util.Locale

internal class DateSelectionListener(
    private val dateText: MutableState<String>,
    private val yearState: MutableState<Int>,
    private val monthState: MutableState<Int>,
    private val dayState: MutableState<Int>,
) : (Long) -> Unit {
    override fun invoke(selection: Long) {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = selection
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        calendar.timeInMillis = selection
        val month = calendar.get(Calendar.MONTH)
        calendar.timeInMillis = selection
        val year = calendar.get(Calendar.YEAR)

        // For example, day 5 with zero-based month 2 gives "05/03/" followed by the year. The
        // month is shifted by one for both the text and monthState.
        dateText.value = "%1\$02d".format(Locale.getDefault(), day) + "/" + "%1\$02d".format(Locale.getDefault(), month + 1) + "/" + year
        yearState.value = year
        monthState.value = month + 1
        dayState.value = day
    }
}
