package app.menu.display

import app.basket2.DomainItem

// qualifies a variation name onto an item name if the variation name exists and isn't the same as the item name
fun joinItemAndVariationName(domainItemName: String, variationName: String): String {
    // A blank variation name or one equal to the item name leaves the item name unchanged, e.g.
    // "Pizza" and "Large" give "Pizza - Large".
    return when {
        variationName.isNotBlank() && domainItemName != variationName -> "$domainItemName - $variationName"
        else -> domainItemName
    }
}

/**
 * Only single free items can report an image; the source match is exact and case-sensitive.
 */
fun DomainItem.hasCloudinaryImageSource(isSingleFreeItem: Boolean): Boolean {
    return if (isSingleFreeItem) {
        images.any {
            it.provider == "Cloudinary" || it.provider == "Cloudinaryv2"
        }
    } else {
        false
    }
}
