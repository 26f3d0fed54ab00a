/*
 * Holds text for energy content and servings, two variability flags and an energy unit, and passes
 * them through a Parcel. Built with no arguments, it has empty strings, false flags and
 * EnergyUnit.NONE.
 */
package com.renvalio.menu.model

import android.os.Parcel
import android.os.Parcelable

import app.menu.EnergyUnit

data class DisplayCaloriesAndServings(
    val energyContent: String = "",
    val numberOfServings: String = "",
    val hasVariableEnergyContent: Boolean = false,
    val hasVariableServings: Boolean = false,
    val energyUnits: EnergyUnit = EnergyUnit.NONE
) : Parcelable {
    /**
     * Reads the two strings, the two flags and the unit name in the same order writeToParcel
     * writes them.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        EnergyUnit.valueOf(parcel.readString()!!)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(energyContent)
        parcel.writeString(numberOfServings)
        // Each flag goes out as 1 or 0 and is read back as true for any nonzero value.
        parcel.writeInt(if (hasVariableEnergyContent) 1 else 0)
        parcel.writeInt(if (hasVariableServings) 1 else 0)
        // The unit travels as its enum name, and valueOf on read throws if the name is not a
        // constant of EnergyUnit.
        parcel.writeString(energyUnits.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DisplayCaloriesAndServings> {
        override fun createFromParcel(parcel: Parcel): DisplayCaloriesAndServings {
            return DisplayCaloriesAndServings(parcel)
        }

        override fun newArray(size: Int): Array<DisplayCaloriesAndServings?> {
            return arrayOfNulls(size)
        }
    }
}
