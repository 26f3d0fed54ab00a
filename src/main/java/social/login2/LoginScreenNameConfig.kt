package social.login2

import app.analytics2.TrackingId
import config.CountryCode
import config.CountryConfig

class LoginScreenNameConfig(countryCode: CountryCode) : CountryConfig<String>(countryCode) {

    override fun c(): String = loginScreenName

    /**
     * As with the Facebook config, the wrapped entries depend on g(), so a change to g() reaches
     * them too.
     */
    override fun d(): String = r(g())

    override fun e(): String = s(g())

    override fun f(): String = t(g())

    override fun g(): String = loginScreenName

    override fun h(): String = u(g())

    override fun i(): String = loginScreenName

    override fun j(): String = v(g())

    override fun k(): String = loginScreenName

    override fun l(): String = loginScreenName

    override fun m(): String = w(g())

    override fun n(): String = x(g())

    override fun o(): String = y(g())

    /**
     * p() is the only entry that uses the plain login id, and every other entry uses the login
     * options id.
     */
    override fun p(): String = TrackingId.login

    override fun b(): String = loginScreenName

    private val loginScreenName: String
        get() = TrackingId.loginOptions
}
