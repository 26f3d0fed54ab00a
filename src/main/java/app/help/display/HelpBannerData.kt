package app.help.display

/** The information banner shown at the top of the help centre. */
data class HelpBannerData(
    val title: String,
    val message: String,
)
