/*
 * Two closed enums share one sealed interface, eight avatar colours and nine variants, so one
 * `when` over AvatarTypes can cover both.
 */
package pie.components

sealed interface AvatarTypes {
    enum class AvatarColor : AvatarTypes {
        Neutral,
        Blue,
        Green,
        Yellow,
        Red,
        Aubergine,
        Cupcake,
        Berry,
    }

    enum class AvatarVariant : AvatarTypes {
        Neutral,
        Blue,
        Green,
        Yellow,
        Red,
        Brand,
        NeutralAlternative,
        Outline,
        Ghost,
    }
}
