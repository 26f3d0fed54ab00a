/*
 * Formats the initial product information together with calories and servings using the context's
 * resources, then shows the result on a ProductInfoView or hides it when the formatter returns
 * null or blank text.
 */
package app.menu.itemselector

import android.content.Context
import com.renvalio.menu.model.DisplayCaloriesAndServings
import com.renvalio.menu.network.model.InitialProductInformation
import menu.format.ProductInfoFormatter
import javax.inject.Inject

class CaloriesAndServingsBinder @Inject constructor(
    private val initialProductInfoFormatter: ProductInfoFormatter,
    context: Context
) {

    private val resources = context.resources

    fun bindCaloriesAndServings(
        caloriesAndServings: DisplayCaloriesAndServings,
        initialProductInformation: InitialProductInformation?,
        view: ProductInfoView
    ) {
        val initialProductInfo = initialProductInfoFormatter.formatProductInfo(
            initialProductInformation,
            caloriesAndServings,
            resources
        )

        // Whitespace-only output counts as empty, so the section is hidden rather than shown with
        // blank text.
        if (initialProductInfo.isNullOrBlank()) {
            view.hideInitialProductInfo()
        } else {
            view.showInitialProductInfo(initialProductInfo)
        }
    }
}
