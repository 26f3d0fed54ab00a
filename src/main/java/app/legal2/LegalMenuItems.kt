/*
 * Builds the list of legal menu entries for an activity and wires each entry to its click action.
 * Which entries appear, and in what order, depends on feature flags read every time `items` is
 * read. The new-settings flag picks between a full and a short list, and other flags add omnibus,
 * EULA and consent entries. Document entries launch LegalItemActivity with a key that
 * LegalItemResolver turns into page content; acknowledgements opens the open-source licences
 * screen, and consent routes to onboarding.
 */
package app.legal2

import android.app.Activity
import android.content.Intent
import app.analytics3.EngagementTracker
import app.feature.DataConsentFeature
import app.feature.NewSettingsScreenFeature
import app.navigation.DestinationRouter
import app.resources.LegalStrings
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.renvalio.legal.ui.LegalItemActivity
import com.renvalio.navigation.destinations.onboarding.OnboardingDestination
import legal.flags.LegalFlagChecker
import legal.flags.OmnibusLegalFlags

internal class LegalMenuItems(
    private val activity: Activity,
    private val legalTracker: EngagementTracker,
    private val omnibusLegalFeature: OmnibusLegalFlags,
    private val showEulaFeature: LegalFlagChecker,
    private val dataConsentOnHomeFeature: DataConsentFeature,
    private val newSettingsScreenFeature: NewSettingsScreenFeature,
    private val navigator: DestinationRouter
) {
    /**
     * Two tracking calls run first; the licences screen title is set through its activity class
     * before the activity is started.
     */
    private val acknowledgementsClick: () -> Unit = {
        legalTracker.trackSimpleV2()
        legalTracker.trackScreen()
        val intent = Intent(activity, OssLicensesMenuActivity::class.java)
        OssLicensesMenuActivity.setActivityTitle(
            activity.getString(LegalStrings.acknowledgements)
        )
        activity.startActivity(intent)
    }

    private val consentClick: () -> Unit = {
        navigator.route(
            activity,
            OnboardingDestination(OnboardingDestination.Args.ConsentOnly.Default)
        )
    }

    /**
     * Computed on each access, so flag changes show on the next read and every read builds a fresh
     * list with new lambdas.
     */
    val items: List<LegalItem>
        get() = if (newSettingsScreenFeature.isEnabled()) {
            buildFullList()
        } else {
            buildShortList()
        }

    /**
     * Returns a new lambda per call; the key must match a branch in LegalItemResolver.resolve,
     * which throws on any other key.
     */
    private fun deepLinkAction(deepLinkLegalItem: String): () -> Unit = {
        legalTracker.trackSimpleV2()
        val intent = Intent(activity, LegalItemActivity::class.java)
        intent.putExtra("deep_link_legal_item", deepLinkLegalItem)
        activity.startActivity(intent)
    }

    /**
     * Order: optional omnibus, optional EULA, then terms, privacy and cookies, optional consent,
     * and acknowledgements last; all flags on gives seven entries, all off gives four.
     */
    private fun buildFullList() = with(mutableListOf<LegalItem>()) {
        if (omnibusLegalFeature.isEnabled()) {
            add(LegalItem.OmnibusLegalItem(deepLinkAction("deep_link_omnibus")))
        }
        if (showEulaFeature.isEulaShown()) {
            add(LegalItem.EulaItem(deepLinkAction("deep_link_eula")))
        }
        add(LegalItem.TermsAndConditionsItem(deepLinkAction("deep_link_terms_and_conditions")))
        add(LegalItem.PrivacyPolicyItem(deepLinkAction("deep_link_privacy_policy")))
        add(LegalItem.CookiesPolicyItem(deepLinkAction("deep_link_cookies_policy")))
        if (dataConsentOnHomeFeature.isEnabled()) {
            add(LegalItem.CookieConsentItem(consentClick))
        }
        add(LegalItem.AcknowledgementsItem(acknowledgementsClick))
        this
    }


    /**
     * The four fixed entries come first and EULA then omnibus are appended, the reverse of their
     * full-list order; consent never appears here.
     */
    private fun buildShortList(): List<LegalItem> = mutableListOf<LegalItem>(
        LegalItem.TermsAndConditionsItem(deepLinkAction("deep_link_terms_and_conditions")),
        LegalItem.PrivacyPolicyItem(deepLinkAction("deep_link_privacy_policy")),
        LegalItem.CookiesPolicyItem(deepLinkAction("deep_link_cookies_policy")),
        LegalItem.AcknowledgementsItem(acknowledgementsClick),
    ).apply {
        if (showEulaFeature.isEulaShown()) {
            add(LegalItem.EulaItem(deepLinkAction("deep_link_eula")))
        }
        if (omnibusLegalFeature.isEnabled()) {
            add(LegalItem.OmnibusLegalItem(deepLinkAction("deep_link_omnibus")))
        }
    }
}
