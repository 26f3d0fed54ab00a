package config

/**
 * The SDK's settings as the init request answered them; status stays null until it has answered.
 */
class RoktSdkConfig {
    var status: SdkStatus? = null
    var accountId: String? = null
    var sdkVersion: String? = null
    var sessionTimeout: Int? = null
    val extraAttributes: MutableMap<String, String> = mutableMapOf()
}
