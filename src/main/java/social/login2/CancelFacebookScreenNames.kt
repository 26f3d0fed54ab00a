package social.login2

import analytics4.LoginEvents
import app.tracking.TrackingEvent
import config.CountryCode
import config.CountryConfig

/*
 * Facebook login cancellation tracking event for each country.
 */
class CancelFacebookScreenNames(countryCode: CountryCode) :
    CountryConfig<TrackingEvent>(countryCode) {

    override fun c(): TrackingEvent = cancelIntlContinueWithFacebook2()

    /**
     * This and the other wrapped entries build on g(), so changing g() changes each of them as
     * well.
     */
    override fun d(): TrackingEvent = r(g())

    override fun e(): TrackingEvent = s(g())

    override fun f(): TrackingEvent = t(g())

    override fun g(): TrackingEvent = cancelIntlContinueWithFacebook2()

    override fun h(): TrackingEvent = u(g())

    override fun i(): TrackingEvent = cancelIntlContinueWithFacebook2()

    override fun j(): TrackingEvent = v(g())

    override fun k(): TrackingEvent = cancelIntlContinueWithFacebook2()

    override fun l(): TrackingEvent = cancelIntlContinueWithFacebook2()

    override fun m(): TrackingEvent = w(g())

    override fun n(): TrackingEvent = x(g())

    override fun o(): TrackingEvent = y(g())

    /**
     * p() is the only entry that returns a UK-specific event, and every unwrapped entry returns
     * the shared international one.
     */
    override fun p(): TrackingEvent = LoginEvents.cancelUKFacebookLoginEvent()

    override fun b(): TrackingEvent = cancelIntlContinueWithFacebook2()

    /**
     * A new event is built on every call, so each lookup gets its own value.
     */
    private fun cancelIntlContinueWithFacebook2(): TrackingEvent = LoginEvents.cancelIntlContinueWithFacebook()
}
