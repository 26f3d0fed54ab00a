/*
 * Describes why the user is asked to confirm a switch to another country: a detected country, a
 * generic prompt, or a deep link that also carries its original intent. Each of the three
 * subclasses implements Parcelable by hand with its own CREATOR, and writes its own equals,
 * hashCode and toString to get data-class-like value equality. Country codes travel as the enum
 * constant's name and are rebuilt with valueOf, so reading fails if the stored string no longer
 * names a CountryCode constant.
 */
package com.renvalio.navigation.destinations.branenex

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import config.CountryCode

/**
 * The base keeps the code privately; each subclass re-declares a public property of the same name,
 * and that property is what the subclass's own methods read.
 */
sealed class ConfirmCountryArgs(
    private val countryCodeToSwitchTo: CountryCode,
) : Parcelable {

    class Detected(
        val countryCodeToSwitchTo: CountryCode,
    ) : ConfirmCountryArgs(countryCodeToSwitchTo) {

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<Detected> = DetectedCreator()
        }

        /**
         * Equality needs the same subclass and the same code, so a Detected and a Generic holding
         * the same country are not equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Detected) return false

            if (countryCodeToSwitchTo != other.countryCodeToSwitchTo) return false

            return true
        }

        override fun hashCode(): Int {
            return countryCodeToSwitchTo.hashCode()
        }

        override fun toString(): String {
            return "Detected(countryCodeToSwitchTo=$countryCodeToSwitchTo)"
        }

        /**
         * Writes only the constant name, so the creator must read exactly one string.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(countryCodeToSwitchTo.name)
        }

        class DetectedCreator : Parcelable.Creator<Detected> {
            override fun createFromParcel(parcel: Parcel): Detected {
                // valueOf throws IllegalArgumentException for a string that names no constant, and
                // !! throws if the string read was null.
                return Detected(CountryCode.valueOf(parcel.readString()!!))
            }

            override fun newArray(size: Int): Array<Detected?> {
                return arrayOfNulls(size)
            }
        }
    }

    class Generic(
        val countryCodeToSwitchTo: CountryCode,
    ) : ConfirmCountryArgs(countryCodeToSwitchTo) {

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<Generic> = GenericCreator()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Generic) return false

            if (countryCodeToSwitchTo != other.countryCodeToSwitchTo) return false

            return true
        }

        override fun hashCode(): Int {
            return countryCodeToSwitchTo.hashCode()
        }

        override fun toString(): String {
            return "Generic(countryCodeToSwitchTo=$countryCodeToSwitchTo)"
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(countryCodeToSwitchTo.name)
        }

        class GenericCreator : Parcelable.Creator<Generic> {
            override fun createFromParcel(parcel: Parcel): Generic {
                return Generic(CountryCode.valueOf(parcel.readString()!!))
            }

            override fun newArray(size: Int): Array<Generic?> {
                return arrayOfNulls(size)
            }
        }
    }

    class FromDeepLink(
        val countryCodeToSwitchTo: CountryCode,
        val deepLinkOriginalIntent: Intent,
    ) : ConfirmCountryArgs(countryCodeToSwitchTo) {

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<FromDeepLink> = FromDeepLinkCreator()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FromDeepLink) return false

            if (countryCodeToSwitchTo != other.countryCodeToSwitchTo) return false
            if (deepLinkOriginalIntent != other.deepLinkOriginalIntent) return false

            return true
        }

        override fun hashCode(): Int {
            var result = countryCodeToSwitchTo.hashCode()
            // Combines both hashes in the usual 31-based way, e.g. hashes 3 and 5 give 31 * 3 + 5
            // = 98.
            result = 31 * result + deepLinkOriginalIntent.hashCode()
            return result
        }

        override fun toString(): String {
            return "FromDeepLink(countryCodeToSwitchTo=$countryCodeToSwitchTo, " +
                "deepLinkOriginalIntent=$deepLinkOriginalIntent)"
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(countryCodeToSwitchTo.name)
            // The intent follows the country name, so the creator must read the string first and
            // the parcelable second; flags are passed through unchanged.
            dest.writeParcelable(deepLinkOriginalIntent, flags)
        }

        class FromDeepLinkCreator : Parcelable.Creator<FromDeepLink> {
            override fun createFromParcel(parcel: Parcel): FromDeepLink {
                return FromDeepLink(
                    countryCodeToSwitchTo = CountryCode.valueOf(parcel.readString()!!),
                    deepLinkOriginalIntent = parcel.readParcelable(FromDeepLink::class.java.classLoader)!!,
                )
            }

            override fun newArray(size: Int): Array<FromDeepLink?> {
                return arrayOfNulls(size)
            }
        }
    }
}
