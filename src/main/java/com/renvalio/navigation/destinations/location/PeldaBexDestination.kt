/*
 * Describes the address autocomplete screen as a navigation destination and passes a screen name
 * plus two boolean switches as separate intent extras. AddressAutocompleteParams also implements
 * Parcelable by hand, writing the name and then each boolean as a 1 or 0 int. Its creator reads
 * them back in that order and treats any nonzero int as true.
 */
package com.renvalio.navigation.destinations.location

import android.content.Context
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import navigation.NavigationDestination

public data class PeldaBexDestination(
    private val params: AddressAutocompleteParams,
) : NavigationDestination("one-address-autocomplete") {

    /**
     * configureIntent sends the three fields individually under their own keys rather than
     * attaching the params object.
     */
    override fun configureIntent(context: Context, intent: Intent) {
        intent.putExtra("screen", params.screenName)
        intent.putExtra("should_geo_locate", params.shouldGeoLocate)
        intent.putExtra("is_collection_toggle_selected", params.isCollectionToggleSelected)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }

    public data class AddressAutocompleteParams(
        val screenName: String,
        val shouldGeoLocate: Boolean = false,
        val isCollectionToggleSelected: Boolean = false,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(screenName)
            parcel.writeInt(if (shouldGeoLocate) 1 else 0)
            parcel.writeInt(if (isCollectionToggleSelected) 1 else 0)
        }

        public class AddressAutocompleteParamsCreator : Parcelable.Creator<AddressAutocompleteParams> {
            override fun createFromParcel(parcel: Parcel): AddressAutocompleteParams {
                // screenName is non-null when written, so readString()!! fails only if the parcel
                // layout does not match.
                return AddressAutocompleteParams(
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<AddressAutocompleteParams?> = arrayOfNulls(size)
        }

        public companion object {
            @JvmField
            public val CREATOR: Parcelable.Creator<AddressAutocompleteParams> = AddressAutocompleteParamsCreator()
        }
    }
}
