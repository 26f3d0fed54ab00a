package app.analytics2

import config.CountryCode
import config.CountryConfig
import credentials.Credentials
import app.analytics2.AdjustSignatureKey as AdjustSecrets

/**
 * Supplies Adjust app tokens and secrets per market. Each call builds a new Credentials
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

    override fun at(): Credentials = Credentials(
        appToken = "ADJUST_APP_TOKEN_1",
        secrets = secondarySecrets
    )

    override fun au(): Credentials = if (isLegacyBuild) {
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
     * The *OrDefault markets get Germany's credentials as their default, so changing those affects
     * every one of them.
     */
    override fun be(): Credentials = beOrDefault(de())

    override fun ca(): Credentials = caOrDefault(de())

    override fun ch(): Credentials = chOrDefault(de())

    /**
     * Germany's credentials are the shared default for the delegating markets. Its non-legacy branch
     * reuses fallbackSecrets.
     */
    override fun de(): Credentials = if (isLegacyBuild) {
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

    override fun dk(): Credentials = dkOrDefault(de())

    override fun es(): Credentials = Credentials(
        appToken = "ADJUST_APP_TOKEN_4",
        secrets = AdjustSecrets(
            1,
            0,
            0,
            0,
            0
        )
    )

    override fun fr(): Credentials = frOrDefault(de())

    override fun ie(): Credentials = Credentials(
        appToken = "ADJUST_APP_TOKEN_5",
        secrets = AdjustSecrets(
            1,
            0,
            0,
            0,
            0
        )
    )

    override fun it(): Credentials = Credentials(
        appToken = "ADJUST_APP_TOKEN_6",
        secrets = AdjustSecrets(
            1,
            0,
            0,
            0,
            0
        )
    )

    override fun nl(): Credentials = nlOrDefault(de())

    override fun no(): Credentials = noOrDefault(de())

    override fun nz(): Credentials = nzOrDefault(de())

    /**
     * This is the only market that uses primarySecrets.
     */
    override fun uk(): Credentials = Credentials(
        appToken = "ADJUST_APP_TOKEN_7",
        secrets = primarySecrets
    )
}
