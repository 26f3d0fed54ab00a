/*
 * Plugs into Android's account framework as an authenticator that manages no credentials.
 * addAccount refuses every request with an unsupported-operation error and also shows the same
 * branded message as a toast. The toast is posted to the main looper because the callback may
 * arrive on another thread. Removal is always refused, and the remaining callbacks return null, so
 * they produce no result bundle.
 */
package account2

import android.accounts.AbstractAccountAuthenticator
import android.accounts.Account
import android.accounts.AccountAuthenticatorResponse
import android.accounts.AccountManager
import android.accounts.NetworkErrorException
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import app.resources14.StringRes
import app.variant.BrandStringFormatter

/**
 * The injected formatter supplies the branded text used both in the error bundle and in the toast.
 */
class AccountAuthenticator(
    private val context: Application,
    private val variantStringPicker: BrandStringFormatter
) : AbstractAccountAuthenticator(context) {

    @Throws(NetworkErrorException::class)
    override fun addAccount(
        response: AccountAuthenticatorResponse,
        accountType: String,
        authTokenType: String?,
        requiredFeatures: Array<out String>?,
        options: Bundle?
    ): Bundle {
        // This local shadows the constructor field, so the toast lambda below captures the
        // application context.
        val context = this.context.applicationContext
        val result: Bundle = Bundle()
        // Returning the error bundle directly, rather than through response, is how the framework
        // learns the add failed; the caller receives ERROR_CODE_UNSUPPORTED_OPERATION together
        // with the branded message.
        result.putInt(AccountManager.KEY_ERROR_CODE, AccountManager.ERROR_CODE_UNSUPPORTED_OPERATION)
        result.putString(AccountManager.KEY_ERROR_MESSAGE,
            variantStringPicker.formatBrandString(StringRes.auth_add_account_message)
        )
        // Toasts have to be shown on the main thread
        Handler(Looper.getMainLooper()).post({
            Toast.makeText(
                context,
                variantStringPicker.formatBrandString(StringRes.auth_add_account_message),
                Toast.LENGTH_LONG
            ).show()
        })
        return result
    }

    override fun confirmCredentials(
        response: AccountAuthenticatorResponse?,
        account: Account?,
        options: Bundle?
    ): Bundle? {
        return null
    }

    override fun getAuthToken(
        response: AccountAuthenticatorResponse?,
        account: Account?,
        authTokenType: String?,
        options: Bundle?
    ): Bundle? {
        return null
    }

    override fun getAuthTokenLabel(authTokenType: String?): String? {
        return null
    }

    override fun editProperties(response: AccountAuthenticatorResponse, accountType: String): Bundle? {
        return null
    }

    override fun updateCredentials(
        response: AccountAuthenticatorResponse?,
        account: Account?,
        authTokenType: String?,
        options: Bundle?
    ): Bundle? {
        return null
    }

    @Throws(NetworkErrorException::class)
    override fun hasFeatures(
        response: AccountAuthenticatorResponse,
        account: Account,
        features: Array<out String>
    ): Bundle? {
        return null
    }

    /**
     * KEY_BOOLEAN_RESULT set to false tells AccountManager that removal is not allowed, so
     * accounts of this type cannot be removed through it.
     */
    override fun getAccountRemovalAllowed(response: AccountAuthenticatorResponse?, account: Account?): Bundle {
        val result = Bundle()
        result.putBoolean(AccountManager.KEY_BOOLEAN_RESULT, false)
        return result
    }
}
