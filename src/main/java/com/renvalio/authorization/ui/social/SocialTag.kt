/*
 * Supplies the fragment class's simple name as the social log tag.
 */
package com.renvalio.authorization.ui.social

internal object SocialTag {
    val tag = SocialButtonsFragment::class.java.simpleName
}
