/*
 * Maps a login method to its lowercase analytics label: email, guest or the social provider.
 * Because the when is exhaustive, adding a new method or provider breaks compilation.
 */
package com.renvalio.analytics.ext

import auth.Authentication

val Authentication.LoginMethod.authMethod: String
    get() = when (this) {
        Authentication.LoginMethod.Email -> "email"
        Authentication.LoginMethod.Guest -> "guest"
        is Authentication.LoginMethod.Social -> when (this.provider) {
            Authentication.LoginMethod.SocialProvider.GOOGLE -> "google"
            Authentication.LoginMethod.SocialProvider.FACEBOOK -> "facebook"
        }
    }
