package menu.domain

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.analytics.deal.DealMapper
import app.analytics.deal.ProductMapper
import app.basket4.BasketRepository
import app.basket4.BasketState
import app.basket4.BasketStore
import app.basket3.Basket
import app.basket.model.AddDeal
import app.basket.model.AddProduct
import app.geo.LatLngMapper
import app.menu.event.BaseEvent
import app.menu.event.BasketChangeKind
import app.menu.event.mapBasketError
import app.basket2.BasketItem
import outcome.Outcome
import app.result.Result

class AddToBasketUseCase(
    private val basketRepository: BasketRepository,
    private val addProductMapper: ProductMapper,
    private val addDealMapper: DealMapper,
    private val geoLocationMapper: LatLngMapper,
    private val basketCache: BasketStore,
    private val origin: String
) {

    /**
     * Posts a sync-started event before any mapping or repository work, then maps the changes and
     * hands them to addItems.
     */
    suspend operator fun invoke(
        addToBasket: AddToBasket,
        basketProductIdsToRemove: List<String>,
        basketDealProductIdsToRemove: List<String>,
        basketData: MediatorLiveData<Basket?>,
        syncData: MutableLiveData<BaseEvent>,
        undoing: Boolean
    ): Outcome<BasketState, Basket> = with(addToBasket) {

        val addProducts = mutableListOf<AddProduct>()
        val addDeals = mutableListOf<AddDeal>()

        // Marks the sync as an undo so observers can tell it apart from ordinary changes.
        val basketChangeKind = if (undoing) BasketChangeKind.UNDOING else BasketChangeKind.OTHER
        syncData.postValue(BaseEvent.SyncStartedEvent(basketChangeKind))

        // Convert BasketChanges into AddProducts and AddDeals
        basketChanges.forEach {
            // Each change goes to exactly one list: products to addProducts, deals to addDeals, in
            // input order.
            when (it) {
                is BasketItem.Product -> addProducts.add(addProductMapper.mapProduct(it.basketProduct))
                is BasketItem.Deal -> addDeals.add(addDealMapper.mapDeal(it.basketDeal))
            }
        }

        addItems(
            addToBasket,
            addProducts,
            addDeals,
            basketProductIdsToRemove,
            basketDealProductIdsToRemove,
            basketData,
            syncData
        )
    }

    private suspend fun addItems(
        addToBasket: AddToBasket,
        addProducts: MutableList<AddProduct>,
        addDeals: MutableList<AddDeal>,
        basketProductIdsToRemove: List<String>,
        basketDealProductIdsToRemove: List<String>,
        basketData: MediatorLiveData<Basket?>,
        syncData: MutableLiveData<BaseEvent>
    ): Outcome<BasketState, Basket> = with(addToBasket) {
        // The raw service type is used twice, for the basket type lookup and for the repository
        // call, so both see the same value.
        val serviceTypeRawValue = serviceType.rawValue
        val basketType =
            basketCache.resolveBasketType(restaurantSeoName, menuGroupId, serviceTypeRawValue)

        val result = basketRepository.addItem(
            restaurantSeoName = restaurantSeoName,
            menuGroupId = menuGroupId,
            serviceType = serviceTypeRawValue,
            postCode = postcode,
            geoLocation = geoLocationMapper.toLatLng(latitude, longitude),
            addProducts = addProducts,
            addDeals = addDeals,
            basketProductsIdsToRemove = basketProductIdsToRemove,
            basketDealProductIdsToRemove = basketDealProductIdsToRemove,
            origin = origin,
            basketType = basketType,
            isCertifiedPharmacy = isCertifiedPharmacy
        )

        // Both branches post to syncData and return an Outcome with the same value or error, so
        // the caller and observers agree.
        when (result) {
            is Result.Success -> {
                val basket = result.value

                // The start event is posted before the basket, so observers see the sync end
                // before the new basket arrives.
                syncData.postValue(BaseEvent.StartEvent)
                basketData.postValue(basket)

                Outcome.Success(basket)
            }

            is Result.Error -> {
                val error = result.value

                // Only the Offline error clears the shown basket; other errors keep the last
                // basket on screen.
                if (error == BasketState.Offline) {
                    basketData.postValue(null)
                }

                // Every failure, Offline included, is turned into a UI event.
                syncData.postValue(mapBasketError(error))

                Outcome.Failure(error)
            }
        }
    }
}
