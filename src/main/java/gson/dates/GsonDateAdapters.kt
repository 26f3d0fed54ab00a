/*
 * Registers java.time Gson converters on a builder, with one function per type and registerAll
 * chaining them. Each private field holds the reflected Type for its class, so registerTypeAdapter
 * binds a converter to that type. Every function changes the given builder and returns it, so
 * calls chain without copies.
 */
package gson.dates

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.renvalio.utilities.date.gson.InstantConverter
import com.renvalio.utilities.date.gson.LocalDateConverter
import com.renvalio.utilities.date.gson.LocalDateTimeConverter
import com.renvalio.utilities.date.gson.LocalTimeConverter
import com.renvalio.utilities.date.gson.OffsetDateTimeConverter
import com.renvalio.utilities.date.gson.OffsetTimeConverter
import com.renvalio.utilities.date.gson.ZonedDateTimeConverter
import java.lang.reflect.Type
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.OffsetTime
import java.time.ZonedDateTime

object GsonDateAdapters {

    /**
     * An anonymous TypeToken subclass captures the Type once, and each register call reuses it.
     */
    private val localDateType: Type = object : TypeToken<LocalDate>() {}.type

    private val localDateTimeType: Type = object : TypeToken<LocalDateTime>() {}.type

    private val localTimeType: Type = object : TypeToken<LocalTime>() {}.type

    private val offsetDateTimeType: Type = object : TypeToken<OffsetDateTime>() {}.type

    private val offsetTimeType: Type = object : TypeToken<OffsetTime>() {}.type

    private val zonedDateTimeType: Type = object : TypeToken<ZonedDateTime>() {}.type

    private val instantType: Type = object : TypeToken<Instant>() {}.type

    fun registerInstant(builder: GsonBuilder): GsonBuilder {
        return builder.registerTypeAdapter(instantType, InstantConverter())
    }

    fun registerLocalDate(builder: GsonBuilder): GsonBuilder {
        return builder.registerTypeAdapter(localDateType, LocalDateConverter())
    }

    fun registerLocalDateTime(builder: GsonBuilder): GsonBuilder {
        return builder.registerTypeAdapter(localDateTimeType, LocalDateTimeConverter())
    }

    fun registerLocalTime(builder: GsonBuilder): GsonBuilder {
        return builder.registerTypeAdapter(localTimeType, LocalTimeConverter())
    }

    fun registerOffsetDateTime(builder: GsonBuilder): GsonBuilder {
        return builder.registerTypeAdapter(offsetDateTimeType, OffsetDateTimeConverter())
    }

    fun registerOffsetTime(builder: GsonBuilder): GsonBuilder {
        return builder.registerTypeAdapter(offsetTimeType, OffsetTimeConverter())
    }

    /**
     * The builder is nullable here, so the null check is the only guard before registration.
     */
    fun registerAll(builder: GsonBuilder?): GsonBuilder {
        // Throws before touching anything, so a null builder gets no partial registration.
        if (builder == null) throw NullPointerException("builder cannot be null")
        registerLocalDate(builder)
        registerLocalDateTime(builder)
        registerLocalTime(builder)
        registerOffsetDateTime(builder)
        registerOffsetTime(builder)
        registerZonedDateTime(builder)
        registerInstant(builder)
        // The same builder passed in is returned after all seven types are registered.
        return builder
    }

    /**
     * Besides the token-based registration, this also binds converters under the ZonedDateTime and
     * LocalDateTime Class objects, each with its own new converter instance.
     */
    fun registerZonedDateTime(builder: GsonBuilder): GsonBuilder {
        builder.registerTypeAdapter(zonedDateTimeType, ZonedDateTimeConverter())

        builder.registerTypeAdapter(ZonedDateTime::class.java, ZonedDateTimeConverter())

        builder.registerTypeAdapter(LocalDateTime::class.java, LocalDateTimeConverter())

        return builder
    }
}
