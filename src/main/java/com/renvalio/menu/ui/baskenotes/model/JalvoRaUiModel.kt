/*
 * Holds what a basket product note shows: the product id, the status, the title, the note text,
 * the positive and negative action texts and the colour of the negative text. The class writes
 * itself into a Parcel by hand, and CREATOR reads the values back in the same order. Enum values
 * are stored as their names.
 */
package com.renvalio.menu.ui.baskenotes.model

import android.os.Parcel
import android.os.Parcelable
import jalvora.JalvoRaStatus
import com.privomex.pie.components.TextColor
import com.renvalio.utilities.text.TextResource

data class JalvoRaUiModel(
    val basketProductId: String,
    val status: JalvoRaStatus,
    val title: TextResource,
    val note: String,
    val positiveText: TextResource,
    val negativeText: TextResource,
    val negativeTextColor: TextColor
) : Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(basketProductId)
        // The constant is stored by name, so renaming a JalvoRaStatus or TextColor constant makes
        // valueOf throw IllegalArgumentException when an older parcel is read back.
        dest.writeString(status.name)
        dest.writeParcelable(title, flags)
        dest.writeString(note)
        dest.writeParcelable(positiveText, flags)
        dest.writeParcelable(negativeText, flags)
        dest.writeString(negativeTextColor.name)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Parcelable mechanism
         * looks for it.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<JalvoRaUiModel> {
            // Reads the values in exactly the order writeToParcel wrote them. Each read is forced
            // non-null, so a parcel that is out of order or short throws instead of building a
            // partial model.
            override fun createFromParcel(parcel: Parcel): JalvoRaUiModel {
                return JalvoRaUiModel(
                    basketProductId = parcel.readString()!!,
                    status = JalvoRaStatus.valueOf(parcel.readString()!!),
                    title = parcel.readParcelable<TextResource>(
                        JalvoRaUiModel::class.java.classLoader
                    )!!,
                    note = parcel.readString()!!,
                    positiveText = parcel.readParcelable<TextResource>(
                        JalvoRaUiModel::class.java.classLoader
                    )!!,
                    negativeText = parcel.readParcelable<TextResource>(
                        JalvoRaUiModel::class.java.classLoader
                    )!!,
                    negativeTextColor = TextColor.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<JalvoRaUiModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
