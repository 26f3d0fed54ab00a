/*
 * Runs basket operations against the remote basket service and keeps the local basket store and
 * the published basket state in step. Most public methods read the basket id from basketCache's
 * metadata and fail with BasketState.Empty before any request when none is stored. The request is
 * then passed to call, which attaches the conversation id from the response headers. A basket
 * received goes to a success action, which publishes it to basketDataProvider, sometimes after
 * rewriting the stored metadata. A failure goes to an error handler, which logs through
 * basketLogger and maps the error first through errorProvider, then through errorMapper.
 * Group-basket requests send an authentication flag of true, and other requests leave it null.
 */
package app.basket4

import app.experiments.getConversationIdOrEmpty
import app.basket.area.Area
import app.basket.area.BasketLocation
import app.basketmode.BasketMode
import basket2.BasketState as BasketData
import basket2.BasketStateHolder
import basket2.BasketErrorMapper
import basket2.SensitiveInformationConsentDelegate
import app.feature.MenuBasketSubstitutionFeature
import app.feature.MenuMultiLanguageFeature
import coroutines.CoroutineContexts
import javax.inject.Inject
import app.errors.AddressModule
import errors.MappedError
import basket.logging.BasketErrorLog
import app.basket.model.AddDeal
import app.basket.model.AddProduct
import app.basket.model.BasketConsent
import app.basket.model.DealGroup
import app.basket.model.BasketProductDto
import app.basket.model.PatchBasketRequest
import app.basket.model.ProductActions
import app.basket.model.DealActions
import app.basket.model.Remove
import app.basket3.Basket
import app.basket.model.PatchBasket
import app.basket.model.CreateBasket
import app.basket.model.BasketDealDto
import tv.AreaSelection
import app.result.Result
import app.result.asError
import app.result.asSuccess
import applocale.LanguageTagProvider
import com.renvalio.basketapi.network.api.BasketService
import retrofit2.HttpException
import retrofit2.Response
import java.time.Clock

/**
 * basketCache holds the current basket's metadata (id, restaurant, menu group, service type,
 * valviVanId) and its type, and basketDataProvider receives each basket published. Both are read
 * and written by many methods here, so a method's order of store writes and publishing is what
 * observers see.
 */
class BasketRepository @Inject constructor(
    private val basketService: BasketService,
    private val basketCache: BasketStore,
    private val dispatchers: CoroutineContexts,
    private val clock: Clock,
    private val errorProvider: BasketErrorMapper,
    private val basketLogger: BasketErrorReporter,
    private val errorMapper: AddressModule,
    private val basketDataProvider: BasketStateHolder,
    private val menuMultiLanguageFeature: MenuMultiLanguageFeature,
    private val menuBasketSubstitutionFeature: MenuBasketSubstitutionFeature,
    private val languageTagProvider: LanguageTagProvider,
    private val basketSummaryUpdater: BasketSummaryUpdater,
    private val sensitiveInformationConsentDelegate: SensitiveInformationConsentDelegate
) {

    /**
     * Fetches the stored basket and publishes it; with no stored basket it fails with Empty.
     */
    suspend fun loadBasket(basketMode: BasketMode): Result<BasketState, Basket> {
        val basketId = basketCache.getMetaData().basketId ?: return BasketState.Empty.asError()
        return call(GetBasketErrorHandler(basketId), BasketLoadedDispatcher()) {
            // The authentication flag follows the mode passed in: BasketMode.GROUP sends true, and
            // any other mode sends null.
            basketService.getBasket(basketId, languageTagProvider.currentLanguageTag(), requiresAuthentication(basketMode))
        }
    }

    /**
     * Marks the stored group basket as deleted, then drops it from the store.
     */
    suspend fun deleteBasket(): Result<BasketState, Basket> {
        val basketId = basketCache.getMetaData().basketId ?: return BasketState.Empty.asError()
        // On success the stored basket is cleared and the patched basket is not published, so
        // basketDataProvider keeps whatever state it held before.
        return call(GetBasketErrorHandler(basketId), { BasketReloadAction()() }) {
            // Authentication is sent as true here whatever the stored basket type is.
            basketService.patchBasket(basketId, PatchBasket.PatchTemplates.deletedPatches, true)
        }
    }

    /**
     * Fetches the group order's basket as a group member; a basket found is kept as the stored
     * group basket under the link's restaurant and published.
     */
    suspend fun getGroupBasket(groupOrderId: String, restaurantName: String): Result<BasketState, Basket> {
        // The group order id stands in as the basket id in the failure log, since no basket is
        // stored yet.
        return call(GetBasketErrorHandler(groupOrderId), { basket ->
            basketCache.saveBasket(basket.basketId, restaurantName, basket.serviceType, basket.menuGroupId, groupOrderId)
            BasketLoadedDispatcher()(basket)
        }) {
            // Group mode is fixed, so this fetch always sends authentication true.
            basketService.getBasket(groupOrderId, languageTagProvider.currentLanguageTag(), requiresAuthentication(BasketMode.GROUP))
        }
    }

    /**
     * Removes the given basket product ids and deal product ids from the stored basket and
     * publishes the basket that results.
     */
    suspend fun removeProductsFromBasket(
        productIds: List<String>,
        dealProductIds: List<String>
    ): Result<BasketState, Basket> {
        val basketId = basketCache.getMetaData().basketId ?: return BasketState.Empty.asError()
        // One timestamp is shared by every Remove entry in the request; Instant.toString gives an
        // ISO-8601 string. For example, two product ids and one deal id give three Remove entries
        // with the same date.
        val date = clock.instant().toString()
        val removeProducts = productIds.map { Remove(date, it) }
        val removeDealProducts = dealProductIds.map { Remove(date, it) }
        // The handler gets the same remove lists as the request, so a failure log shows what was
        // sent. The add, update and consent slots are null.
        val onError = UpdateBasketErrorHandler(basketId, null, removeProducts, null, null, null, removeDealProducts, null)
        return call(onError, BasketPublishAction()) {
            basketService.updateBasket(
                basketId,
                buildUpdateBasketRequest(basketId, removeProducts = removeProducts, removeDealProducts = removeDealProducts),
                languageTagProvider.currentLanguageTag(),
                requiresAuthentication(basketCache.getBasketType())
            )
        }
    }

    /**
     * Adds the products and deals (and drops the given ids) on the stored basket when it is this
     * restaurant's, menu group's and service type's; otherwise creates a new basket with them and
     * stores it. The basket that results is published.
     */
    suspend fun addItem(
        restaurantSeoName: String,
        menuGroupId: String,
        serviceType: String,
        postCode: String,
        geoLocation: BasketLocation?,
        addProducts: List<AddProduct>,
        addDeals: List<AddDeal>,
        basketProductsIdsToRemove: List<String>,
        basketDealProductIdsToRemove: List<String>,
        origin: String,
        basketType: BasketMode,
        isCertifiedPharmacy: Boolean
    ): Result<BasketState, Basket> {
        // Metadata is read once, so the match test below and the update request both use the same
        // snapshot.
        val metaData = basketCache.getMetaData()
        val basketId = metaData.basketId
        // When the delegate declines, consents is an empty list. The update request then sends
        // null, while the create request and both error logs get the empty list.
        val consents = if (sensitiveInformationConsentDelegate.shouldStoreBasketConsent(isCertifiedPharmacy, basketId)) {
            sensitiveInformationConsentDelegate.getConsentItems()
        } else emptyList()
        // The update path needs a stored id and case-insensitive matches on restaurant, menu group
        // and service type. For example, a stored "Pizza-Place" matches "pizza-place". A stored
        // "collection" with a requested "delivery" fails the match and creates a new basket, which
        // replaces the stored metadata.
        if (basketId != null && restaurantSeoName.equals(metaData.restaurantSeoName, true) &&
            menuGroupId.equals(metaData.menuGroupId, true) && serviceType.equals(metaData.serviceType, true)
        ) {
            val date = clock.instant().toString()
            val removeProducts = basketProductsIdsToRemove.map { Remove(date, it) }
            val removeDealProducts = basketDealProductIdsToRemove.map { Remove(date, it) }
            val onError = UpdateBasketErrorHandler(basketId, addProducts, removeProducts, null, addDeals, null, removeDealProducts, consents)
            // This return ends the update path, so the create request below only runs when the
            // match fails.
            return call(onError, BasketPublishAction()) {
                basketService.updateBasket(
                    basketId,
                    buildUpdateBasketRequest(
                        basketId, addProducts = addProducts, removeProducts = removeProducts, addDeals = addDeals,
                        removeDealProducts = removeDealProducts, consents = consents.ifEmpty { null }
                    ),
                    languageTagProvider.currentLanguageTag(),
                    requiresAuthentication(basketType)
                )
            }
        }
        // origin goes into the handler's contextName and personalizeId is null, so a create
        // failure log carries the origin and an Area built from the restaurant and mode.
        val onError = CreateBasketErrorHandler(
            menuGroupId, null, "", restaurantSeoName, basketType, addProducts, addDeals, geoLocation, consents, origin
        )
        return call(onError, { basket ->
            basketCache.saveBasket(
                basket.basketId, restaurantSeoName, basket.serviceType, basket.menuGroupId,
                basket.basketId.takeIf { basketType == BasketMode.GROUP }
            )
            BasketLoadedDispatcher()(basket)
        }) {
            basketService.createBasket(
                CreateBasket(
                    restaurantSeoName, menuGroupId, serviceType, addProducts, addDeals, AreaSelection(geoLocation),
                    basketType, consents
                ),
                languageTagProvider.currentLanguageTag(),
                requiresAuthentication(basketType),
                true.takeIf { menuBasketSubstitutionFeature.isEnabled() }
            )
        }
    }

    /**
     * Removes the given basket product ids and deal product ids from the stored basket (see
     * removeProductsFromBasket).
     */
    suspend fun removeItem(
        basketProductIds: List<String>,
        basketDealProductIds: List<String>,
        basketMode: BasketMode
    ): Result<BasketState, Basket> {
        // Same request as removeProductsFromBasket, except that authentication follows the
        // basketMode argument instead of the stored basket type.
        val basketId = basketCache.getMetaData().basketId ?: return BasketState.Empty.asError()
        val date = clock.instant().toString()
        val removeProducts = basketProductIds.map { Remove(date, it) }
        val removeDealProducts = basketDealProductIds.map { Remove(date, it) }
        val onError = UpdateBasketErrorHandler(basketId, null, removeProducts, null, null, null, removeDealProducts, null)
        return call(onError, BasketPublishAction()) {
            basketService.updateBasket(
                basketId,
                buildUpdateBasketRequest(basketId, removeProducts = removeProducts, removeDealProducts = removeDealProducts),
                languageTagProvider.currentLanguageTag(),
                requiresAuthentication(basketMode)
            )
        }
    }

    /**
     * Replaces the given products and deals (quantity, notes, choices) in the stored basket and
     * publishes the basket that results.
     */
    suspend fun updateItem(
        products: List<BasketProductDto>,
        deals: List<BasketDealDto>,
        basketMode: BasketMode,
        isCertifiedPharmacy: Boolean
    ): Result<BasketState, Basket> {
        val basketId = basketCache.getMetaData().basketId ?: return BasketState.Empty.asError()
        // Unlike addItem, declined consents are null here, and the request and the log both omit
        // them.
        val consents = if (sensitiveInformationConsentDelegate.shouldStoreBasketConsent(isCertifiedPharmacy, basketId)) {
            sensitiveInformationConsentDelegate.getConsentItems()
        } else null
        // The handler gets the products as the updated list, so a failure log shows them under
        // ProductActions' updated slot.
        val onError = UpdateBasketErrorHandler(basketId, null, null, products, null, null, null, consents)
        return call(onError, BasketPublishAction()) {
            basketService.updateBasket(
                basketId,
                PatchBasketRequest(
                    basketId,
                    products = ProductActions(updated = products).takeIf { products.isNotEmpty() },
                    deals = DealActions(updated = deals).takeIf { deals.isNotEmpty() },
                    consents = consents
                ),
                languageTagProvider.currentLanguageTag(),
                requiresAuthentication(basketMode)
            )
        }
    }

    /**
     * Sets the stored group basket's status to Open again and publishes it.
     */
    suspend fun openBasket(): Result<BasketState, Basket> = patchGroupStatus(PatchBasket.PatchTemplates.openPatches)

    /**
     * Sets the stored group basket's status to Locked, so its participants can no longer change
     * it, and publishes it.
     */
    suspend fun lockBasket(): Result<BasketState, Basket> = patchGroupStatus(PatchBasket.PatchTemplates.lockedPatches)

    /**
     * Switches the stored basket to the service type given (delivery, collection ...) and
     * publishes the basket that results.
     */
    suspend fun changeServiceType(
        serviceType: String,
        areaId: String,
        latLng: BasketLocation?,
        basketType: BasketMode
    ): Result<BasketState, Basket> {
        val basketId = basketCache.getMetaData().basketId ?: return BasketState.Empty.asError()
        // Consents are null for this handler, so the failure log shows just the basket id and the
        // service type.
        return call(SwitchServiceTypeErrorHandler(basketId, serviceType, null), { basket ->
            basketCache.saveBasket(
                basket.basketId, basket.restaurantSeoName ?: basketCache.getMetaData().restaurantSeoName.orEmpty(),
                basket.serviceType, basket.menuGroupId, basketCache.getMetaData().valviVanId
            )
            BasketPublishAction()(basket)
        }) {
            basketService.updateBasket(
                basketId,
                buildUpdateBasketRequest(basketId, serviceType),
                languageTagProvider.currentLanguageTag(),
                requiresAuthentication(basketType)
            )
        }
    }

    /**
     * Takes the user (a participant) out of the stored group basket; once left, the stored basket
     * is dropped.
     */
    suspend fun fetchParticipantBasket(): Result<BasketState, Unit> {
        val basketId = basketCache.getMetaData().basketId ?: return BasketState.Empty.asError()
        // The result here is Unit rather than a Basket, so the response is handled here instead of
        // through call, which needs a basket body.
        val response = try {
            basketService.leaveBasket(basketId, languageTagProvider.currentLanguageTag())
        } catch (error: Throwable) {
            return GetBasketErrorHandler(basketId)(error).asError()
        }
        // A non-2xx response becomes an HttpException and is logged and mapped like a failed
        // getBasket.
        if (!response.isSuccessful) return GetBasketErrorHandler(basketId)(HttpException(response)).asError()
        // The store is cleared only after a successful leave; basketDataProvider is not updated
        // here.
        BasketReloadAction()()
        return Unit.asSuccess()
    }

    /**
     * Sets the stored basket's substitution preference, and the preferences of the products and
     * deals at the given positions of its summary, then publishes the basket that results.
     */
    suspend fun updateBasketSubstitutionPreference(
        basketSubstitutionPreference: String,
        productSubstitutions: Map<Int, String?>,
        dealSubstitutions: Map<Int, String?>
    ): Result<BasketState, Basket> {
        val basketId = basketCache.getMetaData().basketId ?: return BasketState.Empty.asError()
        // Positions whose preference is null are dropped before the patches are built. For
        // example, products {0: "x", 2: null} become {0: "x"}, and no patch is made for position
        // 2.
        val patches = PatchBasket.PatchTemplates.buildSubstitutionPatches(
            basketSubstitutionPreference,
            productSubstitutions.mapNotNull { (index, preference) -> preference?.let { index to it } }.toMap(),
            dealSubstitutions.mapNotNull { (index, preference) -> preference?.let { index to it } }.toMap()
        )
        return call(GetBasketErrorHandler(basketId), BasketPublishAction()) {
            // This patch passes no language tag, and authentication follows the stored basket
            // type.
            basketService.patchBasket(basketId, patches, requiresAuthentication(basketCache.getBasketType()))
        }
    }

    /**
     * Turns the stored basket into a group basket and stores it as the group basket of the
     * restaurant given, then publishes it.
     */
    suspend fun updateBasketModeToGroup(restaurantSeoName: String): Result<BasketState, Basket> {
        val basketId = basketCache.getMetaData().basketId ?: return BasketState.Empty.asError()
        return call(GetBasketErrorHandler(basketId), { basket ->
            basketCache.saveBasket(basket.basketId, restaurantSeoName, basket.serviceType, basket.menuGroupId, basket.basketId)
            BasketPublishAction()(basket)
        }) {
            // Authentication is always true because the request turns the basket into a group
            // basket.
            basketService.patchBasket(basketId, PatchBasket.PatchTemplates.groupModePatches, true)
        }
    }

    /**
     * Takes the participant given out of the stored group basket, then fetches and publishes the
     * basket that results.
     */
    suspend fun deleteParticipant(participantId: String): Result<BasketState, Basket> {
        val basketId = basketCache.getMetaData().basketId ?: return BasketState.Empty.asError()
        val response = try {
            // Called directly, like leaveBasket, because the basket to publish comes from the
            // reload below and not from this response.
            basketService.deleteParticipant(basketId, participantId, languageTagProvider.currentLanguageTag())
        } catch (error: Throwable) {
            return GetBasketErrorHandler(basketId)(error).asError()
        }
        if (!response.isSuccessful) return GetBasketErrorHandler(basketId)(HttpException(response)).asError()
        // The result and the published state come from a fresh group fetch. If that fetch fails,
        // its error is returned even though the participant was already removed.
        return loadBasket(BasketMode.GROUP)
    }

    /**
     * Marks the participant ready (their order complete) in the stored group basket and publishes
     * the basket that results.
     */
    suspend fun completeParticipantOrderInGroupBasket(): Result<BasketState, Basket> =
        patchGroupStatus(PatchBasket.PatchTemplates.readyPatches)

    /**
     * Sets the participant back to ordering in the stored group basket (the one of the restaurant
     * given), then publishes the basket that results.
     */
    suspend fun reopenParticipantStatusInGroupBasket(restaurantSeoName: String): Result<BasketState, Basket> =
        patchGroupStatus(PatchBasket.PatchTemplates.orderingPatches)

    /**
     * Shared by the open, lock, ready and ordering status changes. Each sends its patch list with
     * authentication true and publishes the patched basket.
     */
    private suspend fun patchGroupStatus(patches: List<PatchBasket>): Result<BasketState, Basket> {
        val basketId = basketCache.getMetaData().basketId ?: return BasketState.Empty.asError()
        return call(GetBasketErrorHandler(basketId), BasketPublishAction()) {
            basketService.patchBasket(basketId, patches, true)
        }
    }

    /**
     * Joins the group basket as a participant, then fetches and stores it under the restaurant the
     * join names (see getGroupBasket).
     */
    suspend fun joinGroupBasket(basketId: String): Result<BasketState, Basket> {
        // Only a thrown error is handled here. The join's restaurantSeoName becomes the restaurant
        // stored for the group basket.
        val joined = try {
            basketService.joinGroupBasket(basketId, languageTagProvider.currentLanguageTag())
        } catch (error: Throwable) {
            return GetBasketErrorHandler(basketId)(error).asError()
        }
        // The joined basket id is passed as the group order id, so the fetch, the store write and
        // the publish all go through getGroupBasket.
        return getGroupBasket(basketId, joined.restaurantSeoName)
    }

    /**
     * Only group baskets ask for the user's authentication; otherwise the header is left out.
     */
    private fun requiresAuthentication(basketMode: BasketMode): Boolean? = true.takeIf { basketMode == BasketMode.GROUP }

    /**
     * A successful response with a basket goes to onSuccess; a failed response or a thrown error
     * goes through onError, which logs it and maps it to a BasketState.
     */
    private suspend fun call(
        onError: (Throwable) -> BasketState,
        onSuccess: (Basket) -> Unit,
        request: suspend () -> Response<Basket>
    ): Result<BasketState, Basket> {
        // A request that throws, such as one that fails on the network, reaches onError as the
        // original exception, not wrapped as an HttpException.
        val response = try {
            request()
        } catch (error: Throwable) {
            return onError(error).asError()
        }
        // The conversation id comes with the response's headers, not its body.
        val basket = response.body()?.copy(conversationId = response.getConversationIdOrEmpty())
        // A 2xx response with no body is also treated as a failure and wrapped in an HttpException
        // built from that response.
        if (!response.isSuccessful || basket == null) return onError(HttpException(response)).asError()
        // onSuccess runs before the result is returned, so the store and the published state are
        // already updated when the caller sees success.
        onSuccess(basket)
        return basket.asSuccess()
    }

    /**
     * Used only by CreateBasketErrorHandler, whose log text is this request's string form. The
     * real create call sends a CreateBasket instead.
     */
    private fun buildCreateBasketRequest(
        mgId: String,
        personalizeId: String?,
        conversionId: String,
        restaurantId: String,
        basketMode: BasketMode,
        addProducts: List<AddProduct>,
        addDeals: List<AddDeal>,
        basketLocation: BasketLocation?,
        consents: List<BasketConsent>
    ): CreateBasketRequest = CreateBasketRequest(
        mgId,
        personalizeId,
        conversionId,
        restaurantId,
        basketMode,
        addProducts,
        addDeals,
        basketLocation,
        consents
    )

    /**
     * Builds the update request, which the error logs print too. Fields left null stay null in the
     * request, so a switchServiceType log shows just the basket id, service type and consents.
     */
    private fun buildUpdateBasketRequest(
        basketId: String,
        serviceType: String? = null,
        addProducts: List<AddProduct>? = null,
        removeProducts: List<Remove>? = null,
        products: List<BasketProductDto>? = null,
        addDeals: List<AddDeal>? = null,
        dealGroups: List<DealGroup>? = null,
        removeDealProducts: List<Remove>? = null,
        party: String? = null,
        consents: List<BasketConsent>? = null
    ): PatchBasketRequest = PatchBasketRequest(
        basketId,
        serviceType,
        if (addProducts != null || removeProducts != null || products != null) ProductActions(addProducts, removeProducts, products) else null,
        if (addDeals != null || removeDealProducts != null) DealActions(addDeals, removeDealProducts) else null,
        dealGroups,
        party,
        consents
    )

    /**
     * Every error handler below calls this first and passes the MappedError on to errorMapper, so
     * errorProvider decides the error type and settings that reach both the log and the
     * BasketState.
     */
    private fun mapError(error: Throwable): MappedError {
        return errorProvider.mapToError(error)
    }

    /**
     * Wraps the basket in BasketData.Value and sets it as the current state, which is the same
     * effect as BasketPublishAction.
     */
    inner class BasketLoadedDispatcher : (Basket) -> Unit {
        override fun invoke(basket: Basket) {
            basketDataProvider.updateState(BasketData.Value(basket))
        }
    }

    inner class BasketLoadedDispatcher2 : (Basket) -> Unit {
        override fun invoke(basket: Basket) {
            basketDataProvider.updateState(BasketData.Value(basket))
        }
    }

    inner class BasketLoadedDispatcher3 : (Basket) -> Unit {
        override fun invoke(basket: Basket) {
            basketDataProvider.updateState(BasketData.Value(basket))
        }
    }

    inner class BasketLoadedDispatcher4 : (Basket) -> Unit {
        override fun invoke(basket: Basket) {
            basketDataProvider.updateState(BasketData.Value(basket))
        }
    }

    /**
     * Maps an error to a BasketState the same way the handlers do, but writes no log.
     */
    inner class GetBasketErrorMapper : (Throwable) -> BasketState {
        override fun invoke(throwable: Throwable): BasketState {
            mapError(throwable).let { mappedError ->
                return errorMapper.mapError(mappedError)
            }
        }
    }

    /**
     * Logs the failure with the basket id and the mapped error type and message, then turns the
     * mapped error into a BasketState. The log carries no Area and no context name.
     */
    inner class GetBasketErrorHandler(private val basketId: String) : (Throwable) -> BasketState {
        /**
         * The error is mapped once, and that one MappedError feeds both the log entry and the
         * returned state.
         */
        override fun invoke(error: Throwable): BasketState {
            mapError(error).let { mappedError ->
                basketLogger.report(
                    BasketErrorLog("getBasket $basketId", null, null, mappedError.error, mappedError.errorSettings),
                    error
                )
                return errorMapper.mapError(mappedError)
            }
        }
    }

    /**
     * Holds the parts of the update request so that, on failure, the log can rebuild the request
     * text. The service type is never passed in, so it shows as null.
     */
    inner class UpdateBasketErrorHandler(
        private val basketId: String,
        private val addProducts: List<AddProduct>?,
        private val removeProducts: List<Remove>?,
        private val products: List<BasketProductDto>?,
        private val addDeals: List<AddDeal>?,
        private val dealGroups: List<DealGroup>?,
        private val removeDealProducts: List<Remove>?,
        private val consents: List<BasketConsent>?
    ) : (Throwable) -> BasketState {
        /**
         * The request text is rebuilt only when a failure occurs, not when the handler is created.
         */
        override fun invoke(error: Throwable): BasketState {
            mapError(error).let { mappedError ->
                basketLogger.report(
                    BasketErrorLog(
                        "updateBasket ${buildUpdateBasketRequest(
                            basketId,
                            addProducts = addProducts,
                            removeProducts = removeProducts,
                            products = products,
                            addDeals = addDeals,
                            dealGroups = dealGroups,
                            removeDealProducts = removeDealProducts,
                            consents = consents
                        )}",
                        null,
                        null,
                        mappedError.error,
                        mappedError.errorSettings
                    ),
                    error
                )
                return errorMapper.mapError(mappedError)
            }
        }
    }

    /**
     * Clears the stored basket only; nothing is fetched or published.
     */
    inner class BasketReloadAction : () -> Unit {
        override fun invoke() {
            basketCache.clearBasket()
        }
    }

    /**
     * Used as the success action of most update and patch calls; it overwrites the published state
     * with the basket from the response.
     */
    inner class BasketPublishAction : (Basket) -> Unit {
        override fun invoke(basket: Basket) {
            basketDataProvider.updateState(BasketData.Value(basket))
        }
    }

    /**
     * Same effect as BasketReloadAction: it clears the store and nothing else.
     */
    inner class BasketRefreshAction : () -> Unit {
        override fun invoke() {
            basketCache.clearBasket()
        }
    }

    /**
     * The only handler whose log carries an Area, built from restaurantId and basketMode, and a
     * context name; addItem passes its origin as the context name.
     */
    inner class CreateBasketErrorHandler(
        private val mgId: String,
        private val personalizeId: String?,
        private val conversionId: String,
        private val restaurantId: String,
        private val basketMode: BasketMode,
        private val addProducts: List<AddProduct>,
        private val addDeals: List<AddDeal>,
        private val basketLocation: BasketLocation?,
        private val consents: List<BasketConsent>,
        private val contextName: String?
    ) : (Throwable) -> BasketState {

        /**
         * The create request is rebuilt from the stored fields, so the log shows the products,
         * deals, location and consents that were sent.
         */
        override fun invoke(error: Throwable): BasketState {
            mapError(error).let { mappedError ->
                basketLogger.report(
                    BasketErrorLog(
                        "createBasket " + buildCreateBasketRequest(
                            mgId,
                            personalizeId,
                            conversionId,
                            restaurantId,
                            basketMode,
                            addProducts,
                            addDeals,
                            basketLocation,
                            consents
                        ),
                        Area(restaurantId, basketMode),
                        contextName,
                        mappedError.error,
                        mappedError.errorSettings
                    ),
                    error
                )
                return errorMapper.mapError(mappedError)
            }
        }
    }

    inner class BasketReloadAction2 : () -> Unit {
        override fun invoke() {
            basketCache.clearBasket()
        }
    }

    inner class BasketReloadAction3 : () -> Unit {
        override fun invoke() {
            basketCache.clearBasket()
        }
    }

    inner class BasketReloadAction4 : () -> Unit {
        override fun invoke() {
            basketCache.clearBasket()
        }
    }

    inner class BasketReloadAction5 : () -> Unit {
        override fun invoke() {
            basketCache.clearBasket()
        }
    }

    inner class BasketReloadAction6 : () -> Unit {
        override fun invoke() {
            basketCache.clearBasket()
        }
    }

    inner class BasketReloadAction7 : () -> Unit {
        override fun invoke() {
            basketCache.clearBasket()
        }
    }

    inner class BasketReloadAction8 : () -> Unit {
        override fun invoke() {
            basketCache.clearBasket()
        }
    }

    inner class BasketReloadAction9 : () -> Unit {
        override fun invoke() {
            basketCache.clearBasket()
        }
    }

    inner class BasketReloadAction10 : () -> Unit {
        override fun invoke() {
            basketCache.clearBasket()
        }
    }

    /**
     * The log line is built by buildUpdateBasketRequest, so it shows only the basket id, the
     * service type and the consents.
     */
    inner class SwitchServiceTypeErrorHandler(
        private val basketId: String,
        private val serviceType: String,
        private val consents: List<BasketConsent>?
    ) : (Throwable) -> BasketState {
        override fun invoke(error: Throwable): BasketState {
            mapError(error).let { mappedError ->
                basketLogger.report(
                    BasketErrorLog(
                        "switchServiceType ${buildUpdateBasketRequest(basketId, serviceType, consents = consents)}",
                        null,
                        null,
                        mappedError.error,
                        mappedError.errorSettings
                    ),
                    error
                )
                return errorMapper.mapError(mappedError)
            }
        }
    }
}
