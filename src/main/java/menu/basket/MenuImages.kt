/*
 * True only if the item with this id has an image from either Cloudinary provider; an unknown id
 * gives false.
 */
package menu.basket

import app.basket2.DomainItem

fun hasCloudinaryImage(id: String, items: List<DomainItem>): Boolean {
    return items.find { it.id == id }?.images?.any { image ->
        image.provider == "Cloudinary" ||
                image.provider == "Cloudinaryv2"
    } ?: false
}
