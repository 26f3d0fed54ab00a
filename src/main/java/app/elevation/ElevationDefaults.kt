package app.elevation

/**
 * The elevation sets of [JetTheme], built from [ElevationShadows]. As with [lightTheme], the
 * "light" set is the one for light content on dark surfaces (JetTheme takes it in dark mode): it
 * draws the inverse shadows where [darkElevation] draws the plain ones, and the other way round.
 */
object ElevationDefaults {
    fun lightElevation(): ElevationState = with(ElevationShadows) {
        ElevationState(
            getElevationInverse01, getElevationInverse02, getElevationInverse03, getElevationInverse04,
            getElevationInverse05, getElevationInverseCard,
            getElevation01, getElevation02, getElevation03, getElevation04, getElevation05, getElevationCard
        )
    }

    fun darkElevation(): ElevationState = with(ElevationShadows) {
        ElevationState(
            getElevation01, getElevation02, getElevation03, getElevation04, getElevation05, getElevationCard,
            getElevationInverse01, getElevationInverse02, getElevationInverse03, getElevationInverse04,
            getElevationInverse05, getElevationInverseCard
        )
    }
}
