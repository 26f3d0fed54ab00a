package serp.viewmodel

import app.carousel.model.CarouselData
import app.events2.CarouselAction
import app.result2.Option
import restaurant.model2.Vertical2
import serp.analytics2.CarouselTrackingData
import serp.analytics2.trackCarouselAction

/** Tracks the given carousel action */
fun CarouselTracking(
    receiver: CarouselAction,
    carouselMiddlewareParams: Map<String, List<String>>,
    carouselDataList: List<CarouselData>,
    getSelectedVerticalId: Option<Vertical2>,
    campaignTargCity: String,
    campaignName: String,
    logCarouselAction: (CarouselTrackingData) -> Unit
): Pair<String, List<String>> =
    trackCarouselAction(
        receiver = receiver,
        carouselMiddlewareParams = carouselMiddlewareParams,
        carouselDataList = carouselDataList,
        getSelectedVerticalId = getSelectedVerticalId,
        campaignTargCity = campaignTargCity,
        campaignName = campaignName,
        logCarouselAction = logCarouselAction
    )
