package menudelegates

import android.app.Activity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.menu.viewmodel.MenuViewModel
import menu.dialogs.MenuGridRestaurantsConfig
import javax.inject.Inject

/**
 * Loads the grid allow set (when the allow list is on) and hands it to the activity's menu view
 * model, which checks the restaurant's id against it.
 */
class UpdateAllowSetForGridRestaurants @Inject constructor(
    private val activity: Activity,
    private val gridRestaurantsConfig: MenuGridRestaurantsConfig,
) {
    /** The view model is the one the menu's fragments already share in the activity. */
    fun update(restaurantId: String) {
        val viewModel = ViewModelProvider(activity as ViewModelStoreOwner)[MenuViewModel::class.java]
        gridRestaurantsConfig.loadAllowedGridRestaurants(activity.resources) { event ->
            viewModel.setAllowSet(event.allowSet)
        }
    }
}
