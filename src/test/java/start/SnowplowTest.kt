package start

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.renvalio.navigation.destinations.onboarding.OnboardingDestination
import com.renvalio.onboarding.ui.OnboardingActivity
import com.renvalio.restaurantinfo.ui.RestaurantInfoActivity
import deeplink.restaurant.RestaurantInfoDeepLink
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import start.StartProgram.Companion.nodes
import start.StartProgram.Companion.settle
import start.StartProgram.Companion.subtree

/**
 * After the user accepts all cookies on the consent page, the restaurant info page's screen view goes through the analytics
 * dispatcher to the Snowplow tracker, set up from the remote configuration of the LOCAL server (the stand-in), and reaches
 * the collector that configuration names.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [StartProgram.ProvidersFirst::class, StartProgram.BoundServices::class, StartProgram.InternalStorage::class])
class SnowplowTest {

    @Test
    fun screenViewReachesTheCollectorWithConsent() {
        // The info page's map shimmers endlessly: frames come only as the test moves the clock on.
        ShadowChoreographer.setPaused(true)
        val application = RuntimeEnvironment.getApplication()
        val intent = OnboardingDestination(OnboardingDestination.Args.ConsentOnly.Default)
            .createIntent(application).setClass(application, OnboardingActivity::class.java)
        val consent = Robolectric.buildActivity(OnboardingActivity::class.java, intent).setup()
        settle()
        nodes(consent.get().window.decorView).first { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                subtree(node).any { it.config.getOrNull(SemanticsProperties.TestTag) == "TAG_CONSENT_ACCEPT_ALL" }
        }.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        consent.pause().stop().destroy()
        val info = Robolectric.buildActivity(RestaurantInfoActivity::class.java, RestaurantInfoDeepLink("schnitzelwirt", "10005").createIntent(application)).setup()
        settle(30)
        info.pause().stop().destroy()
        // Compose's main dispatcher runs what the destroyed screens left it, so that no pending dispatch outlives the test.
        settle()
        // The tracker sends on its HTTP client's own threads.
        repeat(100) { if (menuScreenViews().isEmpty()) Thread.sleep(100) }
        assertEquals(listOf("/menu/info"), menuScreenViews())
    }

    /** The names of the menu's screen views (self-describing events of the screen_view schema) that the collector received. */
    private fun menuScreenViews(): List<String> = StartProgram.backend!!.trackedEvents.filter { it.text("e") == "ue" }
        .map { Json.parseToJsonElement(it.text("ue_pr")).jsonObject["data"]!!.jsonObject }
        .filter { it.text("schema").contains("/screen_view/") }
        .map { it["data"]!!.jsonObject.text("name") }
        .filter { it.startsWith("/menu/") }

    private fun JsonObject.text(key: String) = this[key]?.jsonPrimitive?.content.orEmpty()
}
