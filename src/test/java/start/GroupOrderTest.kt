package start

import android.app.Activity
import android.content.Intent
import android.view.View
import app.basket3.Basket
import app.basket4.BasketSummaryUpdater
import app.menu.destination.MenuFromGroupOrderJoinDestination
import com.google.gson.Gson
import com.renvalio.menu.ui.MenuActivity
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.StartProgram.Companion.settle
import start.StartProgram.Companion.tapText
import start.StartProgram.Companion.texts

/**
 * Group order (flag menu_group_ordering): the menu header's button starts one at the stand-in and shares its invite
 * link; a participant joins a host's group order from the menu that the invite link opens, and the host sees them.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [StartProgram.ProvidersFirst::class, StartProgram.BoundServices::class, StartProgram.InternalStorage::class])
class GroupOrderTest {

    private val steps = MenuTest()

    private fun tapGroupOrderButton(menu: Activity) {
        menu.window.decorView.findViewById<View>(menu.resources.getIdentifier("valviVanButton", "id", menu.packageName))!!.performClick()
        settle(20)
    }

    @Test
    fun groupOrderStartedFromTheMenuSharesItsInviteLink() {
        StartProgram.signIn()
        val screen = steps.openMenu()
        val menu = screen.get()
        tapGroupOrderButton(menu)
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        tapText(menu, "Ordering create group invite")
        // The stand-in's new group basket, its invite link shared.
        val share = StartProgram.nextStartedActivity(5_000)!!
        val link = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        println("== invite link: $link")
        assertTrue(link, link.startsWith("https://www.food-at.example/group-order/"))
        assertTrue(link, link.endsWith("restaurant=schnitzelwirt&groupName=Anna%27s+group"))
        // Back on the menu, its header's button opens the group basket.
        tapText(menu, "Ordering create group add items")
        tapGroupOrderButton(menu)
        println("== group basket shows: ${texts(menu)}")
        assertTrue(texts(menu).contains("Anna's group"))
        screen.pause().stop().destroy()
        settle(1)
    }

    /** The host (Test User) starts a group order at Schnitzelwirt from another phone; Anna joins it from the menu its invite link opens. */
    private fun joinHostsGroupOrder(): Triple<ActivityController<MenuActivity>, String, (Request.Builder) -> JsonObject> {
        val url = StartProgram.backend!!.url
        val http = OkHttpClient()
        fun call(request: Request.Builder) = Json.parseToJsonElement(http.newCall(request.build()).execute().body!!.string()).jsonObject
        val host = call(Request.Builder().url("$url/connect/token").post(FormBody.Builder().add("grant_type", "password")
            .add("username", "test@example.com").add("password", "secret123").build()))["access_token"]!!.jsonPrimitive.content
        val hostsBasket = { request: Request.Builder -> call(request.header("Authorization", "Bearer $host")) }
        val json = """{"RestaurantSeoName":"schnitzelwirt","MenuGroupId":"mg-10005","ServiceType":"delivery","BasketMode":"Group"}"""
        val groupId = hostsBasket(Request.Builder().url("$url/basket").post(json.toRequestBody("application/json".toMediaType())))["BasketId"]!!.jsonPrimitive.content

        StartProgram.signIn()
        val application = RuntimeEnvironment.getApplication()
        val intent = MenuFromGroupOrderJoinDestination("schnitzelwirt", groupId, "Test's group").createIntent(application)
            .setClass(application, MenuActivity::class.java)
        val screen = Robolectric.buildActivity(MenuActivity::class.java, intent).setup()
        settle(30)
        println("== join screen shows: ${texts(screen.get())}")
        tapText(screen.get(), "Add items")
        settle(20)
        return Triple(screen, groupId, hostsBasket)
    }

    @Test
    fun participantJoinsTheHostsGroupOrder() {
        val (screen, groupId, hostsBasket) = joinHostsGroupOrder()
        val menu = screen.get()
        // The host's group now lists Anna as a participant.
        val participants = hostsBasket(Request.Builder().url("${StartProgram.backend!!.url}/basket/$groupId"))["GroupSummary"]!!.jsonObject["Participants"]!!.jsonArray
        assertEquals(listOf("Test", "Anna"), participants.map { (it as JsonObject)["Name"]!!.jsonPrimitive.content })
        // Back on the menu, its header's button opens the group basket that Anna shares.
        tapGroupOrderButton(menu)
        println("== group basket shows: ${texts(menu)}")
        assertTrue(texts(menu).contains("Test's group"))
        screen.pause().stop().destroy()
        settle(1)
    }

    @Test
    fun participantAddingToAGroupOrderTheHostDeletedIsToldItIsGone() {
        val (screen, groupId, hostsBasket) = joinHostsGroupOrder()
        val menu = screen.get()
        // The host deletes the group order (as the group basket's delete does: GroupSummary/Status Deleted).
        val deleted = """[{"op":"Replace","path":"/GroupSummary/Status","value":"Deleted"}]"""
        hostsBasket(Request.Builder().url("${StartProgram.backend!!.url}/basket/$groupId").patch(deleted.toRequestBody("application/json".toMediaType())))
        // Anna then adds a product: the stand-in refuses it (ParticipantDoesNotExist) and the error sheet says the group order is gone.
        steps.basketOfTwo(menu, open = false)
        StartProgram.settleUntil(40) { "Ordering basket error start again" in StartProgram.windowTexts() }
        println("== error sheet shows: ${StartProgram.windowTexts()}")
        assertTrue(StartProgram.windowTexts().containsAll(listOf("Ordering basket error expired basket", "Ordering basket error start again")))
        screen.pause().stop().destroy()
        settle(1)
    }

    @Test
    fun groupBasketWhoseParticipantHasNoRoleKeepsItsSummary() {
        // The group's only participant comes without a role: neither the initiator nor a participant.
        val json = """{"BasketId":"b","MenuGroupId":"mg-10005","ServiceType":"delivery","BasketSummary":{},"GroupSummary":{"Participants":[{"ParticipantId":"p","Name":"Anna"}]},"IsOrderable":true,"SupportsItemLevelNotes":false}"""
        val basket = Gson().fromJson(json, Basket::class.java)
        assertEquals(basket.basketSummary, BasketSummaryUpdater().updateBasketSummary(basket, "conversation").basketSummary)
    }
}
