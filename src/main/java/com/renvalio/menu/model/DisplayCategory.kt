/*
 * Describes a menu category, with its offers, item ids, offer message and images, and moves it
 * through a Parcel. There is no parcel constructor. writeToParcel writes each field in turn, and
 * CREATOR reads them back in the same sequence into locals before building the object, so adding
 * or reordering a field means editing both in step.
 */
package com.renvalio.menu.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.renvalio.menu.network.model.ImageSource

import java.util.ArrayList

@SuppressLint("ParcelCreator")
data class DisplayCategory(
        val id: String,
        val title: String,
        private val isSelected: Boolean,
        val preview: String,
        val offerBogof: Boolean,
        val offerBogohp: Boolean,
        val quantity: Int,
        val itemIds: List<String>,
        val description: String,
        val offerMessage: DisplayCategoryOfferMessage,
        val images: List<ImageSource>
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        // The private selection flag is still written so it survives the round trip.
        dest.writeInt(if (isSelected) 1 else 0)
        dest.writeString(preview)
        dest.writeInt(if (offerBogof) 1 else 0)
        dest.writeInt(if (offerBogohp) 1 else 0)
        dest.writeInt(quantity)
        dest.writeStringList(itemIds)
        dest.writeString(description)
        // Written with its class name. The reader below locates its creator using
        // DisplayCategory's class loader, and the !! throws on null.
        dest.writeParcelable(offerMessage, flags)
        // For example, two images write the int 2 and then two image bodies back to back with no
        // class names, which is why the reader loops over the count and calls ImageSource.CREATOR
        // directly.
        dest.writeInt(images.size)
        images.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DisplayCategory> {
            override fun createFromParcel(source: Parcel): DisplayCategory {
                val id = source.readString()!!
                val title = source.readString()!!
                val isSelected = source.readInt() != 0
                val preview = source.readString()!!
                val offerBogof = source.readInt() != 0
                val offerBogohp = source.readInt() != 0
                val quantity = source.readInt()
                val items = source.createStringArrayList()!!
                val description = source.readString()!!
                val offerMessage = source.readParcelable<DisplayCategoryOfferMessage>(DisplayCategory::class.java.classLoader)!!
                val imageCount = source.readInt()
                // Capacity comes from the count just read. A count of 0 gives an empty list, and
                // the loop does not run.
                val images = ArrayList<ImageSource>(imageCount)
                for (i in 0 until imageCount) {
                    images += ImageSource.CREATOR.createFromParcel(source)
                }

                return DisplayCategory(id, title, isSelected, preview,
                                       offerBogof, offerBogohp,
                                       quantity, items, description, offerMessage, images)
            }

            override fun newArray(size: Int): Array<DisplayCategory?> = arrayOfNulls(size)
        }
    }
}
