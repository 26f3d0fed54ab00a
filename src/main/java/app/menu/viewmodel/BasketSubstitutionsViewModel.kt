/*
 * Keeps the basket-wide and per-item substitution choices for one basket, and turns them into a
 * BasketUpdate event when the user continues. The UI model is built once by the injected factory,
 * with three callbacks that point back into this view model. Preference changes therefore land in
 * that model, and the continue callback sends the current preference and item list to
 * SubstitutionStateMapper.resolve. Results go out as events on events. A boolean kept in the
 * SavedStateHandle records whether an earlier instance already started, and in that case a
 * BasketUpdate.None event is posted at start.
 */
package app.menu.viewmodel

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import app.basket.ListingSort as SubstitutionPreference
import app.basket2.BasketUpdate
import app.livedata.SingleLiveEvent
import app.menu.ui.factory.ItemSubstitutionsUiModelFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import app.basket.ItemSubstitutionPreference
import app.menu.ui.model.SubstitutionsUiModel
import menu.domain.SubstitutionStateMapper

/**
 * Holds the basket and item level substitution choices and confirms them.
 */
class BasketSubstitutionsViewModel @AssistedInject constructor(
    private val basketSubstitutionsUiModelFactory: ItemSubstitutionsUiModelFactory,
    private val confirmBasketSubstitutionsUseCase: SubstitutionStateMapper,
    @Assisted private val basketSubstitutionsParams: BasketSubstitutionsParams,
    @Assisted private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * This property is delegated over savedStateHandle and starts at false. loadInitialState sets
     * it to true on the first start, so a later instance restored from the same handle reads true.
     */
    private var savedStateBehaviour by SavedStateBooleanDelegate(
        savedStateHandle = savedStateHandle,
        initialValue = false
    )

    /**
     * The callbacks passed to the factory call methods of this instance, so they act on this same
     * model.
     */
    private val substitutionsUiModel =
        createUiModel()

    private val eventsMutable = MutableLiveData<SingleLiveEvent<BasketUpdate>>()

    /**
     * This block must stay below eventsMutable. Initializers and init blocks run top to bottom,
     * and loadInitialState may post to eventsMutable.
     */
    init {
        loadInitialState()
    }

    val basketSubstitutions: SubstitutionsUiModel = substitutionsUiModel

    val events: LiveData<SingleLiveEvent<BasketUpdate>> = eventsMutable

    private fun basketLevelSubstitutionPreferenceChange(
        substitutionPreference: SubstitutionPreference
    ) = substitutionsUiModel.setBasketPreference(substitutionPreference)

    /**
     * Changes only the first entry whose productId matches, replacing it with a copy that carries
     * the new preference. indexOfFirst returns -1 when no entry has that id.
     */
    private fun itemLevelSubstitutionPreferenceChange(
        basketProductId: String,
        itemLevelSubstitutionPreference: ItemSubstitutionPreference
    ) {
        val items = substitutionsUiModel.items

        items.apply {
            val index = indexOfFirst {
                it.productId == basketProductId
            }
            set(
                index = index,
                element = get(index).copy(substitutionPreference = itemLevelSubstitutionPreference)
            )
        }
    }

    /**
     * The mapper works from the params and whatever preference and items the UI model holds at
     * this moment. postValue delivers the result on the main thread even if this is called
     * elsewhere.
     */
    private fun onConfirmSubstitutions() {
        val result = confirmBasketSubstitutionsUseCase.resolve(
            params = SubstitutionStateMapper.Params(
                basketSubstitutionsParams = basketSubstitutionsParams,
                substitutionPreference = substitutionsUiModel.substitutionPreference,
                basketUiState = substitutionsUiModel.items
            )
        )
        eventsMutable.postValue(SingleLiveEvent(result))
    }

    /**
     * Traced: on a fresh handle the flag is false, so it becomes true and nothing is posted. After
     * restoration from that handle it reads true, so BasketUpdate.None is posted.
     */
    private fun loadInitialState() {
        if (savedStateBehaviour)
            eventsMutable.postValue(SingleLiveEvent(BasketUpdate.None))
        else savedStateBehaviour = true
    }

    /**
     * The continue button, the basket-level preference change and each item preference change all
     * route into the private handlers above.
     */
    private fun createUiModel(): SubstitutionsUiModel {
        return basketSubstitutionsUiModelFactory.create(
            params = basketSubstitutionsParams,
            onSubstitutionPreferenceChanged = { substitutionPreference ->
                basketLevelSubstitutionPreferenceChange(substitutionPreference) },
            onItemSubstitutionPreferenceChanged = { basketProductId, itemLevelSubstitutionPreference ->
                itemLevelSubstitutionPreferenceChange(
                    basketProductId = basketProductId,
                    itemLevelSubstitutionPreference = itemLevelSubstitutionPreference
                )
            },
            onContinueClicked = {
                onConfirmSubstitutions()
            }
        )
    }

    /**
     * Dagger generates this factory. It injects the first two constructor dependencies, and the
     * caller supplies params and the handle at creation.
     */
    @AssistedFactory
    fun interface BasketSubstitutionsFactory {
        fun create(
            params: BasketSubstitutionsParams,
            savedStateHandle: SavedStateHandle
        ): BasketSubstitutionsViewModel
    }

    companion object {
        /**
         * @param owner - the owner of the saved state registry
         * @param factory - creates the view model from the params and the saved state handle
         * @param params - parameters relevant to substitutions
         */
        fun factory(
            owner: SavedStateRegistryOwner,
            factory: BasketSubstitutionsFactory,
            params: BasketSubstitutionsParams
        ) = object : AbstractSavedStateViewModelFactory(owner, null) {
            // This ignores key and modelClass and always builds a BasketSubstitutionsViewModel
            // cast to T, so it should only be asked for that class. The handle comes from the
            // owner's saved state registry.
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T =
                factory.create(
                    params = params,
                    savedStateHandle = handle
                ) as T
        }
    }
}
