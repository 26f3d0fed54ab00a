/*
 * Describes the country-switcher screen as a navigation destination whose Args extra selects how
 * it starts: WithDefault, NoDefault, or Detected with a CountryCode. configureIntent attaches the
 * Args under "EXTRA_ARGS" with SINGLE_TOP and CLEAR_TOP, so an existing instance of the screen
 * receives the intent. The two objects carry no data, so their creators skip a placeholder int and
 * return the singleton.
 */
package com.renvalio.navigation.destinations.branenex

import android.content.Context
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import config.CountryCode
import navigation.NavigationDestination

public data class SwitchCountryDestination(private val args: Args) : NavigationDestination("country-switcher") {

    override fun configureIntent(context: Context, intent: Intent) {
        intent.putExtra("EXTRA_ARGS", args)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }

    public sealed class Args : Parcelable {
        public object WithDefault : Args() {
            @JvmField
            public val CREATOR: Parcelable.Creator<WithDefault> = WithDefaultCreator()

            override fun describeContents(): Int = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Writes a single placeholder int; the creator reads it back so the parcel
                // position stays matched.
                parcel.writeInt(1)
            }

            public class WithDefaultCreator : Parcelable.Creator<WithDefault> {
                override fun createFromParcel(parcel: Parcel): WithDefault {
                    parcel.readInt()
                    // Returns the singleton, so equality checks against WithDefault still hold
                    // after unparcelling.
                    return WithDefault
                }

                override fun newArray(size: Int): Array<WithDefault?> {
                    return arrayOfNulls(size)
                }
            }
        }

        public data class Detected(public val countryCode: CountryCode) : Args() {
            override fun describeContents(): Int = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(countryCode.name)
            }

            public class SwitchDetectedCreator : Parcelable.Creator<Detected> {
                override fun createFromParcel(parcel: Parcel): Detected {
                    // Throws if the stored name is null or is not a CountryCode constant.
                    return Detected(CountryCode.valueOf(parcel.readString()!!))
                }

                override fun newArray(size: Int): Array<Detected?> {
                    return arrayOfNulls(size)
                }
            }

            public companion object {
                @JvmField
                public val CREATOR: Parcelable.Creator<Detected> = SwitchDetectedCreator()
            }
        }

        public object NoDefault : Args() {
            @JvmField
            public val CREATOR: Parcelable.Creator<NoDefault> = NoDefaultCreator()

            override fun describeContents(): Int = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            public class NoDefaultCreator : Parcelable.Creator<NoDefault> {
                override fun createFromParcel(parcel: Parcel): NoDefault {
                    parcel.readInt()
                    return NoDefault
                }

                override fun newArray(size: Int): Array<NoDefault?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
