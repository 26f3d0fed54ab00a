/*
 * Declares one preferences DataStore named prefs_payment, reached from any Context through
 * selectedPaymentDataStore, plus the key for the favorite payment method id.
 */
package app.storage

import android.content.Context
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

object PaymentStore {

    private val paymentPrefsDelegate = preferencesDataStore("prefs_payment")

    val FavoritePaymentMethodId = stringPreferencesKey("favorite_payment_method_id")

    val Context.selectedPaymentDataStore
            by paymentPrefsDelegate
}
