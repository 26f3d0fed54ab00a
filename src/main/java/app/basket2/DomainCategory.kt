/*
 * Describes a menu category that refers to its items by id rather than holding them.
 */
package app.basket2

import com.renvalio.menu.network.model.ImageSource

data class DomainCategory(
    val id: String,
    val name: String,
    val preview: String,
    val itemIds: List<String>,
    val description: String,
    val images: List<ImageSource>,
)
