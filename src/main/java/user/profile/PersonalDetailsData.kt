/*
 * Profile details: an optional user name, an email and a guest-user flag.
 */
package user.profile

import app.optional.Option

data class PersonalDetailsData(val userName: Option<String>,
                               val email: String,
                               val guestUser: Boolean)
