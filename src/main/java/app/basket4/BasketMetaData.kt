package app.basket4

data class BasketMetaData(
    val basketId: String?,
    val restaurantSeoName: String?,
    val serviceType: String?,
    val menuGroupId: String?,
    val valviVanId: String? = null
) {

    /**
     * True only when every field is null or blank; a single non-blank field, even just
     * valviVanId, makes the metadata count as not empty.
     */
    val isEmpty: Boolean
        get() = (basketId == null || basketId.isBlank())
                && (restaurantSeoName == null || restaurantSeoName.isBlank())
                && (serviceType == null || serviceType.isBlank())
                && (menuGroupId == null || menuGroupId.isBlank())
                && (valviVanId == null || valviVanId.isBlank())
}
