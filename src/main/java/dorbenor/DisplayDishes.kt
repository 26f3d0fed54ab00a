/*
 * Holds best and similar product lists, constructible only inside this module.
 */
package dorbenor

import com.renvalio.serp.screen.model.models.data.Product

public data class DisplayDishes internal constructor(
    val bestProducts: List<Product>,
    val similarProducts: List<Product>,
)
