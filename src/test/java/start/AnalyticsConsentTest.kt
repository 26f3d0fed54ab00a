package start

import android.os.Bundle
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.adjust.sdk.Adjust
import com.facebook.FacebookSdk
import com.google.firebase.analytics.FirebaseAnalytics
import com.renvalio.navigation.destinations.onboarding.OnboardingDestination
import com.renvalio.onboarding.ui.OnboardingActivity
import com.renvalio.restaurantinfo.ui.RestaurantInfoActivity
import deeplink.restaurant.RestaurantInfoDeepLink
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowChoreographer
import start.StartProgram.Companion.nodes
import start.StartProgram.Companion.settle
import start.StartProgram.Companion.settleUntil
import start.StartProgram.Companion.subtree

/**
 * The restaurant info page's screen view goes through the analytics dispatcher to the Firebase adapter, which hands it to
 * the Firebase SDK (recorded here at its logEvent), after the user accepts all cookies on the consent page; not after
 * the user accepts only the required ones. The same choice reaches the marketing SDKs that the dispatcher has no adapter
 * for: Adjust (its own enabled state) and Facebook (its automatic app events) are on after "accept all", off otherwise.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(
    shadows = [StartProgram.ProvidersFirst::class, StartProgram.BoundServices::class, StartProgram.InternalStorage::class, AnalyticsConsentTest.LoggedEvents::class],
    instrumentedPackages = ["com.google.firebase.analytics"],
)
class AnalyticsConsentTest {

    @Implements(FirebaseAnalytics::class)
    class LoggedEvents {
        @Implementation
        fun logEvent(name: String, params: Bundle?) {
            events += "$name ${params?.getString("screen")}"
        }
    }

    @Test
    fun screenViewReachesFirebaseOnlyWithConsent() {
        // The info page's map shimmers endlessly: frames come only as the test moves the clock on.
        ShadowChoreographer.setPaused(true)
        assertEquals(listOf("Adjust false", "Facebook false"), infoScreenViewsAfter("TAG_CONSENT_ACCEPT_REQUIRED"))
        assertEquals(listOf("Adjust true", "Facebook true", "Screen /menu/info"), infoScreenViewsAfter("TAG_CONSENT_ACCEPT_ALL"))
    }

    private fun infoScreenViewsAfter(consentButton: String): List<String> {
        val application = RuntimeEnvironment.getApplication()
        val intent = OnboardingDestination(OnboardingDestination.Args.ConsentOnly.Default)
            .createIntent(application).setClass(application, OnboardingActivity::class.java)
        val consent = Robolectric.buildActivity(OnboardingActivity::class.java, intent).setup()
        settle()
        click(consent.get().window.decorView, consentButton)
        // Adjust takes the choice on its own handler's thread.
        settleUntil(50) { Adjust.isEnabled() == (consentButton == "TAG_CONSENT_ACCEPT_ALL") }
        val sdks = listOf("Adjust ${Adjust.isEnabled()}", "Facebook ${FacebookSdk.getAutoLogAppEventsEnabled()}")
        consent.pause().stop().destroy()
        events.clear()
        val info = Robolectric.buildActivity(RestaurantInfoActivity::class.java, RestaurantInfoDeepLink("schnitzelwirt", "10005").createIntent(application)).setup()
        settle(30)
        info.pause().stop().destroy()
        settle(1)
        return sdks + events.filter { it.startsWith("Screen /menu/") }
    }

    private fun click(screen: View, tag: String) {
        nodes(screen).first { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null && subtree(node).any { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
        }
            .config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    companion object {
        val events: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())
    }
}
