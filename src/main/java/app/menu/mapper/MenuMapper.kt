/*
 * Builds the domain menu from a menu manifest by deciding, for each service, whether a menu is
 * open now, opens later today, opens on a later day or is missing. For delivery, collection and
 * dine-in, findMenuForService filters the manifest's menus and asks the schedule resolver for an
 * open, then same-day, then future-day schedule, yielding a MenuAvailability. pickMenuType then
 * picks one active availability from the three using the caller's RequiredService hint. The active
 * menu supplies categories, description, order time and the resulting service type, while all
 * three availabilities feed the per-service statuses, schedules and supported service types.
 * Within this class the current time is read from the injected clock.
 */
package app.menu.mapper

import app.basket2.DomainCuisine
import app.basket2.DomainLocation
import app.basket2.DomainMenu
import app.basket2.DomainMenuLanguageInfo
import app.basket2.DomainSchedule
import app.basket2.DomainSchedules
import app.basket2.DomainSupportedLanguage
import app.basket2.MenuAvailability
import app.basket2.RequiredService
import app.basket2.ScheduleResult
import app.basket2.ServiceStatus
import app.basket2.SwitchServiceType
import app.basket2.DomainCategory
import app.basket2.DomainColophon
import app.datetime.DateUtils
import app.menu.Category
import app.menu.Colophon
import app.menu.CuisineType2
import app.menu.Location
import app.menu.Menu
import app.menu.MenuManifest
import app.menu.SupportedLanguage
import app.menu.telemetry.MenuLogger
import app.schedule.PreorderChecker
import app.schedule.ScheduleAvailability
import java.net.URL
import java.time.Clock
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import javax.inject.Inject

/**
 * Maps the [MenuManifest] to the [DomainMenu] model.
 * The mapper also resolves the menu scheduling to determine if a menu is open or closed
 */
public class MenuMapper @Inject constructor(
    private val scheduleResolver: ScheduleAvailability,
    private val preorderResolver: PreorderChecker,
    private val clock: Clock,
    private val serviceTypeMapper: ServiceTypeMapper,
    private val menuLogger: MenuLogger
) {

    /**
     * All three services are resolved before the active one is picked, because statuses, schedules
     * and supported types are reported for every service. Fields taken from the active menu fall
     * back to empty strings, an empty category list or false when it is Unavailable.
     */
    public fun toMenuModel(
        serviceTypeHint: RequiredService,
        menuManifest: MenuManifest
    ): DomainMenu {

        // The zone string goes to the resolvers as is and is later parsed with ZoneId.of in
        // toIsoInstant, which throws for an invalid id when the active menu is same-day or
        // future-day.
        val zone = menuManifest.restaurantInfo.timeZone

        // Each raw key is used twice: it is matched case-sensitively against each menu's
        // serviceTypes, and case-insensitively through ServiceTypeMapper, which throws
        // IllegalArgumentException for a key that no SwitchServiceType has.
        val deliveryMenuType = findMenuForService("delivery", menuManifest, zone)
        val collectionMenuType = findMenuForService("collection", menuManifest, zone)
        val dineInMenuType = findMenuForService("dineIn", menuManifest, zone)
        // The hint only selects the active menu; the three availabilities are still passed
        // unchanged to the status, schedule and supported-type steps below.
        val activeMenu = pickMenuType(
            serviceTypeHint,
            deliveryMenuType,
            collectionMenuType,
            dineInMenuType,
            zone
        )

        // isOffline is true when the manifest flags the restaurant offline or when no menu was
        // picked for the hint, for example REQUIRE_DINE_IN with a dine-in menu that opens only
        // later today.
        return DomainMenu(
            menuVersion = menuManifest.menuVersion,
            timeZone = zone,
            restaurantName = menuManifest.restaurantInfo.name,
            restaurantSeoName = menuManifest.restaurantInfo.seoName,
            restaurantId = menuManifest.restaurantId,
            restaurantPhoneNumber = menuManifest.restaurantInfo.getAllergenPhoneNumber(),
            restaurantLocation = menuManifest.restaurantInfo.location.toLocation(),
            menuGroupId = activeMenu.getMenuData()?.menuGroupId.orEmpty(),
            description = activeMenu.getMenuData()?.description.orEmpty(),
            deliveryMenuStatus = deliveryMenuType.toMenuStatus(zone),
            collectionMenuStatus = collectionMenuType.toMenuStatus(zone),
            dineInMenuStatus = dineInMenuType.toMenuStatus(zone),
            logoUrl = menuManifest.restaurantInfo.logoUrl,
            bannerUrl = menuManifest.restaurantInfo.bannerUrl,
            schedules = buildSchedules(deliveryMenuType, collectionMenuType, dineInMenuType),
            cuisines = menuManifest.restaurantInfo.cuisineTypes.toCuisineTypes(),
            serviceType = resolveServiceType(serviceTypeHint, activeMenu),
            supportedServiceTypes = collectMenuTypes(deliveryMenuType, collectionMenuType, dineInMenuType),
            categories = activeMenu.getMenuData()?.categories.toCategories(),
            tags = menuManifest.restaurantInfo.tags,
            isNew = menuManifest.restaurantInfo.newUntilDate.isUntilDateInFuture(),
            itemsUrl = menuManifest.itemsUrl,
            itemDetailsUrl = menuManifest.itemDetailsUrl,
            isOffline = menuManifest.restaurantInfo.isOffline.isClosed(activeMenu),
            isHalal = menuManifest.restaurantInfo.isHalal,
            allergenUrl = menuManifest.restaurantInfo.getAllergenUrl().sanitizeUrl(),
            orderTime = activeMenu.getNextAvailableTime(zone),
            alcoholLicenseId = menuManifest.restaurantInfo.getAlcoholLicenseId(),
            energyUnits = menuManifest.restaurantInfo.getEnergyUnits(),
            storeFrontType = menuManifest.restaurantInfo.getStoreFrontType(),
            hasManyCategoryImages = activeMenu.getMenuData()?.hasManyCategoryImages ?: false,
            hasManyProductImages = activeMenu.getMenuData()?.hasManyProductImages ?: false,
            menuLanguageInfo = menuManifest.toLanguageSettings(),
            colophon = menuManifest.restaurantInfo.colophon.toColophon(),
            isCertifiedPharmacy = menuManifest.restaurantInfo.isCertifiedPharmacy
        )
    }

    /**
     * Map [RequiredService] to [SwitchServiceType].
     * A preferred service type will always default to [SwitchServiceType.DELIVERY]
     */
    private fun RequiredService.toMenuServiceType(): SwitchServiceType = when (this) {
        // Used only by resolveServiceType, when the active menu is Unavailable.
        RequiredService.REQUIRE_DELIVERY, RequiredService.PREFER_DELIVERY -> SwitchServiceType.DELIVERY
        RequiredService.REQUIRE_COLLECTION -> SwitchServiceType.COLLECTION
        RequiredService.REQUIRE_DINE_IN -> SwitchServiceType.DINE_IN
    }

    /**
     * Copies each supported language's code and manifest URL, keeping the input order.
     */
    private fun List<SupportedLanguage>.toLanguageList(): List<DomainSupportedLanguage> {
        return this.map {
            DomainSupportedLanguage(
                supportedLanguage = it.supportedLanguage,
                manifestUrl = it.manifestUrl
            )
        }
    }

    /**
     * A service is listed when it has any Available form, whether current, same-day or future-day,
     * in the fixed order delivery, collection, dine-in; for example, delivery FutureDay with
     * collection and dine-in Unavailable gives [DELIVERY].
     */
    private fun collectMenuTypes(
        deliveryMenuType: MenuAvailability,
        collectionMenuType: MenuAvailability,
        dineInMenuType: MenuAvailability
    ): List<SwitchServiceType> {
        val menuTypes = mutableListOf<SwitchServiceType>()
        if (deliveryMenuType is MenuAvailability.Available) menuTypes.add(SwitchServiceType.DELIVERY)
        if (collectionMenuType is MenuAvailability.Available) menuTypes.add(SwitchServiceType.COLLECTION)
        if (dineInMenuType is MenuAvailability.Available) menuTypes.add(SwitchServiceType.DINE_IN)
        return menuTypes
    }

    /**
     * REQUIRE_DELIVERY and REQUIRE_COLLECTION accept their own service in any Available form,
     * while REQUIRE_DINE_IN accepts dine-in only when it is open now. None of the REQUIRE_ hints
     * falls back to another service.
     */
    private fun pickMenuType(
        serviceTypeHint: RequiredService,
        deliveryMenuType: MenuAvailability,
        collectionMenuType: MenuAvailability,
        dineInMenuType: MenuAvailability,
        zone: String
    ): MenuAvailability {
        return when (serviceTypeHint) {
            RequiredService.REQUIRE_DELIVERY -> when (deliveryMenuType) {
                is MenuAvailability.Available -> deliveryMenuType
                MenuAvailability.Unavailable -> MenuAvailability.Unavailable
            }
            RequiredService.REQUIRE_COLLECTION -> when (collectionMenuType) {
                is MenuAvailability.Available -> collectionMenuType
                MenuAvailability.Unavailable -> MenuAvailability.Unavailable
            }
            // PREFER_DELIVERY keeps delivery when it is open now and otherwise switches to
            // collection only when collection is available sooner: delivery SameDay with
            // collection Current gives collection, and delivery FutureDay with collection Current
            // or SameDay gives collection.
            RequiredService.PREFER_DELIVERY -> when (deliveryMenuType) {
                is MenuAvailability.Available.Current -> deliveryMenuType

                is MenuAvailability.Available.SameDay -> {
                    // Collection wins only when it is open now; collection that is SameDay,
                    // FutureDay or Unavailable leaves delivery active.
                    when (collectionMenuType) {
                        is MenuAvailability.Available.Current -> collectionMenuType
                        else -> deliveryMenuType
                    }
                }
                is MenuAvailability.Available.FutureDay -> {
                    // When both are FutureDay, preorder status settles the choice; the else branch
                    // is reached only when collection is Unavailable, so delivery stays active.
                    when (collectionMenuType) {
                        is MenuAvailability.Available.Current,
                        is MenuAvailability.Available.SameDay -> collectionMenuType
                        is MenuAvailability.Available.FutureDay -> {
                            pickPreorderMenu(deliveryMenuType, collectionMenuType, zone)
                        }
                        else -> deliveryMenuType
                    }
                }

                // Without any delivery availability the hint falls back to collection in whatever
                // form it has, so a collection menu opening on a later day is still chosen.
                MenuAvailability.Unavailable -> when (collectionMenuType) {
                    is MenuAvailability.Available -> collectionMenuType
                    MenuAvailability.Unavailable -> MenuAvailability.Unavailable
                }
            }
            RequiredService.REQUIRE_DINE_IN -> when (dineInMenuType) {
                is MenuAvailability.Available.Current -> dineInMenuType
                else -> MenuAvailability.Unavailable
            }
        }
    }

    /**
     * Prefers delivery, then collection, by whether preorder is enabled for that menu; when
     * neither has it, the result is Unavailable even though both have a future-day schedule, which
     * makes isOffline true.
     */
    private fun pickPreorderMenu(
        deliveryMenuType: MenuAvailability.Available,
        collectionMenuType: MenuAvailability.Available,
        timeZone: String
    ): MenuAvailability {
        var menu: MenuAvailability = deliveryMenuType
        if (ServiceStatus.PREORDER != deliveryMenuType.menu.getPreorderStatus(timeZone)) {
            if (ServiceStatus.PREORDER == collectionMenuType.menu.getPreorderStatus(timeZone)) {
                menu = collectionMenuType
            } else { // We don't have a menu
                menu = MenuAvailability.Unavailable
            }
        }
        return menu
    }

    /**
     * Null for Unavailable, which is why toMenuModel supplies defaults with orEmpty or ?: false.
     */
    private fun MenuAvailability.getMenuData(): Menu? {
        return when (this) {
            MenuAvailability.Unavailable -> null
            is MenuAvailability.Available -> this.menu
        }
    }

    /**
     * Convert a given time (in HH:MM format) and day of the week into an ISO 8601 instant in zulu format.
     */
    private fun toIsoInstant(localTime: String, dayOfWeek: String, timeZone: String): String {
        // LocalTime.parse expects ISO form such as 18:30 and throws DateTimeParseException
        // otherwise; the weekday is upper-cased before valueOf, so friday and Friday both parse,
        // unlike in parseDayOfWeek.
        val time = LocalTime.parse(localTime)
        val day = DayOfWeek.valueOf(dayOfWeek.uppercase())
        // The date is the next occurrence of the given weekday, counting today.
        val offsetDateTime = ZonedDateTime.of(
            LocalDateTime.of(LocalDate.now(clock).with(TemporalAdjusters.nextOrSame(day)), time),
            ZoneId.of(timeZone)
        )
        // Today is read from the clock in the clock's own zone, combined with the time in
        // timeZone, then shifted to UTC: 18:30 on a Friday in a zone at UTC+2 gives that Friday at
        // 16:30:00Z.
        return DateTimeFormatter.ISO_INSTANT.format(offsetDateTime.withZoneSameInstant(ZoneOffset.UTC))
    }

    /**
     * Attempt to parse the menu url. If parsing fails an empty string is returned.
     */
    private fun String.sanitizeUrl(): String {
        var url = this
        try {
            // Both steps can fail: the URL constructor rejects a string without a known protocol,
            // and toURI rejects characters such as an unescaped space that URL accepts. Either
            // failure, or any other exception, yields an empty string.
            URL(url).toURI()
        } catch (exception: Exception) {
            url = ""
        }
        return url
    }

    /**
     * A null list maps to an empty one, so an Unavailable active menu yields no categories.
     */
    private fun List<Category>?.toCategories(): List<DomainCategory> {
        return this.orEmpty().map { it.toCategory() }
    }

    private fun Category.toCategory() = DomainCategory(
        id = id,
        name = name,
        preview = preview,
        itemIds = itemIds.toList(),
        description = description,
        images = imageSources
    )

    /**
     * A null colophon stays null; the legal address goes through the same Location mapping as the
     * restaurant location.
     */
    private fun Colophon?.toColophon() = this?.let {
        DomainColophon(
            restaurantName = restaurantName,
            legalName = legalName,
            legalRepresentative = legalRepresentative,
            customerFacingEmail = customerFacingEmail,
            legalAddress = legalAddress.toLocation(),
            faxNumber = faxNumber,
            companyRegister = companyRegister,
            companyRegisterNumber = companyRegisterNumber,
            vatNumber = vatNumber,
            disputeResolutionUrl = disputeResolutionUrl,
            traderStatusLink = traderStatusLink
        )
    }

    private fun List<CuisineType2>.toCuisineTypes(): List<DomainCuisine> {
        return this.map {
            DomainCuisine(it.name, it.seoName)
        }
    }

    /**
     * Returns a Current availability for the first menu, in manifest order, whose schedules the
     * resolver finds open in the zone, or null when none is. mapNotNull runs the resolver on every
     * menu before firstOrNull picks, so all menus are checked even after a match.
     */
    private fun findOpenMenu(
        menus: List<Menu>,
        timeZone: String,
        serviceType: SwitchServiceType
    ): MenuAvailability? {
        return menus.mapNotNull { menu ->
            when (val scheduleResult = scheduleResolver.resolveAvailability(menu.schedules, timeZone)) {
                is ScheduleResult.Found -> MenuAvailability.Available.Current(
                    menu = menu,
                    schedule = scheduleResult,
                    serviceType = serviceType
                )
                ScheduleResult.NotFound -> null
            }
        }.firstOrNull()
    }

    /**
     * Matches only exact capitalised English day names; any other spelling, such as monday, throws
     * IllegalArgumentException, which leaves buildSchedules and so toMenuModel.
     */
    private fun parseDayOfWeek(dayOfWeek: String) =
        when (dayOfWeek) {
            "Sunday" -> DayOfWeek.SUNDAY
            "Monday" -> DayOfWeek.MONDAY
            "Tuesday" -> DayOfWeek.TUESDAY
            "Wednesday" -> DayOfWeek.WEDNESDAY
            "Thursday" -> DayOfWeek.THURSDAY
            "Friday" -> DayOfWeek.FRIDAY
            "Saturday" -> DayOfWeek.SATURDAY
            else -> throw IllegalArgumentException("day not found")
        }

    /**
     * Same pattern as findOpenMenu but yields FutureDay from findNextAvailableDay, the only lookup
     * here that passes no time zone to the resolver.
     */
    private fun findUpcomingMenu(menus: List<Menu>, serviceType: SwitchServiceType): MenuAvailability? {
        return menus.mapNotNull { menu ->
            when (val scheduleResult = scheduleResolver.findNextAvailableDay(menu.schedules)) {
                is ScheduleResult.Found -> MenuAvailability.Available.FutureDay(
                    menu = menu,
                    schedule = scheduleResult,
                    serviceType = serviceType
                )
                ScheduleResult.NotFound -> null
            }
        }.firstOrNull()
    }

    /**
     * Same pattern, yielding SameDay from resolveNextAvailability with the zone.
     */
    private fun findScheduledMenu(
        menus: List<Menu>,
        timeZone: String,
        serviceType: SwitchServiceType
    ): MenuAvailability? {
        return menus.mapNotNull { menu ->
            when (val scheduleResult = scheduleResolver.resolveNextAvailability(menu.schedules, timeZone)) {
                is ScheduleResult.Found -> MenuAvailability.Available.SameDay(
                    menu = menu,
                    schedule = scheduleResult,
                    serviceType = serviceType
                )
                ScheduleResult.NotFound -> null
            }
        }.firstOrNull()
    }

    /**
     * The elvis chain stops at the first non-null result, so any menu open now wins over one
     * opening later, even if the later one comes first in the manifest: menus A, opening tonight,
     * and B, open now, give Current for B.
     */
    private fun findMenuForService(
        serviceType: String,
        menuManifest: MenuManifest,
        timeZone: String
    ): MenuAvailability {
        // When no menu lists this service the filter is empty and every lookup returns null,
        // ending in Unavailable; the key still goes through ServiceTypeMapper first.
        val menus = menuManifest.menus.filter { it.serviceTypes.contains(serviceType) }
        val resolvedServiceType = serviceTypeMapper.fromRawValue(serviceType)
        return findOpenMenu(menus, timeZone, resolvedServiceType)
            ?: findScheduledMenu(menus, timeZone, resolvedServiceType)
            ?: findUpcomingMenu(menus, resolvedServiceType)
            ?: MenuAvailability.Unavailable
    }

    /**
     * True only while now is strictly earlier than the parsed date; from exactly that millisecond
     * the restaurant no longer counts as new.
     */
    private fun String.isUntilDateInFuture(): Boolean {
        return clock.instant().toEpochMilli() < DateUtils.parseIso8601Millis(this)
    }

    /**
     * Offline when the manifest says so or when no active menu could be picked.
     */
    private fun Boolean.isClosed(menuType: MenuAvailability): Boolean {
        return this || menuType is MenuAvailability.Unavailable
    }

    private fun Location.toLocation() = DomainLocation(
        address = address,
        postcode = postcode,
        city = city,
        latitude = latitude,
        longitude = longitude
    )

    /**
     * Language info is all or nothing: if any of language, fallback language or supported
     * languages is null, the whole value is null.
     */
    private fun MenuManifest.toLanguageSettings(): DomainMenuLanguageInfo? {
        return if (language != null && fallbackLanguage != null && supportedLanguages != null) {
            DomainMenuLanguageInfo(
                language = language!!,
                fallBackLanguage = fallbackLanguage!!,
                supportedLanguages = supportedLanguages!!.toLanguageList()
            )
        } else {
            null
        }
    }

    /**
     * Current is OPEN without a preorder check; SameDay and FutureDay become PREORDER or CLOSED
     * from the menu's preorder-enabled times alone; Unavailable is CLOSED.
     */
    private fun MenuAvailability.toMenuStatus(zone: String): ServiceStatus {
        return when (this) {
            is MenuAvailability.Available.Current -> ServiceStatus.OPEN
            is MenuAvailability.Available.SameDay -> menu.getPreorderStatus(zone)
            is MenuAvailability.Available.FutureDay -> menu.getPreorderStatus(zone)
            MenuAvailability.Unavailable -> ServiceStatus.CLOSED
        }
    }

    /**
     * Current and Unavailable both report the clock's present instant, so orderTime alone does not
     * tell them apart; SameDay and FutureDay report the start of their schedule.
     */
    private fun MenuAvailability.getNextAvailableTime(timeZone: String): String {
        return when (this) {
            is MenuAvailability.Available.Current -> DateTimeFormatter.ISO_INSTANT.format(clock.instant())
            MenuAvailability.Unavailable -> DateTimeFormatter.ISO_INSTANT.format(clock.instant())
            is MenuAvailability.Available.SameDay -> toIsoInstant(schedule.localTime, schedule.dayOfWeek, timeZone)
            is MenuAvailability.Available.FutureDay -> toIsoInstant(schedule.localTime, schedule.dayOfWeek, timeZone)
        }
    }

    private fun Menu.getPreorderStatus(timeZone: String): ServiceStatus {
        return if (preorderResolver.isPreorderEnabled(preOrderEnabledTimes, timeZone)) {
            ServiceStatus.PREORDER
        } else {
            ServiceStatus.CLOSED
        }
    }

    /**
     * An Available menu carries the service it was found for, so PREFER_DELIVERY can end as
     * COLLECTION; only an Unavailable menu falls back to the hint.
     */
    private fun resolveServiceType(
        serviceTypeHint: RequiredService,
        menu: MenuAvailability
    ): SwitchServiceType {
        return when (menu) {
            MenuAvailability.Unavailable -> serviceTypeHint.toMenuServiceType()
            is MenuAvailability.Available -> menu.serviceType
        }
    }

    /**
     * Unavailable gets a placeholder of Monday 00:00 with zero working time, the same values
     * emptySchedules uses.
     */
    private fun MenuAvailability.toDaySchedule(): DomainSchedule = when (this) {
        is MenuAvailability.Available -> schedule.toScheduleDay()
        MenuAvailability.Unavailable -> DomainSchedule(
            fromTime = "00:00",
            fromDay = DayOfWeek.MONDAY,
            workingTime = 0,
            isSameDay = false
        )
    }

    private fun emptySchedules() = DomainSchedules(
        delivery = DomainSchedule(
            fromTime = "00:00",
            fromDay = DayOfWeek.MONDAY,
            workingTime = 0,
            isSameDay = false
        ),
        collection = DomainSchedule(
            fromTime = "00:00",
            fromDay = DayOfWeek.MONDAY,
            workingTime = 0,
            isSameDay = false
        ),
        dineIn = DomainSchedule(
            fromTime = "00:00",
            fromDay = DayOfWeek.MONDAY,
            workingTime = 0,
            isSameDay = false
        )
    )

    /**
     * The raw day name passes through parseDayOfWeek, so a day spelled any other way makes this
     * throw.
     */
    private fun ScheduleResult.Found.toScheduleDay() = DomainSchedule(
        fromTime = localTime,
        fromDay = parseDayOfWeek(dayOfWeek),
        workingTime = workingTime,
        isSameDay = isSameDay
    )
    private fun buildSchedules(
        deliveryMenuType: MenuAvailability,
        collectionMenuType: MenuAvailability,
        dineInMenuType: MenuAvailability
    ): DomainSchedules {
        // Unavailable is compared with ==, and when all three match, the returned placeholders
        // equal those the per-service path below would build; this branch differs only in logging
        // the message.
        val allUnavailable = deliveryMenuType == MenuAvailability.Unavailable &&
            collectionMenuType == MenuAvailability.Unavailable &&
            dineInMenuType == MenuAvailability.Unavailable

        if (allUnavailable) {
            val schedules = emptySchedules()
            menuLogger.logMessage("Schedule not found")
            return schedules
        }

        return DomainSchedules(
            delivery = deliveryMenuType.toDaySchedule(),
            collection = collectionMenuType.toDaySchedule(),
            dineIn = dineInMenuType.toDaySchedule()
        )
    }

    private companion object
}
