/*
 * Declares an abstract base for auth providers, extending the social provider type.
 */
package auth.google

import social.login3.SocialProvider

abstract class AuthProvider : SocialProvider()
