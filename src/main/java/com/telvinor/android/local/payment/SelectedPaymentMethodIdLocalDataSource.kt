/*
 * Keeps the id of the chosen payment method as one string entry in the SelectedPayment-qualified
 * Preferences DataStore, under the key from DataStoreConfiguration.SelectedPayment. Reads take a
 * single snapshot, and writes overwrite the entry.
 */
package com.telvinor.android.local.payment

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.telvinor.android.data.payment.datasource.SelectedPaymentMethodIdDataSource
import com.telvinor.android.local.datastore.DataStoreConfiguration
import com.telvinor.android.local.datastore.DataStoreQualifier
import com.telvinor.android.local.datastore.DataStoreTarget
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull

class SelectedPaymentMethodIdLocalDataSource
@Inject constructor(
    @DataStoreQualifier(target = DataStoreTarget.SelectedPayment)
    private val selectedPaymentMethodDataStore: DataStore<Preferences>
) : SelectedPaymentMethodIdDataSource {

    companion object {
        // Returned when no payment method has been selected
        const val INVALID_PAYMENT_METHOD = "-1"
        val selectedPaymentPreferenceKey = DataStoreConfiguration.SelectedPayment.selectedPayment
    }

    override suspend fun getSelectedPaymentMethodId(): String {
        // Reads one snapshot rather than observing changes; the result is null only when the data
        // flow ends without emitting.
        val selectedPayment = selectedPaymentMethodDataStore.data.firstOrNull()
        // An empty flow and a missing key both give "-1", and a stored "-1" reads back the same
        // way, so callers cannot tell these cases apart.
        return selectedPayment?.get(selectedPaymentPreferenceKey) ?: INVALID_PAYMENT_METHOD
    }

    override suspend fun setSelectedPaymentMethodId(paymentMethodId: String) {
        // edit replaces any earlier id and suspends until the change is written, so a following
        // getSelectedPaymentMethodId sees the new value.
        selectedPaymentMethodDataStore.edit { preferences ->
            preferences[selectedPaymentPreferenceKey] = paymentMethodId
        }
    }
}
