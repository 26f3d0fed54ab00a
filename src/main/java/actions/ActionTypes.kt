package actions

/** The values of a suggested action's type that the chips draw differently. */
object ActionTypes {
    const val highlighted = "highlighted"
}
