package social.login2

import app.analytics2.TrackingId
import config.CountryCode
import config.CountryConfig

class LoginScreenNameConfig(countryCode: CountryCode) : CountryConfig<String>(countryCode) {

    override fun au(): String = loginScreenName

    /**
     * As with the Facebook config, the wrapped entries depend on de(), so a change to de() reaches
     * them too.
     */
    override fun be(): String = beOrDefault(de())

    override fun ca(): String = caOrDefault(de())

    override fun ch(): String = chOrDefault(de())

    override fun de(): String = loginScreenName

    override fun dk(): String = dkOrDefault(de())

    override fun es(): String = loginScreenName

    override fun fr(): String = frOrDefault(de())

    override fun ie(): String = loginScreenName

    override fun it(): String = loginScreenName

    override fun nl(): String = nlOrDefault(de())

    override fun no(): String = noOrDefault(de())

    override fun nz(): String = nzOrDefault(de())

    /**
     * uk() is the only entry that uses the plain login id, and every other entry uses the login
     * options id.
     */
    override fun uk(): String = TrackingId.login

    override fun at(): String = loginScreenName

    private val loginScreenName: String
        get() = TrackingId.loginOptions
}
