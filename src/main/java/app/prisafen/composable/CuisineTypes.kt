package app.prisafen.composable

import com.renvalio.serp.screen.model.models.displaydata.DisplayCuisineType

/**
 * Sample cuisine list. Only the first four have displayInCarousel true, and each of those has a
 * pathIndex matching its position (0 to 3). The rest have a null pathIndex. Sushi and Jamaican are
 * highlighted, so one highlighted entry sits inside the carousel and one outside it.
 */
fun defaultCuisineTypes(): List<DisplayCuisineType> {
    // All entries share imageId 10, so icons cannot tell them apart. Ids are unique strings "0" to
    // "6".
    return listOf(
        DisplayCuisineType(
            id = "0",
            name = "Italian",
            shortName = "italian",
            imageId = 10,
            displayInCarousel = true,
            isHighlighted = false,
            pathIndex = 0,
        ),
        DisplayCuisineType(
            id = "1",
            name = "Spanish",
            shortName = "spanish",
            imageId = 10,
            displayInCarousel = true,
            isHighlighted = false,
            pathIndex = 1,
        ),
        DisplayCuisineType(
            id = "2",
            name = "Sushi",
            shortName = "sushi",
            imageId = 10,
            displayInCarousel = true,
            isHighlighted = true,
            pathIndex = 2,
        ),
        DisplayCuisineType(
            id = "3",
            name = "Burgers",
            shortName = "burgers",
            imageId = 10,
            displayInCarousel = true,
            isHighlighted = false,
            pathIndex = 3,
        ),
        DisplayCuisineType(
            id = "4",
            name = "Cakes",
            shortName = "cakes",
            imageId = 10,
            displayInCarousel = false,
            isHighlighted = false,
            pathIndex = null,
        ),
        DisplayCuisineType(
            id = "5",
            name = "Jamaican",
            shortName = "jamaican",
            imageId = 10,
            displayInCarousel = false,
            isHighlighted = true,
            pathIndex = null,
        ),
        DisplayCuisineType(
            id = "6",
            name = "Mediterranean",
            shortName = "mediterranean",
            imageId = 10,
            displayInCarousel = false,
            isHighlighted = false,
            pathIndex = null,
        ),
    )
}
