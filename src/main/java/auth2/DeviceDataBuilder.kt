/*
 * Assembles a device description string by feeding a ParameterBuilder the tenant, a Base64-wrapped
 * JSON device object and optional identifiers, then returns its formatted output.
 */
package auth2

import config.CountryCode

import org.json.JSONObject

internal object DeviceDataBuilder {

    /**
     * Builds the device data string; the device description is sent as Base64-encoded JSON.
     */
    internal fun buildPayload(
        countryCode: CountryCode,
        deviceType: String?,
        deviceModel: String,
        installationId: String,
        garsatiaDeviceId: String?,
        packageName: String? = null,
    ): String {
        val b = ParameterBuilder()

        b.put("tenant", countryCode.name)
        val json = JSONObject()
            .put("DeviceType", deviceType)
            .put("DeviceName", deviceModel)
            .put("DeviceId", installationId)
        b.put("device", json.toString(), base64Encode = true)

        // Null and empty optional values are both skipped, so those keys are left out of the
        // output instead of appearing with an empty value.
        if (!garsatiaDeviceId.isNullOrEmpty()) {
            b.put("deviceId", garsatiaDeviceId)
        }

        if (!packageName.isNullOrEmpty()) {
            b.put("appId", packageName)
        }

        return b.format()
    }
}
