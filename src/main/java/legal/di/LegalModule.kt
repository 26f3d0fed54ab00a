package legal.di

import android.app.Activity
import app.analytics3.EngagementTracker
import app.di3.AppComponent
import app.feature.DataConsentFeature
import app.feature.FeatureToggle
import app.feature.NewSettingsScreenFeature
import app.language.LanguageSettings
import app.legal.AppUrlProvider
import app.legal.CookiesPolicyUrlConfig
import app.legal.CorporateOrderingUrlConfig
import app.legal.CourierSignupUrlConfig
import app.legal.ImprintUrls
import app.legal.PrivacyUrls
import app.legal.TermsUrls
import app.legal2.LegalItemResolver
import app.legal2.LegalMenuItems
import app.navigation.DestinationRouter
import config.CountryCode
import cookies.usecase.GetCookiesPreferenceUseCase
import dagger.Module
import dagger.Provides
import environment.Environment
import featureflags.FeatureFlagManager
import legal.CookiesPolicyContent
import legal.EulaContent
import legal.EulaCountryConfig
import legal.NativeLinkHandler
import legal.OmnibusLegalContent
import legal.PrivacyPolicyContent
import legal.TermsAndConditionsContent
import legal.flags.LegalFlagChecker
import legal.flags.OmnibusLegalFlags
import policy.PolicyJavaScriptInterface

/** The legal list's items and the legal pages' contents, for the current activity. */
@Module
internal class LegalModule {

    @Provides
    fun appUrlProvider(environment: Environment, languageSettings: LanguageSettings, countryCode: CountryCode) =
        AppUrlProvider(environment, languageSettings, ImprintUrls(countryCode), TermsUrls(countryCode), PrivacyUrls(countryCode),
            CookiesPolicyUrlConfig(countryCode), CorporateOrderingUrlConfig(countryCode), CourierSignupUrlConfig(countryCode))

    @Provides
    fun legalItemResolver(
        activity: Activity,
        urls: AppUrlProvider,
        getCookiesPreferenceUseCase: GetCookiesPreferenceUseCase,
        navigator: DestinationRouter,
        countryCode: CountryCode
    ): LegalItemResolver {
        val policy = PolicyJavaScriptInterface(getCookiesPreferenceUseCase)
        val links = NativeLinkHandler(activity)
        return LegalItemResolver(
            TermsAndConditionsContent(urls, policy, activity),
            PrivacyPolicyContent(urls, policy, navigator, activity, links),
            CookiesPolicyContent(urls),
            EulaContent(activity, links, EulaCountryConfig(countryCode)),
            OmnibusLegalContent(urls)
        )
    }

    @Provides
    fun legalMenuItems(
        activity: Activity,
        container: AppComponent,
        featureFlagManager: FeatureFlagManager,
        flags: FeatureToggle.FeatureFlagFactory,
        navigator: DestinationRouter
    ) = LegalMenuItems(activity, EngagementTracker(container.eventLogger()), OmnibusLegalFlags(flags), LegalFlagChecker(featureFlagManager),
        DataConsentFeature(flags), NewSettingsScreenFeature(flags), navigator)
}
