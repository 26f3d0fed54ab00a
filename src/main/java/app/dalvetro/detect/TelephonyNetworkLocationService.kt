/*
 * Derives a NetworkLocation from the TelephonyManager's network country ISO, and computes it again
 * on every read of the property. A missing telephony service, a CDMA phone, or a code that is null
 * or not two characters long all give Unknown.
 */
package app.dalvetro.detect

import android.content.Context
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat

internal class TelephonyNetworkLocationService(private val context: Context) :
        NetworkLocationService {

    override val networkLocation: NetworkLocation
        get() {
            val telephonyManager = ContextCompat.getSystemService(context, TelephonyManager::class.java) ?:
                return NetworkLocation.Unknown

            // CDMA phones skip the ISO lookup and give Unknown.
            if (!isCdmaPhone(telephonyManager)) {
                val networkCountry = telephonyManager.networkCountryIso
                if (isValidCountryCode(networkCountry))
                    // The !! cannot fail here, because isValidCountryCode already ruled out null.
                    return NetworkLocation.Known(networkCountry!!)
            }
            return NetworkLocation.Unknown
        }

    private fun isValidCountryCode(networkCountry: String?): Boolean {
        return networkCountry != null && networkCountry.length == 2
    }


    private fun isCdmaPhone(telephonyManager: TelephonyManager) =
            telephonyManager.phoneType == TelephonyManager.PHONE_TYPE_CDMA

    companion object
}
