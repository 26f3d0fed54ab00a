/*
 * Defines the DataStore preference key under which a basket ID is stored.
 */
package basket2

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

object BasketIdKeys {

    val basketIdKey: Preferences.Key<String> = stringPreferencesKey("key_basket_id")
}
