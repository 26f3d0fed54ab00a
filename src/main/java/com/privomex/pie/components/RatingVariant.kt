/*
 * Describes a rating component's mode as a Parcelable sealed type: Interactive carries two Int
 * callbacks and a starting value, while Static carries only a fixed rating. Each variant writes
 * its fields into a Parcel in a set order, and its private creator reads them back in that same
 * order to rebuild the object, so the two must change together.
 */
package com.privomex.pie.components

import android.os.Parcel
import android.os.Parcelable
import dev.drewhamilton.poko.Poko
import java.io.Serializable

public sealed class RatingVariant(
    public open val rating: Float
) : Parcelable {
    /**
     * The private initialValue is passed up as the inherited rating, so rating reads back the
     * starting value, for example 0f when none is given.
     */
    @Poko
    public class Interactive(
        public val onRatingChange: (Int) -> Unit,
        public val onValueChange: (Int) -> Unit = {},
        private val initialValue: Float = 0f
    ) : RatingVariant(initialValue) {
        public companion object {
            @JvmField
            public val CREATOR: Parcelable.Creator<Interactive> = InteractiveCreator
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Fields go out as onRatingChange, onValueChange, then the float, which is exactly the
            // order InteractiveCreator reads them.
            dest.writeSerializable(this.onRatingChange as Serializable?)
            dest.writeSerializable(this.onValueChange as Serializable?)
            dest.writeFloat(this.initialValue)
        }

        private object InteractiveCreator : Parcelable.Creator<Interactive> {
            override fun createFromParcel(parcel: Parcel) = Interactive(
                onRatingChange = parcel.readSerializable() as ((Int) -> Unit),
                onValueChange = parcel.readSerializable() as ((Int) -> Unit),
                initialValue = parcel.readFloat(),
            )

            override fun newArray(size: Int) = arrayOfNulls<Interactive>(size)
        }
    }

    @Poko
    public class Static(
        override val rating: Float
    ) : RatingVariant(rating) {
        public companion object {
            @JvmField
            public val CREATOR: Parcelable.Creator<Static> = StaticCreator
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Only the single float is written, matching the one readFloat in StaticCreator.
            dest.writeFloat(this.rating)
        }

        private object StaticCreator : Parcelable.Creator<Static> {
            override fun createFromParcel(parcel: Parcel) = Static(
                rating = parcel.readFloat(),
            )

            override fun newArray(size: Int) = arrayOfNulls<Static>(size)
        }

    }
}
