/*
 * Describes the confirm-country screen as a navigation destination and carries, as one Parcelable
 * extra, the country to switch to along with which case led there. configureIntent attaches the
 * Args under "EXTRA_ARGS" and sets flags that reuse an existing instance of the target screen.
 * Args has three variants; each writes its CountryCode by enum name and reads it back through its
 * own CREATOR, and FromDeepLink also carries the Intent that opened the deep link. Each creator
 * must read values in the same order its writeToParcel wrote them.
 */
package com.renvalio.navigation.destinations.branenex

import android.content.Context
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import config.CountryCode
import navigation.NavigationDestination

public class ConfirmCountryDestination(private val args: Args) : NavigationDestination("confirm-country") {

    override fun configureIntent(context: Context, intent: Intent) {
        intent.putExtra("EXTRA_ARGS", args)
        // CLEAR_TOP removes activities above an existing instance of the target, and SINGLE_TOP
        // then delivers this intent to that instance instead of creating a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }

    /**
     * The sealed base lets one EXTRA_ARGS value stand for any of the three variants; each subclass
     * declares its own public copy of the country code.
     */
    public sealed class Args(private val countryCodeToSwitchTo: CountryCode) : Parcelable {
        public data class Generic(public val countryCodeToSwitchTo: CountryCode) : Args(countryCodeToSwitchTo) {
            override fun describeContents(): Int = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(countryCodeToSwitchTo.name)
            }

            public class ConfirmGenericCreator : Parcelable.Creator<Generic> {
                override fun createFromParcel(parcel: Parcel): Generic {
                    // Reads back the enum name; a null string fails the !!, and a name not in
                    // CountryCode makes valueOf throw IllegalArgumentException.
                    return Generic(CountryCode.valueOf(parcel.readString()!!))
                }

                override fun newArray(size: Int): Array<Generic?> {
                    return arrayOfNulls(size)
                }
            }

            public companion object {
                @JvmField
                public val CREATOR: Parcelable.Creator<Generic> = ConfirmGenericCreator()
            }
        }

        public data class Detected(public val countryCodeToSwitchTo: CountryCode) : Args(countryCodeToSwitchTo) {
            override fun describeContents(): Int = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(countryCodeToSwitchTo.name)
            }

            public class ConfirmDetectedCreator : Parcelable.Creator<Detected> {
                override fun createFromParcel(parcel: Parcel): Detected {
                    return Detected(CountryCode.valueOf(parcel.readString()!!))
                }

                override fun newArray(size: Int): Array<Detected?> {
                    return arrayOfNulls(size)
                }
            }

            public companion object {
                @JvmField
                public val CREATOR: Parcelable.Creator<Detected> = ConfirmDetectedCreator()
            }
        }

        public data class FromDeepLink(
            public val countryCodeToSwitchTo: CountryCode,
            public val deepLinkOriginalIntent: Intent,
        ) : Args(countryCodeToSwitchTo) {
            override fun describeContents(): Int = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(countryCodeToSwitchTo.name)
                // The nested Intent is written after the country name, so the creator must read
                // the string first.
                parcel.writeParcelable(deepLinkOriginalIntent, flags)
            }

            public class ConfirmFromDeepLinkCreator : Parcelable.Creator<FromDeepLink> {
                override fun createFromParcel(parcel: Parcel): FromDeepLink {
                    // readParcelable resolves the nested Intent's class with the given class
                    // loader; a null result fails the !!.
                    return FromDeepLink(CountryCode.valueOf(parcel.readString()!!), parcel.readParcelable<Intent>(
                        FromDeepLink::class.java.classLoader)!!)
                }

                override fun newArray(size: Int): Array<FromDeepLink?> {
                    return arrayOfNulls(size)
                }
            }

            public companion object {
                @JvmField
                public val CREATOR: Parcelable.Creator<FromDeepLink> = ConfirmFromDeepLinkCreator()
            }
        }
    }
}
