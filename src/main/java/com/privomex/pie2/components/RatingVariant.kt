/*
 * Models a rating as either interactive, holding two int callbacks and a starting value, or
 * static, holding only a value. Each subclass has its own CREATOR and parcel layout with no type
 * tag. A parcel must therefore be read back with the creator of the subclass that wrote it. Both
 * subclasses compare their Float with compareTo rather than ==.
 */
package com.privomex.pie2.components

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * The [RatingVariant] decides whether a rating is interactive or displays a static rating.
 *
 * @param rating The present rating value.
 */
sealed class RatingVariant(private val rating: Float) : Parcelable {

    /**
     * Lets the user select a rating.
     *
     * @param onRatingChange A callback that may be invoked whenever the rating value changes.
     */
    class Interactive(
        private val onRatingChange: (Int) -> Unit,
        private val onValueChange: (Int) -> Unit,
        private val initialValue: Float
    ) : RatingVariant(initialValue) {

        override fun describeContents() = 0

        /**
         * The callbacks go first as Serializable, then the float; createFromParcel reads them in
         * this order and casts each back to (Int) -> Unit.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(onRatingChange as Serializable)
            dest.writeSerializable(onValueChange as Serializable)
            dest.writeFloat(initialValue)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Interactive) return false

            // Callbacks are compared with their own equals, so two Interactive values built from
            // different function objects are usually unequal.
            if (onRatingChange != other.onRatingChange) return false
            if (onValueChange != other.onValueChange) return false
            // compareTo treats NaN as equal to NaN and 0.0f as greater than -0.0f, so
            // Interactive(a, b, 0f) and Interactive(a, b, -0f) are unequal; Float.hashCode agrees
            // with this.
            if (initialValue.compareTo(other.initialValue) != 0) return false

            return true
        }

        override fun hashCode(): Int {
            var result = onRatingChange.hashCode()
            result = 31 * result + onValueChange.hashCode()
            result = 31 * result + initialValue.hashCode()
            return result
        }

        override fun toString(): String {
            return "Interactive(" +
                    "onRatingChange=$onRatingChange, " +
                    "onValueChange=$onValueChange, " +
                    "initialValue=$initialValue)"
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Interactive> {
                @Suppress("UNCHECKED_CAST")
                override fun createFromParcel(parcel: Parcel) = Interactive(
                    onRatingChange = parcel.readSerializable() as (Int) -> Unit,
                    onValueChange = parcel.readSerializable() as (Int) -> Unit,
                    initialValue = parcel.readFloat()
                )

                override fun newArray(size: Int) = arrayOfNulls<Interactive>(size)
            }
        }
    }

    /**
     * Represents a static rating value to display.
     */
    class Static(private val rating: Float) : RatingVariant(rating) {
        override fun describeContents() = 0

        /**
         * The parcel holds only the four-byte float, read back by Static(parcel.readFloat()).
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeFloat(rating)

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Static) return false

            // This uses the same compareTo rule as Interactive: Static(Float.NaN) equals
            // Static(Float.NaN), while Static(0f) and Static(-0f) differ.
            if (rating.compareTo(other.rating) != 0) return false

            return true
        }

        override fun hashCode(): Int {
            return rating.hashCode()
        }

        override fun toString(): String {
            return "Static(rating=$rating)"
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Static> {
                override fun createFromParcel(parcel: Parcel) = Static(parcel.readFloat())

                override fun newArray(size: Int) = arrayOfNulls<Static>(size)
            }
        }
    }
}
