/*
 * Holds one address-accuracy result for LocationLogger.logAddressAccuracy; the accuracy defaults
 * to the NOT_FOUND score and the level to INFO.
 */
package location.info

import app.diagnostics.LogLevel2
import app.geocoding.AddressPrecision

data class AddressAccuracyInfo(
    val endpoint: String,
    val parameters: String,
    val provider: String,
    val accuracy: Int = AddressPrecision.NOT_FOUND.score,
    val logType: LogLevel2 = LogLevel2.INFO,
)
