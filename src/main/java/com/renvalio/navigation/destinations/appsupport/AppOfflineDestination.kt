/*
 * Describes the app-offline navigation target, which carries an OfflineStatus of title, message
 * and image URL into the launched intent. OfflineStatus writes its three strings in a fixed order,
 * and CREATOR reads them back in that same order.
 */
package com.renvalio.navigation.destinations.appsupport

import android.content.Context
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import navigation.NavigationDestination

public data class AppOfflineDestination(private val status: OfflineStatus) : NavigationDestination("app-offline") {
    public data class OfflineStatus(
        public val title: String,
        public val message: String,
        public val imageUrl: String,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeString(message)
            dest.writeString(imageUrl)
        }

        public companion object CREATOR : Parcelable.Creator<OfflineStatus> {
            /**
             * Each !! throws NullPointerException if a string comes back from the parcel as null.
             */
            override fun createFromParcel(parcel: Parcel): OfflineStatus = OfflineStatus(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )

            override fun newArray(size: Int): Array<OfflineStatus?> = arrayOfNulls(size)
        }
    }

    override fun configureIntent(context: Context, intent: Intent) {
        // NEW_TASK combined with CLEAR_TASK clears any existing task for the target activity and
        // starts the screen in a fresh task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.putExtra("EXTRA_STATUS", status)
    }
}
