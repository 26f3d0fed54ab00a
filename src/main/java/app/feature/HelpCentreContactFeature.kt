/*
 * Exposes help-centre contact options for one country. It reads a single flag whose key is built
 * from the country code. Four read-only properties call getBoolean or getString on this instance,
 * which forward to that flag. Unlike the injected features, this class is constructed directly
 * with its country code.
 */
package app.feature

import app.text.toLowerCaseName
import config.CountryCode
import featureflags.FeatureFlag
import app.flow.BooleanFlow
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class HelpCentreContactFeature(factory: FeatureToggle.FeatureFlagFactory, private val countryCode: CountryCode) : FeatureToggle {

    /**
     * The key suffix comes from countryCode.toLowerCaseName(), so each country reads its own key
     * under the shared HELPCENTRE_CONTACT_MAIL flag.
     */
    private val feature = factory.createFeature(
        FeatureFlag.HELPCENTRE_CONTACT_MAIL,
        "feature_helpcentre_${countryCode.toLowerCaseName()}"
    )
    /**
     * Delegated properties call getValue on every access, so these values are read from the flag
     * each time.
     */
    val isTelephonyEnabled by TelephonyFlagDelegate("telephony")
    val isMailEnabled by MailFormFlagDelegate("mail_form")
    val isLivechatEnabled by LivechatFlagDelegate("livechat")
    val zopimKey by ZopimKeyDelegate("zopim")

    override fun getBoolean(name: String): Boolean = feature.getBoolean(name)
    override fun getInt(name: String): Int = feature.getInt(name)
    override fun getString(name: String): String = feature.getString(name)
    override fun isEnabled(): Boolean =
        feature.isEnabled()
    override fun observeEnabled(): BooleanFlow<Boolean> = feature.observeEnabled()

    // Read only delegates, we don't update these
    private class TelephonyFlagDelegate(private val key: String) : ReadOnlyProperty<FeatureToggle, Boolean> {
        // thisRef is the owning feature, so the lookup goes through its getBoolean to the
        // underlying flag.
        override fun getValue(thisRef: FeatureToggle, property: KProperty<*>): Boolean {
            return thisRef.getBoolean(key)
        }
    }

    private class MailFormFlagDelegate(private val key: String) : ReadOnlyProperty<FeatureToggle, Boolean> {
        override fun getValue(thisRef: FeatureToggle, property: KProperty<*>): Boolean {
            return thisRef.getBoolean(key)
        }
    }

    private class LivechatFlagDelegate(private val key: String) : ReadOnlyProperty<FeatureToggle, Boolean> {
        override fun getValue(thisRef: FeatureToggle, property: KProperty<*>): Boolean {
            return thisRef.getBoolean(key)
        }
    }

    private class ZopimKeyDelegate(private val key: String) : ReadOnlyProperty<FeatureToggle, String> {
        override fun getValue(thisRef: FeatureToggle, property: KProperty<*>): String {
            // This is the only delegate that reads a string value rather than a Boolean.
            return thisRef.getString(key)
        }
    }

    companion object
}
