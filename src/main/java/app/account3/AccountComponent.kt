/*
 * Declares an injector for the change-password, account-credit and account-info fragments. Its
 * builder takes the app-wide AppComponent as the container before build() returns the component.
 */
package app.account3

import app.di3.AppComponent
import com.renvalio.account.accountcredit.AccountCreditFragment
import com.renvalio.account.accountinfo.AccountInfoFragment
import com.renvalio.account.changepassword.ChangePasswordFragment

internal interface AccountComponent {

    fun injectChangePassword(changePasswordFragment: ChangePasswordFragment)

    interface AccountComponentBuilder {
        fun setContainer(container: AppComponent): AccountComponentBuilder

        fun build(): AccountComponent
    }

    fun injectAccountCredit(accountCreditFragment: AccountCreditFragment)

    fun injectAccountInfo(accountInfoFragment: AccountInfoFragment)

}
