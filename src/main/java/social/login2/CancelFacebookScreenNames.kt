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

    override fun au(): TrackingEvent = cancelIntlContinueWithFacebook2()

    /**
     * This and the other wrapped entries build on de(), so changing de() changes each of them as
     * well.
     */
    override fun be(): TrackingEvent = beOrDefault(de())

    override fun ca(): TrackingEvent = caOrDefault(de())

    override fun ch(): TrackingEvent = chOrDefault(de())

    override fun de(): TrackingEvent = cancelIntlContinueWithFacebook2()

    override fun dk(): TrackingEvent = dkOrDefault(de())

    override fun es(): TrackingEvent = cancelIntlContinueWithFacebook2()

    override fun fr(): TrackingEvent = frOrDefault(de())

    override fun ie(): TrackingEvent = cancelIntlContinueWithFacebook2()

    override fun it(): TrackingEvent = cancelIntlContinueWithFacebook2()

    override fun nl(): TrackingEvent = nlOrDefault(de())

    override fun no(): TrackingEvent = noOrDefault(de())

    override fun nz(): TrackingEvent = nzOrDefault(de())

    /**
     * uk() is the only entry that returns a UK-specific event, and every unwrapped entry returns
     * the shared international one.
     */
    override fun uk(): TrackingEvent = LoginEvents.cancelUKFacebookLoginEvent()

    override fun at(): TrackingEvent = cancelIntlContinueWithFacebook2()

    /**
     * A new event is built on every call, so each lookup gets its own value.
     */
    private fun cancelIntlContinueWithFacebook2(): TrackingEvent = LoginEvents.cancelIntlContinueWithFacebook()
}
