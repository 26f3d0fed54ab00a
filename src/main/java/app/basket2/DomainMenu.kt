/*
 * Holds one restaurant menu as a single immutable value: restaurant identity and location,
 * separate statuses for delivery, collection and dine-in, schedules, cuisines, categories, and
 * links for items, item details and allergens. It declares no behaviour of its own; equality,
 * hashCode and copy come from the data class.
 */
package app.basket2

import app.menu.EnergyUnit
import com.privomex.assistant.sdk.clients.assistant.model.StoreFrontType

/**
 * Only logoUrl, bannerUrl, tags, menuLanguageInfo and colophon may be null; every other property,
 * including the lists, must be supplied non-null.
 */
data class DomainMenu(
    val menuVersion: String,
    val timeZone: String,
    val restaurantName: String,
    val restaurantSeoName: String,
    val restaurantId: String,
    val restaurantPhoneNumber: String,
    val restaurantLocation: DomainLocation,
    val menuGroupId: String,
    val description: String,
    val deliveryMenuStatus: ServiceStatus,
    val collectionMenuStatus: ServiceStatus,
    val dineInMenuStatus: ServiceStatus,
    val logoUrl: String?,
    val bannerUrl: String?,
    val schedules: DomainSchedules,
    val cuisines: List<DomainCuisine>,
    val serviceType: SwitchServiceType,
    val supportedServiceTypes: List<SwitchServiceType>,
    val categories: List<DomainCategory>,
    val tags: List<String>?,
    val isNew: Boolean,
    val itemsUrl: String,
    val itemDetailsUrl: String,
    val isOffline: Boolean,
    val isHalal: Boolean,
    val allergenUrl: String,
    val orderTime: String,
    val alcoholLicenseId: String,
    val energyUnits: EnergyUnit,
    val storeFrontType: StoreFrontType,
    val hasManyCategoryImages: Boolean,
    val hasManyProductImages: Boolean,
    val menuLanguageInfo: DomainMenuLanguageInfo?,
    val colophon: DomainColophon?,
    val isCertifiedPharmacy: Boolean,
)
