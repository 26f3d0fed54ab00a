/*
 * Stateless tags for a login route, passed with logout events and logging.
 */
package app.auth.repository

sealed class LoginCredentials {

  object EmailCredentials : LoginCredentials()

  object SocialCredentials : LoginCredentials()

  object TokenCredentials : LoginCredentials()

  object SessionCredentials : LoginCredentials()

  object OtacCredentials : LoginCredentials()
}
