package com.privomex.pie2.utils

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

/**
 * Data class to define accessibility settings of a slider.
 *
 * The [stateDescription] gives the value that is read out to users by screen readers, whereas the
 * [contentDescription] gives the label that is read out.
 */
data class AccessibleSlider(
    /** Describes what state this slider is in; must not return a blank string */
    val stateDescription: (Float, Int) -> String,
    /** Name of what this slider represents */
    val contentDescription: String?
) : Parcelable {

    /**
     * A null contentDescription is allowed; only a blank non-null one is rejected.
     */
    init {
        if (contentDescription != null) {
            require(contentDescription.isNotBlank()) {
                "contentDescription cannot be blank or empty. Sliders must be accessible by " +
                        "Screen Readers!"
            }
        }

        // Calls the lambda once with sample inputs 0f and 0; this also happens on every unparcel.
        require(stateDescription(0f, 0).isNotBlank()) {
            "stateDescription cannot return an empty string. Sliders must be accessible by " +
                    "Screen Readers!"
        }
    }

    override fun describeContents() = 0

    /**
     * Order must match createFromParcel: stateDescription first, then contentDescription.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // Parcelling requires the lambda to be Serializable; the cast throws otherwise.
            writeSerializable(stateDescription as Serializable)
            writeString(contentDescription)
        }
    }

    companion object CREATOR : Parcelable.Creator<AccessibleSlider> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            @Suppress("UNCHECKED_CAST")
            AccessibleSlider(
                stateDescription = readSerializable() as (Float, Int) -> String,
                contentDescription = readString()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<AccessibleSlider>(size)
    }
}
