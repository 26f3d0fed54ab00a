package start

import android.view.View
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.addressbook.AddressBookDestination
import com.renvalio.navigation.destinations.onboarding.OnboardingDestination
import com.renvalio.onboarding.ui.OnboardingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.StartProgram.Companion.nodes
import start.StartProgram.Companion.settle
import start.StartProgram.Companion.subtree
import start.StartProgram.Companion.view
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The onboarding the splash hands on to on a first launch: the welcome page, and "get started" goes on to the location page;
 * there, entering an address opens the address search, and the location picked there opens the search results for it; a street
 * picked without a house number asks for it first; a signed-in user's saved address is offered there, and picked opens the search results for it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [StartProgram.ProvidersFirst::class, StartProgram.BoundServices::class, StartProgram.InternalStorage::class])
class OnboardingTest {

    @Test
    fun welcomeGetStartedGoesToLocation() {
        val application = RuntimeEnvironment.getApplication()
        val intent = OnboardingDestination(OnboardingDestination.Args.WelcomeAndLocation.Default, true)
            .createIntent(application).setClass(application, OnboardingActivity::class.java)
        val screen = Robolectric.buildActivity(OnboardingActivity::class.java, intent).setup().get().window.decorView
        settle()
        assertTrue(texts(screen).contains("Welcome"))
        click(screen, "Welcome get started")
        assertTrue(texts(screen).contains("Location"))
    }

    @Test
    fun locationPickedInAddressSearchGoesToSearchResults() {
        val application = RuntimeEnvironment.getApplication()
        val intent = OnboardingDestination(OnboardingDestination.Args.WelcomeAndLocation.Default, false)
            .createIntent(application).setClass(application, OnboardingActivity::class.java)
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java, intent).setup().get()
        settle()
        click(activity.window.decorView, "Welcome get started")
        // The page's ConstraintLayout is left unplaced under Robolectric, so its buttons' labels aren't composed: found by tag.
        click(activity.window.decorView, "TAG_LOCATION_MANUAL")
        val search = StartProgram.nextStartedActivity(5_000)!!
        assertEquals("one-address-autocomplete", search.data?.authority)
        // The address search: a street typed, its first suggestion (an address of stubs/stubs/backend/data/addresses.json) picked.
        val addressSearch = StartProgram.open(search)
        settle()
        nodes(addressSearch.window.decorView).first { it.config.getOrNull(SemanticsActions.SetText) != null && subtree(it).any { n -> n.config.getOrNull(SemanticsProperties.TestTag) == "TAG_LOCATION_SEARCH_FIELD" } }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Neubaugasse 52"))
        settle()
        click(addressSearch.window.decorView, "TAG_SUGGESTION_ITEM_0")
        assertTrue(addressSearch.isFinishing)
        shadowOf(activity).receiveResult(search, shadowOf(addressSearch).resultCode, shadowOf(addressSearch).resultIntent)
        val serp = StartProgram.nextStartedActivity(5_000)?.data
        assertEquals("serp", serp?.authority)
        assertEquals("1070", serp?.getQueryParameter("postcode"))
        assertEquals("48.203", serp?.getQueryParameter("latitude"))
        assertEquals("16.349", serp?.getQueryParameter("longitude"))
    }

    @Test
    fun addressSearchOpensOnceThoughThePageIsTurned() {
        val application = RuntimeEnvironment.getApplication()
        val intent = OnboardingDestination(OnboardingDestination.Args.WelcomeAndLocation.Default, false)
            .createIntent(application).setClass(application, OnboardingActivity::class.java)
        val controller = Robolectric.buildActivity(OnboardingActivity::class.java, intent).setup()
        settle()
        click(controller.get().window.decorView, "Welcome get started")
        click(controller.get().window.decorView, "TAG_LOCATION_MANUAL")
        assertEquals("one-address-autocomplete", StartProgram.nextStartedActivity(5_000)?.data?.authority)
        // Recreated, as on a rotation, the location page doesn't open the address search again.
        controller.recreate()
        settle()
        assertEquals(null, StartProgram.nextStartedActivity(2_000)?.data)
    }

    @Test
    fun streetPickedWithoutHouseNumberAsksForIt() {
        val application = RuntimeEnvironment.getApplication()
        val intent = OnboardingDestination(OnboardingDestination.Args.WelcomeAndLocation.Default, false)
            .createIntent(application).setClass(application, OnboardingActivity::class.java)
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java, intent).setup().get()
        settle()
        click(activity.window.decorView, "Welcome get started")
        click(activity.window.decorView, "TAG_LOCATION_MANUAL")
        val search = StartProgram.nextStartedActivity(5_000)!!
        val addressSearch = StartProgram.open(search)
        settle()
        tagged(addressSearch.window.decorView, "TAG_LOCATION_SEARCH_FIELD", SemanticsActions.SetText).invoke(AnnotatedString("Neubaugasse"))
        settle()
        // The street itself (stubs/stubs/backend/data/addresses.json: no house number, no postcode) is too vague to deliver to.
        click(addressSearch.window.decorView, "Neubaugasse, Wien")
        assertFalse(addressSearch.isFinishing)
        tagged(addressSearch.window.decorView, "TAG_VAGUE_ADDRESS_BUILDING_NUMBER_TEXT", SemanticsActions.SetText).invoke(AnnotatedString("52"))
        settle()
        tagged(addressSearch.window.decorView, "TAG_VAGUE_ADDRESS_CONFIRM_BUTTON", SemanticsActions.OnClick).invoke()
        settle()
        // The street and number given are geocoded by the stand-in into the house's postcode and position.
        assertTrue(addressSearch.isFinishing)
        shadowOf(activity).receiveResult(search, shadowOf(addressSearch).resultCode, shadowOf(addressSearch).resultIntent)
        val serp = StartProgram.nextStartedActivity(5_000)?.data
        assertEquals("1070", serp?.getQueryParameter("postcode"))
        assertEquals("48.203", serp?.getQueryParameter("latitude"))
        assertEquals("16.349", serp?.getQueryParameter("longitude"))
    }

    @Test
    fun streetPickedWithoutHouseNumberLeavesTheNumberToType() {
        val application = RuntimeEnvironment.getApplication()
        val intent = OnboardingDestination(OnboardingDestination.Args.WelcomeAndLocation.Default, false)
            .createIntent(application).setClass(application, OnboardingActivity::class.java)
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java, intent).setup().get()
        settle()
        click(activity.window.decorView, "Welcome get started")
        click(activity.window.decorView, "TAG_LOCATION_MANUAL")
        val addressSearch = StartProgram.open(StartProgram.nextStartedActivity(5_000)!!)
        settle()
        tagged(addressSearch.window.decorView, "TAG_LOCATION_SEARCH_FIELD", SemanticsActions.SetText).invoke(AnnotatedString("Neubaugasse"))
        settle()
        click(addressSearch.window.decorView, "Neubaugasse, Wien")
        // The building number field starts from the address's number, which the street has none of.
        val field = subtree(nodes(addressSearch.window.decorView).first {
            it.config.getOrNull(SemanticsProperties.TestTag) == "TAG_VAGUE_ADDRESS_BUILDING_NUMBER_TEXT"
        }).firstNotNullOf { it.config.getOrNull(SemanticsProperties.EditableText) }
        assertEquals("", field.text)
    }

    @Test
    fun savedAddressPickedInAddressSearchGoesToSearchResults() {
        StartProgram.signIn()
        val application = RuntimeEnvironment.getApplication()
        val book = StartProgram.open(AddressBookDestination(false, null).createIntent(application))
        settle()
        book.view<View>("buttonAddNewAddressEmpty").performClick()
        StartProgram.saveAddressForm(book, "Zieglergasse 12", "1070")
        val intent = OnboardingDestination(OnboardingDestination.Args.WelcomeAndLocation.Default, false)
            .createIntent(application).setClass(application, OnboardingActivity::class.java)
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java, intent).setup().get()
        settle()
        click(activity.window.decorView, "Welcome get started")
        click(activity.window.decorView, "TAG_LOCATION_MANUAL")
        val search = StartProgram.nextStartedActivity(5_000)!!
        val addressSearch = StartProgram.open(search)
        settle()
        // The signed-in user's saved address is offered before anything is typed; picked, the stand-in geocodes it.
        click(addressSearch.window.decorView, "TAG_SAVED_ADDRESS_ITEM_0")
        assertTrue(addressSearch.isFinishing)
        shadowOf(activity).receiveResult(search, shadowOf(addressSearch).resultCode, shadowOf(addressSearch).resultIntent)
        val serp = StartProgram.nextStartedActivity(5_000)?.data
        assertEquals("serp", serp?.authority)
        assertEquals("48.2005", serp?.getQueryParameter("latitude"))
        assertEquals("16.343", serp?.getQueryParameter("longitude"))
    }

    /** The action of the node that holds the node tagged [tag], or else of the first node within it that has it. */
    private fun <T : Function<Boolean>> tagged(screen: View, tag: String, key: SemanticsPropertyKey<AccessibilityAction<T>>): T {
        fun isTagged(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.TestTag) == tag
        val node = nodes(screen).firstOrNull { it.config.getOrNull(key) != null && subtree(it).any(::isTagged) }
            ?: subtree(nodes(screen).first(::isTagged)).first { it.config.getOrNull(key) != null }
        return node.config[key].action!!
    }

    private fun click(screen: View, label: String) {
        nodes(screen).first { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                subtree(node).any { text(it) == label || it.config.getOrNull(SemanticsProperties.TestTag) == label }
        }.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    private fun text(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ")

    private fun texts(view: View) = nodes(view).mapNotNull { text(it) }
}
