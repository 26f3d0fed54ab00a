/*
 * Holds a map position, a MapType mode and a zoom level, with value equality and Android
 * Parcelable support. Writing and CREATOR reading must use the same field order: two doubles, the
 * mode's enum name as a string, then a float.
 */
package com.renvalio.location.api.model.domain.pinnedconsumeraddress

import android.os.Parcel
import android.os.Parcelable
import app.address4.MapType

class MapData(
    val latitude: Double,
    val longitude: Double,
    val mode: MapType,
    val zoomLevel: Float
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MapData) return false

        // compareTo is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0, which
        // agrees with Double.hashCode.
        if (latitude.compareTo(other.latitude) != 0) return false
        if (longitude.compareTo(other.longitude) != 0) return false
        if (mode != other.mode) return false
        if (zoomLevel.compareTo(other.zoomLevel) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the same four fields that equals compares, so equal instances hash equally.
        var result = latitude.hashCode()
        result = 31 * result + longitude.hashCode()
        result = 31 * result + mode.hashCode()
        result = 31 * result + zoomLevel.hashCode()
        return result
    }

    override fun toString(): String {
        return "MapData(latitude=$latitude, longitude=$longitude, mode=$mode, zoomLevel=$zoomLevel)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeDouble(latitude)
        out.writeDouble(longitude)
        out.writeString(mode.name)
        out.writeFloat(zoomLevel)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MapData> = object : Parcelable.Creator<MapData> {
            override fun createFromParcel(parcel: Parcel): MapData {
                // A null mode string fails the !!, and an unknown name makes MapType.valueOf throw
                // IllegalArgumentException.
                return MapData(
                    latitude = parcel.readDouble(),
                    longitude = parcel.readDouble(),
                    mode = MapType.valueOf(parcel.readString()!!),
                    zoomLevel = parcel.readFloat()
                )
            }

            override fun newArray(size: Int): Array<MapData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
