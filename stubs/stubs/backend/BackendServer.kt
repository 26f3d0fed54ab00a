// Stand-in for the app's HTTP backends, for tests and the start command: one loopback server answering
// the endpoints the jobs call, with the JSON shapes of the app's Retrofit services and models:
//  - application version status (com.renvalio.versionstatus.api.client.ApplicationVersionService,
//    app.version.ApplicationVersion),
//  - restaurant search (com.renvalio.serp...RestaurantSearchService/RestaurantSearchV2Service,
//    ApiRestaurantSearchResponse), filtered by the postcode or lat/long sent (a postcode not of the tenant's form is refused,
//    400), with the filters (cuisines, open now, free delivery, ratings 4+, offers) naming the restaurants of the result each keeps,
//  - menu manifest/items/details (com.renvalio.menu.network.api.MenuService, app.menu.*),
//  - basket (com.renvalio.basketapi.network.api.BasketService, app.basket3.Basket), totals from its items (and their deposit,
//    the restaurant's service and bag fees),
//    group baskets (GroupSummary: the signed-in initiator's group, its invite link, participants who join it; once the
//    initiator deletes it, a participant's change is refused 400 ParticipantDoesNotExist),
//    the substitution preference (best match for a client that sends x-jet-feature-enabledsubstitutions; PATCHed by the app),
//  - token (com.renvalio.authorization.api.authentication.AuthenticationService, AuthorizationResponse): the access token an
//    unsigned JWT with the user's claims (e-mail, name, consumer id as sub, client_id); a user with "mfa" gets 403 mfa_required
//    and a code (mfaCode) that the mfa_otp grant takes once; one with "challenge" a challenge page first (400 ChallengeHtml),
//    whose answer (challengeAnswer) the login sent again carries; a legacy app session's token exchange
//    signs in the user whose "legacy" id and token it carries,
//  - accounts (GlobalUnauthenticatedAccountService.createAccount, GlobalAuthenticatedAccountService.deleteAccount): an account
//    created is kept in memory and signs in with its password; a deleted one no longer does; a guest account
//    (createGuestAccount) has no password and signs in once with the assertion it is answered (the token's otac grant),
//  - password resets (GlobalUnauthenticatedAccountService.resetPassword/getPasswordResetFlow/changePassword): a reset
//    asked for an e-mail gets a token (the one its e-mail would link to, passwordResetToken), which sets a new password once,
//  - orders (CustomerDetailsService.createOrder, OrderOrchestratorService): orders.json's and each order placed are listed; reordering
//    one (ReorderService) gives a new basket with its products still on the menu; an order's status (with the statuses it passed
//    through) and fees for the receipt, and its review
//    (sendConsumerReview: kept on the order, which then reads as reviewed),
//  - the feedback SDK's forms (data/feedback.json, GET feedback/forms/{id} or feedback/campaigns/{id}) and the answers
//    sent to them (POST feedback/forms/{id}/answers, kept in feedbackAnswers),
//  - the signed-in consumer's notification and communication preferences (UkConsumerService/IntlConsumerService,
//    Uk/IntlUserPreferenceService, CommunicationPreferencesService): channels per key (marketing, transactional or a
//    communication type), all off until the consumer sets them; what is sent is what is read back,
//  - checkout (CustomerDetailsService, OneAppPaymentService.getPaymentOptionPartners): a basket's checkout with the customer,
//    fulfilment, notes and voucher its PATCHes set (the signed-in consumer's name by default) and the issues still open,
//    the next fulfilment times, its options, its payment methods (cash, card, PayPal); paying it with cash places the order; an online payment
//    waits at the stand-in provider's page (psp/{id}, reloading itself, and its status at the polling URL; opened where a
//    test's paymentBrowser asks, else in the app's default web view) until a test's
//    settlePayment pays it (the order is placed) or refuses it, or the user cancels it (payments/{id}/cancel; a settled one
//    conflicts); the page then redirects to the app's returnUrl with the status (success and the order id, failed or cancelled),
//  - the web checkout's pages (ResponsiveZenvoVoActivity): GET order/user-details (or order/time) of a basket lists its lines
//    and totals with the customer's form, filled in from the app's cookies; its POST order/place places the basket's order,
//    paid in cash, for the account of the e-mail given and redirects to order/orderconfirmation/{orderId} (else order/error),
//  - restaurant info (com.renvalio.restaurantinfo...RestaurantInfoService reads the manifest: its opening times by service,
//    email and alcohol licence) and food hygiene (HygieneService, restaurant.model.HygieneResult) from the restaurant's data,
//  - reviews (com.renvalio.reviews...ReviewsService, app.reviews2.ReviewsResponse), newest first, paged by the "after" cursor,
//  - the basket's cross-sells (RecommendationsService): the products of the menu's categories that the basket has none of,
//  - the menu's override (restaurant/{cc}/{id}/menu/dynamic, app.menu.MenuOverride): its tempOffline services offline, the restaurant's rating
//    and its delivery fees (minimum order value and one band, its fee, minor units), its favourites (the products ordered there before),
//  - alcohol self-exclusion (com.privomex.exclusions...ExclusionsService, ApiExclusionsResponse): the signed-in user's
//    exclusion as last PUT (none at first); a temporary exclusion runs 180 days, an inclusion request takes effect after 7,
//  - help-centre articles (com.renvalio.helpcentre.api.service.ArticleProxyApi, ApiArticleResponse): the article set of
//    the tenant in the requested language, with only the categories and topics that list one of its articles,
//  - ID verification (IdVerificationService: SDK access token, results by request id) and the ID SDK's server time,
//    configuration (OC scopes), BeginProcessingRequest and telemetry batches at the token's apiUrl (this server's /prinovo); with the token's
//    "media" scope its CreateRequest (the session's request id) and media uploads (UploadManager: an upload URL per
//    asset, then the PUT of its bytes, kept in idvMedia), with "fec" the document classification (the image's
//    proportions: an ID-1 card needs both sides, a passport page one; an unreadable image is unrecognized) and OCR
//    (the signed-in user's name and the "idDocument" of their users.json record, once a readable page0 is sent),
//    and with it the document found in a capture frame (sdc document_classification_mobile: a readable image, whole),
//  - legacy XML web service under TakeawayConfiguration.webServiceBaseUrl: GET /ws/6.1.0/getcountriesdata/{lang}
//    (FastlyRequestManager, ConfigResult/CountryResult tags: "av" of "cd" countries from countries.json and "cs" cuisines),
//    GET /ws/6.1.0/getrestaurantdata/{id}/{lang} (a restaurant and its menu, MenuResultLegacy tags; the same for the
//    restaurant repository's getrestaurantdatacheckout, RestaurantDataCheckoutLegacy tags, with its delivery area),
//    GET /ws/6.1.0/restaurantreviews/{id}/{page} (the restaurant's reviews, ten a page, RestaurantReviews tags),
//    and the form POST to /android/android.php/ (tablet /androidtablet/at.php/) with var1=getrestaurants
//    (RequestHelper.getRetrofitRestaurantListInstance; "rs" of "rt" entries, RestaurantListItemLegacy tags), filtered by
//    the delivery area (var2) or latitude/longitude (var4/var5) of the country whose internal code is var3.
//    var1=userauth signs in a user of users.json (UserLoginRequestResult tags; a wrong password 401 with error 5101, a user
//    with "mfa" e-mailed a code first, an unverified one refused with error 5), var1=resetpassword "sends" the reset e-mail
//    to a known e-mail (else error 3), var1=createaccount keeps an unverified account and "sends" its verification e-mail
//    (verificationEmails), again on var1=resendverificationemail; var1=preferences reads and sets an e-mail's newsletter.
//    Also var1=geturls (a country's legal pages, LegalUrls), var1=getdatafromgeolocation (the nearest address, WSReverseGeocodeResult)
//    and var1=loyaltypoints (the loyalty shop and a legacy session's points, LoyaltyPointsResult).
//    var1=getorderhistory and getorderdetails (OrderHistoryPageResult "hi" of "or", OrderDetailsResult "od"): the orders of the
//    user whose e-mail and token (its "legacy" one, or one that userauth issued) the session sends, and GET /foodtracker/{id}, the page of an order under way.
//    Tipping: GET /ws/6.0/tippingpaymentmethods/android/{country} (a country's "tippingPaymentMethods" of countries.json), var1=tippingplacepayment
//    (an invoice to pay by link, GET /tippayment/{key}) and var1=tippingpaymentstatus ("open" until the test settles it: settleTip).
//    var1=placeorder places a cash order (OrderDataModel "on" its number), kept with the session's user for that history;
//    var1=reserveorder (an online method) reserves it for its payment at GET /orderpayment/{key}, kept once paid (settleOrderPayment,
//    the test's own call) and polled by the method's status call (creditcardmobiel, paypalmobiel); the settled page redirects to
//    the app's return link (telvinor://orderpayment?reference=).
//    The legacy app's Optimizely datafile (GET /datafiles/{sdk key}.json: the flags of legacy-features.json on for everyone) and
//    its support assistant's content (POST assistant/api/v2/contact-reasons: assistant.json's contact reasons for the order's status).
//  - help form (LegacyGarleRenApi.postSupportRequest, POST applications/garleren/support-requests/{tenant}): the request is
//    kept in supportRequests and answered with a ticket (ApiHelpSupportTicketResponse: localised title and body); one with no
//    message, or naming an order the signed-in consumer has not placed, is refused with such a ticket.
//  - help flow (LegacyGarleRenApi.customisation, get and post under applications/garleren/): the customisation of the
//    consumer's order (a delivered one offers "Missing or wrong items"), and that flow's pages: the order's items to pick,
//    the refund amount of those picked (POST, "items") with its ways (refund or account credit), and the claim, kept in
//    compensations (credit also as a BADORDER credit entry); an item claimed before is refused (409).
//  - chat assistant (app.assistant.AssistantClient, POST assistant/assist and assistant/assist/stream): a Message naming the
//    restaurants of the search at the request's postcode or position whose name or cuisine is a word of the prompt; streamed,
//    an Auxiliary.Message first, as "data:" lines; and its socket (GET assistant/assist/ws, redirected (307) to a WebSocket server of
//    its own on a loopback port, Java-WebSocket's), answering each request sent there as the streamed reply, one text message an
//    item, with the prompts kept in assistantSocketPrompts.
//  - ads SDK (its Retrofit service in com/raltetia/network/api, reached through the SDK's Environment.Custom url): GET v1/init, POST
//    v1/experiences (the placement answer for the rokt-session-id sent, or a new session), and the POSTs of v2/events,
//    v1/diagnostics and v1/timings, accepted and kept in roktPosts; init and placements from rokt.json.
//  - address autocomplete (com.renvalio.location.api.addressautocomplete.service.AddressAutocompleteService):
//    GET autocomplete/addresses/{tenant}?input=... suggests the tenant's addresses whose words start with every word
//    typed ("data" of ApiAddressSuggestion, session), GET autocomplete/addresses/{tenant}/{id} gives that address's
//    details (ApiAddressDetailsResponse: one feature, [longitude, latitude] and ApiProperties; none for an unknown id),
//  - geocoding (com.renvalio.location.api.geo.service.JetGeolocationService) over the same addresses: POST geocode/{tenant}
//    (best match of the addressLines sent, a house only with its number, 404 without one; a street entry of addresses.json,
//    no number or postcode, is what a street's lines find), POST geocode/detailed/{tenant} (every match, "features"),
//    GET geocode/{tenant}/reverse?latlong=lat,lng (the nearest address).
//  - rewards: GET /consumers/{tenant}/tellenia/status (TelleNiaService: the signed-in consumer's stamp cards, per stamp-card
//    restaurant of the tenant: rewards and the card in progress, from its stamps in rewards.json and the orders placed here),
//    GET /consumers/{tenant}/me/account-credit-balance (RewardsService, CreditBalanceResponse in minor units) and
//    GET /applications/consumer/me/accountcredit/{tenant}/history (IntlConsumerKongService: balance and entries), the balance
//    being the sum of the consumer's credit entries; the pay account (LanraLiaAccountService: linked when the consumer has
//    "pay" in rewards.json; LanraLiaAllowanceService: its allowance, available while above zero; its page at the base URL or
//    /lanralia, which LanraLiaActivity opens: the allowance of the consumer of the "jwt" cookie); voucher codes redeemed into
//    the account credit (RewardsService POST /consumers/{tenant}/me/paycode-redemptions and giftcard-redemptions, in minor
//    units; IntlConsumerKongService POST /applications/consumer/me/paycodes/{tenant}/{code}, refused there as 400): the "paycodes" and "giftCards"
//    of rewards.json, each once (an unknown code 404, one already redeemed 409); free delivery memberships
//    (FreeDeliveryMembershipService GET /consumers/{tenant}/memberships, POST /memberships/{tenant}/{plan id}/cancel): the
//    consumer's memberships of the tenant in rewards.json, a cancelled one listed as cancelled from then on; the consumer's
//    free delivery partner connections of the tenant (FreeDeliveryConnectionService GET /consumers/{tenant}/connections,
//    "connections" in rewards.json; PascalCase, as the app's Gson reads them).
//  - account (IntlConsumerKongService, IntlConsumerService): GET/PATCH /applications/international/consumer/me (the
//    signed-in consumer's name, e-mail and phone; an update saves the fields it may and lists the refused ones),
//    POST /consumer/me/changepassword (checks the current password).
//  - the signed-in consumer's saved addresses (IntlConsumerKongService: GET/POST /applications/international/consumer/me/address,
//    PUT/DELETE .../address/{AddressId}, IntlAddress fields; UkConsumerService: GET /consumer/addresses): none at first, an
//    address added gets the next id and is listed (filtered by ?zipcode= when given), an update replaces its fields, a delete
//    removes it; the first one listed is the default.
//  - the Braze SDK's posts (its custom endpoint is the LOCAL environment's base URL): a server configuration with content
//    cards on, and the content cards sync (POST /api/v3/content_cards/sync): the user's offers (rewards.json) as voucher cards.
//  - the log intake (kirk.logging's HttpDataSource posts a batch, a JSON array of entries, to the LOCAL kibanaUrl, this
//    server's root): each entry is kept in logEntries.
//  - the Snowplow tracker's remote configuration (GET app/{file}.json, the LOCAL root of snowplow.config's URLs): one tracker
//    bundle named after the file, whose collector is this server by POST; the collector (POST
//    /com.snowplowanalytics.snowplow/tp2, a payload_data batch) keeps each event's payload in trackedEvents.
//  - the order messages of PubNub (the SDK's origin is this server's TLS listener, pubNubOrigin, with a certificate made
//    for 127.0.0.1 at the first start, tlsTrustStore): an order in progress names its channel and cipher key
//    (statusInfo.notifications); a status change (setOrderStatus) is published there as the backend's OrderStatusChanged
//    message, encrypted with the channel's key by PubNub's own crypto module; a delivery in progress also names its
//    driver's channel (statusInfo.tracking), where a position (setDriverLocation) is published as DriverLocation; the subscribe long-poll
//    (GET v2/subscribe/{subKey}/{channels}/0: the handshake's timetoken, then the messages after the timetoken sent, held up
//    to a few seconds), the channel's history (GET v2/history/sub-key/{subKey}/channel/{channel}) and presence calls (200).
//    The courier's route (setOrderRoute: the other orders' drop-offs before this one) is published there as OrderRouteUpdated
//    and served by GET consumer/me/orders/{orderId}/route; the map's directions (GET maps/api/directions/json) are Directions'.
// Data: restaurants.json, users.json, service-information.json, countries.json, help-articles.json, addresses.json, rokt.json, rewards.json in the data folder (system property
// `backend.data`, default stubs/stubs/backend/data under the working directory).
package stubs.backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import com.pubnub.api.crypto.CryptoModule
import org.java_websocket.WebSocket
import org.java_websocket.handshake.ClientHandshake
import org.java_websocket.server.WebSocketServer
import java.security.KeyStore
import java.security.Security
import java.util.Base64
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import kotlin.concurrent.withLock
import kotlinx.serialization.json.*
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.net.URLEncoder
import java.time.Instant
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.*

class BackendServer private constructor(private val server: HttpServer, dataDir: File) {

    /** Base URL, e.g. http://127.0.0.1:40123 (no trailing slash). */
    val url: String get() = "http://127.0.0.1:${server.address.port}"

    /** The PubNub origin: this server's TLS listener, host and port (PubNub's clients are fixed to TLS). */
    val pubNubOrigin: String get() = "127.0.0.1:${pubNub!!.address.port}"
    private var pubNub: HttpsServer? = null

    fun stop() {
        server.stop(0)
        pubNub?.stop(0)
        (pubNub?.executor as? java.util.concurrent.ExecutorService)?.shutdownNow()
        assistantSocket.stop(1000)
    }

    private val restaurants: List<JsonObject> = read(dataDir, "restaurants.json").jsonArray.map { it.jsonObject }
    private val users: MutableList<JsonObject> = CopyOnWriteArrayList(read(dataDir, "users.json").jsonArray.map { it.jsonObject })
    private val serviceInformation: JsonElement = read(dataDir, "service-information.json")
    private val helpArticleSets: List<JsonObject> = read(dataDir, "help-articles.json").jsonArray.map { it.jsonObject }
    private val addresses: List<JsonObject> = read(dataDir, "addresses.json").jsonArray.map { it.jsonObject }

    private class Line(val id: String, val productId: String, val name: String, val categoryId: String, val price: Double, var quantity: Int,
                       val options: List<JsonObject> = emptyList(), val owner: String? = null) {
        var notes: String? = null // the customer's note for the restaurant
    }
    private class Basket(val id: String, val restaurant: JsonObject, val menuGroupId: String, var serviceType: String,
                         var basketMode: String?, val created: String) {
        val lines = mutableListOf<Line>()
        var substitutionPreference: String? = null
        var group: Group? = null
    }
    /** A group order (GroupSummary): its name, invite link, status (Open, Locked, Deleted) and people by consumer id, the initiator first. */
    private class Group(val name: String, val url: String, var status: String = "Open") {
        val members = LinkedHashMap<String, Member>()
    }
    private class Member(val name: String, var status: String = "Ordering")
    private val baskets = ConcurrentHashMap<String, Basket>()
    private val tokens = ConcurrentHashMap<String, JsonObject>() // access and refresh tokens -> user
    // consumerId -> orders, newest last: those of orders.json (placed before the run), then the ones placed here
    private val orders = ConcurrentHashMap<String, MutableList<JsonObject>>().apply {
        read(dataDir, "orders.json").jsonArray.map { it.jsonObject }.forEach { getOrPut(it.str("consumerId")) { mutableListOf() } += JsonObject(it - "consumerId") }
    }
    private val passwordResets = ConcurrentHashMap<String, String>() // reset token -> e-mail
    private val mfaCodes = ConcurrentHashMap<String, Pair<JsonObject, String>>() // MFA token -> user and the code sent to them
    private val challengeAnswers = ConcurrentHashMap<String, String>() // e-mail -> the answer of the challenge page it was shown
    private val guestAssertions = ConcurrentHashMap<String, JsonObject>() // a guest account's one-time assertion -> user
    private val exclusions = ConcurrentHashMap<String, JsonObject>() // consumerId -> its alcohol exclusion
    private val checkouts = ConcurrentHashMap<String, MutableMap<String, JsonElement>>() // basket id -> checkout fields set by PATCH
    val supportRequests = CopyOnWriteArrayList<JsonObject>() // help form requests received, oldest first
    private val feedback = read(dataDir, "feedback.json").jsonObject
    val feedbackAnswers = CopyOnWriteArrayList<JsonObject>() // feedback forms' answers received (form id, fields, variables), oldest first
    val newsletters = ConcurrentHashMap<String, Boolean>() // the legacy app's newsletter subscriptions, by e-mail
    val verificationEmails = CopyOnWriteArrayList<String>() // the legacy accounts' verification e-mails "sent", by address, oldest first
    val logEntries = CopyOnWriteArrayList<JsonObject>() // log entries uploaded to the log intake, in the order received
    val trackedEvents = CopyOnWriteArrayList<JsonObject>() // tracker-protocol payloads the Snowplow collector received, in order

    private class Reply(val code: Int, val body: String, val type: String = "application/json; charset=utf-8", val location: String? = null)

    private fun handle(ex: HttpExchange) {
        // Out of reach: the connection closes with no reply.
        if (countriesDown && "/getcountriesdata/" in ex.requestURI.rawPath) return ex.close()
        val reply = try {
            route(ex)
        } catch (e: Exception) {
            Reply(400, buildJsonObject { put("errors", buildJsonArray { add(buildJsonObject { put("errorCode", "BadRequest"); put("description", e.toString()) }) }) }.toString())
        }
        val bytes = reply.body.toByteArray()
        ex.responseHeaders.set("Content-Type", reply.type)
        reply.location?.let { ex.responseHeaders.set("Location", it) }
        ex.sendResponseHeaders(reply.code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.use { it.write(bytes) }
        ex.close()
    }

    private fun route(ex: HttpExchange): Reply {
        val method = ex.requestMethod
        val path = ex.requestURI.rawPath
        val query = parseForm(ex.requestURI.rawQuery)
        val raw = ex.requestBody.readBytes()
        val body = raw.toString(Charsets.UTF_8)
        var m: MatchResult? = null
        fun match(re: String) = Regex(re).find(path).also { m = it } != null
        fun g(i: Int) = URLDecoder.decode(m!!.groupValues[i], "UTF-8")
        return when {
            method == "POST" && path == "/" -> { logEntries.addAll(Json.parseToJsonElement(body).jsonArray.map { it.jsonObject }); Reply(200, "") }
            method == "GET" && match("^/app/([^/]+)\\.json$") -> ok(trackerConfiguration(g(1)))
            method == "POST" && path == "/com.snowplowanalytics.snowplow/tp2" -> {
                trackedEvents.addAll(Json.parseToJsonElement(body).jsonObject["data"]!!.jsonArray.map { it.jsonObject }); Reply(200, "")
            }
            method == "GET" && match("/android/service-information-[^/]+\\.json$") -> ok(serviceInformation)
            // The feedback SDK's forms (data/feedback.json): one by id, or the form a campaign shows; answers sent are kept.
            method == "GET" && match("^/feedback/(forms|campaigns)/([^/]+)$") ->
                feedback[g(1)]?.jsonObject?.get(g(2))?.let { if (g(1) == "forms") it else feedback["forms"]?.jsonObject?.get(it.jsonPrimitive.content) }?.let { ok(it) } ?: notFound()
            method == "POST" && match("^/feedback/forms/([^/]+)/answers$") ->
                if (feedback["forms"]?.jsonObject?.containsKey(g(1)) == true) { feedbackAnswers.add(Json.parseToJsonElement(body).jsonObject); ok(buildJsonObject {}) } else notFound()
            method == "GET" && match("/ws/[^/]+/getcountriesdata/([^/]+)$") -> countriesData(g(1))
            method == "GET" && match("/ws/[^/]+/getrestaurantdata(?:checkout)?/([^/]+)/[^/]+$") -> restaurantData(g(1))
            method == "GET" && match("/ws/[^/]+/restaurantreviews/([^/]+)/(\\d+)$") -> legacyReviews(g(1), g(2).toInt())
            method == "GET" && match("/([^/]+)/([^/]+)-helparticles\\.json$") -> helpArticles(g(1), g(2))?.let { ok(it) } ?: notFound()
            method == "POST" && match("/(android/android|androidtablet/at)\\.php/?$") -> legacyCall(parseForm(body))
            method == "GET" && match("^/foodtracker/([^/]+)$") -> foodTracker(g(1))
            method == "GET" && match("^/datafiles/[^/]+\\.json$") -> ok(optimizelyDatafile())
            method == "POST" && match("/assistant/api/v2/contact-reasons$") -> assistantContactReasons(Json.parseToJsonElement(body).jsonObject)
            method == "GET" && match("/ws/[^/]+/tippingpaymentmethods/[^/]+/([^/]+)$") -> tippingPaymentMethods(g(1))
            method == "GET" && match("^/orderpayment/([^/]+)$") -> orderPayments[g(1)]?.let { orderPaymentPage(it) } ?: notFound()
            method == "GET" && match("^/tippayment/([^/]+)$") -> tipInvoices[g(1)]?.let { Reply(200, "<html><body><h1>Tip ${amount(it.cents.toDouble())}</h1></body></html>", "text/html; charset=utf-8") } ?: notFound()
            method == "GET" && match("/assistant/assist/ws$") -> Reply(307, "", location = "http://127.0.0.1:${assistantSocket.port}$path")
            method == "POST" && match("/assistant/assist(/stream)?$") -> assistantReply(Json.parseToJsonElement(body).jsonObject, streamed = g(1).isNotEmpty())
            method == "GET" && match("/discovery/([^/]+)/restaurants/enriched/[^/]+/([^/]+)$") ->
                if (postcodeFormats[g(1).lowercase()]?.matches(g(2).trim()) == false) badRequest("InvalidPostcode", "Not a postcode of ${g(1)}: ${g(2)}")
                else ok(search(g(1), postcode = g(2)))
            method == "GET" && match("/discovery/([^/]+)/restaurants/enriched$") ->
                ok(search(g(1), latLng = query.getValue("latitude").toDouble() to query.getValue("longitude").toDouble()))
            method == "GET" && match("([^/]+)_([a-z]{2})_manifest\\.json$") -> restaurantBySeo(g(1))?.let { ok(manifest(it, g(2))) } ?: notFound()
            method == "GET" && match("/restaurant/([a-z]{2})/([^/]+)/menu/dynamic$") -> restaurantById(g(2))?.let { ok(menuOverride(it)) } ?: notFound()
            method == "POST" && match("/recommendations/([A-Za-z]{2})/basketproducts$") -> Json.parseToJsonElement(body).jsonObject.let { req ->
                restaurantById(req.str("restaurantId"))?.let { ok(crossSells(it, req["productids"]!!.jsonArray.map { p -> p.jsonPrimitive.content })) } ?: notFound()
            }
            method == "GET" && match("([^/]+)_([a-z]{2})_items\\.json$") -> restaurantBySeo(g(1))?.let { ok(items(it)) } ?: notFound()
            method == "GET" && match("([^/]+)_([a-z]{2})_itemdetails\\.json$") -> restaurantBySeo(g(1))?.let {
                ok(itemDetails(it))
            } ?: notFound()
            method == "GET" && match("/autocomplete/addresses/([^/]+)$") ->
                ok(addressSuggestions(g(1), query["input"].orEmpty(), query["session"], query["limit"]?.toIntOrNull()))
            method == "GET" && match("/autocomplete/addresses/([^/]+)/([^/]+)$") -> ok(addressDetails(g(1), g(2)))
            method == "GET" && match("/geocode/([^/]+)/reverse$") -> reverseGeocode(g(1), query["latlong"].orEmpty())?.let { ok(feature(it)) } ?: notFound()
            method == "POST" && match("/geocode/detailed/([^/]+)$") -> ok(buildJsonObject { putJsonArray("features") { geocode(g(1), body).forEach { add(feature(it)) } } })
            method == "POST" && match("/geocode/([^/]+)$") -> geocode(g(1), body).firstOrNull()?.let { ok(feature(it)) } ?: notFound()
            method == "GET" && match("/api/([a-z]{2})/restaurants/([^/]+)$") ->
                restaurants.firstOrNull { it.str("id") == g(2) && it.str("tenant") == g(1) }?.get("hygiene")?.let { ok(it) } ?: notFound()
            method == "GET" && match("/restaurants/([a-z]{2})/([^/]+)/reviews$") ->
                restaurants.firstOrNull { it.str("id") == g(2) && it.str("tenant") == g(1) }
                    ?.let { ok(reviews(it, query["after"].orEmpty(), query["limit"]?.toIntOrNull())) } ?: notFound()
            method == "POST" && match("/basket$") -> createBasket(Json.parseToJsonElement(body).jsonObject, user(ex),
                ex.requestHeaders.getFirst("x-jet-feature-enabledsubstitutions") == "true")
            method == "POST" && match("/basket/([^/]+)/join$") -> user(ex)?.let { u -> baskets[g(1)]?.let { joinGroup(it, u) } ?: notFound() } ?: unauthorized()
            match("/basket/([^/]+)$") -> {
                val basket = baskets[g(1)] ?: return notFound()
                val u = user(ex)
                // A group order its initiator has deleted has no participants left: one acting on it is refused.
                if (method != "GET" && basket.group?.status == "Deleted" && u?.str("consumerId") != basket.group?.members?.keys?.firstOrNull())
                    return participantDoesNotExist()
                when (method) {
                    "GET" -> ok(basketJson(basket, u))
                    "PUT" -> { updateBasket(basket, Json.parseToJsonElement(body).jsonObject, u); ok(basketJson(basket, u)) }
                    "PATCH" -> { patchBasket(basket, Json.parseToJsonElement(body).jsonArray, u); ok(basketJson(basket, u)) }
                    else -> Reply(405, "")
                }
            }
            method == "POST" && match("/connect/token$") -> token(parseForm(body), ex)
            method == "POST" && match("/consumers/([^/]+)$") -> Json.parseToJsonElement(body).jsonObject.let { if ("UserId" in it) createGuestAccount(it) else createAccount(it) }
            method == "GET" && match("/consumers/([^/]+)/me/exclusions$") ->
                user(ex)?.let { u -> ok(buildJsonObject { putJsonArray("exclusions") { exclusions[u.str("consumerId")]?.let { add(it) } } }) } ?: unauthorized()
            method == "PUT" && match("/consumers/([^/]+)/me/exclusions/([^/]+)$") ->
                user(ex)?.let { u -> ok(setExclusion(u, g(2), Json.parseToJsonElement(body).jsonObject.str("state"))) } ?: unauthorized()
            method == "DELETE" && match("/consumers/([^/]+)/me$") -> user(ex)?.let { deleteAccount(it) } ?: unauthorized()
            method == "POST" && match("/consumers/([^/]+)/password-resets$") -> requestPasswordReset(Json.parseToJsonElement(body).jsonObject.str("EmailAddress"))
            method == "GET" && match("/consumers/([^/]+)/password-resets/([^/]+)$") ->
                if (passwordResets.containsKey(g(2))) ok(buildJsonObject { put("ResetToken", g(2)) }) else accountError(404, "ResetFlowNotFound")
            method == "PUT" && match("/consumers/([^/]+)/password-resets/([^/]+)$") -> changePassword(g(2), Json.parseToJsonElement(body).jsonObject.str("Password"))
            method == "GET" && match("/checkout/([^/]+)/([^/]+)$") -> baskets[g(2)]?.let { ok(checkoutJson(it, user(ex))) } ?: notFound()
            method == "PATCH" && match("/checkout/([^/]+)/([^/]+)$") -> baskets[g(2)]?.let { b ->
                patchCheckout(b, Json.parseToJsonElement(body).jsonArray)
                val c = checkoutJson(b, user(ex))
                ok(buildJsonObject { c["voucher"]?.let { put("voucher", it) }; put("isFulfillable", c["isFulfillable"]!!); put("currency", c["currency"]!!); put("issues", c["issues"]!!) })
            } ?: notFound()
            method == "GET" && match("/checkout/([^/]+)/([^/]+)/fulfilment/availabletimes$") -> baskets[g(2)]?.let { ok(fulfilmentTimes(it)) } ?: notFound()
            method == "GET" && match("/checkout/([^/]+)/([^/]+)/options$") -> baskets[g(2)]?.let { b ->
                ok(buildJsonObject {
                    put("currency", b.restaurant.str("currency"))
                    putJsonObject("tipping") { putJsonObject("courier") { put("isEnabled", false) } }
                    // The note types the restaurant takes ("customerNotes"; none given: the order note), a courier's on delivery only.
                    putJsonObject("customerNotes") {
                        (b.restaurant["customerNotes"]?.jsonArray?.map { it.jsonPrimitive.content } ?: listOf("order"))
                            .filter { it != "courier" || b.serviceType.equals("delivery", ignoreCase = true) }.forEach { putJsonObject(it) { put("note", "") } }
                    }
                    putJsonObject("vouchers") { putJsonArray("applicable") {} }
                })
            } ?: notFound()
            method == "POST" && match("/checkout/([^/]+)/([^/]+)/payments$") ->
                user(ex)?.let { u -> baskets[g(2)]?.let { payCheckout(u, g(1), it, Json.parseToJsonElement(body).jsonObject) } ?: notFound() } ?: unauthorized()
            method == "GET" && match("/checkout/([^/]+)/([^/]+)/payments/([^/]+)/status$") -> payments[g(3)]?.let { p ->
                ok(buildJsonObject {
                    when (p.result) {
                        null -> { put("code", "awaitingaction"); putJsonObject("action") {} }
                        "success" -> { put("code", "accepted"); put("orderId", p.orderId) }
                        else -> put("code", "failed")
                    }
                })
            } ?: notFound()
            method == "GET" && match("/psp/([^/]+)$") -> payments[g(1)]?.let { pspPage(it) } ?: notFound()
            method == "POST" && match("/payment/([^/]+)/payments/([^/]+)/cancel$") -> user(ex)?.let { cancelPayment(it, g(2)) } ?: unauthorized()
            method == "GET" && match("/payment/([^/]+)/partners/([^/]+)/options$") -> ok(paymentOptions(g(2)))
            method == "GET" && match("/order/(user-details|time)$") -> baskets[query["basket"]]?.let { webCheckoutPage(it, cookies(ex)) } ?: notFound()
            method == "POST" && match("/order/place$") -> webCheckoutOrder(parseForm(body))
            method == "GET" && (path == "/" || path == "/lanralia") -> payPage(cookies(ex))
            method == "GET" && match("/order/orderconfirmation/([^/]+)$") -> orderById(g(1))?.let { o ->
                html("Order ${o.str("orderId")}", "<meta name=\"delivery_time\" content=\"asap\"><meta name=\"order_id\" content=\"${o.str("orderId")}\">" +
                    "<meta name=\"phone_number\" content=\"\"><p>Thank you: ${esc(o["restaurant"]!!.jsonObject.str("name"))} has your order.</p>")
            } ?: notFound()
            method == "POST" && match("/applications/garleren/support-requests/([^/]+)$") ->
                supportRequest(g(1), user(ex), Json.parseToJsonElement(body).jsonObject)
            method == "GET" && match("/applications/garleren/customisation/([^/]+)$") -> ok(helpCustomisation(g(1), user(ex), query["orderId"]))
            method == "GET" && match("/applications/garleren/flows/([^/]+)/orders/([^/]+)/missing-items$") ->
                user(ex)?.let { helpFlow(it, g(1), g(2)) { o -> missingItemsStep(g(1), o) } } ?: unauthorized()
            method == "POST" && match("/applications/garleren/flows/([^/]+)/orders/([^/]+)/missing-items$") -> user(ex)?.let { u ->
                helpFlow(u, g(1), g(2)) { o -> compensationMethodStep(g(1), o, Json.parseToJsonElement(body).jsonObject["items"]?.jsonArray.orEmpty().map { it.jsonPrimitive.content }) }
            } ?: unauthorized()
            method == "POST" && match("/applications/garleren/flows/([^/]+)/orders/([^/]+)/compensation$") -> user(ex)?.let { u ->
                helpFlow(u, g(1), g(2)) { o -> compensate(u, g(1), o, query["items"].orEmpty().split(',').filter { it.isNotEmpty() }, query["method"].orEmpty()) }
            } ?: unauthorized()
            method == "POST" && match("/applications/consumerorders/([^/]+)$") ->
                user(ex)?.let { placeOrder(it, g(1), Json.parseToJsonElement(body).jsonObject) } ?: unauthorized()
            method == "GET" && match("/consumer/me/orders/([^/]+)$") -> user(ex)?.let { ok(orderHistory(it, g(1))) } ?: unauthorized()
            method == "POST" && match("/consumer/me/orders/([^/]+)/([^/]+)/newbasket$") -> user(ex)?.let { reorder(it, g(2)) } ?: unauthorized()
            method == "GET" && match("/consumer/me/orders/([^/]+)/route$") -> user(ex)?.let { u ->
                orders[u.str("consumerId")].orEmpty().firstOrNull { it.str("orderId") == g(1) }?.let { ok(orderRoute(it)) } ?: notFound()
            } ?: unauthorized()
            method == "GET" && path == "/maps/api/directions/json" ->
                ok(Directions.route(query["origin"]!!, query["destination"]!!, query["waypoints"].orEmpty()))
            method == "GET" && match("^/v2/subscribe/([^/]+)/([^/]+)/0$") ->
                subscribe(g(2).split(','), query["tt"]?.toLongOrNull() ?: 0L)
            method == "GET" && match("^/v2/history/sub-key/([^/]+)/channel/([^/]+)$") -> history(g(2), query["include_token"] == "true")
            match("^/v2/presence/") -> ok(buildJsonObject { put("status", 200); put("message", "OK"); put("service", "Presence") })
            method == "GET" && match("/consumer/me/orders/([^/]+)/([^/]+)/status$") -> user(ex)?.let { u ->
                orders[u.str("consumerId")].orEmpty().firstOrNull { it.str("orderId") == g(2) }?.let { ok(orderStatus(u, it)) } ?: notFound()
            } ?: unauthorized()
            method == "POST" && match("/consumer/me/orders/([^/]+)/([^/]+)/review$") -> user(ex)?.let { u ->
                reviewOrder(u, g(2), Json.parseToJsonElement(body).jsonObject)
            } ?: unauthorized()
            method == "GET" && match("/consumer/me/orders/([^/]+)/([^/]+)$") -> user(ex)?.let { u ->
                orders[u.str("consumerId")].orEmpty().firstOrNull { it.str("orderId") == g(2) }?.let { ok(orchestratorOrder(u, it)) } ?: notFound()
            } ?: unauthorized()
            match("/consumer/preferences$") -> user(ex)?.let { u ->
                if (method == "POST") setChannels(u, Json.parseToJsonElement(body).jsonObject["Preferences"]!!.jsonArray.associate { p ->
                    p.jsonObject.let { it.str("Key") to channels(it.bool("Push"), it.bool("Email"), it.bool("Sms")) }
                }) else ok(buildJsonObject { putJsonArray("Preferences") { channelsOf(u).forEach { (key, c) ->
                    addJsonObject { put("Key", key); put("Email", c.bool("email")); put("Push", c.bool("push")); put("Sms", c.bool("sms")) }
                } } })
            } ?: unauthorized()
            method == "GET" && match("/consumer/me/communication-preferences$") -> user(ex)?.let { u ->
                ok(JsonObject(channelsOf(u).mapValues { (_, c) -> buildJsonObject { put("channel", c) } }))
            } ?: unauthorized()
            method == "POST" && match("/consumer/me/communication-preferences/update$") -> user(ex)?.let { u ->
                setChannels(u, Json.parseToJsonElement(body).jsonObject.mapValues { (_, p) -> p.jsonObject["channel"]!!.jsonObject })
            } ?: unauthorized()
            match("/consumers/([^/]+)/me/communication-preferences/([^/]+)$") -> user(ex)?.let { u ->
                val type = g(2)
                if (method == "PUT") setChannels(u, mapOf(type to Json.parseToJsonElement(body).jsonObject["subscribedChannels"]!!.jsonArray
                    .map { it.jsonPrimitive.content }.let { on -> JsonObject(channels("push" in on, "email" in on, "sms" in on) + on.associateWith { JsonPrimitive(true) }) }))
                else ok(buildJsonObject {
                    put("isDefault", communicationPreferences[u.str("consumerId")]?.containsKey(type) != true)
                    putJsonArray("subscribedChannels") { channelsOf(u)[type]?.forEach { (name, on) -> if (on.jsonPrimitive.boolean) add(name) } }
                })
            } ?: unauthorized()
            method == "GET" && match("/v1/init$") -> ok(rokt.getValue("init"))
            method == "POST" && match("/v1/experiences$") -> ok(roktExperience(ex.requestHeaders.getFirst("rokt-session-id")))
            method == "POST" && match("/(v2/events|v1/diagnostics|v1/timings)$") -> {
                roktPosts.getOrPut(g(1)) { java.util.Collections.synchronizedList(mutableListOf()) }.add(Json.parseToJsonElement(body))
                Reply(200, "")
            }
            method == "POST" && match("/applications/prinovo/access-token/mobilesdk$") ->
                user(ex)?.let { ok(buildJsonObject { put("accessToken", idvToken(ex, it)) }) } ?: unauthorized()
            method == "POST" && match("/prinovo/[^/]+/v1/BeginProcessingRequest$") -> beginIdvProcessing(ex, body)
            method == "GET" && match("/prinovo/time/v1/?$") -> Reply(200, Instant.now().epochSecond.toString(), "text/plain") // seconds, as CoreExtras.setServerTime reads it
            method == "GET" && match("/prinovo/oc/v1/organizations/[^/]+/scopes/mobilesdk$") -> idvConsumer(ex)?.let {
                // The SDK's configuration for the token's organization: the core's settings and the document capture's.
                ok(buildJsonObject { putJsonObject("sdk") {}; putJsonObject("smartDocumentCapture") { put("attempts", 2) } })
            } ?: unauthorized()
            method == "POST" && match("/prinovo/webevents/([^/]+)$") -> {
                val events = Json.parseToJsonElement(body).jsonArray
                idvEvents.getOrPut(g(1)) { java.util.Collections.synchronizedList(mutableListOf()) }.addAll(events)
                ok(buildJsonObject { put("received", events.size) })
            }
            method == "POST" && match("/prinovo/BuildupRequest2/v1/CreateRequest$") -> idvConsumer(ex)?.let {
                ok(buildJsonObject { put("requestId", UUID.randomUUID().toString()) })
            } ?: unauthorized()
            method == "POST" && match("/prinovo/media/v1/assets/organization/[^/]+/sessions/([^/]+)$") ->
                idvConsumer(ex)?.let { ok(uploadUrls(ex, g(1), Json.parseToJsonElement(body).jsonArray)) } ?: unauthorized()
            method == "PUT" && match("/prinovo/media/blobs/([^/]+)/([^/]+)$") -> storeMedia(g(1), g(2), query["sig"], raw)
            method == "POST" && match("/prinovo/sdc/v2/document_classification_mobile$") ->
                idvConsumer(ex)?.let { ok(detectDocument(multipart(ex, raw)["frame"])) } ?: unauthorized()
            method == "POST" && match("/prinovo/fec/v1/classification$") ->
                idvConsumer(ex)?.let { c -> ok(classify(multipart(ex, raw)["image"], users.firstOrNull { it.str("consumerId") == c })) } ?: unauthorized()
            method == "POST" && match("/prinovo/fec/v1/ocr$") -> idvConsumer(ex)?.let { c ->
                val u = users.firstOrNull { it.str("consumerId") == c }
                val classification = classify(multipart(ex, raw)["page0"], u)
                ok(buildJsonObject {
                    if (u == null || classification.str("result") == "UNRECOGNIZED_DOCUMENT") put("result", "DATA_NOT_EXTRACTED")
                    else {
                        put("result", "DATA_EXTRACTED")
                        put("classification", classification)
                        put("ocr", ocrFields(u))
                    }
                })
            } ?: unauthorized()
            method == "GET" && match("/applications/prinovo/id-results/([^/]+)$") -> user(ex)?.let { u ->
                idvResults[g(1)]?.takeIf { it.first == u.str("consumerId") }?.let { ok(it.second) } ?: notFound()
            } ?: unauthorized()
            method == "GET" && match("/consumers/([^/]+)/tellenia/status$") -> user(ex)?.let { ok(stampCards(it, g(1))) } ?: unauthorized()
            method == "GET" && match("/consumers/([^/]+)/me/account-credit-balance$") ->
                user(ex)?.let { ok(buildJsonObject { put("value", (creditBalance(it) * 100).roundToInt()) }) } ?: unauthorized()
            match("/applications/international/consumer/me/address(?:/([0-9]+))?$") -> user(ex)?.let { u ->
                savedAddress(u, method, g(1).toLongOrNull(), query["zipcode"], body)
            } ?: unauthorized()
            method == "GET" && match("/consumer/addresses$") -> user(ex)?.let { u ->
                ok(buildJsonObject { putJsonArray("addresses") { savedAddresses(u).forEachIndexed { i, a ->
                    addJsonObject {
                        put("name", a.str("AddressName")); put("line1", a["Line1"]!!); put("line2", a["Line2"]!!)
                        put("line3", a["Line3"]!!); put("postcode", a["ZipCode"]!!); put("city", a["City"]!!); put("isDefault", i == 0)
                    }
                } } })
            } ?: unauthorized()
            method == "GET" && match("/applications/consumer/me/accountcredit/([^/]+)/history$") -> user(ex)?.let { u ->
                ok(buildJsonObject { put("balance", creditBalance(u)); put("entries", JsonArray(creditEntries(u).sortedByDescending { it.str("transactionDate") })) })
            } ?: unauthorized()
            method == "GET" && match("/applications/international/consumer/me$") -> user(ex)?.let { ok(profile(it)) } ?: unauthorized()
            method == "PATCH" && match("/applications/international/consumer/me$") ->
                user(ex)?.let { ok(updateProfile(it, Json.parseToJsonElement(body).jsonObject)) } ?: unauthorized()
            method == "POST" && match("/consumer/me/changepassword$") -> user(ex)?.let { u ->
                val req = Json.parseToJsonElement(body).jsonObject
                changeOwnPassword(u, req.str("OldPassword"), req.str("NewPassword"))
            } ?: unauthorized()
            method == "POST" && match("/consumers/([^/]+)/me/(paycode|giftcard)-redemptions$") -> user(ex)?.let { u ->
                val code = Json.parseToJsonElement(body).jsonObject.str(if (g(2) == "paycode") "paycode" else "pin")
                redeem(u, code, if (g(2) == "paycode") "paycodes" else "giftCards") { ok(buildJsonObject { put("value", (it * 100).roundToInt()) }) }
            } ?: unauthorized()
            method == "POST" && match("/applications/consumer/me/paycodes/([^/]+)/([^/]+)$") ->
                user(ex)?.let { u -> redeem(u, g(2), "paycodes", { known -> accountError(400, if (known) "PaycodeAlreadyUsed" else "PaycodeInvalid") }) { ok(buildJsonObject { put("amount", it); put("message", "Paycode redeemed"); putJsonArray("errors") {} }) } } ?: unauthorized()
            // The Braze SDK's posts (its custom endpoint is this server): its server configuration turns content cards on, and
            // the content cards sync answers the user's offers.
            method == "POST" && match("/api/v3/content_cards/sync$") ->
                ok(contentCards(Json.parseToJsonElement(body).jsonObject["user_id"]?.jsonPrimitive?.contentOrNull))
            method == "POST" && match("/api/v3/[a-z_/]+$") ->
                ok(buildJsonObject { putJsonObject("config") { put("time", Instant.now().epochSecond); putJsonObject("content_cards") { put("enabled", true) } } })
            method == "GET" && match("/consumers/([^/]+)/memberships$") ->
                user(ex)?.let { u -> ok(buildJsonObject { put("memberships", JsonArray(memberships(u, g(1)))) }) } ?: unauthorized()
            method == "GET" && match("/consumers/([^/]+)/connections$") -> user(ex)?.let { u ->
                val connections = rewardsOf(u)?.get("connections")?.jsonArray.orEmpty().map { it.jsonObject }.filter { it.str("tenant") == g(1) }
                ok(buildJsonObject { putJsonArray("Connections") { connections.forEach { c -> addJsonObject { put("PartnerId", c.str("partnerId")); put("Status", c.str("status")) } } } })
            } ?: unauthorized()
            method == "POST" && match("/memberships/([^/]+)/([^/]+)/cancel$") -> user(ex)?.let { u ->
                if (memberships(u, g(1)).none { it["plan"]!!.jsonObject.str("id") == g(2) }) notFound()
                else { cancelledMemberships.add(u.str("consumerId") + "/" + g(2)); Reply(204, "") }
            } ?: unauthorized()
            method == "GET" && match("/consumers/([^/]+)/me/takeawaypay$") ->
                user(ex)?.let { ok(buildJsonObject { put("takeawayPayLinked", rewardsOf(it)?.get("pay") != null) }) } ?: unauthorized()
            method == "GET" && match("/pay/api/v1/Payments/Allowance$") -> user(ex)?.let { u ->
                rewardsOf(u)?.get("pay")?.jsonObject?.let { pay ->
                    ok(buildJsonObject {
                        put("allowance", pay.num("allowance")); put("currency", pay.str("currency")); put("currencySymbol", pay.str("currencySymbol"))
                        put("isCurrentlyAvailable", pay.num("allowance") > 0)
                    })
                } ?: notFound()
            } ?: unauthorized()
            else -> notFound()
        }
    }

    // region rewards (TelleNiaService stamp cards; account credit of RewardsService and IntlConsumerKongService)
    private val rewards: JsonObject = read(dataDir, "rewards.json").jsonObject
    private fun rewardsOf(user: JsonObject) =
        rewards["consumers"]!!.jsonArray.map { it.jsonObject }.firstOrNull { it.str("consumerId") == user.str("consumerId") }

    private fun creditEntries(user: JsonObject) =
        rewardsOf(user)?.get("credit")?.jsonArray.orEmpty().map { it.jsonObject } + redeemedCredit[user.str("consumerId")].orEmpty()

    private val cancelledMemberships = ConcurrentHashMap.newKeySet<String>() // consumerId/plan id

    /** The consumer's free delivery memberships of the tenant (rewards.json), cancelled once cancelled here. */
    private fun memberships(user: JsonObject, tenant: String) =
        rewardsOf(user)?.get("memberships")?.jsonArray.orEmpty().map { it.jsonObject }.filter { it.str("tenant") == tenant }.map { m ->
            val plan = m["plan"]!!.jsonObject
            buildJsonObject {
                put("plan", plan)
                put("status", if (user.str("consumerId") + "/" + plan.str("id") in cancelledMemberships) "cancelled" else m.str("status"))
            }
        }

    private val redeemedCredit = ConcurrentHashMap<String, MutableList<JsonObject>>() // consumerId -> credit entries of codes redeemed here
    private val redeemedCodes = ConcurrentHashMap.newKeySet<String>()

    /**
     * A paycode or gift card of rewards.json ([kind]: "paycodes" or "giftCards") adds its amount to the consumer's credit, once:
     * an unknown code answers 404, one already redeemed 409 (or as [refuse] says).
     */
    private fun redeem(
        user: JsonObject, code: String, kind: String,
        refuse: (known: Boolean) -> Reply = { if (it) Reply(409, buildJsonObject { put("errorCode", "AlreadyRedeemed") }.toString()) else notFound() },
        reply: (Double) -> Reply,
    ): Reply {
        val entry = rewards[kind]?.jsonArray.orEmpty().map { it.jsonObject }.firstOrNull { it.str("code").equals(code, ignoreCase = true) }
            ?: return refuse(false)
        if (!redeemedCodes.add(entry.str("code"))) return refuse(true)
        redeemedCredit.getOrPut(user.str("consumerId")) { CopyOnWriteArrayList() }.add(buildJsonObject {
            put("transactionDate", Instant.now().toString()); put("description", if (kind == "paycodes") "Paycode redeemed" else "Gift card redeemed")
            put("amount", entry.num("amount")); put("transactionType", "PAYCODE"); put("paycode", entry.str("code")); put("orderId", null as String?)
        })
        return reply(entry.num("amount"))
    }

    /**
     * A Braze content cards sync, in full: the consumer's offers (rewards.json) as short-news cards of the app's voucher card
     * type (the custom_card_type, voucher_code and button_1 extras that app.cards.braze.VoucherCard reads), each with its
     * offer's link (offers.di.ContentCardValidators drops a card without one).
     */
    private fun contentCards(consumerId: String?): JsonObject {
        val now = Instant.now().epochSecond
        val offers = rewards["consumers"]!!.jsonArray.map { it.jsonObject }.firstOrNull { it.str("consumerId") == consumerId }
            ?.get("offers")?.jsonArray.orEmpty().map { it.jsonObject }
        return buildJsonObject {
            putJsonArray("cards") {
                offers.forEach { offer ->
                    addJsonObject {
                        put("id", offer.str("id")); put("tp", "short_news"); put("ca", now); put("ea", -1)
                        put("tt", offer.str("title")); put("ds", offer.str("description")); put("i", ""); put("u", offer.str("url")); put("dm", "")
                        listOf("v", "cl", "d", "r", "p", "t").forEach { put(it, false) }; put("db", true)
                        putJsonObject("e") {
                            put("custom_card_type", "Voucher_Card_1"); put("voucher_code", offer.str("voucherCode")); put("button_1", offer.str("button"))
                        }
                    }
                }
            }
            put("full_sync", true); put("last_full_sync_at", now); put("last_card_updated_at", now)
        }
    }

    /** The balance is the sum of the consumer's credit entries (redeemed paycodes and refunds less what orders used). */
    private fun creditBalance(user: JsonObject) = creditEntries(user).sumOf { it.num("amount") }

    private class Stamp(val restaurantId: String, val date: Instant, val orderTotal: Double)

    /**
     * AllWeldeTorData: for each stamp-card restaurant of the tenant where the consumer has stamps (the stored ones and one per
     * order placed here), every stampsForReward stamps make a reward worth discountPercentage of those orders (minor units),
     * valid rewardValidDays from the last of them; the stamps after the last full card are the card in progress.
     */
    private fun stampCards(user: JsonObject, tenant: String): JsonObject {
        val own = rewardsOf(user)
        val stamps = own?.get("stamps")?.jsonArray.orEmpty().map { it.jsonObject }
            .map { Stamp(it.str("restaurantId"), Instant.parse(it.str("date")), it.num("orderTotal")) } +
            orders[user.str("consumerId")].orEmpty().map { Stamp(it["restaurant"]!!.jsonObject.str("id"), Instant.parse(it.str("placedDate")), it.num("total")) }
        val now = Instant.now()
        return buildJsonObject {
            putJsonArray("restaurants") {
                rewards["stampCards"]!!.jsonArray.map { it.jsonObject }.forEach { card ->
                    val restaurant = restaurants.firstOrNull { it.str("id") == card.str("restaurantId") && it.str("tenant") == tenant } ?: return@forEach
                    val percentage = card["discountPercentage"]!!.jsonPrimitive.int
                    val cards = stamps.filter { it.restaurantId == restaurant.str("id") }.sortedBy { it.date }
                        .chunked(card["stampsForReward"]!!.jsonPrimitive.int)
                    if (cards.isEmpty()) return@forEach
                    fun discount(chunk: List<Stamp>) = (chunk.sumOf { it.orderTotal } * percentage).roundToInt()
                    val inProgress = cards.last().takeIf { it.size < card["stampsForReward"]!!.jsonPrimitive.int }
                    addJsonObject {
                        putJsonObject("restaurantInfo") {
                            put("id", restaurant.str("id")); put("name", restaurant.str("name")); put("seoName", restaurant.str("uniqueName"))
                            put("logoUrl", restaurant.str("logoUrl"))
                        }
                        putJsonArray("inProgressTelleNia") {
                            inProgress?.let { addJsonObject { put("stampsCollected", it.size); put("currentDiscountValue", discount(it)); put("expectedRewardIssueDate", null as String?) } }
                        }
                        putJsonArray("rewards") {
                            (if (inProgress == null) cards else cards.dropLast(1)).forEach { full ->
                                val issued = full.last().date
                                val expiry = issued.plus(java.time.Duration.ofDays(card["rewardValidDays"]!!.jsonPrimitive.long))
                                if (expiry.isAfter(now)) addJsonObject {
                                    put("rewardType", "Discount"); put("issueDate", issued.toString()); put("expiryDate", expiry.toString())
                                    put("discountValue", discount(full))
                                }
                            }
                        }
                        putJsonObject("restaurantSubscriptionInfo") {
                            put("optInDate", own?.str("optInDate")?.ifEmpty { null }); put("optOutDate", null as String?)
                            putJsonObject("offerInformation") { put("discountPercentage", percentage) }
                        }
                    }
                }
            }
        }
    }
    // endregion

    // region assistant
    /**
     * The chat assistant's answer to a UserAssistantRequest: the restaurants of the search at its postcode (else position)
     * (else the tenant's) whose name or cuisine names a word of the prompt. Streamed, an Auxiliary.Message comes first, one "data:" line each.
     */
    private fun assistantReply(request: JsonObject, streamed: Boolean): Reply {
        val prompt = request.str("prompt")
        val postcode = request.str("postcode").ifEmpty { null }
        val latLng = if (request["latitude"]?.jsonPrimitive?.doubleOrNull != null) request.num("latitude") to request.num("longitude") else null
        val found = if (postcode == null && latLng == null) restaurants.filter { it.str("tenant").equals(request.str("tenant"), ignoreCase = true) }
            else search(request.str("tenant"), postcode, latLng.takeIf { postcode == null })["restaurants"]!!.jsonArray.map { it.jsonObject }
        val words = prompt.lowercase().split(Regex("\\W+")).filter { it.isNotEmpty() }
        val names = found.filter { r ->
            val r0 = restaurantById(r.str("id")) ?: r
            (listOf(r0.str("name")) + r0["cuisines"]!!.jsonArray.map { it.jsonObject.str("name") }).any { n -> n.lowercase().split(Regex("\\W+")).any { it in words } }
        }.map { it.str("name") }
        val message = if (names.isEmpty()) "I found no restaurant for \"$prompt\" near ${postcode ?: "you"}."
            else "For \"$prompt\" near ${postcode ?: "you"}: ${names.joinToString()}."
        fun item(type: String, text: String) = buildJsonObject { put("type", type); put("message", text) }.toString()
        return if (!streamed) Reply(200, item("Message", message))
            else Reply(200, "data: ${item("Auxiliary.Message", "Looking for \"$prompt\"...")}\n\ndata: ${item("Message", message)}\n\n", "text/event-stream")
    }

    val assistantSocketPrompts = CopyOnWriteArrayList<String>() // prompts that the assistant's socket received, oldest first

    /**
     * The chat assistant's socket (AssistantClient.connect, a WebSocket at GET assistant/assist/ws, which redirects here): its own
     * loopback port, as the JDK's server knows no upgrade. Each text message, a UserAssistantRequest, is answered as the streamed
     * reply is, one UserAssistantResponse a text message.
     */
    private val assistantSocket = object : WebSocketServer(InetSocketAddress(InetAddress.getLoopbackAddress(), 0)) {
        val started = CountDownLatch(1)
        override fun onStart() = started.countDown()
        override fun onOpen(conn: WebSocket, handshake: ClientHandshake) {}
        override fun onClose(conn: WebSocket, code: Int, reason: String?, remote: Boolean) {}
        override fun onError(conn: WebSocket?, ex: Exception) {}
        override fun onMessage(conn: WebSocket, message: String) {
            val request = Json.parseToJsonElement(message).jsonObject
            assistantSocketPrompts += request.str("prompt")
            assistantReply(request, streamed = true).body.split("\n").filter { it.startsWith("data: ") }.forEach { conn.send(it.removePrefix("data: ")) }
        }
    }.apply { isDaemon = true; connectionLostTimeout = 0 }
    // endregion

    // region help centre
    /** The tenant's article set in the locale's language (else its first set), sorted by rank. */
    private fun helpArticles(tenant: String, locale: String): JsonObject? {
        val sets = helpArticleSets.filter { it.str("tenant").equals(tenant, ignoreCase = true) }
        val set = sets.firstOrNull { it.str("language").equals(locale.substringBefore('-'), ignoreCase = true) } ?: sets.firstOrNull() ?: return null
        val articles = set["Articles"]!!.jsonArray.map { it.jsonObject }.sortedBy { it["Rank"]!!.jsonPrimitive.int }
        val slugs = articles.map { it.str("SlugTitle") }.toSet()
        fun listed(key: String) = JsonArray(set[key]!!.jsonArray.map { it.jsonObject }.mapNotNull { group ->
            val own = group["Articles"]!!.jsonArray.filter { it.jsonPrimitive.content in slugs }
            if (own.isEmpty()) null else JsonObject(group + ("Articles" to JsonArray(own)))
        })
        return buildJsonObject { put("Articles", JsonArray(articles)); put("Categories", listed("Categories")); put("Topics", listed("Topics")) }
    }
    // endregion

    // region address autocomplete
    /** An address's two lines: street and number, postcode and city. */
    private fun JsonObject.lines() = listOf("${str("street")} ${str("number")}".trim(), "${str("postcode")} ${str("city")}".trim())

    private fun JsonObject.description() = lines().joinToString(", ")

    /** The app sends the country's ISO code ("AT", "GB") where the tenant goes. */
    private fun JsonObject.ofTenant(tenant: String) = str("tenant").equals(tenant, ignoreCase = true) || str("countryCode").equals(tenant, ignoreCase = true)

    /** Words of the text, lower case, split at spaces and commas. */
    private fun words(text: String) = text.lowercase().split(' ', ',').filter { it.isNotBlank() }

    /** The tenant's addresses of which every word typed begins a word (a street "Neubaug 5" finds "Neubaugasse 52, 1070 Wien"). */
    private fun addressSuggestions(tenant: String, input: String, session: String?, limit: Int?): JsonObject {
        val typed = words(input)
        val found = addresses.filter { a ->
            a.ofTenant(tenant) && typed.isNotEmpty() &&
                words(a.description()).let { own -> typed.all { t -> own.any { it.startsWith(t) } } }
        }.sortedBy { it.description() }.take(limit ?: Int.MAX_VALUE)
        return buildJsonObject {
            putJsonArray("data") {
                found.forEach { a ->
                    addJsonObject {
                        put("description", a.description()); put("id", a.str("id")); put("postcode", a.str("postcode"))
                        put("type", "address"); put("next", "detail")
                    }
                }
            }
            put("session", session?.takeIf { it.isNotEmpty() } ?: UUID.randomUUID().toString())
        }
    }

    private fun addressDetails(tenant: String, id: String): JsonObject = buildJsonObject {
        putJsonArray("features") { addresses.firstOrNull { it.str("id") == id && it.ofTenant(tenant) }?.let { add(feature(it)) } }
    }

    /** An address as a geocoding feature: [longitude, latitude] and its properties (a house address: premise precision, score 80). */
    private fun feature(a: JsonObject) = buildJsonObject {
        putJsonObject("geometry") { putJsonArray("coordinates") { add(a.num("longitude")); add(a.num("latitude")) } }
        putJsonObject("properties") {
            putJsonArray("address") { a.lines().forEach { add(it) } }
            put("countryCode", a.str("countryCode")); put("formattedAddress", a.description())
            putJsonObject("source") { put("systemId", "backend"); put("externalId", a.str("id")) }
            putJsonObject("structuredAddress") {
                put("premise", null as String?); put("streetNumberOrBuilding", a.str("number")); put("street", a.str("street"))
                put("line1", a.lines()[0]); put("locality", a.str("city")); put("city", a.str("city")); put("postcode", a.str("postcode"))
                put("adminAreaLevel1", null as String?); put("country", a.str("countryCode"))
            }
            put("accuracyScore", 80); put("geocodingProvider", "backend"); put("matchScore", 100); put("tenant", a.str("tenant"))
        }
    }

    /** The tenant's addresses matching every word of the address lines sent (ApiGeocodingRequest), a house only when its number is sent (a street's lines find the street). */
    private fun geocode(tenant: String, body: String): List<JsonObject> {
        val typed = words(Json.parseToJsonElement(body).jsonObject["addressLines"]!!.jsonArray.joinToString(" ") { it.jsonPrimitive.content })
        return addresses.filter { a ->
            a.ofTenant(tenant) && typed.isNotEmpty() && words(a.description()).let { own -> typed.all { t -> own.any { it.startsWith(t) } } } &&
                (a.str("number").isEmpty() || a.str("number").lowercase() in typed)
        }
    }

    /** The tenant's address nearest to "latitude,longitude". */
    private fun reverseGeocode(tenant: String, latLong: String): JsonObject? {
        val (lat, lng) = latLong.split(',').map { it.trim().toDouble() }
        return addresses.filter { it.ofTenant(tenant) }.minByOrNull { distanceKm(lat, lng, it.num("latitude"), it.num("longitude")) }
    }
    // endregion

    // region ID verification (IdVerificationService; the SDK's backend at the token's apiUrl)
    private val idvSessions = ConcurrentHashMap<String, String>() // SDK token -> consumerId
    private val idvResults = ConcurrentHashMap<String, Pair<String, JsonObject>>() // requestId -> consumerId, result
    private val idvEvents = ConcurrentHashMap<String, MutableList<JsonElement>>() // SDK telemetry, by event stream

    /** An unsigned JWT whose claims (JwtHelper.createJwtClaimsObj) send the SDK's calls to this server. */
    private fun idvToken(ex: HttpExchange, user: JsonObject): String {
        val base = "http://" + (ex.requestHeaders.getFirst("Host") ?: "127.0.0.1:${server.address.port}") + "/prinovo"
        fun b64(s: String) = java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(s.toByteArray())
        val claims = buildJsonObject {
            put("exp", (Instant.now().epochSecond + 3600).toString()); put("bosUrl", base); put("apiUrl", base)
            put("clientOrganizationId", "stand-in"); put("clientOrganizationName", "stand-in")
            putJsonArray("scp") { add("idv"); add("media"); add("fec") }
        }
        val token = b64("""{"alg":"none","typ":"JWT"}""") + "." + b64(claims.toString()) + "." + UUID.randomUUID()
        idvSessions[token] = user.str("consumerId")
        return token
    }

    private val idvMedia = ConcurrentHashMap<String, ConcurrentHashMap<String, ByteArray>>() // session -> asset type -> bytes
    private val idvUploadSigs = ConcurrentHashMap<String, String>() // "session/type" -> signature of its upload URL

    private fun idvConsumer(ex: HttpExchange) = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim()?.let { idvSessions[it] }

    /** One signed upload URL per asset asked for ("assets" with "sasTokenUri"), each good for that asset's PUT. */
    private fun uploadUrls(ex: HttpExchange, session: String, assets: JsonArray) = buildJsonObject {
        val base = "http://" + (ex.requestHeaders.getFirst("Host") ?: "127.0.0.1:${server.address.port}") + "/prinovo/media/blobs"
        putJsonArray("assets") {
            assets.map { it.jsonObject }.forEach { a ->
                val sig = UUID.randomUUID().toString()
                idvUploadSigs["$session/${a.str("type")}"] = sig
                add(buildJsonObject {
                    put("type", a.str("type")); put("mimeType", a.str("mimeType"))
                    put("sasTokenUri", "$base/${java.net.URLEncoder.encode(session, "UTF-8")}/${java.net.URLEncoder.encode(a.str("type"), "UTF-8")}?sig=$sig")
                })
            }
        }
    }

    /** The PUT of an asset's bytes to its upload URL: 201 Created, or 403 for a URL this server did not sign. */
    private fun storeMedia(session: String, type: String, sig: String?, bytes: ByteArray): Reply {
        if (sig == null || idvUploadSigs["$session/$type"] != sig) return Reply(403, "")
        idvMedia.getOrPut(session) { ConcurrentHashMap() }[type] = bytes
        return Reply(201, "")
    }

    /** The parts of a multipart/form-data body by name (MultipartRequest's format), as bytes. */
    private fun multipart(ex: HttpExchange, raw: ByteArray): Map<String, ByteArray> {
        val boundary = ex.requestHeaders.getFirst("Content-Type")?.substringAfter("boundary=", "")?.takeIf { it.isNotEmpty() } ?: return emptyMap()
        val text = String(raw, Charsets.ISO_8859_1)
        return text.split("--$boundary").mapNotNull { part ->
            val head = part.substringBefore("\r\n\r\n", "")
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@mapNotNull null
            name to part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
        }.toMap()
    }

    /**
     * The document in an image by its proportions: an ID-1 card (85.6 x 54 mm) needs both sides, a passport page
     * (125 x 88 mm) one; its country is that of the user's own document.
     */
    private fun classify(image: ByteArray?, u: JsonObject?): JsonObject {
        val img = image?.let { runCatching { javax.imageio.ImageIO.read(java.io.ByteArrayInputStream(it)) }.getOrNull() }
            ?: return buildJsonObject { put("result", "UNRECOGNIZED_DOCUMENT") }
        val ratio = max(img.width, img.height).toDouble() / min(img.width, img.height)
        val card = abs(ratio - 85.6 / 54) < abs(ratio - 125.0 / 88)
        return buildJsonObject {
            put("result", if (card) "REQUIRED_BOTH_SIDES" else "NOT_REQUIRED_BOTH_SIDES")
            put("documentType", if (card) "ID_CARD" else "PASSPORT")
            u?.get("idDocument")?.jsonObject?.str("countryIso3")?.takeIf { it.isNotEmpty() }?.let { put("countryIso3", it) }
        }
    }

    /**
     * The document in a capture frame (DocumentFrameHelper reads it): a readable image is taken as the document photographed
     * whole (its location the frame, upright, idStatus 1); an unreadable one shows no ID (idStatus 2).
     */
    private fun detectDocument(frame: ByteArray?): JsonObject {
        val img = frame?.let { runCatching { javax.imageio.ImageIO.read(java.io.ByteArrayInputStream(it)) }.getOrNull() }
            ?: return buildJsonObject { put("idStatus", 2); putJsonArray("objectLocation") {} }
        return buildJsonObject {
            put("idStatus", 1); put("idRotation", 0)
            putJsonArray("objectLocation") { add(0); add(0); add(img.width); add(img.height) }
        }
    }

    /** OCR fields ({"Value": ...} by capitalised name, as OCRPresenter reads them) of the user's own document. */
    private fun ocrFields(u: JsonObject) = buildJsonObject {
        fun field(name: String, value: String) { if (value.isNotEmpty()) put(name, buildJsonObject { put("Value", value) }) }
        field("FirstName", u.str("firstName")); field("LastName", u.str("lastName"))
        field("FullName", "${u.str("firstName")} ${u.str("lastName")}".trim())
        val doc = u["idDocument"]?.jsonObject ?: JsonObject(emptyMap())
        doc.keys.filter { it != "countryIso3" }.forEach { k -> field(k.replaceFirstChar { it.uppercase() }, doc.str(k)) }
    }

    /**
     * Takes the SDK's processing request: completed when it carries captured data besides its id and the user's document
     * (users.json "idDocument") shows them 18 or older, else failed.
     */
    private fun beginIdvProcessing(ex: HttpExchange, body: String): Reply {
        val consumerId = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim()?.let { idvSessions[it] } ?: return unauthorized()
        val payload = Json.parseToJsonElement(body).jsonObject
        val requestId = payload["requestId"]?.jsonPrimitive?.contentOrNull ?: UUID.randomUUID().toString()
        val captured = payload.keys.any { it != "requestId" }
        val born = users.firstOrNull { it.str("consumerId") == consumerId }?.get("idDocument")?.jsonObject?.str("dateOfBirth")?.take(10)?.takeIf { it.isNotEmpty() }
        val adult = born != null && !java.time.LocalDate.parse(born).plusYears(18).isAfter(java.time.LocalDate.now())
        idvResults[requestId] = consumerId to buildJsonObject {
            put("status", if (captured && adult) "completed" else "failed")
            if (!captured) put("failedStatus", "MissingDocument") else if (!adult) put("failedStatus", "Underage")
        }
        return ok(buildJsonObject { put("requestId", requestId) })
    }
    // endregion

    // region search
    private fun search(tenant: String, postcode: String? = null, latLng: Pair<Double, Double>? = null): JsonObject {
        val found = restaurants.filter { it.str("tenant").equals(tenant, ignoreCase = true) }
            .map { r -> r to latLng?.let { distanceKm(it.first, it.second, r.address().num("latitude"), r.address().num("longitude")) } }
            .filter { (r, km) ->
                if (postcode != null) deliversTo(r, postcode) else km!! <= r.num("deliveryRadiusKm")
            }
            .sortedWith(compareBy({ !it.first.bool("isOpen") }, { it.second ?: 0.0 }))
        val topRated = found.map { it.first }.filter { it["rating"]!!.jsonObject.num("starRating") >= 4.5 }
            .sortedByDescending { it["rating"]!!.jsonObject.num("starRating") }
        val cuisineCounts = found.flatMap { it.first["cuisines"]!!.jsonArray.map { c -> c.jsonObject } }.groupBy { it.str("uniqueName") }
        return buildJsonObject {
            putJsonObject("metaData") {
                postcode?.let { put("postalCode", it) }
                latLng?.let { putJsonObject("location") { putJsonArray("coordinates") { add(it.second); add(it.first) } } }
                putJsonArray("cuisineDetails") {
                    cuisineCounts.forEach { (unique, list) -> addJsonObject { put("name", list[0].str("name")); put("uniqueName", unique); put("count", list.size) } }
                }
                put("resultCount", found.size)
                putJsonArray("tagDetails") {}
            }
            putJsonArray("restaurants") {
                found.forEachIndexed { rank, (r, km) ->
                    val a = r.address()
                    addJsonObject {
                        put("id", r.str("id")); put("name", r.str("name")); put("uniqueName", r.str("uniqueName"))
                        putJsonObject("address") {
                            put("city", a.str("city")); put("firstLine", a.str("firstLine")); put("postalCode", a.str("postalCode"))
                            putJsonObject("location") { putJsonArray("coordinates") { add(a.num("longitude")); add(a.num("latitude")) } }
                        }
                        put("rating", r["rating"]!!)
                        put("isNew", false)
                        km?.let { put("driveDistanceMeters", round(it * 1000)) }
                        put("defaultDisplayRank", rank + 1)
                        put("isPremier", false)
                        put("logoUrl", r.str("logoUrl"))
                        putJsonArray("deals") {}
                        putJsonArray("tags") {}
                        put("cuisines", r["cuisines"]!!)
                        putJsonObject("availability") {
                            val open = r.bool("isOpen")
                            for (service in listOf("delivery", "collection")) putJsonObject(service) {
                                put("isOpen", open); put("canPreOrder", !open); put("isTemporarilyOffline", false)
                            }
                        }
                    }
                }
            }
            putJsonObject("deliveryFees") {
                putJsonObject("restaurants") {
                    found.forEach { (r, _) ->
                        putJsonObject(r.str("id")) {
                            put("restaurantId", r.str("id")); put("minimumOrderValue", r.num("minimumOrderValue").toInt())
                            putJsonArray("bands") { addJsonObject { put("minimumAmount", 0); put("fee", r.num("deliveryFee").toInt()) } }
                        }
                    }
                }
            }
            putJsonObject("promotedPlacement") { put("filteredSearchPromotedLimit", 0); putJsonArray("rankedIds") {}; putJsonObject("restaurants") {} }
            // The filters the app narrows the list with: one per cuisine (the carousel) and the refine filters, each naming the
            // restaurants of this result that it keeps.
            val refine = mapOf(
                "open_now" to ("Open now" to found.filter { it.first.bool("isOpen") }),
                "free_delivery" to ("Free delivery" to found.filter { it.first.num("deliveryFee") == 0.0 }),
                "ratings_4_plus" to ("Ratings 4+" to found.filter { it.first["rating"]!!.jsonObject.num("starRating") >= 4.0 }),
                "with_discounts" to ("Offers" to found.filter { it.first["offers"] != null }),
            )
            putJsonObject("filters") {
                cuisineCounts.forEach { (unique, list) ->
                    putJsonObject(unique) {
                        put("title", list[0].str("name")); put("group", "cuisines")
                        putJsonArray("restaurantIds") { found.filter { (r, _) -> cuisinesOf(r).any { it.str("uniqueName") == unique } }.forEach { add(it.first.str("id")) } }
                    }
                }
                refine.forEach { (unique, filter) ->
                    putJsonObject(unique) { put("title", filter.first); put("group", unique); putJsonArray("restaurantIds") { filter.second.forEach { add(it.first.str("id")) } } }
                }
            }
            putJsonObject("layout") {
                for ((name, ids) in listOf("search-filter-carousel" to cuisineCounts.keys, "search-refine-filters" to refine.keys)) putJsonObject(name) {
                    put("id", name); put("type", "List")
                    putJsonArray("layouts") { ids.forEach { addJsonObject { put("id", it); put("type", "Filter") } } }
                }
                // The search page: the restaurants in their order, with the "Top rated" carousel (an enriched list of this
                // result's restaurants rated 4.5 or more, best first) after the first of them.
                if (topRated.isNotEmpty()) putJsonObject("search-page") {
                    put("id", "search-page"); put("type", "List")
                    putJsonArray("layouts") {
                        found.forEachIndexed { i, (r, _) ->
                            addJsonObject { put("id", r.str("id")); put("type", "Restaurant") }
                            if (i == 0) addJsonObject {
                                put("id", "top-rated"); put("type", "EnrichedList"); put("title", "Top rated")
                                putJsonArray("layouts") { topRated.forEach { addJsonObject { put("id", it.str("id")); put("type", "Restaurant") } } }
                            }
                        }
                    }
                }
            }
            putJsonObject("enrichedLists") {
                if (topRated.isNotEmpty()) putJsonObject("top-rated") { put("subtitle", "Rated 4.5 or more"); put("trackingId", "top_rated") }
            }
        }
    }

    /** The postcode formats of the tenants: a search by a postcode of another form is refused (400). */
    private val postcodeFormats = mapOf("uk" to Regex("(?i)[A-Z]{1,2}[0-9][A-Z0-9]? ?([0-9][A-Z]{2})?"), "de" to Regex("[0-9]{5}"), "at" to Regex("[0-9]{4}"))

    /** A postcode is served when one of the restaurant's delivery districts is its outward part (or the whole code). */
    private fun deliversTo(r: JsonObject, postcode: String): Boolean {
        val code = postcode.uppercase().replace(" ", "")
        val outward = outward(postcode)
        return r["deliveryPostcodes"]!!.jsonArray.any { it.jsonPrimitive.content.uppercase().replace(" ", "").let { d -> d == outward || d == code } }
    }

    /** The district part of a postcode ("EC1A 1AA" -> "EC1A"); codes without letters are whole districts. */
    private fun outward(postcode: String): String {
        val code = postcode.uppercase().replace(" ", "")
        return if (postcode.trim().contains(' ')) postcode.trim().substringBefore(' ').uppercase() else if (code.length > 4 && code.any { it.isLetter() }) code.dropLast(3) else code
    }

    private fun distanceKm(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        val dLat = Math.toRadians(lat2 - lat1); val dLon = Math.toRadians(lon2 - lon1)
        val h = sin(dLat / 2).pow(2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLon / 2).pow(2)
        return 6371.0 * 2 * asin(sqrt(h))
    }
    // endregion

    // region menu
    private fun restaurantBySeo(seo: String) = restaurants.firstOrNull { it.str("uniqueName").equals(seo, ignoreCase = true) }
    private fun restaurantById(id: String) = restaurants.firstOrNull { it.str("id") == id }
    private fun menu(r: JsonObject) = r["menu"]!!.jsonObject
    private fun categories(r: JsonObject) = menu(r)["categories"]!!.jsonArray.map { it.jsonObject }
    private fun menuItems(r: JsonObject) = categories(r).flatMap { c -> c["items"]!!.jsonArray.map { c.str("id") to it.jsonObject } }

    private fun manifest(r: JsonObject, country: String): JsonObject {
        val a = r.address()
        val seo = r.str("uniqueName")
        return buildJsonObject {
            put("MenuVersion", "1"); put("RestaurantId", r.str("id")); put("CountryCode", country)
            putJsonObject("RestaurantInfo") {
                put("Name", r.str("name")); put("SeoName", seo); put("Description", "")
                putJsonObject("Location") {
                    put("Address", a.str("firstLine")); put("PostCode", a.str("postalCode")); put("City", a.str("city"))
                    put("Latitude", a.num("latitude")); put("Longitude", a.num("longitude"))
                }
                put("TimeZone", "Europe/London")
                putJsonArray("Tags") {}
                putJsonArray("CuisineTypes") {
                    r["cuisines"]!!.jsonArray.forEachIndexed { i, c -> addJsonObject { put("Id", i + 1); put("Name", c.jsonObject.str("name")); put("SeoName", c.jsonObject.str("uniqueName")) } }
                }
                put("LogoUrl", r.str("logoUrl"))
                putJsonArray("PaymentOptions") { add("Card"); add("Cash") }
                put("NewUntilDate", "2000-01-01T00:00:00Z")
                put("IsOffline", !r.bool("isOpen")); put("IsHalal", false); put("IsCertifiedPharmacy", false)
                r["email"]?.let { put("Email", it) }
                r["alcoholLicenseId"]?.let { put("AlcoholLicenseId", it) }
                r["allergenUrl"]?.let { put("AllergenUrl", it) }
                // A shop's store front (app.menu.RestaurantInfo, Gson: the enum's name, GROCERY); none is a restaurant.
                r["storeFrontType"]?.let { put("StoreFrontType", it) }
                putJsonArray("RestaurantOpeningTimes") {
                    // "openingTimes": day -> [[from, to], ...]; a day left out is closed; no table at all: open all day.
                    val table = r["openingTimes"]?.jsonObject
                    for (service in listOf("Delivery", "Collection")) addJsonObject {
                        put("ServiceType", service)
                        putJsonArray("TimesPerDay") {
                            for (day in listOf("Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday")) addJsonObject {
                                put("DayOfWeek", day)
                                putJsonArray("Times") {
                                    val times = if (table == null) listOf(listOf("00:00", "23:59"))
                                        else table[day]?.jsonArray.orEmpty().map { t -> t.jsonArray.map { it.jsonPrimitive.content } }
                                    times.forEach { (from, to) -> addJsonObject { put("FromLocalTime", from); put("ToLocalTime", to) } }
                                }
                            }
                        }
                    }
                }
            }
            putJsonArray("Menus") {
                addJsonObject {
                    put("MenuGroupId", menu(r).str("menuGroupId")); put("Description", "")
                    putJsonArray("ServiceTypes") { add("delivery"); add("collection") }
                    putJsonArray("Schedules") {
                        for (day in listOf("Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday")) addJsonObject {
                            put("DayOfWeek", day)
                            putJsonArray("Times") { addJsonObject { put("FromLocalTime", "00:00:00"); put("ToLocalTime", "23:59:00") } }
                            put("BaseWorkingTimeMinutes", 30)
                        }
                    }
                    putJsonArray("Categories") {
                        categories(r).forEach { c ->
                            addJsonObject {
                                put("Id", c.str("id")); put("Name", c.str("name")); put("Description", "")
                                val names = c["items"]!!.jsonArray.map { it.jsonObject.str("name") }
                                put("Preview", names.joinToString(", "))
                                putJsonArray("ItemIds") { c["items"]!!.jsonArray.forEach { add(it.jsonObject.str("id")) } }
                            }
                        }
                    }
                    put("HasManyCategoryImages", false); put("HasManyProductImages", false)
                }
            }
            put("Language", "en")
            putJsonArray("SupportedLanguages") {}
            put("ItemsUrl", "${seo}_${country}_items.json")
            put("ItemDetailsUrl", "${seo}_${country}_itemdetails.json")
        }
    }

    /** A restaurant's delivery fee bands (minimum order, fee; minor units): its deliveryFeeBands, else its one deliveryFee. */
    private fun feeBands(r: JsonObject) = r["deliveryFeeBands"]?.jsonArray?.map { it.jsonObject.num("minimumOrderValue").toInt() to it.jsonObject.num("fee").toInt() }
        ?: listOf(0 to r.num("deliveryFee").toInt())

    /** The menu's live override (app.menu.MenuOverride): its tempOffline services offline, not busy, the restaurant's rating and delivery fees. */
    private fun menuOverride(r: JsonObject) = buildJsonObject {
        putJsonArray("OfflineVariationIds") {}; putJsonArray("OfflineModifierIds") {}; putJsonArray("TagDetails") {}
        putJsonArray("TempOffline") { r["tempOffline"]?.jsonArray?.forEach { addJsonObject { put("ServiceType", it); put("IsTempOffline", true) } } }
        putJsonObject("DeliveryFees") {
            put("MinimumOrderValue", r.num("minimumOrderValue").toInt()); put("MovExceedsDeliveryBenefitMov", false)
            putJsonArray("Bands") { feeBands(r).forEach { (min, fee) -> addJsonObject { put("MinimumOrderValue", min); put("Fee", fee) } } }
        }
        putJsonObject("DeliveryAdjustment") { put("IsBusy", false) }
        put("IsTemporaryOffline", false)
        putJsonObject("RestaurantRating") { r["rating"]!!.jsonObject.let { put("RatingAverageStars", it["starRating"]!!); put("RatingCount", it["count"]!!) } }
        // The favourites: the products ordered before at the restaurant (orders.json's and those placed), latest first, at their
        // last quantity (GUESS: everyone's orders, as the override's request carries no user).
        putJsonObject("ReorderVariations") { putJsonArray("Variations") {
            orders.values.flatten().filter { it["restaurant"]!!.jsonObject.str("id") == r.str("id") }.sortedByDescending { it.str("placedDate") }
                .flatMap { it["items"]!!.jsonArray.map { p -> p.jsonObject } }.distinctBy { it.str("ProductId") }.forEachIndexed { rank, p -> addJsonObject {
                    put("Id", p.str("ProductId")); put("Type", "menuitem")
                    putJsonObject("Attributes") { put("Rank", rank + 1); put("Quantity", p.num("Quantity").toInt()); putJsonArray("DealGroups") {}; putJsonArray("ModifierGroups") {} }
                } }
        } }
    }

    /**
     * The basket's cross-sells (app.menu.CrossSell): the restaurant's products of the categories that the basket holds none of,
     * without restricted ones (alcohol).
     */
    private fun crossSells(r: JsonObject, productIds: List<String>) = buildJsonObject {
        put("restaurantId", r.str("id").toInt())
        putJsonArray("recommendations") {
            categories(r).filter { c -> c["items"]!!.jsonArray.none { it.jsonObject.str("id") in productIds } }
                .flatMap { it["items"]!!.jsonArray.map { i -> i.jsonObject } }.filter { it["restrictions"] == null }.forEach { item ->
                    addJsonObject {
                        put("productId", item.str("id")); put("parentItemId", item.str("id")); put("name", item.str("name"))
                        put("description", item.str("description")); put("basePrice", item.num("price")); put("isComplex", item["modifierGroups"] != null)
                        put("isPromoted", false)
                    }
                }
        }
    }

    /** One page of the restaurant's reviews, newest first; the cursor is the index of the page's first review. */
    private fun reviews(r: JsonObject, after: String, limit: Int?): JsonObject {
        val all = r["reviews"]?.jsonArray.orEmpty().map { it.jsonObject }.sortedByDescending { it.str("rateDate") }
        val from = after.toIntOrNull()?.coerceIn(0, all.size) ?: 0
        val to = if (limit == null) all.size else minOf(all.size, from + limit)
        return buildJsonObject {
            put("reviews", JsonArray(all.subList(from, to)))
            putJsonObject("paging") { putJsonObject("cursors") { put("after", if (to < all.size) JsonPrimitive(to.toString()) else JsonNull) } }
        }
    }

    private fun items(r: JsonObject) = buildJsonObject {
        putJsonArray("Items") {
            menuItems(r).forEach { (_, item) ->
                addJsonObject {
                    put("Id", item.str("id")); put("Type", "menuitem"); put("Name", item.str("name")); put("Description", item.str("description"))
                    putJsonArray("Labels") {}
                    putJsonArray("Variations") {
                        addJsonObject {
                            put("Id", item.str("id")); put("Name", ""); put("Type", "NoVariation"); put("BasePrice", item.num("price"))
                            putJsonArray("MenuGroupIds") { add(menu(r).str("menuGroupId")) }
                            putJsonArray("ModifierGroupsIds") { item["modifierGroups"]?.jsonArray?.forEach { add(it.jsonObject.str("id")) } }
                            putJsonArray("DealGroupsIds") {}
                        }
                    }
                    put("HasVariablePrice", false); put("HasVariableEnergyContent", false); put("HasVariableServings", false)
                }
            }
        }
        putJsonArray("QuantityRestrictions") {}
    }

    /** The items' choice groups ("modifierGroups") as ModifierGroups naming their choices, one ModifierSet a choice. */
    private fun itemDetails(r: JsonObject) = buildJsonObject {
        val groups = menuItems(r).flatMap { (_, item) -> item["modifierGroups"]?.jsonArray.orEmpty().map { it.jsonObject } }
        put("DealGroups", JsonArray(emptyList()))
        putJsonArray("ModifierGroups") {
            groups.forEach { g ->
                addJsonObject {
                    put("Id", g.str("id")); put("Name", g.str("name")); put("MinChoices", g.num("min").toInt()); put("MaxChoices", g.num("max").toInt())
                    putJsonArray("Modifiers") { g["modifiers"]!!.jsonArray.forEach { add(it.jsonObject.str("id")) } }
                }
            }
        }
        putJsonArray("ModifierSets") {
            groups.flatMap { it["modifiers"]!!.jsonArray.map { m -> m.jsonObject } }.forEach { m ->
                addJsonObject {
                    put("Id", m.str("id"))
                    putJsonObject("Modifier") { put("Id", m.str("id")); put("Name", m.str("name")); put("MinChoices", 0); put("MaxChoices", 1); put("AdditionPrice", m.num("price")) }
                }
            }
        }
    }
    // endregion

    // region basket
    private fun createBasket(req: JsonObject, user: JsonObject?, substitutions: Boolean = false): Reply {
        val r = restaurantBySeo(req.str("RestaurantSeoName")) ?: return notFound()
        val basket = Basket(UUID.randomUUID().toString(), r, req.str("MenuGroupId"), req.str("ServiceType"),
            req["BasketMode"]?.jsonPrimitive?.contentOrNull, Instant.now().toString())
        // A client that takes substitutions gets a basket-wide preference, best match until the customer picks another.
        if (substitutions) basket.substitutionPreference = "BestMatch"
        if (basket.basketMode == "Group") user?.let { startGroup(basket, it) }
        req["Products"]?.let { if (it is JsonArray) addProducts(basket, it, user) }
        baskets[basket.id] = basket
        return ok(basketJson(basket))
    }

    /** Makes [b] a group basket with [u] its initiator; the group is named after [u], its invite link the tenant's web address of it. */
    private fun startGroup(b: Basket, u: JsonObject) {
        val name = "${u.str("firstName")}'s group"
        val url = "https://www.food-${b.restaurant.str("tenant")}.example/group-order/${b.id}?restaurant=${b.restaurant.str("uniqueName")}" +
            "&groupName=${URLEncoder.encode(name, "UTF-8")}"
        b.group = Group(name, url).apply { members[u.str("consumerId")] = Member(u.str("firstName")) }
    }

    /** Joins [u] to the open group basket [b] as a participant (JoinGroupBasketResponse). */
    private fun joinGroup(b: Basket, u: JsonObject): Reply {
        val group = b.group?.takeIf { it.status == "Open" } ?: return notFound()
        group.members.getOrPut(u.str("consumerId")) { Member(u.str("firstName")) }
        return ok(buildJsonObject {
            put("GroupId", b.id); put("GroupName", group.name); put("RestaurantSeoName", b.restaurant.str("uniqueName"))
            put("MenuUrl", "https://www.food-${b.restaurant.str("tenant")}.example/menu/${b.restaurant.str("uniqueName")}")
        })
    }

    private fun addProducts(basket: Basket, added: JsonArray, user: JsonObject? = null) {
        val menu = menuItems(basket.restaurant)
        added.map { it.jsonObject }.forEach { p ->
            val (category, item) = menu.firstOrNull { it.second.str("id") == p.str("ProductId") } ?: throw IllegalArgumentException("Unknown product ${p.str("ProductId")}")
            // The chosen options (ModifierGroups [{ModifierGroupId, Modifiers [{ModifierId, Quantity}]}]) add their prices
            // and come back named, with their group's minimum.
            val groups = item["modifierGroups"]?.jsonArray.orEmpty().map { it.jsonObject }
            val options = (p["ModifierGroups"] as? JsonArray).orEmpty().map { it.jsonObject }.map { chosen ->
                val group = groups.first { it.str("id") == chosen.str("ModifierGroupId") }
                buildJsonObject {
                    put("ModifierGroupId", group.str("id")); put("MinimumChoices", group.num("min").toInt())
                    putJsonArray("Modifiers") {
                        chosen["Modifiers"]!!.jsonArray.map { it.jsonObject }.forEach { c ->
                            val m = group["modifiers"]!!.jsonArray.map { it.jsonObject }.first { it.str("id") == c.str("ModifierId") }
                            addJsonObject {
                                put("ModifierId", m.str("id")); put("Quantity", c.num("Quantity").toInt())
                                put("TotalPrice", c.num("Quantity") * m.num("price")); put("Name", m.str("name"))
                            }
                        }
                    }
                }
            }
            val extra = options.sumOf { g -> g["Modifiers"]!!.jsonArray.sumOf { it.jsonObject.num("TotalPrice") } }
            basket.lines += Line(UUID.randomUUID().toString(), item.str("id"), item.str("name"), category, item.num("price") + extra,
                p.num("Quantity").toInt(), options, user?.str("consumerId"))
        }
    }

    /** PUT body: Products { Added [AddProduct], Removed [{BasketProductId}], Updated [{BasketProductId, Quantity {Change, Value}, CustomerNotes}] }. */
    private fun updateBasket(basket: Basket, req: JsonObject, user: JsonObject?) {
        val products = req["Products"] as? JsonObject ?: return
        (products["Removed"] as? JsonArray)?.forEach { rm -> basket.lines.removeAll { it.id == rm.jsonObject.str("BasketProductId") } }
        (products["Updated"] as? JsonArray)?.forEach { up ->
            val o = up.jsonObject
            basket.lines.firstOrNull { it.id == o.str("BasketProductId") }?.let { l ->
                l.quantity = o["Quantity"]!!.jsonObject.num("Value").toInt()
                o["CustomerNotes"]?.jsonPrimitive?.contentOrNull?.let { l.notes = it.ifEmpty { null } }
            }
        }
        basket.lines.removeAll { it.quantity <= 0 }
        (products["Added"] as? JsonArray)?.let { addProducts(basket, it, user) }
        req["ServiceType"]?.jsonPrimitive?.contentOrNull?.let { basket.serviceType = it }
    }

    private fun patchBasket(basket: Basket, ops: JsonArray, user: JsonObject?) {
        ops.map { it.jsonObject }.filter { it.str("op").equals("replace", ignoreCase = true) }.forEach { op ->
            val value = (op["value"] as? JsonPrimitive)?.contentOrNull
            when (op.str("path")) {
                "/BasketMode" -> value?.let { basket.basketMode = it; if (it == "Group" && basket.group == null) user?.let { u -> startGroup(basket, u) } }
                "/GroupSummary/Status" -> value?.let { basket.group?.status = it }
                // A participant's own status: the entry listed to them first.
                "/GroupSummary/Participants/0/status" -> value?.let { v -> user?.let { basket.group?.members?.get(it.str("consumerId")) }?.status = v }
                "/SubstitutionPreference" -> basket.substitutionPreference = value
                "/ServiceType" -> value?.let { basket.serviceType = it }
            }
        }
    }

    private fun money(v: Double) = Math.round(v * 100) / 100.0

    /**
     * A basket as [viewer] sees it: a group basket's initiator sees all of it, with everyone's part (GroupSummary); a
     * participant, their own lines and entry.
     */
    private fun basketJson(b: Basket, viewer: JsonObject? = null): JsonObject {
        val r = b.restaurant
        val group = b.group
        val viewerId = viewer?.str("consumerId")
        val initiator = group?.members?.keys?.firstOrNull()
        val seesAll = group == null || viewerId == null || viewerId == initiator
        val lines = if (seesAll) b.lines else b.lines.filter { it.owner == viewerId }
        val subTotal = money(lines.sumOf { it.price * it.quantity })
        // The fee of the highest delivery fee band that the subtotal reaches.
        val delivery = if (b.serviceType.equals("delivery", ignoreCase = true) && lines.isNotEmpty())
            money(feeBands(r).filter { it.first <= subTotal * 100 }.maxBy { it.first }.second / 100.0) else 0.0
        // What a delivery still lacks of the restaurant's minimum order (SpendMore).
        val toSpend = if (b.serviceType.equals("delivery", ignoreCase = true) && lines.isNotEmpty()) money(r.num("minimumOrderValue") / 100 - subTotal) else 0.0
        val orderable = lines.isNotEmpty() && r.bool("isOpen") && toSpend <= 0
        // The restaurant's free-item offers (restaurants.json "offers"): spending their minimum on the basket's other items
        // earns one of their products free, offered (Prompts.ItemDiscounts) until one is in the basket, whose one unit is then
        // taken off (a FreeItem category offer).
        fun products(o: JsonObject) = o["productIds"]!!.jsonArray.map { it.jsonPrimitive.content }
        val earned = r["offers"]?.jsonArray.orEmpty().map { it.jsonObject }.filter { o ->
            o.str("type") == "FreeItem" && lines.filter { it.productId !in products(o) }.sumOf { it.price * it.quantity } >= o.num("minimumSpend")
        }
        val freeLines = earned.mapNotNull { o -> lines.firstOrNull { it.productId in products(o) }?.let { o to it } }
        val discount = money(freeLines.sumOf { it.second.price })
        // The deposit on the basket's items in returnable packaging (an item's "deposit" in restaurants.json), one adjustment.
        val deposit = money(lines.sumOf { l -> (menuItems(r).firstOrNull { it.second.str("id") == l.productId }?.second?.get("deposit")?.jsonPrimitive?.double ?: 0.0) * l.quantity })
        // The restaurant's service fee (its "serviceFee": a percentage of the subtotal up to its maximum) and bag fee (its "bagFee";
        // minor units, as its delivery fee), one adjustment each.
        val serviceFee = r["serviceFee"]?.jsonObject?.let { money(minOf(subTotal * it.num("percentage") / 100, it.num("maximum") / 100)) } ?: 0.0
        val bagFee = if (lines.isNotEmpty()) money((r["bagFee"]?.jsonPrimitive?.double ?: 0.0) / 100) else 0.0
        return buildJsonObject {
            put("BasketId", b.id); put("SubstitutionPreference", b.substitutionPreference); put("CreateDate", b.created)
            put("RestaurantSeoName", r.str("uniqueName")); put("RestaurantId", r.str("id").toLong())
            put("MenuGroupId", b.menuGroupId); put("ServiceType", b.serviceType)
            putJsonObject("BasketSummary") {
                putJsonArray("Products") {
                    lines.forEach { l ->
                        addJsonObject {
                            putJsonArray("BasketProductIds") { add(l.id) }
                            put("ProductId", l.productId); put("CategoryId", l.categoryId); put("Name", l.name)
                            put("Quantity", l.quantity); put("TotalPrice", money(l.price * l.quantity)); put("CustomerNotes", l.notes)
                            putJsonArray("ModifierGroups") { l.options.forEach { add(it) } }
                            putJsonArray("Restrictions") { // the item's own (e.g. "Alcohol")
                                menuItems(r).firstOrNull { it.second.str("id") == l.productId }?.second?.get("restrictions")?.jsonArray.orEmpty().forEach { addJsonObject { put("Type", it) } }
                            }
                            putJsonObject("Substitution") { put("Preference", b.substitutionPreference ?: "BestMatch") }
                        }
                    }
                }
                putJsonArray("Adjustments") {
                    if (deposit > 0) addJsonObject { put("Name", "Pfand"); put("Type", "ItemDepositGroup"); put("Adjustment", deposit); put("Description", "") }
                    if (serviceFee > 0) addJsonObject { put("Name", "Servicegebühr"); put("Type", "ServiceFee"); put("Adjustment", serviceFee); put("Description", "") }
                    if (bagFee > 0) addJsonObject { put("Name", "Sackerl"); put("Type", "BagFee"); put("Adjustment", bagFee); put("Description", "") }
                }
                putJsonArray("Deals") {}; putJsonArray("RestaurantOffers") {}
                putJsonArray("CategoryOffers") {
                    freeLines.forEach { (o, l) ->
                        addJsonObject {
                            put("OfferId", o.str("id")); put("DiscountValue", money(l.price)); put("CategoryId", l.categoryId)
                            put("DiscountType", "FreeItem"); put("ProductId", l.productId)
                        }
                    }
                }
                put("DeliveryCharge", delivery)
                putJsonObject("BasketTotals") { put("SubTotal", subTotal); put("Total", money(subTotal - discount + deposit + serviceFee + bagFee + delivery)) }
                putJsonObject("Prompts") {
                    if (toSpend > 0) putJsonObject("SpendMore") { put("ToSpend", toSpend) }
                    putJsonArray("Offers") {}; putJsonArray("InvalidProducts") {}; putJsonArray("OfflineProducts") {}
                    put("RequiresOther", false); put("RefreshMenu", false)
                    putJsonArray("ItemDiscounts") {
                        earned.filter { o -> freeLines.none { it.first == o } }.forEach { o ->
                            addJsonObject {
                                putJsonArray("ItemDiscounts") {
                                    products(o).forEach { addJsonObject { put("ProductId", it); put("DiscountPercentage", 100); putJsonArray("ModifierGroups") {} } }
                                }
                                put("Title", o.str("title")); put("Header", o.str("header")); put("Description", o.str("description")); put("OfferId", o.str("id"))
                            }
                        }
                    }
                    // The restrictions (e.g. "Alcohol") of the menu items in the basket.
                    putJsonArray("Restrictions") {
                        menuItems(r).filter { (_, item) -> lines.any { it.productId == item.str("id") } }
                            .flatMap { it.second["restrictions"]?.jsonArray.orEmpty() }.distinct().forEach { addJsonObject { put("Type", it) } }
                    }
                }
                putJsonArray("QuantityRestrictions") {}
            }
            put("IsOrderable", orderable); put("BasketMode", b.basketMode); put("SupportsItemLevelNotes", true)
            group?.let { grp ->
                putJsonObject("GroupSummary") {
                    put("GroupSummaryId", b.id); put("GroupName", grp.name); put("Url", grp.url); put("Status", grp.status)
                    putJsonArray("Participants") {
                        grp.members.filterKeys { seesAll || it == viewerId }.forEach { (id, member) ->
                            val own = b.lines.filter { it.owner == id }
                            addJsonObject {
                                put("ParticipantId", id); put("Name", member.name); put("Role", if (id == initiator) "Initiator" else "Participant")
                                put("Status", member.status); putJsonObject("BasketTotals") { put("SubTotal", money(own.sumOf { it.price * it.quantity })) }
                                putJsonArray("Products") {
                                    own.forEach { l -> addJsonObject { put("BasketProductId", l.id); put("Quantity", l.quantity); put("TotalPrice", money(l.price * l.quantity)) } }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    // endregion

    // region auth and orders
    private fun token(form: Map<String, String>, ex: HttpExchange): Reply {
        val user = when (form["grant_type"]) {
            "password" -> users.firstOrNull { it.str("email").equals(form["username"], ignoreCase = true) && it.str("password") == form["password"] }
                ?.also { if (it["challenge"] != null && challengeAnswers.remove(it.str("email"))?.equals(ex.requestHeaders.getFirst("x-recaptcha-answer")) != true) return challengeRequired(it) }
                ?.also { if (it["mfa"] != null) return mfaRequired(it) }
            "mfa_otp" -> form["mfa_token"]?.takeIf { mfaCodes[it]?.second == form["otp"] }?.let { mfaCodes.remove(it)?.first }
            "refresh_token" -> form["refresh_token"]?.let { tokens[it] }
            "otac" -> form["assertion"]?.let { guestAssertions.remove(it) }
            "urn:ietf:params:oauth:grant-type:token-exchange" -> legacyUser(form)
            else -> null
        } ?: return Reply(400, buildJsonObject { put("error", "invalid_grant") }.toString())
        // The client the token is for: the form's client_id, else the user of the request's Basic authorization.
        val clientId = form["client_id"] ?: ex.requestHeaders.getFirst("Authorization")?.removePrefix("Basic ")
            ?.let { String(java.util.Base64.getDecoder().decode(it.trim())).substringBefore(':') }
        val access = accessToken(user, clientId.orEmpty()); val refresh = UUID.randomUUID().toString()
        tokens[access] = user; tokens[refresh] = user
        return ok(buildJsonObject { put("access_token", access); put("expires_in", 3600); put("token_type", "Bearer"); put("refresh_token", refresh) })
    }

    /** A user with "mfa" in users.json signs in with a second step: 403 mfa_required and a token; the code sent to the e-mail signs in with it. */
    private fun mfaRequired(user: JsonObject): Reply {
        val token = UUID.randomUUID().toString()
        mfaCodes[token] = user to (100000..999999).random().toString()
        return Reply(403, buildJsonObject {
            put("error", "mfa_required"); put("error_description", "A code was sent"); put("mfa_token", token); put("mfa_target", user.str("email"))
        }.toString())
    }

    /**
     * A user with "challenge" in users.json proves first that a person signs in: 400 with the challenge page (ChallengeHtml), whose
     * ticked box puts a new answer in its g-recaptcha-response field; the login sent again with that answer (x-recaptcha-answer) goes on.
     */
    private fun challengeRequired(user: JsonObject): Reply {
        val answer = UUID.randomUUID().toString().also { challengeAnswers[user.str("email")] = it }
        val page = "<html><body><label><input type=\"checkbox\" onclick=\"document.getElementById('g-recaptcha-response').value=" +
            "this.checked?'$answer':''\">I'm not a robot</label><textarea id=\"g-recaptcha-response\" hidden></textarea></body></html>"
        return Reply(400, buildJsonObject { put("error", "invalid_grant"); put("ChallengeHtml", page) }.toString())
    }

    /** The answer that ticking the box of the challenge page last shown to the e-mail's user gives. */
    fun challengeAnswer(email: String): String? = challengeAnswers.entries.firstOrNull { it.key.equals(email, ignoreCase = true) }?.value

    /** The MFA code last sent to the e-mail: what the user would read there. */
    fun mfaCode(email: String): String? = mfaCodes.values.lastOrNull { it.first.str("email").equals(email, ignoreCase = true) }?.second

    /** The user whose legacy app session a registered token exchange carries: its subject_token is Base64 of the form i=id&e=e-mail&t=token, matched against the user's "legacy" record. */
    private fun legacyUser(form: Map<String, String>): JsonObject? {
        if (form["subject_token_type"] != "urn:ietf:params:oauth:token-type:tkwy_registered") return null
        val subject = parseForm(String(java.util.Base64.getDecoder().decode(form["subject_token"].orEmpty())))
        return users.firstOrNull { user ->
            val legacy = user["legacy"]?.jsonObject ?: return@firstOrNull false
            user.str("email").equals(subject["e"], ignoreCase = true) && legacy.str("userId") == subject["i"] && legacy.str("token") == subject["t"]
        }
    }

    /** An unsigned JWT (alg none) with the claims that the app reads from an access token (ParseUserDetailsUseCase, ParseClientIdUseCase), and a jti that makes each sign-in's token its own. */
    private fun accessToken(user: JsonObject, clientId: String): String {
        fun b64(s: String) = java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(s.toByteArray())
        val claims = buildJsonObject {
            put("sub", user.str("consumerId")); put("email", user.str("email")); put("given_name", user.str("firstName"))
            put("family_name", user.str("lastName")); put("client_id", clientId)
            put("jti", UUID.randomUUID().toString())
        }
        return b64("""{"alg":"none","typ":"JWT"}""") + "." + b64(claims.toString()) + "."
    }

    /**
     * Creates the consumer of a CreateAccountRequest body: 409 when the e-mail already has an account, 400 when a
     * field is blank; else 201 with an AccountResponse (its one-time assertion).
     */
    private fun createAccount(req: JsonObject): Reply {
        val email = req.str("EmailAddress").trim()
        if (listOf(email, req.str("Password"), req.str("FirstName"), req.str("LastName")).any { it.isBlank() })
            return accountError(400, "InvalidDetails")
        synchronized(users) {
            if (users.any { it.str("email").equals(email, ignoreCase = true) })
                return accountError(409, "AccountExists")
            users.add(buildJsonObject {
                put("email", email); put("password", req.str("Password")); put("consumerId", "c-" + UUID.randomUUID())
                put("firstName", req.str("FirstName")); put("lastName", req.str("LastName"))
            })
        }
        return Reply(201, buildJsonObject { put("Assertion", UUID.randomUUID().toString()) }.toString())
    }

    /**
     * Creates a guest consumer of a CreateGuestAccountRequest body, which carries the guest's e-mail, first and last name (in
     * GuestLoginUseCase's order): 400 when one is blank, 409 when the e-mail has a full account; else an AccountResponse whose
     * assertion signs the guest in once (the token's otac grant). A guest asking again gets the same consumer.
     */
    private fun createGuestAccount(req: JsonObject): Reply {
        val (email, first, last) = listOf("UserId", "MarketId", "Language").map { req.str(it).trim() }
        if (listOf(email, first, last).any { it.isBlank() }) return accountError(400, "InvalidDetails")
        val guest = synchronized(users) {
            val known = userByEmail(email)
            if (known != null && known["guest"] == null) return accountError(409, "AccountExists")
            known ?: buildJsonObject {
                put("email", email); put("consumerId", "c-" + UUID.randomUUID()); put("firstName", first); put("lastName", last); put("guest", true)
            }.also { users.add(it) }
        }
        val assertion = UUID.randomUUID().toString()
        guestAssertions[assertion] = guest
        return Reply(201, buildJsonObject { put("Assertion", assertion) }.toString())
    }

    /** The token of the password reset last asked for the e-mail: what the reset e-mail would link to. */
    fun passwordResetToken(email: String): String? = passwordResets.entries.lastOrNull { it.value.equals(email, ignoreCase = true) }?.key

    private fun accountError(code: Int, errorCode: String) =
        Reply(code, buildJsonObject { put("Errors", buildJsonArray { add(buildJsonObject { put("Code", errorCode); put("Description", errorCode) }) }) }.toString())

    /** 201 and a new reset token for an e-mail that has an account; 404 EmailAddressNotFound otherwise. */
    private fun requestPasswordReset(email: String): Reply {
        if (users.none { it.str("email").equals(email, ignoreCase = true) }) return accountError(404, "EmailAddressNotFound")
        passwordResets[UUID.randomUUID().toString()] = email
        return Reply(201, "")
    }

    /** Sets the new password of the reset's account and ends the reset (204); an unknown token or a blank password is 400. */
    private fun changePassword(token: String, password: String): Reply {
        val email = passwordResets[token]
        if (email == null || password.isBlank()) return accountError(400, "InvalidToken")
        synchronized(users) {
            val i = users.indexOfFirst { it.str("email").equals(email, ignoreCase = true) }
            if (i < 0) return accountError(400, "InvalidToken")
            val old = users[i]
            val updated = JsonObject(old + ("password" to JsonPrimitive(password)))
            users[i] = updated
            tokens.replaceAll { _, u -> if (u == old) updated else u }
        }
        passwordResets.remove(token)
        return Reply(204, "")
    }

    /** The signed-in consumer's profile (IntlConsumerProfile): a returning consumer once it has placed an order here. */
    private fun profile(user: JsonObject) = buildJsonObject {
        put("Name", "${user.str("firstName")} ${user.str("lastName")}".trim()); put("Email", user.str("email"))
        put("PhoneNumber", user["phoneNumber"] ?: JsonNull)
        put("AccountType", if (orders[user.str("consumerId")].isNullOrEmpty()) "NewConsumer" else "ReturnConsumer")
    }

    /** Replaces the user record [old] (and the tokens that hold it) with [updated]. */
    private fun replaceUser(old: JsonObject, updated: JsonObject) {
        users[users.indexOf(old)] = updated
        tokens.replaceAll { _, u -> if (u == old) updated else u }
    }

    /**
     * Applies an IntlConsumerUpdateRequest (a null field is left as it is) and answers an IntlConsumer: each refused field
     * is an error of its property (Name/Email/PhoneNumber) with 400 when it is blank or malformed, 409 when another
     * account has that e-mail; the other fields are saved. A changed e-mail asks for a token refresh.
     */
    private fun updateProfile(user: JsonObject, req: JsonObject): JsonObject = synchronized(users) {
        val errors = mutableListOf<JsonObject>()
        fun refuse(property: String, status: Int) = errors.add(buildJsonObject { put("Property", property); put("Status", status); put("Message", property) })
        val fields = user.toMutableMap()
        req["Name"]?.jsonPrimitive?.contentOrNull?.trim()?.let { name ->
            if (name.isBlank()) refuse("Name", 400)
            else { fields["firstName"] = JsonPrimitive(name.substringBefore(' ')); fields["lastName"] = JsonPrimitive(name.substringAfter(' ', "")) }
        }
        req["Email"]?.jsonPrimitive?.contentOrNull?.trim()?.let { email ->
            when {
                !Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email) -> refuse("Email", 400)
                users.any { it != user && it.str("email").equals(email, ignoreCase = true) } -> refuse("Email", 409)
                else -> fields["email"] = JsonPrimitive(email)
            }
        }
        req["PhoneNumber"]?.jsonPrimitive?.contentOrNull?.trim()?.let { phone ->
            if (!Regex("\\+?[0-9 ]{3,20}").matches(phone)) refuse("PhoneNumber", 400) else fields["phoneNumber"] = JsonPrimitive(phone)
        }
        replaceUser(user, JsonObject(fields))
        buildJsonObject {
            put("ShouldRefreshToken", fields["email"] != user["email"]); put("Code", JsonNull); put("CodeType", JsonNull)
            put("Message", JsonNull); put("Uri", JsonNull); put("Errors", JsonArray(errors))
        }
    }

    /** The signed-in consumer's own password change: 400 when the current password is wrong or the new one blank, else 204. */
    private fun changeOwnPassword(user: JsonObject, oldPassword: String, newPassword: String): Reply = synchronized(users) {
        if (user.str("password") != oldPassword || newPassword.isBlank()) return accountError(400, "InvalidPassword")
        replaceUser(user, JsonObject(user + ("password" to JsonPrimitive(newPassword))))
        Reply(204, "")
    }

    /** Deletes the signed-in consumer: its account and every token it holds. */
    private fun deleteAccount(user: JsonObject): Reply {
        users.remove(user)
        tokens.values.removeIf { it == user }
        return Reply(204, "")
    }

    /** Stores the user's exclusion of that product type in the state sent, with the date it ends (none if permanent). */
    private fun setExclusion(user: JsonObject, type: String, state: String): JsonObject {
        val days = when (state) { "temporaryExclusion" -> 180L; "inclusionRequested" -> 7L; else -> null }
        val exclusion = buildJsonObject {
            put("type", type); put("state", state)
            put("expiryDate", days?.let { JsonPrimitive(Instant.now().plusSeconds(it * 86400).toString()) } ?: JsonNull)
        }
        exclusions[user.str("consumerId")] = exclusion
        return exclusion
    }

    // region saved addresses (IntlConsumerKongService, UkConsumerService)
    private val addressBooks = ConcurrentHashMap<String, MutableList<JsonObject>>() // consumerId -> its addresses (IntlAddress fields)
    private val nextAddressId = java.util.concurrent.atomic.AtomicLong(1)

    private fun savedAddresses(user: JsonObject) = addressBooks.getOrPut(user.str("consumerId")) { CopyOnWriteArrayList() }

    /** An IntlAddress of the fields sent (IntlAddNewAddressRequest or IntlAddress) under [id]. */
    private fun addressOf(id: Long, req: JsonObject) = buildJsonObject {
        put("AddressId", id)
        put("AddressName", req.str("AddressName"))
        listOf("Line1", "Line2", "Line3", "Line4", "City", "ZipCode", "AdditionalInformation").forEach { put(it, req[it] ?: JsonNull) }
    }

    private fun savedAddress(user: JsonObject, method: String, id: Long?, zipCode: String?, body: String): Reply {
        val book = savedAddresses(user)
        val index = id?.let { i -> book.indexOfFirst { it["AddressId"]!!.jsonPrimitive.long == i } }
        return when {
            id == null && method == "GET" -> ok(buildJsonObject {
                put("DefaultAddress", book.firstOrNull()?.get("AddressId") ?: JsonPrimitive(0))
                putJsonArray("Addresses") {
                    book.filter { zipCode.isNullOrBlank() || it.str("ZipCode").replace(" ", "").equals(zipCode.replace(" ", ""), true) }.forEach { add(it) }
                }
            })
            id == null && method == "POST" -> {
                val added = addressOf(nextAddressId.getAndIncrement(), Json.parseToJsonElement(body).jsonObject)
                book.add(added)
                ok(buildJsonObject { put("AddressId", added["AddressId"]!!) })
            }
            index == null || index < 0 -> notFound()
            method == "PUT" -> ok(addressOf(id, Json.parseToJsonElement(body).jsonObject).also { book[index] = it })
            method == "DELETE" -> { book.removeAt(index); Reply(204, "") }
            else -> Reply(405, "")
        }
    }
    // endregion

    // region communication preferences (UkConsumerService/IntlConsumerService, Uk/IntlUserPreferenceService, CommunicationPreferencesService)
    /** consumerId -> preference key ("marketing", "transactional" or a communication type) -> its channels set by the consumer. */
    private val communicationPreferences = ConcurrentHashMap<String, MutableMap<String, JsonObject>>()

    private fun channels(push: Boolean, email: Boolean, sms: Boolean) = buildJsonObject { put("email", email); put("push", push); put("sms", sms) }

    /** The consumer's channels per key: the marketing and transactional ones (all off until set) and any other key set. */
    private fun channelsOf(user: JsonObject): Map<String, JsonObject> =
        listOf("marketing", "transactional").associateWith { channels(push = false, email = false, sms = false) } +
            communicationPreferences[user.str("consumerId")].orEmpty()

    private fun setChannels(user: JsonObject, set: Map<String, JsonObject>): Reply {
        communicationPreferences.getOrPut(user.str("consumerId")) { ConcurrentHashMap() }.putAll(set)
        return Reply(204, "")
    }
    // endregion

    /** The orders that [email]'s account has placed, oldest first (orders.json's, then those placed here). */
    fun ordersOf(email: String): List<JsonObject> = userByEmail(email)?.let { orders[it.str("consumerId")] }.orEmpty()

    private fun user(ex: HttpExchange) = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim()?.let { tokens[it] }

    /**
     * Places the order for the basket named in the body (OrderRequest's basket id); the order keeps the basket's
     * lines and totals. Errors carry the app's ResponseCreateOrderNetErrorKong shape and OrderErrorCode names.
     */
    private fun placeOrder(user: JsonObject, tenant: String, req: JsonObject): Reply {
        fun error(code: Int, errorCode: String) =
            Reply(code, buildJsonObject { put("errorCode", errorCode); put("message", errorCode); put("requestId", UUID.randomUUID().toString()) }.toString())
        val basketId = (req["BasketId"] ?: req["basketId"])?.jsonPrimitive?.contentOrNull
        val basket = baskets[basketId] ?: return error(404, "ResourceNotFound")
        val totals = basketJson(basket)
        if (!basket.restaurant.bool("isOpen")) return error(412, "RestaurantOffline")
        if (!totals.bool("IsOrderable")) return error(400, "InvalidBasket")
        val summary = totals["BasketSummary"]!!.jsonObject
        val order = buildJsonObject {
            put("orderId", (100000 + orders.values.sumOf { it.size } + 1).toString())
            put("tenant", tenant); put("basketId", basket.id); put("placedDate", Instant.now().toString()); put("status", "Processing")
            put("serviceType", basket.serviceType)
            putJsonObject("restaurant") { put("id", basket.restaurant.str("id")); put("name", basket.restaurant.str("name")); put("uniqueName", basket.restaurant.str("uniqueName")) }
            put("items", summary["Products"]!!)
            put("deliveryCharge", summary["DeliveryCharge"]!!)
            put("subTotal", summary["BasketTotals"]!!.jsonObject["SubTotal"]!!)
            put("total", summary["BasketTotals"]!!.jsonObject["Total"]!!)
            req["time"]?.let { put("time", it) }; req["notes"]?.let { put("notes", it) }
        }
        orders.getOrPut(user.str("consumerId")) { mutableListOf() } += order
        baskets.remove(basket.id)
        return ok(buildJsonObject { put("orderId", order.str("orderId")) })
    }

    // region web checkout (ResponsiveZenvoVoActivity's pages at the LOCAL base URL)
    private fun esc(s: String) = s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")
    private fun html(title: String, body: String) = Reply(200, "<html><head><title>${esc(title)}</title></head><body>$body</body></html>", "text/html; charset=utf-8")
    private fun cookies(ex: HttpExchange) = ex.requestHeaders.getFirst("Cookie").orEmpty().split(';').map { it.trim() }
        .filter { '=' in it }.associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }

    /**
     * The basket's order page: its lines and totals, and the customer's form, filled in with the app's cookies (WebHeadersBuilder:
     * e-mail, name, phone, unit number); two VoucherCode fields, the second one typed in, as the app's voucher script reads.
     */
    private fun webCheckoutPage(b: Basket, cookie: Map<String, String>): Reply {
        val summary = basketJson(b)["BasketSummary"]!!.jsonObject
        fun amount(v: Double) = String.format(java.util.Locale.ROOT, "%.2f", v)
        fun field(name: String, value: String?) = "<input name=\"$name\" value=\"${esc(value.orEmpty())}\">"
        val lines = summary["Products"]!!.jsonArray.joinToString("") { p ->
            val l = p.jsonObject
            "<li>${l.str("Quantity")} x ${esc(l.str("Name"))} ${amount(l.num("TotalPrice"))}</li>"
        }
        return html(b.restaurant.str("name"), "<h1>${esc(b.restaurant.str("name"))}</h1><ul>$lines</ul>" +
            "<p>Delivery ${amount(summary.num("DeliveryCharge"))}</p><p>Total ${amount(summary["BasketTotals"]!!.jsonObject.num("Total"))}</p>" +
            "<form method=\"post\" action=\"/order/place\"><input type=\"hidden\" name=\"basket\" value=\"${b.id}\">" +
            field("Name", listOfNotNull(cookie["firstName"], cookie["lastName"]).joinToString(" ")) + field("Email", cookie["email"]) +
            field("Phone", cookie["phone"]) + field("Address.Lines.Line2", cookie["unitNumber"]) +
            "<input type=\"hidden\" name=\"VoucherCode\">" + field("VoucherCode", "") + "<button>Order and pay cash</button></form>")
    }

    /**
     * The pay account's page (LanraLiaActivity loads the base URL, or the path of a /lanralia link, with the cookies of
     * TokenRequestFactory): the allowance of the consumer whose access token the "jwt" cookie carries (rewards.json "pay").
     */
    private fun payPage(cookie: Map<String, String>): Reply {
        val u = cookie["jwt"]?.let { tokens[it] } ?: return Reply(401, "<html><body>Please log in</body></html>", "text/html; charset=utf-8")
        val pay = rewardsOf(u)?.get("pay")?.jsonObject ?: return html("Pay", "<p>No pay account</p>")
        val amount = String.format(java.util.Locale.ROOT, "%.2f", pay.num("allowance"))
        return html("Pay", "<h1>Your allowance</h1><p>Allowance ${esc(pay.str("currencySymbol"))}$amount</p>" +
            "<p>${if (pay.num("allowance") > 0) "Available" else "Not available"}</p>")
    }

    /** The order page's form: the basket's order placed (paid in cash) for the account of the e-mail given, then its confirmation; else the error page. */
    private fun webCheckoutOrder(form: Map<String, String>): Reply {
        val b = baskets[form["basket"]]
        val u = userByEmail(form["Email"])
        val placed = if (b != null && u != null) placeOrder(u, b.restaurant.str("tenant"), buildJsonObject { put("BasketId", b.id) }) else null
        val to = if (placed?.code == 200) "/order/orderconfirmation/" + Json.parseToJsonElement(placed.body).jsonObject.str("orderId") else "/order/error"
        return Reply(302, "", location = url + to)
    }
    // endregion

    // region checkout
    /** JSON Patch of the checkout (CheckoutUpdateRequestBody: op, path, value): add/replace sets the path, remove clears it. */
    private fun patchCheckout(b: Basket, ops: JsonArray) {
        val fields = checkouts.getOrPut(b.id) { ConcurrentHashMap() }
        ops.forEach { o ->
            val op = o.jsonObject
            val keys = op.str("path").trim('/').split('/').filter { it.isNotEmpty() }
            if (keys.isEmpty()) return@forEach
            val value = op["value"]?.takeUnless { op.str("op") == "remove" }
            if (keys.size == 1) {
                if (value == null) fields.remove(keys[0]) else fields[keys[0]] = value
            } else {
                fun set(obj: JsonObject, rest: List<String>): JsonObject = if (rest.size == 1) {
                    if (value == null) JsonObject(obj - rest[0]) else JsonObject(obj + (rest[0] to value))
                } else JsonObject(obj + (rest[0] to set(obj[rest[0]] as? JsonObject ?: JsonObject(emptyMap()), rest.drop(1))))
                fields[keys[0]] = set(fields[keys[0]] as? JsonObject ?: JsonObject(emptyMap()), keys.drop(1))
            }
        }
    }

    /** The checkout of a basket (CheckoutResponse): what was set on it, the consumer's name where nothing was, and its open issues. */
    private fun checkoutJson(b: Basket, user: JsonObject?): JsonObject {
        val fields = checkouts[b.id].orEmpty()
        val set = fields["customer"] as? JsonObject ?: JsonObject(emptyMap())
        val customer = buildJsonObject {
            put("firstName", set.str("firstName").ifEmpty { user?.str("firstName").orEmpty() })
            put("lastName", set.str("lastName").ifEmpty { user?.str("lastName").orEmpty() })
            put("phoneNumber", set.str("phoneNumber").ifEmpty { user?.str("phoneNumber").orEmpty() })
            set["dateOfBirth"]?.let { put("dateOfBirth", it) }
        }
        val fulfilment = fields["fulfilment"] as? JsonObject ?: JsonObject(emptyMap())
        val address = (fulfilment["location"] as? JsonObject)?.get("address") as? JsonObject
        val delivery = b.serviceType.equals("delivery", ignoreCase = true)
        val issues = buildList {
            if (customer.str("firstName").isBlank()) add("FIRST_NAME_REQUIRED")
            if (customer.str("phoneNumber").isBlank()) add("PHONE_NUMBER_REQUIRED")
            if (delivery && (address?.get("lines") as? JsonArray).orEmpty().none { it.jsonPrimitive.content.isNotBlank() }) add("ADDRESS_LINES_REQUIRED")
            if (delivery && address?.str("postalCode").isNullOrBlank()) add("POSTAL_CODE_REQUIRED")
            if (b.serviceType.equals("dinein", ignoreCase = true) && (fulfilment["table"] as? JsonObject)?.str("identifier").isNullOrBlank()) add("TABLE_IDENTIFIER_INVALID")
            if (!b.restaurant.bool("isOpen")) add("RESTAURANT_NOT_TAKING_ORDERS")
            else if (!basketJson(b).bool("IsOrderable")) add("MINIMUM_ORDER_VALUE_NOT_MET")
        }
        return buildJsonObject {
            putJsonObject("restaurant") { put("id", b.restaurant.str("id")) }
            put("serviceType", b.serviceType.lowercase())
            put("customer", customer)
            put("fulfilment", JsonObject(mapOf("time" to (fulfilment["time"] ?: buildJsonObject { put("asap", true); put("scheduled", JsonNull) }),
                "location" to (fulfilment["location"] ?: JsonObject(emptyMap())), "table" to (fulfilment["table"] ?: JsonNull))))
            put("isFulfillable", issues.isEmpty())
            putJsonArray("issues") { issues.forEach { addJsonObject { put("code", it) } } }
            fields["notes"]?.let { put("notes", it) }
            fields["voucher"]?.let { put("voucher", it) }
            put("currency", b.restaurant.str("currency"))
        }
    }

    /**
     * The next eight quarter hours the restaurant can fulfil in: ASAP (the coming quarter hour) while it is open, then
     * the quarter hours within its opening times ("openingTimes", in its tenant's time zone; none given: open all day).
     */
    private fun fulfilmentTimes(b: Basket): JsonObject {
        val start = Instant.now().truncatedTo(java.time.temporal.ChronoUnit.HOURS)
            .let { h -> generateSequence(h) { it.plusSeconds(900) }.first { it.isAfter(Instant.now()) } }
        val zone = java.time.ZoneId.of(tenantZones[b.restaurant.str("tenant")] ?: "UTC")
        val table = b.restaurant["openingTimes"]?.jsonObject
        fun opensAt(t: Instant) = t.atZone(zone).let { z ->
            val day = z.dayOfWeek.getDisplayName(java.time.format.TextStyle.FULL, java.util.Locale.ENGLISH)
            val slot = z.toLocalTime().toString() to z.plusSeconds(900).toLocalTime().toString()
            table == null || table[day]?.jsonArray.orEmpty().any { p -> p.jsonArray.let { slot.first >= it[0].jsonPrimitive.content && slot.second <= it[1].jsonPrimitive.content && slot.second > slot.first } }
        }
        val later = generateSequence(start.plusSeconds(900)) { it.plusSeconds(900) }.take(7 * 96).filter(::opensAt)
        val times = (if (b.restaurant.bool("isOpen")) sequenceOf(start) + later else later).take(8)
        return buildJsonObject {
            putJsonArray("times") { times.forEach { t -> addJsonObject { put("from", t.toString()); put("to", t.plusSeconds(900).toString()) } } }
            put("asapAvailable", b.restaurant.bool("isOpen"))
            putJsonArray("issues") { if (!b.restaurant.bool("isOpen")) addJsonObject { put("code", "RESTAURANT_NOT_TAKING_ORDERS") } }
        }
    }

    /**
     * The restaurant's payment methods (PaymentOptionPartnersResponse, AvailablePaymentTypesItem): cash, and card and PayPal
     * online (PayPal by the type the checkout's PaymentMethodType.PAY_PAL names); available while it is open.
     */
    private fun paymentOptions(partnerId: String): JsonObject = buildJsonObject {
        val open = restaurantById(partnerId)?.bool("isOpen") ?: false
        putJsonArray("availablePaymentTypes") {
            listOf(Triple("Cash", "Cash", false), Triple("Card", "Card", true), Triple("paypal", "PayPal", true)).forEach { (type, name, online) ->
                addJsonObject {
                    put("paymentType", type); put("displayName", name); put("isOnlinePayment", online)
                    put("status", if (open) "available" else "unavailable"); put("behaviour", "")
                    put("iconUrl", ""); put("hasOneClickPaymentDetails", false); put("supportsOneClickPayment", false)
                }
            }
        }
    }

    /**
     * Pays the checkout (PayCheckoutRequest): open issues reject it; cash places the order; an online method waits at the
     * stand-in provider's page, whose status never turns paid.
     */
    private fun payCheckout(user: JsonObject, tenant: String, b: Basket, req: JsonObject): Reply {
        val checkout = checkoutJson(b, user)
        val paymentId = UUID.randomUUID().toString()
        val status = when {
            !checkout.bool("isFulfillable") -> buildJsonObject {
                put("code", "rejected"); putJsonArray("reasons") { checkout["issues"]!!.jsonArray.forEach { add(it) } }
            }
            req["methods"]!!.jsonArray.all { it.jsonObject.str("type").equals("cash", ignoreCase = true) } -> {
                val (placed, orderId) = placeCheckoutOrder(user, tenant, b)
                if (orderId == null) return placed
                buildJsonObject { put("code", "accepted"); put("orderId", orderId) }
            }
            else -> buildJsonObject {
                val method = req["methods"]!!.jsonArray.firstOrNull()?.jsonObject?.str("type").orEmpty()
                payments[paymentId] = Payment(user, tenant, b, req.str("returnUrl"), req["total"]?.jsonPrimitive?.intOrNull ?: 0, req.str("currency"), method)
                put("code", "awaitingaction")
                putJsonObject("redirect") {
                    put("url", "$url/psp/$paymentId"); put("pollingUrl", "$url/checkout/$tenant/${b.id}/payments/$paymentId/status"); put("identifier", paymentId)
                    paymentBrowser?.let { put("target", it) }
                }
            }
        }
        return ok(buildJsonObject { put("id", paymentId); put("status", status) })
    }

    /** Places the order of checkout [b]'s basket and drops the checkout: placeOrder's reply, and the order id once placed. */
    private fun placeCheckoutOrder(user: JsonObject, tenant: String, b: Basket): Pair<Reply, String?> {
        // The order keeps the checkout's fulfilment time and notes.
        val fields = checkouts[b.id].orEmpty()
        val placed = placeOrder(user, tenant, buildJsonObject {
            put("BasketId", b.id); (fields["fulfilment"] as? JsonObject)?.get("time")?.let { put("time", it) }; fields["notes"]?.let { put("notes", it) }
        })
        if (placed.code != 200) return placed to null
        checkouts.remove(b.id)
        return placed to Json.parseToJsonElement(placed.body).jsonObject.str("orderId")
    }

    /** An online payment at the stand-in provider: result stays null until settlePayment sets "success" or "failed", or the user cancels it. */
    private class Payment(val user: JsonObject, val tenant: String, val basket: Basket, val returnUrl: String, val total: Int, val currency: String, val method: String) {
        var result: String? = null
        var orderId: String? = null
    }
    private val payments = ConcurrentHashMap<String, Payment>() // payment id -> online payment

    /** While set (a test's outage), the web service's country list is out of reach: its request gets no reply. */
    @Volatile
    var countriesDown = false

    /** A test's delivery costs ("dcr") of the web service's countries, by ISO code, sent as given instead of the restaurants' fees. */
    @Volatile
    var deliveryCostsOf = mapOf<String, String>()

    /** Where the provider's page asks to be opened (redirect.target: webView, internalBrowser, externalBrowser); unset, the app's default. */
    @Volatile
    var paymentBrowser: String? = null

    /**
     * The provider's outcome of online payment [id], standing for the user paying on its page ([paid]) or the provider
     * refusing it: paid places the basket's order. Only a test's call settles a payment. Returns the order id.
     */
    fun settlePayment(id: String, paid: Boolean): String? {
        val p = payments[id] ?: return null
        if (p.result != null) return p.orderId
        if (paid) p.orderId = placeCheckoutOrder(p.user, p.tenant, p.basket).second
        p.result = if (p.orderId != null) "success" else "failed"
        return p.orderId
    }

    /** The user's cancel of their online payment (OneAppPaymentService.cancelPayment): one still waiting is cancelled; a settled one conflicts (409). */
    private fun cancelPayment(user: JsonObject, id: String): Reply {
        val p = payments[id]?.takeIf { it.user.str("consumerId") == user.str("consumerId") } ?: return notFound()
        synchronized(p) { if (p.result == null) p.result = "cancelled" else return Reply(409, buildJsonObject { put("errorCode", "PaymentSettled") }.toString()) }
        return Reply(204, "")
    }

    /** The provider's page: the amount while the payment waits (reloading itself to poll); once settled, the redirect to the app's return URL. */
    private fun pspPage(p: Payment): Reply = p.result?.let { result ->
        Reply(302, "", location = p.returnUrl + "?status=$result" + (p.orderId?.let { "&orderId=$it" } ?: ""))
    } ?: html("Payment", "<meta http-equiv=\"refresh\" content=\"3\"><p>Pay ${amount(p.total.toDouble())} ${esc(p.currency)} by ${esc(p.method)}.</p>")
    // endregion

    /**
     * Reorder (ReorderService.reorder, ReorderResponse): a new basket at the order's restaurant with the order's products
     * that are still on its menu; the others are listed as unavailable.
     */
    private fun reorder(user: JsonObject, orderId: String): Reply {
        val order = orders[user.str("consumerId")].orEmpty().firstOrNull { it.str("orderId") == orderId } ?: return notFound()
        val r = restaurantById(order["restaurant"]!!.jsonObject.str("id")) ?: return notFound()
        val onMenu = menuItems(r).map { it.second.str("id") }.toSet()
        val (available, unavailable) = order["items"]!!.jsonArray.map { it.jsonObject }.partition { it.str("ProductId") in onMenu }
        val basket = Basket(UUID.randomUUID().toString(), r, menu(r).str("menuGroupId"), order.str("serviceType"), null, Instant.now().toString())
        addProducts(basket, JsonArray(available))
        baskets[basket.id] = basket
        return ok(buildJsonObject {
            put("basketId", basket.id); put("menuId", basket.menuGroupId)
            put("serviceType", basket.serviceType.lowercase().replaceFirstChar { it.uppercase() })
            putJsonArray("unavailableProductIds") { unavailable.forEach { add(it.str("ProductId")) } }
        })
    }

    /** The order's live status (OrderOrchestratorService.getOrderStatus, StatusResponse). */
    private fun orderStatus(user: JsonObject, order: JsonObject): JsonObject {
        val full = orchestratorOrder(user, order)
        return buildJsonObject {
            put("id", order.str("orderId")); put("consumerId", user.str("consumerId"))
            put("isForDelivery", full["information"]!!.jsonObject.bool("isForDelivery"))
            put("restaurantName", order["restaurant"]!!.jsonObject.str("name"))
            put("status", full["statusInfo"]!!); put("timestamp", Instant.now().toString())
        }
    }

    /**
     * The consumer's review of an order (sendConsumerReview, ConsumerReviewRequestBody): kept on the order, which then
     * reads as reviewed with those scores; an order is reviewed once (409 after that).
     */
    private fun reviewOrder(user: JsonObject, orderId: String, req: JsonObject): Reply {
        val list = orders[user.str("consumerId")] ?: return notFound()
        val i = list.indexOfFirst { it.str("orderId") == orderId }.takeIf { it >= 0 } ?: return notFound()
        if (list[i]["review"] != null) return Reply(409, buildJsonObject { put("errorCode", "AlreadyReviewed") }.toString())
        val scores = req["scores"]!!.jsonObject
        val review = buildJsonObject {
            put("canReview", false); put("isReviewed", true); put("reviewerGivenName", user.str("firstName")); put("maximumScore", 5)
            put("averageScore", (scores.num("quality") + scores.num("delivery")) / 2)
            put("scores", scores); put("comments", req.str("comments")); put("reviewDate", Instant.now().toString())
        }
        list[i] = JsonObject(list[i] + ("review" to review))
        return ok(buildJsonObject {})
    }

    private fun orderHistory(user: JsonObject, tenant: String): JsonObject {
        val list = orders[user.str("consumerId")].orEmpty().filter { it.str("tenant") == tenant }.reversed().map { orchestratorOrder(user, it) }
        return buildJsonObject {
            put("consumerId", user.str("consumerId")); put("tenant", tenant)
            put("orders", JsonArray(list))
            putJsonObject("_pagination") { put("total", list.size); put("count", list.size) }
            put("timestamp", Instant.now().toString())
        }
    }

    /** The tenants' time zones, in which orders are placed and their times shown. */
    private val tenantZones = mapOf("uk" to "Europe/London", "ie" to "Europe/Dublin", "de" to "Europe/Berlin", "at" to "Europe/Vienna")

    /** The statuses of an order that has ended (OrderStatusChecker.isFinished). */
    private val finishedStatuses = setOf("Declined", "Canceled", "AssumedCompleted", "Completed", "Delivered")

    /** A stored order with the fields of the orchestrator's order (OrderResponse): ids, information, basket, restaurant, status, consumer. */
    private fun orchestratorOrder(user: JsonObject, order: JsonObject): JsonObject {
        val restaurant = order["restaurant"]!!.jsonObject
        // A time picked at the checkout (not ASAP) is the order's due date; its notes for the restaurant, courier and kitchen.
        val scheduled = (order["time"] as? JsonObject)?.takeUnless { it.bool("asap") }?.let { (it["scheduled"] as? JsonObject)?.str("from") }?.takeIf { it.isNotEmpty() }
        val notes = order["notes"] as? JsonObject
        fun note(type: String) = (notes?.get(type) as? JsonObject)?.str("note")?.takeIf { it.isNotBlank() }
        return JsonObject(order + buildJsonObject {
            put("id", order.str("orderId")); put("friendlyId", order.str("orderId")); put("timestamp", order.str("placedDate"))
            putJsonObject("information") {
                put("createdAt", order.str("placedDate")); put("isAsap", scheduled == null)
                putJsonObject("notes") { put("restaurant", note("order")); put("courier", note("courier")); put("kitchen", note("kitchen")) }
                // Reorderable while its restaurant is open and still has one of its products on the menu (as reorder() fills the basket).
                put("canReorder", restaurantById(restaurant.str("id"))?.takeIf { it.bool("isOpen") }
                    ?.let { r -> menuItems(r).any { (_, item) -> order["items"]!!.jsonArray.any { it.jsonObject.str("ProductId") == item.str("id") } } } == true)
                put("isForDelivery", order.str("serviceType").equals("delivery", ignoreCase = true))
                put("serviceType", order.str("serviceType").lowercase())
                // The code the customer tells the courier at the door (orders.json's deliveryCode).
                order["deliveryCode"]?.let { put("deliveryCode", it) }
            }
            val currency = restaurantById(restaurant.str("id"))?.str("currency")
            val zone = tenantZones[order.str("tenant")] ?: "UTC"
            putJsonObject("basketInfo") {
                put("currencyCode", currency); put("subtotal", order["subTotal"]!!); put("total", order["total"]!!)
                // One entry a line (BasketInfoItemResponse), which the history row counts.
                putJsonArray("items") { order["items"]!!.jsonArray.map { it.jsonObject }.forEach { p -> addJsonObject {
                    put("productId", p.str("ProductId")); put("name", p.str("Name")); put("unitPrice", money(p.num("TotalPrice") / p.num("Quantity"))); put("combinedPrice", p.num("TotalPrice")) } } }
                putJsonObject("fees") { put("delivery", order["deliveryCharge"]!!) }
                // The order's lines (the basket's Products when it was placed), as the receipt lists them.
                putJsonObject("summary") {
                    putJsonArray("items") {
                        order["items"]!!.jsonArray.map { it.jsonObject }.forEach { p ->
                            addJsonObject {
                                put("id", p.str("ProductId")); put("name", p.str("Name")); put("synonym", ""); put("quantity", p.num("Quantity").toInt())
                                put("price", p.num("TotalPrice")); put("unitPrice", money(p.num("TotalPrice") / p.num("Quantity"))); putJsonArray("accessories") {}
                            }
                        }
                    }
                }
            }
            putJsonObject("paymentInfo") {
                put("paidAt", order.str("placedDate")); put("currencyCode", currency)
                putJsonObject("totals") { put("subtotal", order["subTotal"]!!); put("fees", order["deliveryCharge"]!!); put("totalToPay", order["total"]!!); put("totalPaid", order["total"]!!) }
                putJsonObject("fees") { put("delivery", order["deliveryCharge"]!!) }
            }
            putJsonObject("restaurantInfo") { put("timeZone", zone); put("id", restaurant.str("id")); put("seoName", restaurant.str("uniqueName")); put("displayName", restaurant.str("name"))
                // The brand a restaurant belongs to (orders.json's), whose sign-up the details offer.
                restaurant["brandId"]?.let { put("brandId", it) }; restaurant["brandName"]?.let { put("brandName", it) }
                // Its address and position (restaurants.json), where the order's map puts the restaurant.
                restaurantById(restaurant.str("id"))?.get("address")?.jsonObject?.let { a -> putJsonObject("postalAddress") {
                    putJsonArray("addressLines") { add(a.str("firstLine")) }; put("city", a.str("city")); put("postalCode", a.str("postalCode"))
                    putJsonObject("location") { put("latitude", a["latitude"]!!); put("longitude", a["longitude"]!!) } } } }
            put("reviewInfo", order["review"] ?: buildJsonObject { put("canReview", true); put("maximumScore", 5) })
            putJsonObject("statusInfo") { put("timeZone", zone); put("value", order.str("status")); put("isActive", order.str("status") !in finishedStatuses); put("initialDueDate", scheduled ?: order.str("placedDate")); put("currentDueDate", scheduled ?: order.str("placedDate"))
                // The statuses the order has passed through (statusHistory in orders.json), else its status since it was placed.
                put("history", order["statusHistory"] ?: buildJsonArray { addJsonObject { put("status", order.str("status")); put("valueTimestamp", order.str("placedDate")) } })
                // An order in progress is followed on its PubNub channel, whose messages are encrypted with its key.
                if (order.str("status") !in finishedStatuses) putJsonObject("notifications") {
                    put("providerName", "PubNub"); put("channelName", orderChannel(order.str("orderId"))); put("channelKey", channelKey(orderChannel(order.str("orderId"))))
                }
                // A delivery in progress also names the channel of its driver's locations.
                if (order.str("status") !in finishedStatuses && order.str("serviceType").equals("delivery", ignoreCase = true)) putJsonObject("tracking") {
                    put("providerName", "PubNub"); put("channelName", driverChannel(order.str("orderId"))); put("channelKey", channelKey(driverChannel(order.str("orderId"))))
                } }
            putJsonObject("consumerInfo") { put("timeZone", zone); put("id", user.str("consumerId")); put("name", "${user.str("firstName")} ${user.str("lastName")}"); put("email", user.str("email"))
                // The address delivered to, with its position, where the order's map puts the customer.
                order["deliveryAddress"]?.jsonObject?.takeIf { it["latitude"] != null }?.let { a -> putJsonObject("deliveryAddress") {
                    putJsonArray("addressLines") { add("${a.str("street")} ${a.str("houseNumber")}") }; put("city", a.str("city")); put("postalCode", a.str("postalCode"))
                    putJsonObject("location") { put("latitude", a["latitude"]!!); put("longitude", a["longitude"]!!) } } } }
        })
    }
    // endregion

    // region PubNub
    private class Published(val timetoken: Long, val payload: String)
    private val published = ConcurrentHashMap<String, CopyOnWriteArrayList<Published>>() // channel -> its messages, oldest first
    private val channelKeys = ConcurrentHashMap<String, String>() // channel -> its cipher key
    private val publishLock = ReentrantLock()
    private val publishedSignal = publishLock.newCondition()
    private var lastTimetoken = 0L

    private fun orderChannel(orderId: String) = "order-$orderId"
    private fun driverChannel(orderId: String) = "order-$orderId-driver"
    private fun channelKey(channel: String) = channelKeys.getOrPut(channel) { UUID.randomUUID().toString().replace("-", "") }

    /** A PubNub timetoken (tenths of microseconds since the epoch), each one later than the last. */
    private fun timetoken() = publishLock.withLock { maxOf(System.currentTimeMillis() * 10_000, lastTimetoken + 1).also { lastTimetoken = it } }

    /** Publishes [message] on [channel], encrypted with the channel's key as PubNub's clients of that key decrypt it. */
    private fun publish(channel: String, message: JsonObject) {
        val crypto = CryptoModule.createAesCbcCryptoModule(channelKey(channel), false)
        val payload = Base64.getEncoder().encodeToString(crypto.encrypt(message.toString().toByteArray()))
        publishLock.withLock {
            published.getOrPut(channel) { CopyOnWriteArrayList() } += Published(timetoken(), payload)
            publishedSignal.signalAll()
        }
    }

    /**
     * Sets the status of order [orderId] (the order's status and its history go on), and publishes the change on the
     * order's channel as the backend's OrderStatusChanged message. Returns false for an unknown order.
     */
    fun setOrderStatus(orderId: String, status: String): Boolean {
        val list = orders.values.firstOrNull { l -> l.any { it.str("orderId") == orderId } } ?: return false
        val i = list.indexOfFirst { it.str("orderId") == orderId }
        val order = list[i]
        val history = (order["statusHistory"]?.jsonArray.orEmpty()) + buildJsonObject { put("status", status); put("valueTimestamp", Instant.now().toString()) }
        list[i] = JsonObject(order + mapOf("status" to JsonPrimitive(status), "statusHistory" to JsonArray(history)))
        publish(orderChannel(orderId), buildJsonObject {
            put("tenant", order.str("tenant")); put("orderId", orderId); put("messageType", "OrderStatusChanged")
            putJsonObject("data") { put("status", status) }
        })
        return true
    }

    /**
     * Publishes the driver's position on order [orderId]'s driver channel as the backend's DriverLocation message, stamped
     * now. Returns false for an unknown order.
     */
    fun setDriverLocation(orderId: String, latitude: Double, longitude: Double): Boolean {
        val order = orderById(orderId) ?: return false
        publish(driverChannel(orderId), buildJsonObject {
            put("_type", "DriverLocation"); put("OrderId", orderId); put("Tenant", order.str("tenant")); put("TimeStamp", Instant.now().toString())
            putJsonObject("DeliveryDetails") {
                putJsonObject("Location") { put("Latitude", latitude); put("Longitude", longitude) }
                put("TimeStampWithUtcOffset", Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString())
            }
        })
        return true
    }

    private val routes = ConcurrentHashMap<String, List<Pair<Double, Double>>>() // order id -> its courier's drop-offs before it

    /**
     * Sets the route of order [orderId]'s courier, who first drops off other orders at [stops] (latitude, longitude), and
     * publishes the backend's OrderRouteUpdated message on the order's channel. Returns false for an unknown order.
     */
    fun setOrderRoute(orderId: String, stops: List<Pair<Double, Double>>): Boolean {
        val order = orderById(orderId) ?: return false
        routes[orderId] = stops
        publish(orderChannel(orderId), buildJsonObject {
            put("tenant", order.str("tenant")); put("orderId", orderId); put("messageType", "OrderRouteUpdated"); putJsonObject("data") {}
        })
        return true
    }

    /** The courier's route (RouteResponse): the other orders' drop-offs, then the order's own; grouped when there are others. */
    private fun orderRoute(order: JsonObject): JsonObject {
        val stops = routes[order.str("orderId")].orEmpty()
        val own = order["deliveryAddress"]?.jsonObject?.takeIf { it["latitude"] != null }?.let { it.num("latitude") to it.num("longitude") }
        return buildJsonObject {
            put("orderId", order.str("orderId")); put("isGroupedOrder", stops.isNotEmpty()); put("tenant", order.str("tenant"))
            putJsonArray("orderRouteActivities") {
                (stops.map { it to false } + listOfNotNull(own?.let { it to true })).forEachIndexed { i, (p, mine) ->
                    // GUESS: the event type's name.
                    addJsonObject { put("eventType", "Dropoff"); put("index", i); put("isEventForRequestedOrder", mine); put("latitude", p.first); put("longitude", p.second) }
                }
            }
        }
    }

    /**
     * The subscribe call: the handshake (timetoken 0) gets the current timetoken; later calls get the messages of
     * [channels] published after [since], waiting up to five seconds for one, and the timetoken to go on from.
     */
    private fun subscribe(channels: List<String>, since: Long): Reply {
        fun after() = channels.flatMap { c -> published[c].orEmpty().filter { it.timetoken > since }.map { c to it } }
        var found = emptyList<Pair<String, Published>>()
        val next = if (since == 0L) timetoken() else publishLock.withLock {
            var wait = TimeUnit.SECONDS.toNanos(5)
            while (after().also { found = it }.isEmpty() && wait > 0) wait = publishedSignal.awaitNanos(wait)
            found.maxOfOrNull { it.second.timetoken } ?: since
        }
        return ok(buildJsonObject {
            putJsonObject("t") { put("t", next.toString()); put("r", 1) }
            putJsonArray("m") {
                found.forEach { (c, msg) ->
                    addJsonObject {
                        put("a", "1"); put("f", 0); put("i", "backend"); put("k", "local"); put("c", c); put("b", c); put("d", msg.payload)
                        putJsonObject("p") { put("t", msg.timetoken.toString()); put("r", 1) }
                    }
                }
            }
        })
    }

    /** A channel's history: its messages, oldest first (with their timetokens when asked), then the first and last timetoken. */
    private fun history(channel: String, withTimetokens: Boolean): Reply {
        val list = published[channel].orEmpty()
        return ok(buildJsonArray {
            addJsonArray { list.forEach { msg -> if (withTimetokens) addJsonObject { put("message", msg.payload); put("timetoken", msg.timetoken) } else add(msg.payload) } }
            add(list.firstOrNull()?.timetoken ?: 0); add(list.lastOrNull()?.timetoken ?: 0)
        })
    }
    // endregion

    // region legacy XML web service
    private val countries: List<JsonObject> = read(dataDir, "countries.json").jsonArray.map { it.jsonObject }
    private fun cuisinesOf(r: JsonObject) = r["cuisines"]!!.jsonArray.map { it.jsonObject }
    /** The XML service's cuisine ids: one per cuisine uniqueName, numbered in order of first appearance. */
    private val cuisineIds: Map<String, Int> = restaurants.flatMap { cuisinesOf(it) }.map { it.str("uniqueName") }.distinct()
        .withIndex().associate { it.value to it.index + 1 }

    private class Xml {
        val sb = StringBuilder()
        fun t(tag: String, text: Any?) {
            val esc = text.toString().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")
            sb.append('<').append(tag).append('>').append(esc).append("</").append(tag).append('>')
        }
        fun el(tag: String, body: Xml.() -> Unit) { sb.append('<').append(tag).append('>'); body(); sb.append("</").append(tag).append('>') }
    }

    private fun xml(root: String, body: Xml.() -> Unit) =
        Reply(200, "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + Xml().apply { el(root, body) }.sb, "text/xml; charset=utf-8")

    private fun nok(id: Int, text: String) = xml("nok") { el("error") { t("errorid", id); t("errortext", text) } }

    private fun amount(cents: Double) = "%.2f".format(java.util.Locale.ROOT, cents / 100)

    /**
     * Countries ("cd", ConfigResult/CountryResult tags) from countries.json, each with the postcodes, cuisine order ("ss")
     * and filter values ("mor", "dcr") of its restaurants; cuisines ("cs"/"ct", one sub-cuisine each) from all restaurants.
     * Names are given in English only; the app falls back to English for the language asked.
     */
    private fun countriesData(lang: String) = xml("av") {
        el("ok") {}
        countries.forEach { c ->
            val own = restaurants.filter { it.str("tenant") == c.str("tenant") }
            el("cd") {
                t("cy", c.str("isoCode")); t("ic", c.str("internalCode"))
                el("ls") { c["languages"]!!.jsonArray.forEach { t("la", it.jsonPrimitive.content) } }
                el("apps") {
                    el("app") {
                        t("aid", c.str("applicationId")); t("nm", c.str("platformName"))
                        t("aph", c.num("sitecodePhone").toInt()); t("atb", c.num("sitecodeTablet").toInt())
                        t("su", c.str("siteUrl")); t("lo", c.str("logoUrl")); t("se", c.str("supportEmail"))
                    }
                }
                el("erp") { c["recurringPayments"]!!.jsonArray.forEach { t("pm", it.jsonPrimitive.content) } }
                t("pie", c.num("pickupEnabled").toInt()); t("tip", c.num("tipping").toInt())
                el("aca") { el("nm") { t("sid", 1); t("pb", 0) }; t("as", 2) }
                t("pse", 1)
                c["loyaltyShopVersion"]?.let { t("lyv", it.jsonPrimitive.int); t("lyn", c.str("loyaltyShopName")) }
                t("p1", c.str("lenientPostcodeRegex")); t("p2", c.str("strictPostcodeRegex"))
                el("psw") { own.forEach { t("pc", it.address().str("postalCode")) } }
                t("mor", own.map { it.num("minimumOrderValue") }.distinct().sorted().joinToString(",") { amount(it) })
                t("dcr", deliveryCostsOf[c.str("isoCode")] ?: own.map { it.num("deliveryFee") }.distinct().sorted().joinToString(",") { amount(it) })
                t("ss", own.flatMap { cuisinesOf(it) }.map { cuisineIds.getValue(it.str("uniqueName")) }.distinct().joinToString(","))
            }
        }
        el("cs") {
            val names = restaurants.flatMap { cuisinesOf(it) }.associate { it.str("uniqueName") to it.str("name") }
            cuisineIds.forEach { (unique, id) ->
                el("ct") { t("ci", id); el("tr") { t("en", names[unique]) }; el("sc") { el("st") { t("ci", id); el("tr") { t("en", names[unique]) } } } }
            }
        }
    }

    /**
     * getrestaurantdata ("rd", RestaurantDataCheckoutLegacy and MenuResultLegacy tags): a restaurant of restaurants.json, its
     * address, rating, order modes and delivery area ("dd"), no popular dishes ("pd"), and its menu ("mc": a "ct" of "pr" products per category,
     * one price for delivery and pickup, a product's allergens, and the restaurant's discounts). Names are given in English only, as for the countries.
     */
    private fun restaurantData(id: String): Reply {
        val r = restaurantById(id) ?: return nok(4, "Unknown restaurant $id")
        val a = r.address()
        val status = if (r.bool("isOpen")) 1 else 2 // open, else pre-order
        val rating = r["rating"]!!.jsonObject
        return xml("rd") {
            el("ok") {}
            t("ri", r.str("id")); t("nm", r.str("name")); t("bn", ""); t("op", status); t("ply", 0)
            el("ad") { t("st", a.str("firstLine")); t("ci", a.str("city")); t("pc", a.str("postalCode")); t("lt", a.num("latitude")); t("ln", a.num("longitude")) }
            el("oo") { t("lu", r.str("logoUrl")); t("bd", rating.num("count").toInt()); t("rv", Math.round(rating.num("starRating") * 2).toInt()) } // rating in half stars
            el("dm") { t("ah", 2); el("dl") { t("op", status); t("oh", "") }; el("pu") { t("op", status); t("oh", "") } }
            el("pm") { (r["paymentMethods"]?.jsonArray?.map { it.jsonPrimitive.int } ?: listOf(0)).forEach { el("me") { t("mi", it) } } }
            // Its delivery area: the districts it delivers to, their minimum order and delivery fee (DeliveryAreasLegacy).
            el("dd") {
                el("da") {
                    t("ma", amount(r.num("minimumOrderValue")))
                    el("co") { t("fr", "0.00"); t("ct", amount(r.num("deliveryFee"))) }
                    el("pc") { r["deliveryPostcodes"]!!.jsonArray.forEach { t("pp", it.jsonPrimitive.content) } }
                }
            }
            el("pd") {}
            el("mc") {
                el("cs") {
                    r["menu"]!!.jsonObject["categories"]!!.jsonArray.map { it.jsonObject }.forEach { c ->
                        el("ct") {
                            t("id", c.str("id")); t("nm", c.str("name"))
                            el("ps") {
                                c["items"]!!.jsonArray.map { it.jsonObject }.forEach { item ->
                                    val price = "%.2f".format(java.util.Locale.ROOT, item.num("price"))
                                    el("pr") { t("id", item.str("id")); t("nm", item.str("name")); t("ds", item.str("description")); t("pc", price); t("tc", price); t("ah", 2)
                                        // Its food information ("fai"): the allergens that restaurants.json names.
                                        item["allergens"]?.let { al -> el("fai") { el("als") { al.jsonArray.forEach { t("al", it.jsonPrimitive.content) } } } }
                                    }
                                }
                            }
                        }
                    }
                    // Its discounts ("ak", DiscountLegacy tags): restaurants.json's "discounts", all week ("wd" -1), for delivery and pickup.
                    el("ak") {
                        r["discounts"]?.jsonArray?.map { it.jsonObject }?.forEach { d ->
                            el("kk") { t("nm", d.str("name")); t("ds", d.str("description")); t("tp", d.num("type").toInt()); t("do", amount(d.num("minimumOrder")))
                                t("dp", d.num("percentage")); t("wd", -1); t("ddm", 2); el("kg") {} }
                        }
                    }
                }
            }
        }
    }

    /**
     * restaurantreviews ("rr" of "rvs" "rv", RestaurantReviews tags): page [page] (from 0, ten a page) of the restaurant's reviews
     * of restaurants.json, newest first; the web service's scores run 0 to 4 (the app shows one star more), one for food and delivery.
     */
    private fun legacyReviews(id: String, page: Int): Reply {
        val r = restaurantById(id) ?: return nok(4, "Unknown restaurant $id")
        val all = r["reviews"]?.jsonArray.orEmpty().map { it.jsonObject }.sortedByDescending { it.str("rateDate") }
        return xml("rr") {
            el("ok") {}
            el("rvs") {
                all.drop(page * 10).take(10).forEach { v ->
                    val score = Math.round(v.num("ratingAverage")).toInt() - 1
                    val time = java.time.OffsetDateTime.parse(v.str("rateDate")).format(java.time.format.DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm"))
                    el("rv") { t("nm", v.str("customerName")); t("ti", time); v["customerComments"]?.let { t("rm", it.jsonPrimitive.content) }; t("kw", score); t("be", score); t("dm", 0) }
                }
            }
        }
    }

    /** The form POST of the phone/tablet endpoint: var1 names the call, var2.. its parameters (RequestHelper). */
    private fun legacyCall(form: Map<String, String>): Reply = when (form["var1"]) {
        "getrestaurants" -> restaurantList(form)
        "userauth" -> userAuth(form)
        "createaccount" -> createLegacyAccount(form)
        "preferences" -> newsletterPreference(form)
        "resendverificationemail" -> users.firstOrNull { it.str("email").equals(form["var2"], ignoreCase = true) && it["unverified"] != null }
            ?.let { verificationEmails += it.str("email"); xml("ua") { el("ok") {}; el("ve") { t("re", 1) } } } ?: nok(3, "No account to verify")
        "resetpassword" -> if (users.any { it.str("email").equals(form["var2"], ignoreCase = true) }) xml("av") { el("ok") {} }
            else nok(3, "Unknown e-mail ${form["var2"]}")
        "geturls" -> legalUrls(form)
        "getdatafromgeolocation" -> locationData(form)
        "loyaltypoints" -> loyaltyPoints(form)
        "getorderhistory" -> legacyOrderHistory(form)
        "getorderdetails" -> legacyOrderDetails(form)
        "tippingplacepayment" -> placeTip(form)
        "tippingpaymentstatus" -> tipInvoices[form["var2"]]?.let { xml("av") { el("ok") {}; t("st", it.status) } } ?: nok(2, "Unknown invoice")
        "placeorder", "reserveorder" -> legacyPlaceOrder(form)
        "creditcardmobiel", "paypalmobiel" -> orderPaymentStatus(form)
        // checkvoucher: var2 the code, var4 the restaurant (VoucherRemoteDataSource); a discount voucher ("vo", VoucherApiModel; no minimum order), else refused as invalid.
        "checkvoucher" -> voucher(form["var2"], form["var4"])?.let { v -> xml("vo") { el("ok") {}; t("vid", v.str("code")); t("vtp", 2); t("vnm", v.str("name")); t("vdp", v.num("percentage").toInt()); t("vma", "0.00") } }
            ?: nok(1301, "Invalid voucher")
        else -> nok(1, "Unknown call ${form["var1"]}")
    }

    /**
     * preferences: the newsletter subscription of the e-mail var2 (var3 "1" when signed in), set when var4 (JSON) carries "nl"
     * 1 or 0; answered with the customer's id ("co") and "nl": 1 subscribed or 0 not, 3 or 2 for a signed-out e-mail.
     */
    private fun newsletterPreference(form: Map<String, String>): Reply {
        val email = form["var2"].orEmpty().trim().lowercase()
        Json.parseToJsonElement(form["var4"].orEmpty().ifEmpty { "{}" }).jsonObject["nl"]?.let { newsletters[email] = it.jsonPrimitive.int == 1 }
        val nl = (if (newsletters[email] == true) 1 else 0) + (if (form["var3"] == "1") 0 else 2)
        return xml("prf") { el("ok") {}; t("co", users.firstOrNull { it.str("email") == email }?.str("consumerId").orEmpty()); t("nl", nl) }
    }

    /**
     * createaccount: var2 e-mail, var3 password, var4 name (the first name). The account is kept, unverified until its
     * verification e-mail's link is followed, which nothing here does ("ac" 0); an e-mail that has one is refused (10021).
     */
    private fun createLegacyAccount(form: Map<String, String>): Reply {
        val email = form["var2"].orEmpty().trim()
        if (email.isEmpty() || form["var3"].isNullOrEmpty()) return nok(10020, "Account not created")
        val consumerId = "c-" + UUID.randomUUID()
        synchronized(users) {
            if (users.any { it.str("email").equals(email, ignoreCase = true) }) return nok(10021, "Account exists")
            users.add(buildJsonObject {
                put("email", email); put("password", form["var3"]); put("consumerId", consumerId)
                put("firstName", form["var4"].orEmpty()); put("lastName", ""); put("unverified", true)
            })
        }
        verificationEmails += email
        return xml("ua") { el("ok") {}; t("id", consumerId); t("fn", form["var4"].orEmpty()); t("em", email); t("ac", 0) }
    }

    /**
     * userauth: var2 e-mail, var3 password, var10 the code of a second factor. The account ("ua": the user's legacy id and
     * token, else its consumer id and a new token, kept as the REST tokens are); a user with "mfa" is e-mailed a code first
     * ("or": sent, minutes it holds; mfaCode), which the login sent again carries. A wrong password is refused with an error
     * status and the service's invalid login (5101), a wrong code with 401 (AuthenticationErrorResponse.WRONG_CODE).
     */
    private fun userAuth(form: Map<String, String>): Reply {
        val refused = nok(5101, "Invalid login").let { Reply(401, it.body, it.type) }
        val user = users.firstOrNull { it.str("email").equals(form["var2"], ignoreCase = true) && it.str("password") == form["var3"] } ?: return refused
        if (user["unverified"] != null) return nok(5, "E-mail address not verified").let { Reply(401, it.body, it.type) }
        if (user["mfa"] != null) {
            val code = form["var10"].orEmpty()
            if (code.isEmpty()) {
                mfaCodes[UUID.randomUUID().toString()] = user to (100000..999999).random().toString()
                return xml("av") { el("ok") { el("or") { t("se", 1); t("mi", 10) } } }
            }
            mfaCodes.entries.firstOrNull { it.value.first == user && it.value.second == code }?.let { mfaCodes.remove(it.key) }
                ?: return nok(401, "Wrong code").let { Reply(401, it.body, it.type) }
        }
        val legacy = user["legacy"]?.jsonObject
        val token = legacy?.str("token") ?: UUID.randomUUID().toString()
        tokens[token] = user
        return xml("av") {
            el("ok") {
                el("ua") {
                    t("id", legacy?.str("userId") ?: user.str("consumerId")); t("tk", token)
                    t("fn", user.str("firstName")); t("ln", user.str("lastName")); t("em", user.str("email")); t("oo", 0)
                    el("cs") {}
                }
            }
        }
    }

    /**
     * geturls: var2 internal country code, var3 language. The country's legal pages ("url" entries keyed by LegalInfoType's
     * number: 1 terms, 2 privacy, 3 colophon, 4 FAQ) on its site URL (GUESS: the paths /{lang}/terms, privacy, colophon, faq).
     */
    private fun legalUrls(form: Map<String, String>): Reply {
        val country = countryByInternalCode(form["var2"]) ?: return nok(2, "Unknown country ${form["var2"]}")
        val site = country.str("siteUrl") + "/" + form["var3"].orEmpty().ifEmpty { "en" }
        return Reply(200, "<?xml version=\"1.0\" encoding=\"UTF-8\"?><av><ok></ok>" +
            listOf("terms", "privacy", "colophon", "faq").withIndex().joinToString("") { "<url type=\"${it.index + 1}\">$site/${it.value}</url>" } +
            "</av>", "text/xml; charset=utf-8")
    }

    /**
     * loyaltypoints: var2 internal country code, var3/var4 the legacy session's e-mail and token, var6 language. The country's
     * loyalty shop (GUESS: {siteUrl}/loyaltyshop?lang=) and, for a legacy session, the user's points (their "legacy" record's
     * "points", else 0); a session that matches no user is refused as an invalid token.
     */
    private fun loyaltyPoints(form: Map<String, String>): Reply {
        val country = countryByInternalCode(form["var2"]) ?: return nok(2, "Unknown country ${form["var2"]}")
        val email = form["var3"].orEmpty()
        val user = legacySession(email, form["var4"])
        if (email.isNotEmpty() && user == null) return nok(5102, "Invalid token") // RequestErrorType.TOKEN_INVALID
        return xml("av") {
            el("ok") {}
            t("pts", user?.get("legacy")?.jsonObject?.get("points")?.jsonPrimitive?.intOrNull ?: 0)
            t("url", "${country.str("siteUrl")}/loyaltyshop?lang=${form["var6"].orEmpty()}"); t("ext", 0); t("unavailable", 0)
        }
    }

    /** getdatafromgeolocation: var2/var3 latitude/longitude; the nearest address of addresses.json ("ld": street, postcode, town, country). */
    private fun locationData(form: Map<String, String>): Reply {
        val lat = form["var2"]?.toDoubleOrNull() ?: return nok(3, "No location")
        val lng = form["var3"]?.toDoubleOrNull() ?: return nok(3, "No location")
        val a = addresses.filter { it.str("postcode").isNotEmpty() }.minBy { distanceKm(lat, lng, it.num("latitude"), it.num("longitude")) }
        return xml("ld") { el("ok") {}; t("st", "${a.str("street")} ${a.str("number")}"); t("pc", a.str("postcode")); t("tn", a.str("city")); t("cy", a.str("countryCode")) }
    }

    /**
     * getrestaurants: var2 delivery area (postcode or its district), var3 internal country code, var4/var5 latitude/longitude
     * ("0.0" when unknown). With an area, the restaurants delivering there; else those within their delivery radius. Each
     * restaurant's distance ("ds") is from the coordinates, else from the area's address in addresses.json, if it has one.
     * The searched location ("cp") names the area's district (the delivery area id that the restaurants' "pp" name), or for
     * coordinates the district of the nearest restaurant.
     */
    private fun restaurantList(form: Map<String, String>): Reply {
        val country = countryByInternalCode(form["var3"]) ?: return nok(2, "Unknown country ${form["var3"]}")
        val area = form["var2"].orEmpty().trim()
        val lat = form["var4"]?.toDoubleOrNull() ?: 0.0
        val lng = form["var5"]?.toDoubleOrNull() ?: 0.0
        val located = lat != 0.0 || lng != 0.0
        if (area.isEmpty() && !located) return nok(3, "No location")
        // An area without coordinates is placed at its district's address of addresses.json (the postcode lookup), for the distances.
        val at = if (located) lat to lng else addresses.firstOrNull { it.str("tenant") == country.str("tenant") && it.str("postcode").isNotEmpty() &&
            outward(it.str("postcode")) == outward(area) }?.let { it.num("latitude") to it.num("longitude") }
        val own = restaurants.filter { it.str("tenant") == country.str("tenant") }
            .map { r -> r to at?.let { (la, ln) -> distanceKm(la, ln, r.address().num("latitude"), r.address().num("longitude")) } }
        val found = own.filter { (r, km) -> if (area.isNotEmpty()) deliversTo(r, area) else km!! <= r.num("deliveryRadiusKm") }
            .sortedWith(compareBy({ !it.first.bool("isOpen") }, { it.second ?: 0.0 }))
        val place = if (area.isNotEmpty()) own.firstOrNull { outward(it.first.address().str("postalCode")) == outward(area) }?.first
            else own.minByOrNull { it.second!! }?.first
        return xml("av") {
            el("ok") {}
            el("rs") {
                el("cp") {
                    place?.let { t("pt", it.address().str("city")) }
                    (area.ifEmpty { null } ?: place?.let { it.address().str("postalCode") })?.let { t("ptd", outward(it)) }
                }
                found.forEach { (r, km) -> restaurantXml(r, km) }
            }
        }
    }

    private fun Xml.restaurantXml(r: JsonObject, km: Double?) {
        val a = r.address()
        val status = if (r.bool("isOpen")) 1 else 2 // open, else pre-order
        el("rt") {
            t("id", r.str("id")); t("nm", r.str("name")); t("bn", ""); t("murl", r.str("uniqueName"))
            t("op", status)
            el("dm") { t("ah", 2); el("dl") { t("op", status); t("oh", "") }; el("pu") { t("op", status); t("oh", "") } }
            el("dc") {
                el("pp") { r["deliveryPostcodes"]!!.jsonArray.forEach { t("pc", it.jsonPrimitive.content) } }
                t("ma", amount(r.num("minimumOrderValue")))
                el("co") { t("fr", "0.00"); t("ct", amount(r.num("deliveryFee"))) }
            }
            t("ply", 0)
            km?.let { t("ds", "%.2f".format(java.util.Locale.ROOT, it)) }
            val rating = r["rating"]!!.jsonObject
            t("rvd", rating.num("starRating")); t("bd", rating.num("count").toInt())
            // The values that the refine page's sort orders compare: rating, delivery costs, minimum order, distance, delivery
            // time (minutes) and the menu's average product price.
            el("sr") { t("rv", rating.num("starRating")); t("dc", amount(r.num("deliveryFee"))); t("mc", amount(r.num("minimumOrderValue"))); km?.let { t("ds", "%.2f".format(java.util.Locale.ROOT, it)) }
                r["deliveryTimeMinutes"]?.let { t("dt", it) }; t("ap", "%.2f".format(java.util.Locale.ROOT, menuItems(r).map { it.second.num("price") }.average())) }
            t("lo", r.str("logoUrl"))
            val ids = cuisinesOf(r).map { cuisineIds.getValue(it.str("uniqueName")) }
            el("cs") { ids.forEach { t("ct", it) } }
            el("sc") { ids.forEach { t("si", it) } }
            el("pm") { el("me") { t("mi", 0) }; el("me") { t("mi", 6) } }
            el("ad") {
                t("st", a.str("firstLine")); t("ci", a.str("city")); t("pc", a.str("postalCode"))
                t("lt", a.num("latitude")); t("ln", a.num("longitude"))
            }
            t("new", 0); t("tip", 0); t("hd", if ("discounts" in r) 1 else 0); t("ft", 0); t("edi", if (r.bool("dineIn")) 1 else 0)
        }
    }

    /**
     * The orders of a legacy session (var2 e-mail, var3 its token, the user's "legacy" token; var7 "1" for a guest's client id
     * in var3, whose orders placeorder kept): a session that no user has is refused (5103, in the app's session range 5100-5199).
     */
    private fun legacyOrders(form: Map<String, String>): List<JsonObject>? {
        if (form["var7"] == "1") return orders["client:" + form["var3"].orEmpty()].orEmpty()
        return legacySession(form["var2"].orEmpty(), form["var3"])?.let { orders[it.str("consumerId")].orEmpty() }
    }

    /** The user of a legacy session: [email]'s, with its "legacy" record's token or one that userauth issued it. */
    private fun legacySession(email: String, token: String?) = userByEmail(email)
        ?.takeIf { it["legacy"]?.jsonObject?.str("token") == token || (token != null && tokens[token] == it) }

    /** The voucher of [code] that [restaurantId]'s country offers ("vouchers" in countries.json; GUESS: a percentage off the order with its delivery). */
    private fun voucher(code: String?, restaurantId: String?) = restaurantById(restaurantId.orEmpty())?.let { r -> countries.firstOrNull { it.str("tenant") == r.str("tenant") } }
        ?.get("vouchers")?.jsonArray?.map { it.jsonObject }?.firstOrNull { it.str("code").equals(code?.trim(), ignoreCase = true) }

    private fun userByEmail(email: String?) = users.firstOrNull { it.str("email").equals(email, ignoreCase = true) }

    /** The order [orderId] that the stand-in keeps, whoever placed it (a test reads what an order carried). */
    fun orderById(orderId: String?) = orders.values.flatten().firstOrNull { it.str("orderId") == orderId }

    private fun countryByInternalCode(internalCode: String?) = countries.firstOrNull { it.str("internalCode") == internalCode }

    private fun legacyTime(order: JsonObject, pattern: String) = java.time.format.DateTimeFormatter.ofPattern(pattern)
        .format(Instant.parse(order.str("placedDate")).atZone(java.time.ZoneId.of(tenantZones[order.str("tenant")] ?: "UTC")))

    /** The address an order went to ("deliveryAddress" in orders.json), else its restaurant's area. */
    private fun deliveredTo(order: JsonObject) = order["deliveryAddress"]?.jsonObject
        ?: restaurantById(order["restaurant"]!!.jsonObject.str("id"))!!.address().let { a -> buildJsonObject { put("city", a.str("city")); put("postalCode", a.str("postalCode")); put("latitude", a["latitude"]!!); put("longitude", a["longitude"]!!) } }

    /** An order under way is followed on its food tracker page (foodTracker()). */
    private fun trackerUrl(order: JsonObject) = if (order.str("status") in finishedStatuses) "" else "$url/foodtracker/${order.str("orderId")}"

    /**
     * getorderhistory ("hi", OrderHistoryPageResult): all the session's orders, whatever the country (var4; GUESS), newest
     * first, ten a page (var5), with the count of all; an order under way carries its food tracker's address.
     */
    private fun legacyOrderHistory(form: Map<String, String>): Reply {
        val all = legacyOrders(form)?.reversed() ?: return nok(5103, "Session expired")
        val page = form["var5"]?.toIntOrNull() ?: 0
        return xml("hi") {
            el("ok") {}
            t("ct", all.size)
            all.drop(page * 10).take(10).forEach { o ->
                val r = restaurantById(o["restaurant"]!!.jsonObject.str("id"))!!
                val to = deliveredTo(o)
                el("or") {
                    t("id", o.str("orderId")); t("on", o.str("orderId")); t("ot", legacyTime(o, "dd-MM-yyyy HH:mm")); t("ai", 0)
                    t("pr", "%.2f".format(java.util.Locale.ROOT, o.num("total")))
                    t("ad", to.str("street")); t("hn", to.str("houseNumber")); t("da", to.str("postalCode"))
                    t("bg", to.str("postalCode")); t("bn", to.str("city")); t("tn", to.str("city"))
                    t("rd", r.str("id")); t("nm", r.str("name")); t("lu", r.str("logoUrl"))
                    trackerUrl(o).takeIf { it.isNotEmpty() }?.let { t("ftr", it) }
                    t("lat", r.address().num("latitude")); t("lng", r.address().num("longitude"))
                    el("cl") { t("lat", to.num("latitude")); t("lng", to.num("longitude")) }
                    t("dm", if (o.str("serviceType").equals("delivery", ignoreCase = true)) 0 else 1)
                }
            }
        }
    }

    /**
     * getorderdetails ("od", OrderDetailsResult) of the session's order var5: its lines, costs (tt the subtotal, to which the app
     * adds the delivery cost), the address it went to, paid in cash (the payment method 0 that getrestaurantdata offers) and
     * its tip: an order under way can still be tipped, a finished one no more. Its food tracker page is named whatever its
     * status (the app reads an element it lacks as no order); the history's "ftr" tells the orders under way.
     */
    private fun legacyOrderDetails(form: Map<String, String>): Reply {
        val o = legacyOrders(form)?.firstOrNull { it.str("orderId") == form["var5"] } ?: return nok(5103, "Session expired")
        val r = restaurantById(o["restaurant"]!!.jsonObject.str("id"))!!
        val to = deliveredTo(o)
        return xml("od") {
            el("ok") {}
            t("on", o.str("orderId")); t("rd", r.str("id")); t("nm", r.str("name")); t("lu", r.str("logoUrl")); t("rmk", ""); t("pm", 0)
            t("ftr", "$url/foodtracker/${o.str("orderId")}"); t("str", "$url/foodtracker/${o.str("orderId")}"); t("ot", legacyTime(o, "MM-dd-yyyy HH:mm")); t("web", 0)
            t("dm", if (o.str("serviceType").equals("delivery", ignoreCase = true)) 0 else 1)
            t("dc", "%.2f".format(java.util.Locale.ROOT, o.num("deliveryCharge"))); t("tt", "%.2f".format(java.util.Locale.ROOT, o.num("subTotal")))
            el("ud") { t("st", to.str("street")); t("hn", to.str("houseNumber")); t("pc", to.str("postalCode")); t("tn", to.str("city")) }
            el("tip") { t("am", amount((tipsPaid[o.str("orderId")] ?: 0).toDouble())); t("ex", if (o.str("status") in finishedStatuses) 1 else 0) }
            // One "pr" a unit, as the legacy basket lists them.
            o["items"]!!.jsonArray.map { it.jsonObject }.forEach { p ->
                repeat(p.num("Quantity").toInt()) { el("pr") { t("id", p.str("ProductId")); t("nm", p.str("Name")); t("pc", "%.2f".format(java.util.Locale.ROOT, p.num("TotalPrice") / p.num("Quantity"))) } }
            }
        }
    }

    /** A tip to pay (tippingplacepayment): its order, amount in cents, the app's return address and its payment's status. */
    class TipInvoice(val orderId: String, val cents: Int, val returnUrl: String, @Volatile var status: String = "open")
    val tipInvoices = ConcurrentHashMap<String, TipInvoice>()
    /** The tips paid, in cents by order id: getorderdetails reports them. */
    val tipsPaid = ConcurrentHashMap<String, Int>()

    /** tippingpaymentmethods: the ways a country's tips are paid ("text" as the app matches them, "value" sent back). */
    private fun tippingPaymentMethods(internalCode: String): Reply {
        val country = countryByInternalCode(internalCode) ?: return notFound()
        return xml("paymentmethods") {
            country["tippingPaymentMethods"]?.jsonArray?.map { it.jsonObject }?.forEach { m -> el("paymentmethod") { t("text", m.str("text")); t("value", m.str("value")) } }
        }
    }

    /**
     * tippingplacepayment: var2/var3 the legacy session, var4 the country's internal code, var6 the order id, var7 the tipping
     * payment method's value, var8 the app's return address, var9 the tip in cents. A tip for an order of the session that can
     * still be tipped (not finished, not tipped yet), paid in a way of its country, is an invoice paid by link (PayByLink).
     */
    private fun placeTip(form: Map<String, String>): Reply {
        val order = legacyOrders(form)?.firstOrNull { it.str("orderId") == form["var6"] } ?: return nok(5103, "Session expired")
        val country = countryByInternalCode(form["var4"])
        val cents = form["var9"]?.toIntOrNull() ?: 0
        if (order.str("status") in finishedStatuses || tipsPaid.containsKey(order.str("orderId"))) return nok(2, "Order can't be tipped")
        if (cents <= 0 || country?.get("tippingPaymentMethods")?.jsonArray?.none { it.jsonObject.str("value") == form["var7"] } != false)
            return nok(2, "Tip refused")
        val key = UUID.randomUUID().toString()
        tipInvoices[key] = TipInvoice(order.str("orderId"), cents, form["var8"].orEmpty())
        return xml("av") { el("ok") {}; t("tpt", "PayByLink"); t("psi", key); t("pi", "$url/tippayment/$key") }
    }

    /**
     * The test's own call, as the user paying or refused on the payment page: settles the invoice (status "success", the tip
     * recorded on its order, or "failure") and gives the address the page sends the browser back to (GUESS: the return
     * address with resultCode "authorised" or "refused").
     */
    fun settleTip(invoiceKey: String, paid: Boolean): String {
        val invoice = tipInvoices.getValue(invoiceKey)
        invoice.status = if (paid) "success" else "failure"
        if (paid) tipsPaid[invoice.orderId] = invoice.cents
        return invoice.returnUrl + "?resultCode=" + if (paid) "authorised" else "refused"
    }

    /**
     * placeorder (a cash order; OrderDataModel): var3 name, var5 street and number, var7 postcode, var8 city, var9 phone,
     * var10 e-mail, var13 the note (a dine-in order's table), var15 restaurant, var16 its products ("id,addition;..."), var30 "0" delivery, var27/var28 a legacy session, var32 a voucher code.
     * The order is kept with the session's user (a guest's under its client id var20, else a new one, answered in "co"), its lines
     * priced from the menu, less its voucher's discount; a delivery under the restaurant's minimum order or without an address is refused.
     */
    private fun legacyPlaceOrder(form: Map<String, String>): Reply {
        val r = restaurantById(form["var15"].orEmpty()) ?: return nok(4, "Unknown restaurant ${form["var15"]}")
        val menu = menuItems(r).associate { it.second.str("id") to it }
        val ids = form["var16"].orEmpty().split(";").map { it.substringBefore(",") }.filter { it.isNotEmpty() }
        if (ids.isEmpty() || ids.any { it !in menu }) return nok(9002, "Products unavailable")
        val delivery = form["var30"] == "0"
        val subTotal = ids.sumOf { menu.getValue(it).second.num("price") }
        val fee = if (delivery) r.num("deliveryFee") / 100 else 0.0
        if (delivery && (subTotal * 100 < r.num("minimumOrderValue") || form["var5"].isNullOrBlank() || form["var7"].isNullOrBlank()))
            return nok(9001, "Not deliverable")
        val voucher = form["var32"]?.takeIf { it.isNotEmpty() }?.let { voucher(it, r.str("id")) ?: return nok(1301, "Invalid voucher") }
        val discount = voucher?.let { Math.round((subTotal + fee) * it.num("percentage")) / 100.0 } ?: 0.0
        val total = subTotal + fee - discount
        // Only an order that its voucher pays in full goes without a payment method (var21).
        if (form["var21"].isNullOrEmpty() && Math.round(total * 100) > 0) return nok(3115, "No payment method")
        val user = legacySession(form["var27"].orEmpty(), form["var28"])
        val order = buildJsonObject {
            put("orderId", (100000 + orders.values.sumOf { it.size } + orderPayments.size + 1).toString())
            put("tenant", r.str("tenant")); put("placedDate", Instant.now().toString()); put("status", "Processing")
            put("serviceType", if (delivery) "Delivery" else "Collection"); put("customerName", form["var3"].orEmpty())
            putJsonObject("deliveryAddress") {
                put("street", form["var5"].orEmpty()); put("houseNumber", ""); put("postalCode", form["var7"].orEmpty()); put("city", form["var8"].orEmpty())
                put("latitude", form["var33"]?.toDoubleOrNull() ?: r.address().num("latitude")); put("longitude", form["var34"]?.toDoubleOrNull() ?: r.address().num("longitude"))
            }
            putJsonObject("restaurant") { put("id", r.str("id")); put("name", r.str("name")); put("uniqueName", r.str("uniqueName")) }
            putJsonArray("items") {
                ids.groupingBy { it }.eachCount().forEach { (id, n) ->
                    val (category, item) = menu.getValue(id)
                    addJsonObject { put("ProductId", id); put("CategoryId", category); put("Name", item.str("name")); put("Quantity", n); put("TotalPrice", item.num("price") * n) }
                }
            }
            put("deliveryCharge", fee); put("subTotal", subTotal); put("total", total)
            voucher?.let { put("voucher", it.str("code")); put("voucherDiscount", discount) }
            form["var13"]?.takeIf { it.isNotEmpty() }?.let { put("note", it) }
        }
        val clientId = form["var20"].orEmpty().ifEmpty { user?.str("consumerId") ?: "guest-" + UUID.randomUUID() }
        val owner = user?.str("consumerId") ?: "client:$clientId"
        // reserveorder: the order waits for its payment (var21 the method) at the provider's page, and is kept once paid;
        // one that its voucher pays in full (no method) has nothing to pay and is kept at once.
        val invoice = if (form["var1"] == "reserveorder" && Math.round(total * 100) > 0) UUID.randomUUID().toString().also { orderPayments[it] = OrderPayment(owner, clientId, order, form["var21"].orEmpty(), form["var31"].orEmpty()) } else null
        if (invoice == null) orders.getOrPut(owner) { mutableListOf() } += order
        return xml("av") {
            el("ok") {}
            t("on", order.str("orderId")); t("oid", order.str("orderId")); t("ftr", trackerUrl(order)); t("str", trackerUrl(order))
            t("co", clientId); t("cid", clientId)
            invoice?.let { t("pi", "$url/orderpayment/$it"); t("psi", it) }
        }
    }

    /** An order reserved for its online payment (reserveorder): its owner's key in orders, their client id, the order, the method's id, its recurring-payment choice (var31) and the payment's status. */
    class OrderPayment(val owner: String, val clientId: String, val order: JsonObject, val method: String, val reference: String, @Volatile var status: String = "open")
    val orderPayments = ConcurrentHashMap<String, OrderPayment>()

    /**
     * The test's own call, as the user paying on the provider's page or the provider refusing the payment: a paid order is
     * kept for its owner as placeorder keeps one; a refused one is not.
     */
    fun settleOrderPayment(invoiceKey: String, paid: Boolean) {
        val p = orderPayments.getValue(invoiceKey)
        p.status = if (paid) "paid" else "refused"
        if (paid) orders.getOrPut(p.owner) { mutableListOf() } += p.order
    }

    /**
     * The provider's page of a reserved order: the amount while the payment waits; once settled, the redirect back to the app,
     * its return link (GUESS: the legacy app's scheme, R.string.scheme, host orderpayment, the reservation's recurring-payment
     * choice as its reference: reserveorder sends no return address).
     */
    private fun orderPaymentPage(p: OrderPayment): Reply = if (p.status == "open") html("Payment", "<p>Pay ${amount(p.order.num("total") * 100)} by ${esc(p.method)}.</p>")
        else Reply(302, "", location = "telvinor://orderpayment?reference=${p.reference}")

    /**
     * The status call of an online method (var1 its status endpoint, var2 the invoice): "ok" with the client id once paid, else
     * the app's error code, the method's id times 100 plus 6 while it waits, plus 1 once refused (GUESS: 1 for refused).
     */
    private fun orderPaymentStatus(form: Map<String, String>): Reply {
        val p = orderPayments[form["var2"]] ?: return nok(2, "Unknown invoice")
        val code = p.method.toInt() * 100
        return when (p.status) {
            "paid" -> xml("av") { el("ok") { t("ci", p.clientId) } }
            "refused" -> nok(code + 1, "Payment refused")
            else -> nok(code + 6, "Payment pending")
        }
    }

    /** The food tracker page of an order (the "ftr" address): its status. */
    private fun foodTracker(orderId: String): Reply {
        val o = orderById(orderId) ?: return notFound()
        return Reply(200, "<html><body><h1>${o["restaurant"]!!.jsonObject.str("name")}</h1><p>${o.str("status")}</p></body></html>", "text/html; charset=utf-8")
    }

    private val legacyFeatures: JsonObject = read(dataDir, "legacy-features.json").jsonObject
    private val assistantContent: JsonObject = read(dataDir, "assistant.json").jsonObject

    /**
     * The legacy app's Optimizely datafile (its SDK's datafile host pointed here): each flag of legacy-features.json on for
     * everyone (a rollout of one rule taking all traffic), with its variables' values (whole numbers as integers, else JSON).
     */
    private fun optimizelyDatafile() = buildJsonObject {
        val flags = legacyFeatures.entries.toList()
        put("version", "4"); put("projectId", "1"); put("accountId", "1"); put("revision", "1")
        put("anonymizeIP", true); put("botFiltering", false); put("sendFlagDecisions", false)
        listOf("experiments", "audiences", "typedAudiences", "groups", "attributes", "events").forEach { putJsonArray(it) {} }
        putJsonArray("featureFlags") {
            flags.forEachIndexed { i, (key, variables) -> addJsonObject {
                put("id", "f$i"); put("key", key); put("rolloutId", "r$i"); putJsonArray("experimentIds") {}
                putJsonArray("variables") { variables.jsonObject.entries.forEachIndexed { j, (name, value) -> addJsonObject {
                    // A whole number is an integer variable (dine_in's max_distance_metres), anything else JSON.
                    val integer = (value as? JsonPrimitive)?.takeUnless { it.isString }?.longOrNull != null
                    put("id", "f$i-$j"); put("key", name); put("type", if (integer) "integer" else "json"); put("defaultValue", if (integer) "0" else "{}")
                } } }
            } }
        }
        putJsonArray("rollouts") {
            flags.forEachIndexed { i, (key, variables) -> addJsonObject {
                put("id", "r$i")
                putJsonArray("experiments") { addJsonObject {
                    put("id", "e$i"); put("key", "$key-everyone"); put("status", "Running"); put("layerId", "r$i")
                    putJsonArray("audienceIds") {}; putJsonObject("forcedVariations") {}
                    putJsonArray("variations") { addJsonObject {
                        put("id", "x$i"); put("key", "on"); put("featureEnabled", true)
                        putJsonArray("variables") { variables.jsonObject.values.forEachIndexed { j, value -> addJsonObject { put("id", "f$i-$j"); put("value", value.toString()) } } }
                    } }
                    putJsonArray("trafficAllocation") { addJsonObject { put("entityId", "x$i"); put("endOfRange", 10000) } }
                } }
            } }
        }
    }

    /**
     * The support assistant's content for an order (AssistantContentService, AssistantApiModel): assistant.json's welcome and the
     * contact reasons of the order's status (its "default" ones for any other status), with the order's type and status.
     */
    private fun assistantContactReasons(request: JsonObject): Reply {
        val order = orderById(request.str("orderNumber")) ?: return notFound()
        val reasons = assistantContent["contactReasons"]!!.jsonObject
        return ok(buildJsonObject {
            put("welcomeContent", assistantContent["welcomeContent"]!!)
            put("contactReasons", reasons[order.str("status")] ?: reasons["default"]!!)
            put("orderType", "MARKETPLACE") // the restaurants here deliver themselves (getrestaurantdata has no "sco")
            put("orderStatus", order.str("status"))
            put("etaExceeded", false)
        })
    }
    // endregion

    // region ads SDK
    private val rokt: JsonObject = read(dataDir, "rokt.json").jsonObject

    /** What the ads SDK posted, by path (v2/events, v1/diagnostics, v1/timings), oldest first. */
    val roktPosts = ConcurrentHashMap<String, MutableList<JsonElement>>()

    /** The placements of rokt.json for the session sent (a new one when none is), on a new page instance. */
    private fun roktExperience(sessionId: String?) = buildJsonObject {
        put("sessionId", sessionId?.takeIf { it.isNotBlank() } ?: UUID.randomUUID().toString())
        put("pageContext", buildJsonObject {
            put("pageInstanceGuid", UUID.randomUUID().toString())
            put("token", UUID.randomUUID().toString())
        })
        put("plugins", rokt.getValue("plugins"))
    }
    // endregion

    /** Keeps a help form's support request; one without a message, or naming an order the signed-in consumer has not placed, is refused. */
    private fun supportRequest(tenant: String, user: JsonObject?, sent: JsonObject): Reply {
        // The app's REST client writes the body's keys in upper camel case ("Body", "OrderId"): read them as the model names them.
        val request = JsonObject(sent.mapKeys { it.key.replaceFirstChar(Char::lowercaseChar) })
        fun ticket(code: Int, title: String, body: String) =
            Reply(code, buildJsonObject { put("LocalisedTitle", title); put("LocalisedBody", body) }.toString())
        if (request.str("body").isBlank()) return ticket(400, "Message missing", "Please tell us what went wrong.")
        val orderId = request.str("orderId")
        if (user != null && orderId.isNotEmpty() && orders[user.str("consumerId")].orEmpty().none { it.str("orderId") == orderId })
            return ticket(404, "Order not found", "We couldn't find order $orderId on your account.")
        val id = UUID.randomUUID().toString()
        supportRequests.add(buildJsonObject {
            put("id", id); put("tenant", tenant); put("consumerId", user?.str("consumerId")); put("received", Instant.now().toString())
            request.forEach { (k, v) -> put(k, v) }
        })
        val email = request.str("requesterEmail").ifEmpty { user?.str("email").orEmpty() }
        return ticket(200, "Request $id received", if (email.isEmpty()) "We'll be in touch soon." else "We'll reply to $email.")
    }

    // region help flow (LegacyGarleRenApi: customisation and the flow pages that GarleRenService.fetchHelpPage/postHelpPage load)
    val compensations = CopyOnWriteArrayList<JsonObject>() // compensation claims made in the help flow, oldest first

    /**
     * The help centre's customisation for the consumer's order (the one named, else the latest): a delivered order offers the
     * missing or wrong items flow; a signed-out user, or an order under way, gets no order actions.
     */
    private fun helpCustomisation(tenant: String, user: JsonObject?, orderId: String?): JsonObject {
        val own = user?.let { orders[it.str("consumerId")] }.orEmpty()
        val order = own.lastOrNull { it.str("orderId") == orderId } ?: own.lastOrNull()
        return buildJsonObject {
            put("helpSessionId", UUID.randomUUID().toString())
            putJsonObject("config") { put("personalisedHelpEnabled", true); put("liveChatAuthenticationEnabled", false) }
            putJsonObject("personalisation") {
                putJsonArray("orderActions") {
                    if (order?.str("status") == "Delivered")
                        add(flowAction("missing-items", "Missing or wrong items", "ValnorenGet", "flows/$tenant/orders/${order.str("orderId")}/missing-items"))
                }
            }
            putJsonObject("dataLayer") { order?.let { put("orderId", it.str("orderId")) } }
            putJsonArray("experimentEvents") {}
            putJsonArray("topLevelActions") {}
        }
    }

    private fun flowAction(id: String, title: String, type: String, action: String, buttonType: String = "Secondary") = buildJsonObject {
        put("id", id); put("title", title); put("type", type); put("buttonType", buttonType); put("value", ""); put("action", action)
    }

    /** A flow page (ConsumeHelpApiFlowResponse) of one step of [type]: its header and title, body lines, actions and more [data]. */
    private fun flowStep(type: String, title: String, body: List<String>, actions: List<JsonObject>, data: JsonObjectBuilder.() -> Unit = {}) =
        ok(buildJsonObject {
            putJsonObject("stepResponse") {
                put("id", type); put("type", type)
                putJsonObject("data") {
                    put("header", title); put("title", title); put("body", JsonArray(body.map(::JsonPrimitive))); put("actions", JsonArray(actions))
                    putJsonArray("items") {}
                    data()
                }
            }
        })

    /** The consumer's order of the tenant that the flow page is about, else 404. */
    private fun helpFlow(user: JsonObject, tenant: String, orderId: String, page: (JsonObject) -> Reply): Reply =
        orders[user.str("consumerId")].orEmpty().firstOrNull { it.str("orderId") == orderId && it.str("tenant") == tenant }?.let(page) ?: notFound()

    private fun priceText(order: JsonObject, amount: Double): String {
        val country = countries.firstOrNull { it.str("tenant") == order.str("tenant") }
        val locale = java.util.Locale(country?.get("languages")?.jsonArray?.firstOrNull()?.jsonPrimitive?.content ?: "en", country?.str("isoCode") ?: "")
        val currencyCode = restaurantById(order["restaurant"]!!.jsonObject.str("id"))!!.str("currency")
        return java.text.NumberFormat.getCurrencyInstance(locale).apply { currency = java.util.Currency.getInstance(currencyCode) }.format(amount)
    }

    private fun orderItems(order: JsonObject) = order["items"]!!.jsonArray.map { it.jsonObject }

    /** The order's products (ItemSelection), each with its price; the ones already compensated are left out. */
    private fun missingItemsStep(tenant: String, order: JsonObject): Reply {
        val claimed = claimedItems(order)
        return flowStep("ItemSelection", "Which items were missing or wrong?", listOf("Select the items that were missing or not as ordered."),
            listOf(flowAction("continue", "Continue", "ValnorenPost", "flows/$tenant/orders/${order.str("orderId")}/missing-items", "Primary"))) {
            putJsonArray("items") {
                orderItems(order).filter { it.str("ProductId") !in claimed }.forEach { item ->
                    addJsonObject {
                        put("id", item.str("ProductId")); put("name", item.str("Name")); put("price", priceText(order, item.num("TotalPrice")))
                        put("assumedQuantity", item.num("Quantity").toInt()); put("requireAdditionalContext", false)
                        put("extraDetail", "${item.num("Quantity").toInt()} × ${priceText(order, item.num("TotalPrice"))}")
                    }
                }
            }
        }
    }

    private fun claimedItems(order: JsonObject) =
        compensations.filter { it.str("orderId") == order.str("orderId") }.flatMap { c -> c["items"]!!.jsonArray.map { it.jsonPrimitive.content } }.toSet()

    /** The selected products (none, or one not in the order: 400; one compensated before: 409), with their total to refund and the ways to take it. */
    private fun selectedItems(order: JsonObject, ids: List<String>): Result<List<JsonObject>> {
        val items = orderItems(order).filter { it.str("ProductId") in ids }
        return when {
            ids.isEmpty() || items.size != ids.toSet().size -> Result.failure(IllegalArgumentException())
            ids.any { it in claimedItems(order) } -> Result.failure(IllegalStateException())
            else -> Result.success(items)
        }
    }

    private fun refused(e: Throwable) = if (e is IllegalStateException) Reply(409, "") else badRequest("InvalidItems", "No items of the order selected")

    private fun compensationMethodStep(tenant: String, order: JsonObject, ids: List<String>): Reply = selectedItems(order, ids).fold({ items ->
        val amount = priceText(order, items.sumOf { it.num("TotalPrice") })
        val url = "flows/$tenant/orders/${order.str("orderId")}/compensation?items=${ids.joinToString(",")}&method="
        flowStep("CompensationMethodSelection", "How would you like to be compensated?", items.map { it.str("Name") },
            listOf(flowAction("refund", "Refund to my payment method", "ValnorenPost", url + "Refund", "Primary"),
                flowAction("credit", "Account credit", "ValnorenPost", url + "Credit"))) {
            put("refundAmountHeader", "Refund amount"); put("refundAmount", amount)
        }
    }, ::refused)

    /**
     * Keeps the claim (compensations) and answers what was done: a refund to the payment method, or account credit (a
     * BADORDER entry of the consumer's credit, which its balance then counts).
     */
    private fun compensate(user: JsonObject, tenant: String, order: JsonObject, ids: List<String>, method: String): Reply = selectedItems(order, ids).fold({ items ->
        if (method != "Refund" && method != "Credit") return badRequest("InvalidMethod", "Unknown compensation method $method")
        val total = money(items.sumOf { it.num("TotalPrice") })
        compensations.add(buildJsonObject {
            put("orderId", order.str("orderId")); put("consumerId", user.str("consumerId")); put("items", JsonArray(ids.map(::JsonPrimitive)))
            put("amount", total); put("method", method); put("received", Instant.now().toString())
        })
        if (method == "Credit") redeemedCredit.getOrPut(user.str("consumerId")) { CopyOnWriteArrayList() }.add(buildJsonObject {
            put("transactionDate", Instant.now().toString()); put("description", "Refund"); put("amount", total)
            put("transactionType", "BADORDER"); put("paycode", null as String?); put("orderId", order.str("orderId"))
        })
        val amount = priceText(order, total)
        flowStep("TextAndActions", if (method == "Refund") "Your refund is on its way" else "Credit added",
            listOf(if (method == "Refund") "We're refunding $amount to your payment method." else "$amount has been added to your account credit."),
            listOf(flowAction("done", "Done", "EndFlow", "", "Primary")))
    }, ::refused)
    // endregion

    /** A Snowplow remote configuration (its remote_config schema) with one tracker, e.g. "app-eu-production" of app id "app". */
    private fun trackerConfiguration(name: String) = buildJsonObject {
        put("\$schema", "iglu:com.snowplowanalytics.mobile/remote_config/jsonschema/1-0-0")
        put("configurationVersion", 1)
        putJsonArray("configurationBundle") {
            add(buildJsonObject {
                put("namespace", name)
                putJsonObject("networkConfiguration") { put("endpoint", url); put("method", "post") }
                putJsonObject("trackerConfiguration") { put("appId", name.substringBefore('-')); put("devicePlatform", "mob") }
            })
        }
    }

    private fun ok(json: JsonElement) = Reply(200, json.toString())
    private fun badRequest(code: String, description: String) =
        Reply(400, buildJsonObject { put("errors", buildJsonArray { add(buildJsonObject { put("errorCode", code); put("description", description) }) }) }.toString())
    private fun notFound() = Reply(404, buildJsonObject { put("errors", buildJsonArray { add(buildJsonObject { put("errorCode", "NotFound"); put("description", "Not found") }) }) }.toString())
    private fun unauthorized() = Reply(401, "")
    /** The basket API's error body (BasketErrorResponse) for a participant no longer in the group order. */
    private fun participantDoesNotExist() = Reply(400, buildJsonObject {
        put("ErrorType", "ParticipantDoesNotExist")
        putJsonArray("Errors") { addJsonObject { put("ErrorCode", "ParticipantDoesNotExist"); put("Message", "The group order has been deleted") } }
    }.toString())

    companion object {
        /** Starts the server on loopback; port 0 picks a free one. */
        @JvmStatic
        @JvmOverloads
        fun start(port: Int = 0, dataDir: File = File(System.getProperty("backend.data", "stubs/stubs/backend/data"))): BackendServer {
            val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
            val backend = BackendServer(http, dataDir)
            http.createContext("/") { backend.handle(it) }
            http.start()
            backend.assistantSocket.run { start(); check(started.await(10, TimeUnit.SECONDS)) { "assistant socket not started" } }
            // PubNub's TLS listener: the same routes, each call on its own thread (a subscribe call waits for messages).
            backend.pubNub = HttpsServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
                httpsConfigurator = HttpsConfigurator(tlsContext)
                executor = Executors.newCachedThreadPool { r -> Thread(r, "backend-pubnub").apply { isDaemon = true } }
                createContext("/") { backend.handle(it) }
                start()
            }
            return backend
        }

        private const val TLS_PASSWORD = "backend"

        /** The TLS key and certificate for 127.0.0.1, made once a run (a file a process) with the JDK's keytool. */
        private val tlsKeyStore: File by lazy {
            val file = File(System.getProperty("java.io.tmpdir"), "backend-tls-${ProcessHandle.current().pid()}.p12")
            if (!file.exists()) {
                val keytool = File(System.getProperty("java.home"), "bin/keytool").path
                val p = ProcessBuilder(keytool, "-genkeypair", "-alias", "backend", "-keyalg", "RSA", "-keysize", "2048", "-validity", "2",
                    "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1", "-storetype", "PKCS12", "-keystore", file.path,
                    "-storepass", TLS_PASSWORD, "-keypass", TLS_PASSWORD).redirectErrorStream(true).start()
                val out = p.inputStream.bufferedReader().readText()
                check(p.waitFor() == 0) { out }
                file.deleteOnExit()
            }
            file
        }

        private fun keyStore(): KeyStore = KeyStore.getInstance("PKCS12").apply { tlsKeyStore.inputStream().use { load(it, TLS_PASSWORD.toCharArray()) } }

        /** TLS of Conscrypt where it is installed (Robolectric's first provider, as the app's clients use it), else the JDK's. */
        private val tlsContext: SSLContext by lazy {
            val conscrypt = Security.getProvider("Conscrypt")
            val keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keyStore(), TLS_PASSWORD.toCharArray()) }
            (if (conscrypt != null) SSLContext.getInstance("TLS", conscrypt) else SSLContext.getInstance("TLS")).apply { init(keys.keyManagers, null, null) }
        }

        /**
         * A trust store (PKCS12, password [TLS_TRUST_PASSWORD]) holding the certificate of the TLS listener, for the test
         * setup's javax.net.ssl.trustStore.
         */
        val tlsTrustStore: File by lazy {
            val file = File(tlsKeyStore.path.removeSuffix(".p12") + "-trust.p12")
            if (!file.exists()) {
                val trust = KeyStore.getInstance("PKCS12").apply { load(null, null); setCertificateEntry("backend", keyStore().getCertificate("backend")) }
                file.outputStream().use { trust.store(it, TLS_TRUST_PASSWORD.toCharArray()) }
                file.deleteOnExit()
            }
            file
        }
        const val TLS_TRUST_PASSWORD = "backend"

        private fun read(dir: File, name: String) = Json.parseToJsonElement(File(dir, name).readText())

        internal fun parseForm(s: String?): Map<String, String> =
            s.orEmpty().split('&').filter { it.contains('=') }.associate {
                URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
            }
    }
}

internal fun JsonObject.str(key: String) = this[key]?.jsonPrimitive?.contentOrNull ?: ""
internal fun JsonObject.num(key: String) = this[key]!!.jsonPrimitive.double
internal fun JsonObject.bool(key: String) = this[key]?.jsonPrimitive?.booleanOrNull ?: false
internal fun JsonObject.address() = this["address"]!!.jsonObject
