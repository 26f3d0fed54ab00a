/*
 * A rating bar that stores the rating it is given but draws a bucketed version of it. setRating
 * saves the value as the base class holds it after its own checks, then draws the integer part
 * plus a fraction mapped to 0.4, 0.5 or 0.6, or carried up to a whole star. getRating returns the
 * stored value, not the drawn one. The starting rating comes from android:rating, and saved state
 * carries the stored rating alongside the base state.
 */
package com.privomex.ui.view

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRatingBar
import java.math.BigDecimal

class QuarterRatingBar
constructor(
    context: Context,
    attrs: AttributeSet?
) : AppCompatRatingBar(context, attrs) {

    private var rating: Float = 0.0f

    init {
        init(context, attrs)
    }

    companion object

    private fun init(context: Context, attrs: AttributeSet?) {
        // A tenth-of-a-star step lets the base class hold drawn values such as 3.4 without
        // rounding them to a whole star.
        stepSize = 0.1f
        readRatingAttribute(context, attrs)
    }

    private fun readRatingAttribute(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.rating))
        val rating = typedArray.getFloat(0, 0.0f)
        typedArray.recycle()
        setRating(rating)
    }

    fun snapToQuarter(rating: Float): Float {
        // For 3.27 the fraction is about 0.27, so the sum is 3 plus mapFraction(0.27), which
        // rounds to 0.3, falls in bucket 3 and gives 3.4.
        val remainderValue = rating % 1
        val integerPart = rating - remainderValue
        return integerPart.plus(mapFraction(remainderValue))
    }

    // Buckets the fractional part, rounded to a tenth, into the partial fill that is drawn
    fun mapFraction(fractionalPart: Float) = when ((roundToTenth(fractionalPart) * 10).toInt()) {
        0 -> 0.0f
        1, 2, 3 -> 0.4f
        4, 5, 6 -> 0.5f
        7, 8, 9 -> 0.6f
        // Reached when a fraction such as 0.96 rounds up to 1.0, giving a full star; negative
        // fractions fall to the else branch and throw.
        10 -> 1.0f
        else -> throw IllegalArgumentException("fractionalPart value should be " +
                "greater or equals to 0.0 and less than 1.0")
    }

    fun roundToTenth(fractionalPart: Float): Float {
        // Starting from the float's text keeps the shortest decimal form: 0.35f becomes 0.4, where
        // its exact binary value, just under 0.35, would round to 0.3.
        val bigDecimal = BigDecimal(fractionalPart.toString()).setScale(1, BigDecimal.ROUND_HALF_UP)
        return bigDecimal.toFloat()
    }

    // Returns the stored rating, not the snapped value drawn on screen.
    override fun getRating(): Float {
        return rating
    }

    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        val ss = SavedState(superState)
        ss.rating = rating
        return ss
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }

        // The stored rating is restored here; the super call restores the drawn progress.
        rating = state.rating
        super.onRestoreInstanceState(state.superState)
    }

    internal class SavedState : BaseSavedState {
        var rating: Float = 0.toFloat()

        constructor(superState: Parcelable?) : super(superState)

        /**
         * Fields are read in the same order writeToParcel writes them.
         */
        private constructor(parcel: Parcel) : super(parcel) {
            rating = parcel.readFloat()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeFloat(rating)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(parcel: Parcel): SavedState = SavedState(parcel)
                override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
            }
        }
    }

    override fun setRating(rating: Float) {
        // The first call lets the base class apply its own checks to the input, and the result is
        // read back as the stored rating; the second call draws the snapped value, so 3.27 is
        // drawn as 3.4.
        super.setRating(rating)
        this.rating = super.getRating()
        super.setRating(snapToQuarter(rating))
    }

}
