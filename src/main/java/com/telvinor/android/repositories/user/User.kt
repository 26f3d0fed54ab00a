/*
 * Holds a user's profile and credentials and implements Parcelable by hand. writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order, with addresses last
 * behind a 1/0 presence flag and a count. isLoggedIn and usernameOrEmail are fixed at construction
 * from the fields, while displayName is rebuilt on each read.
 */
package com.telvinor.android.repositories.user

import android.os.Parcel
import android.os.Parcelable
import com.telvinor.android.repositories.userinfo.models.UserAddress

data class User(
    val id: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String? = null,
    val userName: String? = null,
    val password: String? = null,
    val token: String? = null,
    val socialToken: String? = null,
    val socialType: UserSocialType = UserSocialType.NotSocial,
    val oldOrdersMaxCount: Int = 0,
    val addresses: List<UserAddress>? = null
) : Parcelable {

    /**
     * Only null is checked, so an empty token still counts as logged in.
     */
    val isLoggedIn = token != null || socialToken != null
    /**
     * Falls back to email when userName is null, empty or whitespace; the result may still be
     * null.
     */
    val usernameOrEmail: String? = if (userName.isNullOrBlank()) email else userName
    /**
     * For example, firstName "A" with lastName "B" gives "A B", and an empty firstName with "B"
     * gives " B", which is trimmed to "B".
     */
    val displayName: String
        get() {
            val builder = StringBuilder()
            firstName?.takeIf { it.isNotEmpty() }?.let { builder.append(it) }
            lastName?.takeIf { it.isNotEmpty() }?.let { builder.append(" ").append(it) }
            return builder.toString().trim()
        }

    /**
     * Prefers a non-empty token; otherwise it returns password, which may be null.
     */
    fun getCredentials() = token?.takeIf { it.isNotEmpty() } ?: password

    fun hasAddresses(): Boolean = !addresses.isNullOrEmpty()

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of writes here is the order createFromParcel reads in, so both must change
     * together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(email)
        parcel.writeString(userName)
        parcel.writeString(password)
        parcel.writeString(token)
        parcel.writeString(socialToken)
        parcel.writeString(socialType.name)
        parcel.writeInt(oldOrdersMaxCount)
        // The flag keeps a null list apart from an empty one when the parcel is read back.
        if (addresses != null) {
            parcel.writeInt(1)
            parcel.writeInt(addresses.size)
            addresses.forEach { parcel.writeParcelable(it, 0) }
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User {
            val id = parcel.readString()
            val firstName = parcel.readString()
            val lastName = parcel.readString()
            val email = parcel.readString()
            val username = parcel.readString()
            val password = parcel.readString()
            val token = parcel.readString()
            val socialToken = parcel.readString()
            // socialType is stored by constant name; valueOf throws if the name matches no
            // constant, and !! throws if it was null.
            val socialType = UserSocialType.valueOf(parcel.readString()!!)
            val ordersMaxCount = parcel.readInt()

            val addresses = when {
                parcel.readInt() != 0 -> {
                    val size = parcel.readInt()
                    val list = ArrayList<UserAddress>(size)
                    // Each address is read with UserAddress's class loader, and a null entry
                    // throws.
                    repeat(size) { list.add(parcel.readParcelable(UserAddress::class.java.classLoader)!!) }
                    list
                }
                else -> null
            }

            return User(
                id,
                firstName,
                lastName,
                email,
                username,
                password,
                token,
                socialToken,
                socialType,
                ordersMaxCount,
                addresses
            )
        }
        /**
         * Required by Parcelable.Creator to build arrays of the right type.
         */
        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }
}
