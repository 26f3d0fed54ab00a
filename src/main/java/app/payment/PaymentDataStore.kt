package app.payment

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import javax.inject.Inject

/**
 * The user's choice about keeping a card for recurring payments, kept in the checkout's
 * preferences store. Until a choice is stored the user counts as a first-time user.
 */
class PaymentDataStore @Inject constructor(
    private val dataStore: DataStore<Preferences>
) {
    suspend fun isRecurringPaymentFirstTimeUser(): Boolean = dataStore.data.first()[SHOULD_SHOW_RECURRING_PAYMENT] == null

    suspend fun isRecurringPaymentChecked(): Boolean = dataStore.data.first()[SHOULD_SHOW_RECURRING_PAYMENT] ?: false

    suspend fun setShouldShowRecurringPayment(shouldShowRecurringPayment: Boolean) {
        dataStore.edit { it[SHOULD_SHOW_RECURRING_PAYMENT] = shouldShowRecurringPayment }
    }

    suspend fun clearRecurringPayment() {
        dataStore.edit { it.remove(SHOULD_SHOW_RECURRING_PAYMENT) }
    }

    private companion object {
        val SHOULD_SHOW_RECURRING_PAYMENT = booleanPreferencesKey("should_show_recurring_payment")
    }
}
