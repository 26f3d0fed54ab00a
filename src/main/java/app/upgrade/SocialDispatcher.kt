package app.upgrade

/** Opens the brand's social pages for the given handles. */
interface SocialDispatcher {
    fun goToTwitter(handle: String)

    fun goToFacebook(handle: String)
}
