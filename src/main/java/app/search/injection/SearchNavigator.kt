/*
 * Wraps a NavController so search screens navigate by the fixed route strings in the enum. Each
 * call goes straight to the controller, and only the restaurant list call trims the back stack.
 */
package app.search.injection

import androidx.navigation.NavController

class SearchNavigator(private val navController: NavController) {

  enum class SearchRoute(val screenRoute: String) {
    RESTAURANT_LIST("restaurant_list"),
    REFINE("refine"),
    OTHER_FILTERS("other_filters"),
    DISH_SUGGESTIONS("dish_suggestions"),
    CHAT_ASSISTANT("chat_assistant")
  }

  fun navigateToRestaurantList() {
    navController.navigate(SearchRoute.RESTAURANT_LIST.screenRoute) {
      // popUpTo removes entries above the existing restaurant list entry, and launchSingleTop
      // stops a second copy being pushed, so repeated calls leave one list screen on top.
      popUpTo(SearchRoute.RESTAURANT_LIST.screenRoute)
      launchSingleTop = true
    }
  }

  fun navigateToRefine() {
    // A plain navigate pushes a new entry each time, so calling this twice stacks two refine
    // screens.
    navController.navigate(SearchRoute.REFINE.screenRoute)
  }

  fun navigateToOtherFilters() {
    navController.navigate(SearchRoute.OTHER_FILTERS.screenRoute)
  }

  fun navigateToDishSuggestions() {
    navController.navigate(SearchRoute.DISH_SUGGESTIONS.screenRoute)
  }

  fun navigateToChatAssistant() {
    navController.navigate(SearchRoute.CHAT_ASSISTANT.screenRoute)
  }
}
