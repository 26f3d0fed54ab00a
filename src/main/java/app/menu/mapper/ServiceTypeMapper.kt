package app.menu.mapper

import app.basket2.SwitchServiceType
import javax.inject.Inject

/**
 * Maps a raw service type value to its [SwitchServiceType]
 */
public class ServiceTypeMapper @Inject constructor() {
    public fun fromRawValue(serviceType: String?): SwitchServiceType {
        // Matching ignores case; unlike the hint mapper there is no fallback, so null or an
        // unknown value throws.
        return SwitchServiceType.values().firstOrNull {
            it.rawValue.equals(serviceType, ignoreCase = true)
        } ?: throw IllegalArgumentException("unknown service type $serviceType")
    }
}
