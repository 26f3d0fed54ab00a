/*
 * Turns a product's or addition's allergen, additive and nutrition data into display rows. init
 * posts the title, then follows the country's mode. It either builds rows at once from data the
 * provider already holds, or it posts skeleton rows and fetches the data through the use case in a
 * coroutine. processData alone orders the rows and posts the success state.
 */
package com.telvinor.android.additivesallergens

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.telvinor.android.repositories.CoroutineContextProvider
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.deprecateddata.AdditionAdditivesAllergensProvider
import com.telvinor.android.deprecateddata.AdditivesAllergensProvider
import com.telvinor.android.deprecateddata.ProductAdditivesAllergensProvider
import com.telvinor.android.domain.additivesallergens.AdditivesAllergens
import com.telvinor.android.repositories.additivesallergens.AdditionAdditivesAllergensRequestParameters
import com.telvinor.android.repositories.additivesallergens.ProductAdditivesAllergensRequestParameters
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.config.country.AdditivesAllergensMode
import com.telvinor.android.repositories.config.country.additivesAllergensMode
import com.telvinor.android.uimodel.UiState
import com.telvinor.android.usecase.GetAdditivesAllergens
import com.telvinor.android.util.Result
import javax.inject.Inject
import kotlinx.coroutines.launch

class AdditivesAllergensViewModel @Inject constructor(
    configRepository: ConfigRepository,
    coroutineContextProvider: CoroutineContextProvider,
    private val getAdditivesAllergens: GetAdditivesAllergens
) : BaseViewModel(configRepository, coroutineContextProvider) {

    /**
     * Exposed as read-only LiveData, but this class writes to it through mutable() with postValue.
     */
    val title: LiveData<String> = MutableLiveData()

    /**
     * Holds Loading with skeleton rows, Error, or Success with the final rows, and stays unset for
     * any other mode.
     */
    internal val list: LiveData<UiState<List<AdditivesAllergensRow>>> = MutableLiveData()

    val customerSupportEmail: LiveData<String> =
        configRepository.countryLiveData.map { country -> country.customerSupportEmail }

    fun init(restaurantId: String, provider: AdditivesAllergensProvider) {
        title.mutable().postValue(provider.title)

        when (country.additivesAllergensMode) {
            AdditivesAllergensMode.PREFETCHED -> processData(
                provider.prefetchedAdditivesAllergens,
                provider.nutritionFacts
            )

            AdditivesAllergensMode.ON_DEMAND -> {
                // Skeleton rows are posted first, so placeholders show until the fetch below
                // finishes.
                list.mutable().postValue(UiState.Loading(createSkeletonList()))
                launch {
                    // The request type follows the provider's subtype, and any other provider
                    // throws inside the coroutine after the skeleton was posted.
                    val parameter = when (provider) {
                        is ProductAdditivesAllergensProvider ->
                            ProductAdditivesAllergensRequestParameters(
                                restaurantId,
                                provider.productId
                            )

                        is AdditionAdditivesAllergensProvider ->
                            AdditionAdditivesAllergensRequestParameters(
                                restaurantId,
                                provider.additionId
                            )

                        else -> throw IllegalStateException("unknown type of FoodInformationProvider")
                    }

                    // An error replaces the skeleton with an error state, while a success combines
                    // the fetched data with the provider's own nutrition facts.
                    when (val result = getAdditivesAllergens.execute(parameter)) {
                        is Result.Success -> processData(result.value, provider.nutritionFacts)
                        is Result.Error -> list.mutable().postValue(UiState.Error())
                    }
                }
            }

            else -> Unit
        }
    }

    /**
     * Builds two sections, each with a header skeleton and 2 to 5 item skeletons, so the list
     * holds 6 to 12 rows.
     */
    private fun createSkeletonList(): List<AdditivesAllergensRow> =
        mutableListOf<AdditivesAllergensRow>().also { rowList ->
            repeat(2) {
                rowList.add(AdditivesAllergensHeaderSkeleton())
                // Shuffling the range and taking its first element picks one count from 2..5.
                repeat(SKELETON_RANGE.shuffled().first()) {
                    rowList.add(AdditivesAllergensItemSkeleton())
                }
            }
        }

    @VisibleForTesting
    internal fun processData(aa: AdditivesAllergens?, nutritionFacts: String?) {
        val rows = mutableListOf<AdditivesAllergensRow>()

        // takeIf drops null and empty lists, so a section header never appears without its items.
        aa?.allergens?.takeIf { it.isNotEmpty() }?.also { allergens ->
            rows.add(AdditivesAllergensHeader.ALLERGENS)
            rows.addAll(allergens.map { AdditivesAllergensTranslatedText(it) })
        }

        // The verified note does not depend on the allergens list, so it can appear without an
        // allergens header.
        if (aa?.allergensVerified == true) {
            rows.add(AllergensVerifiedByText())
        }

        aa?.additives?.takeIf { it.isNotEmpty() }?.also { additives ->
            rows.add(AdditivesAllergensHeader.ADDITIVES)
            additives.forEach { addId ->
                if (!addId.startsWith("new_10")) {
                    rows.add(AdditivesAllergensTranslatedText(addId))
                } else {
                    // Other ids with the new_10 prefix, such as new_100, match no branch and get
                    // no row.
                    when (addId) {
                        "new_10" -> {
                            // Example: with ["new_10", "new_10_2"], new_10 is skipped here and
                            // new_10_2 is kept below, since new_10_1 is absent.
                            if (!additives.contains("new_10_1") && !additives.contains("new_10_2")) {
                                rows.add(AdditivesAllergensTranslatedText(addId))
                            }
                        }

                        "new_10_1" -> rows.add(AdditivesAllergensTranslatedText(addId))

                        "new_10_2" -> {
                            if (!additives.contains("new_10_1")) (rows.add(
                                AdditivesAllergensTranslatedText(
                                    addId
                                )
                            ))
                        }
                    }
                }
            }
        }

        // Nutrition facts are shown as given and are not looked up as a translated string.
        nutritionFacts?.also {
            rows.add(AdditivesAllergensHeader.NUTRITION_FACTS)
            rows.add(AdditivesAllergensText(it))
        }

        // One post carrying all the rows replaces the skeleton state.
        list.mutable().postValue(UiState.Success(rows))
    }

    companion object {
        val SKELETON_RANGE = 2..5
        const val SKELETON_SECTION_COUNT = 2
    }
}
