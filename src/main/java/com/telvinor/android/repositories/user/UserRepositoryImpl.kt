/*
 * Keeps the current User in memory, loaded once from Prefs.UserInfo at construction. After
 * loading, every change goes through update. It swaps the whole object and then launches a
 * background write of the stored fields on the io dispatcher, so readers see the new value before
 * it reaches disk. The class also serves the domain UserRepository by deriving email, full name,
 * login state and support contact data from that object.
 */
package com.telvinor.android.repositories.user

import com.telvinor.android.repositories.CoroutineContextProvider
import com.telvinor.android.domain.user.User
import com.telvinor.android.domain.user.UserSocialType
import com.telvinor.android.domain.user.model.UserInformationDomainModel
import com.telvinor.android.repositories.sharedprefs.Prefs
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class UserRepositoryImpl @Inject constructor(val dispatchers: CoroutineContextProvider) : UserRepository,
    com.telvinor.android.domain.user.repository.UserRepository, CoroutineScope {

    /**
     * Volatile so a user set on one thread is seen by readers on others; only the getter is
     * synchronized.
     */
    @Volatile
    @get:Synchronized
    override var user = User()
        private set

    override var password: String?
        get() = user.password
        set(value) {
            update(user.copy(password = value))
        }

    /**
     * Fills user from prefs before any caller can read it.
     */
    init {
        loadUser()
    }

    /**
     * Sets the field first so the copy-based helpers below build on the latest value; persisting
     * runs later on the io dispatcher.
     */
    override fun update(new: User) {
        this.user = new
        persistUser(new)
    }

    override fun updateName(firstName: String?, lastName: String?) {
        update(user.copy(firstName = firstName, lastName = lastName))
    }

    override fun updatePhone(phone: String?) {
        update(user.copy(phoneNumber = phone))
    }

    override fun updateSocialLogin(userName: String?, email: String?) {
        update(user.copy(email = email, userName = userName))
    }

    override fun updateEmail(email: String?) {
        update(user.copy(email = email))
    }

    override fun getEmail() = user.email.orEmpty()

    /**
     * Missing parts become empty and the ends are trimmed: first name "Ana" with a null last name
     * gives "Ana"; both null give "".
     */
    override fun getFullName() = "${user.firstName.orEmpty()} ${user.lastName.orEmpty()}".trim()

    override fun clearOldOrdersMaxCount() = update(user.copy(oldOrdersMaxCount = 0))

    /**
     * Resets the in-memory user, which through update also overwrites Prefs.UserInfo. It then sets
     * the listed Prefs.User fields back to their defaults in one editor that is applied once.
     */
    override fun removeUser() {
        update(User())
        val transaction = Prefs.User.prefs.edit()
        Prefs.User.name.set(Prefs.User.name.default, transaction)
        Prefs.User.companyName.set(Prefs.User.companyName.default, transaction)
        Prefs.User.phone.set(Prefs.User.phone.default, transaction)
        Prefs.User.address.set(Prefs.User.address.default, transaction)
        Prefs.User.postcode.set(Prefs.User.postcode.default, transaction)
        Prefs.User.city.set(Prefs.User.city.default, transaction)
        Prefs.User.flatNumber.set(Prefs.User.flatNumber.default, transaction)
        Prefs.User.entrance.set(Prefs.User.entrance.default, transaction)
        Prefs.User.stock.set(Prefs.User.stock.default, transaction)
        Prefs.User.door.set(Prefs.User.door.default, transaction)
        Prefs.User.intercom.set(Prefs.User.intercom.default, transaction)
        Prefs.User.accessCode.set(Prefs.User.accessCode.default, transaction)
        Prefs.User.floor.set(Prefs.User.floor.default, transaction)
        Prefs.User.remarks.set(Prefs.User.remarks.default, transaction)
        Prefs.User.apartmentName.set(Prefs.User.apartmentName.default, transaction)
        transaction.apply()
    }

    /**
     * Fields absent from this prefs group stay as User() sets them; the social type is found from
     * the id that persistUser stores.
     */
    private fun loadUser() = with(Prefs.UserInfo) {
        user = user.copy(
            id = id.getOrNull(),
            firstName = firstName.getOrNull(),
            lastName = lastName.getOrNull(),
            email = email.getOrNull(),
            userName = username.getOrNull(),
            token = token.getOrNull(),
            socialToken = socialToken.getOrNull(),
            socialType = UserSocialType.find(socialType.get())
        )
    }

    // Writes the stored user info in the background.
    private fun persistUser(user: User): Job = launch {
        // All fields go into one editor and are applied together.
        with(Prefs.UserInfo) {
            val transaction = prefs.edit()
            id.set(user.id, transaction)
            firstName.set(user.firstName, transaction)
            lastName.set(user.lastName, transaction)
            email.set(user.email, transaction)
            username.set(user.userName, transaction)
            token.set(user.token, transaction)
            socialToken.set(user.socialToken, transaction)
            socialType.set(user.socialType.id, transaction)
            transaction.apply()
        }
    }

    override fun getIsLoggedIn(): Boolean = user.isLoggedIn

    /**
     * Returns data only when both email and phone are set; the name may still be empty.
     */
    override fun getUserInformationSupportDomainModel(): UserInformationDomainModel? {
        val email = user.email
        val phone = user.phoneNumber
        return if (email != null && phone != null) UserInformationDomainModel(getFullName(), email, phone)
        else null
    }

    /**
     * Coroutines launched from this scope, as in persistUser, run on the io dispatcher.
     */
    override val coroutineContext: CoroutineContext
        get() = dispatchers.io
}
