/*
 * Holds a cache duration in seconds and string attributes and passes them through a Parcel: the
 * writer emits the duration, an entry count, then each key and value, and the creator reads them
 * back in that order.
 */
package com.raltetia.core.models

import android.os.Parcel
import android.os.Parcelable

class PartnerCacheConfig(
    val cacheDurationInSeconds: Long,
    val cacheAttributes: Map<String, String>,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(cacheDurationInSeconds)
        // The count tells the reader how many pairs follow; for a map with 2 entries the parcel
        // holds the long, the int 2, then four strings.
        parcel.writeInt(cacheAttributes.size)
        for ((key, value) in cacheAttributes) {
            parcel.writeString(key)
            parcel.writeString(value)
        }
    }

    class PartnerCacheConfigCreator : Parcelable.Creator<PartnerCacheConfig> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): PartnerCacheConfig {
            val cacheDurationInSeconds = parcel.readLong()
            val size = parcel.readInt()
            // A LinkedHashMap keeps entries in the order they were written, and its nullable types
            // match what readString returns.
            val cacheAttributes = LinkedHashMap<String?, String?>(size)
            repeat(size) {
                // The key is read before the value because Kotlin evaluates the index before the
                // assigned value, which matches the write order.
                cacheAttributes[parcel.readString()] = parcel.readString()
            }
            return PartnerCacheConfig(
                cacheDurationInSeconds = cacheDurationInSeconds,
                cacheAttributes = cacheAttributes as Map<String, String>,
            )
        }

        override fun newArray(size: Int): Array<PartnerCacheConfig?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR = PartnerCacheConfigCreator()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PartnerCacheConfig) return false

        if (cacheDurationInSeconds != other.cacheDurationInSeconds) return false
        if (cacheAttributes != other.cacheAttributes) return false

        return true
    }

    override fun hashCode(): Int {
        var result = cacheDurationInSeconds.hashCode()
        // Multiplying by 31 before adding mixes the duration and attributes hashes so they don't
        // simply sum.
        result = 31 * result + cacheAttributes.hashCode()
        return result
    }

    override fun toString(): String {
        return "PartnerCacheConfig(" +
            "cacheDurationInSeconds=$cacheDurationInSeconds, " +
            "cacheAttributes=$cacheAttributes" +
            ")"
    }
}
