/*
 * Holds the accessibility text of a slider: a function that turns a float and an int into a spoken
 * state, and an optional fixed description. Both are checked in init, and createFromParcel calls
 * the same constructor, so the checks run again on restore. writeToParcel and createFromParcel
 * must keep the same field order: the function first, as a Serializable, then the string.
 */
package com.privomex.pie.utils

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class AccessibleSlider(
    val stateDescription: (Float, Int) -> String,
    val contentDescription: String? = null
) : Parcelable {

    /**
     * A null contentDescription passes; only a non-null blank one, such as "" or "  ", throws.
     */
    init {
        if (contentDescription?.isBlank() == true) {
            throw IllegalArgumentException(
                "contentDescription cannot be blank or empty. " +
                        "Sliders must be accessible by Screen Readers!"
            )
        }

        // The function is called once with (0f, 0), and only that result is checked, so other
        // inputs may still give blank text.
        if (stateDescription.invoke(0f, 0).isBlank()) {
            throw IllegalArgumentException(
                "stateDescription cannot return an empty string. " +
                        "Sliders must be accessible by Screen Readers!"
            )
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // createFromParcel casts the read Serializable back to (Float, Int) -> String.
        dest.writeSerializable(stateDescription as Serializable)
        dest.writeString(contentDescription)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccessibleSlider) return false

        // Function values are compared with their own equals.
        if (stateDescription != other.stateDescription) return false
        if (contentDescription != other.contentDescription) return false

        return true
    }

    override fun hashCode(): Int {
        var result = stateDescription.hashCode()
        // A null description adds 0, so (f, null) hashes to 31 * f.hashCode().
        result = 31 * result + (contentDescription?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AccessibleSlider(stateDescription=$stateDescription, contentDescription=$contentDescription)"
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AccessibleSlider> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): AccessibleSlider {
                return AccessibleSlider(
                    stateDescription = parcel.readSerializable() as (Float, Int) -> String,
                    contentDescription = parcel.readString()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<AccessibleSlider>(size)
        }
    }
}
