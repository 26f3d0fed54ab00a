/*
 * Maps the JSON strings kcal, kJ, kcalAndKj and none onto these constants.
 */
package app.menu

import com.google.gson.annotations.SerializedName

enum class EnergyUnit {
    @SerializedName("kcal")
    KCAL,
    @SerializedName("kJ")
    KJ,
    @SerializedName("kcalAndKj")
    KCALANDKJ,
    @SerializedName("none")
    NONE
}
