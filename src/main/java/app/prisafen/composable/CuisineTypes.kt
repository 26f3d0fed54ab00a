package app.prisafen.composable

import com.renvalio.serp.screen.model.models.displaydata.DisplayCuisineType

/**
 * Sample cuisine list. Only the first four are top cuisines, and each of those has a priority
 * matching its position (0 to 3). The rest have a null priority. Sushi and Jamaican are selected,
 * so one selected entry sits among the top cuisines and one outside them.
 */
fun defaultCuisineTypes(): List<DisplayCuisineType> {
    // All entries share a restaurant count of 10. Ids are unique strings "0" to "6".
    return listOf(
        DisplayCuisineType(
            id = "0",
            name = "Italian",
            seoName = "italian",
            restaurantsCount = 10,
            isTopCuisine = true,
            isSelected = false,
            topCuisinePriority = 0,
        ),
        DisplayCuisineType(
            id = "1",
            name = "Spanish",
            seoName = "spanish",
            restaurantsCount = 10,
            isTopCuisine = true,
            isSelected = false,
            topCuisinePriority = 1,
        ),
        DisplayCuisineType(
            id = "2",
            name = "Sushi",
            seoName = "sushi",
            restaurantsCount = 10,
            isTopCuisine = true,
            isSelected = true,
            topCuisinePriority = 2,
        ),
        DisplayCuisineType(
            id = "3",
            name = "Burgers",
            seoName = "burgers",
            restaurantsCount = 10,
            isTopCuisine = true,
            isSelected = false,
            topCuisinePriority = 3,
        ),
        DisplayCuisineType(
            id = "4",
            name = "Cakes",
            seoName = "cakes",
            restaurantsCount = 10,
            isTopCuisine = false,
            isSelected = false,
            topCuisinePriority = null,
        ),
        DisplayCuisineType(
            id = "5",
            name = "Jamaican",
            seoName = "jamaican",
            restaurantsCount = 10,
            isTopCuisine = false,
            isSelected = true,
            topCuisinePriority = null,
        ),
        DisplayCuisineType(
            id = "6",
            name = "Mediterranean",
            seoName = "mediterranean",
            restaurantsCount = 10,
            isTopCuisine = false,
            isSelected = false,
            topCuisinePriority = null,
        ),
    )
}
