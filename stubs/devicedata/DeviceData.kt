// Stand-in for PayPal's device data collector SDK (Magnes), not served by the registry, under the
// names the app imports: one collection gives a new client metadata id; nothing leaves the device.
package devicedata

import android.content.Context
import java.util.UUID

enum class PayPalEnvironment { SANDBOX, LIVE }

class PayPalConfiguration private constructor(val environment: PayPalEnvironment) {
    class Builder(@Suppress("UNUSED_PARAMETER") context: Context) {
        private var environment = PayPalEnvironment.LIVE

        fun setEnvironment(environment: PayPalEnvironment): Builder = apply { this.environment = environment }

        fun build(): PayPalConfiguration = PayPalConfiguration(environment)
    }
}

class DeviceDataResult(private val metadataId: String) {
    fun getMetadataId(): String = metadataId
}

class DeviceDataCollector private constructor() {
    var configuration: PayPalConfiguration? = null
        private set

    fun setUp(configuration: PayPalConfiguration) {
        this.configuration = configuration
    }

    fun collect(@Suppress("UNUSED_PARAMETER") context: Context): DeviceDataResult =
        DeviceDataResult(UUID.randomUUID().toString().replace("-", ""))

    companion object {
        private val instance = DeviceDataCollector()

        @JvmStatic
        fun getInstance(): DeviceDataCollector = instance
    }
}
