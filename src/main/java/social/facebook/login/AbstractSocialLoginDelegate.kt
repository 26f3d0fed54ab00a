/*
 * Gives Facebook login delegates a shared SocialProvider base without adding members.
 */
package social.facebook.login

import social.login3.SocialProvider

abstract class AbstractSocialLoginDelegate : SocialProvider()
