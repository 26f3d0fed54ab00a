package app.analytics2

import config.CountryCode
import config.CountryConfig
import credentials.Credentials

/**
 * Supplies Adjust app tokens and secrets per credential slot. Each getter builds a new Credentials
 * on every access, so values must not be compared by identity.
 */
internal class AdjustCredentialsProvider(
    countryCode: CountryCode,
    private val isLegacyBuild: Boolean
) : CountryConfig<Credentials>(countryCode) {

    private val primarySecrets = AdjustSecrets(
        1,
        0,
        0,
        0,
        0
    )

    private val secondarySecrets = AdjustSecrets(
        1,
        0,
        0,
        0,
        0
    )

    private val fallbackSecrets = AdjustSecrets(
        1,
        0,
        0,
        0,
        0
    )

    override val secondaryCredentials
        get() = Credentials(
            appToken = "ADJUST_APP_TOKEN_1",
            secrets = secondarySecrets
        )

    override val legacyCredentials: Credentials
        get() = if (isLegacyBuild) {
            Credentials(
                appToken = "ADJUST_APP_TOKEN_8",
                secrets = AdjustSecrets(
                    2,
                    0,
                    0,
                    0,
                    0
                )
            )
        } else {
            Credentials(
                appToken = "ADJUST_APP_TOKEN_3",
                secrets = fallbackSecrets
            )
        }

    /**
     * The *OrDefault slots get selectedCredentials as their default, so changing it affects every
     * one of them.
     */
    override val primaryCredentials: Credentials
        get() = primaryOrDefault(selectedCredentials)

    override val fallbackCredentials: Credentials
        get() = fallbackOrDefault(selectedCredentials)

    override val tertiaryCredentials: Credentials
        get() = tertiaryOrDefault(selectedCredentials)

    /**
     * This is the shared default for the delegating slots. Its non-legacy branch reuses
     * fallbackSecrets.
     */
    override val selectedCredentials: Credentials
        get() = if (isLegacyBuild) {
            Credentials(
                appToken = "ADJUST_APP_TOKEN_2",
                secrets = AdjustSecrets(
                    1,
                    0,
                    0,
                    0,
                    0
                )
            )
        } else {
            Credentials(
                appToken = "ADJUST_APP_TOKEN_3",
                secrets = fallbackSecrets
            )
        }

    override val quaternaryCredentials: Credentials
        get() = quaternaryOrDefault(selectedCredentials)

    override val quinaryCredentials: Credentials
        get() = Credentials(
            appToken = "ADJUST_APP_TOKEN_4",
            secrets = AdjustSecrets(
                1,
                0,
                0,
                0,
                0
            )
        )

    override val senaryCredentials: Credentials
        get() = senaryOrDefault(selectedCredentials)

    override val septenaryCredentials: Credentials
        get() = Credentials(
            appToken = "ADJUST_APP_TOKEN_5",
            secrets = AdjustSecrets(
                1,
                0,
                0,
                0,
                0
            )
        )

    override val octonaryCredentials: Credentials
        get() = Credentials(
            appToken = "ADJUST_APP_TOKEN_6",
            secrets = AdjustSecrets(
                1,
                0,
                0,
                0,
                0
            )
        )

    override val nonaryCredentials: Credentials
        get() = nonaryOrDefault(selectedCredentials)

    override val denaryCredentials: Credentials
        get() = denaryOrDefault(selectedCredentials)

    override val undenaryCredentials: Credentials
        get() = undenaryOrDefault(selectedCredentials)

    /**
     * This is the only slot that uses primarySecrets.
     */
    override val duodenaryCredentials: Credentials
        get() = Credentials(
            appToken = "ADJUST_APP_TOKEN_7",
            secrets = primarySecrets
        )
}
