/*
 * Turns an integer social login result code into a success flag and a text resource, then reports
 * it to the caller. Codes 5, 9 and any unlisted code return at once, with no message and no
 * logout. The other listed codes pick a text. On failure they log a Facebook user out. When a
 * country is given, they fill the text's placeholders and pass it to showMessageAction. The
 * returned flag tells the caller whether the login counts as successful.
 */
package com.telvinor.android.requests

import android.content.Context
import com.facebook.login.LoginManager
import com.telvinor.android.R
import com.telvinor.android.common.TextProvider
import com.telvinor.android.domain.country.Country
import com.telvinor.android.domain.user.UserSocialType
import com.telvinor.android.repositories.user.UserInfo

class SocialRequestResultChecker {

    fun checkSocialRequestMessage(context: Context,
                                  facebookLoginManager: LoginManager,
                                  socialResult: Int,
                                  userInfo: UserInfo,
                                  country: Country?,
                                  noConnectionTakeawayAction: () -> Unit,
                                  showMessageAction: (Boolean, String) -> Unit): Boolean {
        var textResId: Int
        var success: Boolean

        when (socialResult) {
            // These codes all share the generic error text. Setting success to false makes the
            // Facebook logout below run.
            0, 1, 2, 7, 8, 11 -> {
                textResId = R.string.social_login_social_default_error
                success = false
            }
            3 -> {
                textResId = R.string.social_login_social_expired
                success = false
            }
            4 -> {
                textResId = R.string.social_login_social_missing_info
                success = false
            }
            // Counts as success but shows no message, so the caller gets true and nothing else
            // happens.
            5 -> {
                return true
            }
            6 -> {
                textResId = R.string.social_login_social_created_connection
                success = true
            }
            // Hands control to the callback instead of showing a message and returns false before
            // the Facebook logout can run.
            9 -> {
                noConnectionTakeawayAction()
                return false
            }
            10 -> {
                textResId = R.string.social_login_social_created_account
                success = true
            }
            else -> {
                // Any code outside 0 to 11, such as 12 or -1, fails silently with no logout.
                return false
            }
        }

        if (!success && userInfo.socialType == UserSocialType.FACEBOOK.id) {
            facebookLoginManager.logOut()
        }
        // Without a country the message is skipped, but the logout above has already run and
        // success is still returned.
        if (country != null) {
            val message: String = TextProvider.get(context, R.string.takeaway_page, R.string.social_login_section, textResId)
                .replace("\$countryname", country.platformName, false)
                .replace("\$social_platform", if (userInfo.socialType == UserSocialType.FACEBOOK.id) {
                    // Only Facebook users get a platform name. All other social types get the
                    // literal text "<Unavailable>".
                    TextProvider.get(context, R.string.takeaway_page, R.string.social_login_section, R.string.social_login_social_facebook_login)
                } else {
                    "<Unavailable>"
                }, false)

            showMessageAction(success, message)
        }
        return success
    }
}
