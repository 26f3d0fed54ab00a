package start

import android.accounts.AccountManager
import android.accounts.IAccountAuthenticator
import android.accounts.IAccountAuthenticatorResponse
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.IBinder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import start.StartProgram.Companion.settle

/** The system binds the manifest's account authenticator (for the app's account type) and asks it to add an account, which it refuses. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [StartProgram.ProvidersFirst::class, StartProgram.BoundServices::class, StartProgram.InternalStorage::class])
class AuthenticatorServiceTest {

    @Test
    fun boundAuthenticatorRefusesToAddAnAccount() {
        val application = RuntimeEnvironment.getApplication()
        val intent = Intent(AccountManager.ACTION_AUTHENTICATOR_INTENT).setPackage(application.packageName)
        val service = application.packageManager.resolveService(intent, PackageManager.GET_META_DATA)!!.serviceInfo
        // Its meta-data names the account type that the app's account store uses.
        val authenticator = application.resources.getXml(service.metaData.getInt(AccountManager.AUTHENTICATOR_META_DATA_NAME))
        repeat(5) { if (authenticator.name != "account-authenticator") authenticator.next() }
        val accountType = application.getString(authenticator.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "accountType", 0))
        assertEquals(application.getString(application.resources.getIdentifier("account_type", "string", application.packageName)), accountType)
        var binder: IBinder? = null
        application.bindService(intent.setClassName(application, service.name), object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName, service: IBinder) { binder = service }
            override fun onServiceDisconnected(name: ComponentName) {}
        }, Context.BIND_AUTO_CREATE)
        settle(5)
        // The caller is the system's account manager, which holds its permission.
        shadowOf(application).grantPermissions("android.permission.ACCOUNT_MANAGER")
        var result: Bundle? = null
        IAccountAuthenticator.Stub.asInterface(binder).addAccount(object : IAccountAuthenticatorResponse.Stub() {
            override fun onResult(value: Bundle?) { result = value }
            override fun onRequestContinued() {}
            override fun onError(errorCode: Int, errorMessage: String?) {}
        }, accountType, null, null, Bundle())
        settle(5)
        assertEquals(AccountManager.ERROR_CODE_UNSUPPORTED_OPERATION, result!!.getInt(AccountManager.KEY_ERROR_CODE))
        assertEquals(result!!.getString(AccountManager.KEY_ERROR_MESSAGE), ShadowToast.getTextOfLatestToast())
    }
}
